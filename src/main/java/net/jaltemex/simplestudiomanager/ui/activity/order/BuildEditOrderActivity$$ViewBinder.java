/*
 * Wires every view field and listener of BuildEditOrderActivity from its layout, and later clears
 * those fields. bind looks up each id through the finder, casts the view to the field's declared
 * type unless the field is a plain View, and stores it on the target. Thirteen clickable text
 * views get a debouncing click listener that forwards to target.OnClick, and the two toggles get a
 * checked-change listener that forwards to target.OnCheckedChanged. unbind nulls the same fields
 * in the same order, so a maintainer adding a bound field must add it in both methods.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;

/**
 * T may be the activity or a subclass of it. The binder writes the activity's fields directly, so
 * those fields must stay visible within this package and cannot be private.
 */
public class BuildEditOrderActivity$$ViewBinder<T extends BuildEditOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run after the activity's content view is set, because every lookup here is required.
   * findRequiredView throws, naming the quoted field or method, as soon as one id is missing from
   * the layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so a listener attached below always goes on the view
    // found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // mLineService is declared as a plain View, so the found view is stored without the castView
    // step.
    view = finder.findRequiredView(source, R.id.line_service, "field 'mLineService'");
    target.mLineService = view;
    view = finder.findRequiredView(source, R.id.ll_service, "field 'mLlService'");
    target.mLlService = finder.castView(view, R.id.ll_service, "field 'mLlService'");
    view = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.root_view, "field 'rootView'");
    // The description names both the field and the method, because the same lookup serves both the
    // field assignment and the click listener attached right after it.
    view = finder.findRequiredView(source, R.id.tv_introduction_person, "field 'tvIntroductionPerson' and method 'OnClick'");
    target.tvIntroductionPerson = finder.castView(view, R.id.tv_introduction_person, "field 'tvIntroductionPerson'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before an earlier click's
    // re-enable post has run on the main thread. This shared gate holds across all of these
    // listeners, so a quick double tap on two of the fields fires only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable field forwards to the same OnClick method, which decides what to do from
        // the view id. A new clickable id therefore needs a case there as well as a listener here.
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_groom_birthday, "field 'tvGroomBirthday' and method 'OnClick'");
    target.tvGroomBirthday = finder.castView(view, R.id.tv_groom_birthday, "field 'tvGroomBirthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bride_birthday, "field 'tvBrideBirthday' and method 'OnClick'");
    target.tvBrideBirthday = finder.castView(view, R.id.tv_bride_birthday, "field 'tvBrideBirthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_marry_date, "field 'tvMarryDate' and method 'OnClick'");
    target.tvMarryDate = finder.castView(view, R.id.tv_marry_date, "field 'tvMarryDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The two list views are bound with no listener; the activity only sets their adapters and
    // visibility.
    view = finder.findRequiredView(source, R.id.lv_package_good, "field 'lvPackageGood'");
    target.lvPackageGood = finder.castView(view, R.id.lv_package_good, "field 'lvPackageGood'");
    view = finder.findRequiredView(source, R.id.lv_shooting_place, "field 'lvShootingPlace'");
    target.lvShootingPlace = finder.castView(view, R.id.lv_shooting_place, "field 'lvShootingPlace'");
    view = finder.findRequiredView(source, R.id.tv_customer_type, "field 'tvCustomerType' and method 'OnClick'");
    target.tvCustomerType = finder.castView(view, R.id.tv_customer_type, "field 'tvCustomerType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_origin, "field 'tvOrigin' and method 'OnClick'");
    target.tvOrigin = finder.castView(view, R.id.tv_origin, "field 'tvOrigin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_package_type, "field 'tvPackageType' and method 'OnClick'");
    target.tvPackageType = finder.castView(view, R.id.tv_package_type, "field 'tvPackageType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_package, "field 'tvPackage' and method 'OnClick'");
    target.tvPackage = finder.castView(view, R.id.tv_package, "field 'tvPackage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'OnClick'");
    target.tvGrade = finder.castView(view, R.id.tv_grade, "field 'tvGrade'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The edit texts from here on are stored without listeners. The activity reads their text when
    // it validates and submits the form.
    view = finder.findRequiredView(source, R.id.et_order_number, "field 'etOrderNumber'");
    target.etOrderNumber = finder.castView(view, R.id.et_order_number, "field 'etOrderNumber'");
    view = finder.findRequiredView(source, R.id.et_groom_name, "field 'etGroomName'");
    target.etGroomName = finder.castView(view, R.id.et_groom_name, "field 'etGroomName'");
    view = finder.findRequiredView(source, R.id.et_groom_phone, "field 'etGroomPhone'");
    target.etGroomPhone = finder.castView(view, R.id.et_groom_phone, "field 'etGroomPhone'");
    view = finder.findRequiredView(source, R.id.et_bride_name, "field 'etBrideName'");
    target.etBrideName = finder.castView(view, R.id.et_bride_name, "field 'etBrideName'");
    view = finder.findRequiredView(source, R.id.et_bride_phone, "field 'etBridePhone'");
    target.etBridePhone = finder.castView(view, R.id.et_bride_phone, "field 'etBridePhone'");
    view = finder.findRequiredView(source, R.id.et_bride_WeChat, "field 'etBrideWeChat'");
    target.etBrideWeChat = finder.castView(view, R.id.et_bride_WeChat, "field 'etBrideWeChat'");
    view = finder.findRequiredView(source, R.id.et_driver_place, "field 'etDriverPlace'");
    target.etDriverPlace = finder.castView(view, R.id.et_driver_place, "field 'etDriverPlace'");
    view = finder.findRequiredView(source, R.id.tv_invitation_person, "field 'tvInvitationPerson' and method 'OnClick'");
    target.tvInvitationPerson = finder.castView(view, R.id.tv_invitation_person, "field 'tvInvitationPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invitation_two_person, "field 'tvInvitationTwoPerson' and method 'OnClick'");
    target.tvInvitationTwoPerson = finder.castView(view, R.id.tv_invitation_two_person, "field 'tvInvitationTwoPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reserve_person, "field 'tvReservePerson' and method 'OnClick'");
    target.tvReservePerson = finder.castView(view, R.id.tv_reserve_person, "field 'tvReservePerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // handlerOrderFrame is bound here but its listener belongs to the tog_orderNumber toggle
    // further down, which shows or hides this frame.
    view = finder.findRequiredView(source, R.id.handler_order_frame, "field 'handlerOrderFrame'");
    target.handlerOrderFrame = finder.castView(view, R.id.handler_order_frame, "field 'handlerOrderFrame'");
    view = finder.findRequiredView(source, R.id.et_groom_WeChat, "field 'etGroomWeChat'");
    target.etGroomWeChat = finder.castView(view, R.id.et_groom_WeChat, "field 'etGroomWeChat'");
    view = finder.findRequiredView(source, R.id.et_groom_blog, "field 'etGroomBlog'");
    target.etGroomBlog = finder.castView(view, R.id.et_groom_blog, "field 'etGroomBlog'");
    view = finder.findRequiredView(source, R.id.et_groom_email, "field 'etGroomEmail'");
    target.etGroomEmail = finder.castView(view, R.id.et_groom_email, "field 'etGroomEmail'");
    view = finder.findRequiredView(source, R.id.et_bride_blog, "field 'etBrideBlog'");
    target.etBrideBlog = finder.castView(view, R.id.et_bride_blog, "field 'etBrideBlog'");
    view = finder.findRequiredView(source, R.id.et_bride_email, "field 'etBrideEmail'");
    target.etBrideEmail = finder.castView(view, R.id.et_bride_email, "field 'etBrideEmail'");
    view = finder.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'OnClick'");
    target.tvService = finder.castView(view, R.id.tv_service, "field 'tvService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The toggle is cast to CompoundButton so a checked-change listener can be set, because a
    // plain View has no such method.
    view = finder.findRequiredView(source, R.id.tog_drive, "field 'togDrive' and method 'OnCheckedChanged'");
    target.togDrive = finder.castView(view, R.id.tog_drive, "field 'togDrive'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // The button and its new state are passed on unchanged, and OnCheckedChanged tells the
          // two toggles apart by id.
          target.OnCheckedChanged(p0, p1);
        }
      });
    // btn receives no listener here; the activity attaches its own throttled click stream to it.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view = finder.findRequiredView(source, R.id.et_groom_qq, "field 'mEtGroomQq'");
    target.mEtGroomQq = finder.castView(view, R.id.et_groom_qq, "field 'mEtGroomQq'");
    view = finder.findRequiredView(source, R.id.et_bride_qq, "field 'mEtBrideQq'");
    target.mEtBrideQq = finder.castView(view, R.id.et_bride_qq, "field 'mEtBrideQq'");
    view = finder.findRequiredView(source, R.id.ll_shooting_place, "field 'mLlShootingPlace'");
    target.mLlShootingPlace = finder.castView(view, R.id.ll_shooting_place, "field 'mLlShootingPlace'");
    view = finder.findRequiredView(source, R.id.tv_extra_introduction_person, "field 'mTvExtraIntroductionPerson'");
    target.mTvExtraIntroductionPerson = finder.castView(view, R.id.tv_extra_introduction_person, "field 'mTvExtraIntroductionPerson'");
    view = finder.findRequiredView(source, R.id.et_groom_adress, "field 'mEtGroomAdress'");
    target.mEtGroomAdress = finder.castView(view, R.id.et_groom_adress, "field 'mEtGroomAdress'");
    view = finder.findRequiredView(source, R.id.et_bride_adress, "field 'mEtBrideAdress'");
    target.mEtBrideAdress = finder.castView(view, R.id.et_bride_adress, "field 'mEtBrideAdress'");
    view = finder.findRequiredView(source, R.id.tv_custom_photo, "field 'mTvCustomPhoto'");
    target.mTvCustomPhoto = finder.castView(view, R.id.tv_custom_photo, "field 'mTvCustomPhoto'");
    view = finder.findRequiredView(source, R.id.et_groom_cardNumber, "field 'mEtGroomCardNumber'");
    target.mEtGroomCardNumber = finder.castView(view, R.id.et_groom_cardNumber, "field 'mEtGroomCardNumber'");
    view = finder.findRequiredView(source, R.id.et_bride_cardNumber, "field 'mEtBrideCardNumber'");
    target.mEtBrideCardNumber = finder.castView(view, R.id.et_bride_cardNumber, "field 'mEtBrideCardNumber'");
    // mEditFrame1 is stored here, but the activity hides that frame in edit mode through
    // findViewById rather than through this field.
    view = finder.findRequiredView(source, R.id.edit_frame1, "field 'mEditFrame1'");
    target.mEditFrame1 = finder.castView(view, R.id.edit_frame1, "field 'mEditFrame1'");
    view = finder.findRequiredView(source, R.id.tv_m_star, "field 'mTvMStar'");
    target.mTvMStar = finder.castView(view, R.id.tv_m_star, "field 'mTvMStar'");
    view = finder.findRequiredView(source, R.id.tv_m_address, "field 'mTvMAddress'");
    target.mTvMAddress = finder.castView(view, R.id.tv_m_address, "field 'mTvMAddress'");
    view = finder.findRequiredView(source, R.id.tv_w_star, "field 'mTvWStar'");
    target.mTvWStar = finder.castView(view, R.id.tv_w_star, "field 'mTvWStar'");
    view = finder.findRequiredView(source, R.id.tv_w_address, "field 'mTvWAddress'");
    target.mTvWAddress = finder.castView(view, R.id.tv_w_address, "field 'mTvWAddress'");
    // tog_orderNumber has no field and is looked up only to attach the listener. It is still a
    // required lookup, so the layout must keep this id even though edit mode hides its surrounding
    // frame.
    view = finder.findRequiredView(source, R.id.tog_orderNumber, "method 'OnCheckedChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // The listener is the same kind as the one on tog_drive, so both toggles land in one
          // method.
          target.OnCheckedChanged(p0, p1);
        }
      });
  }

  /**
   * Only the fields are cleared. Listeners set in bind stay on their views and still hold a
   * reference to the target until those views are released.
   */
  @Override
  public void unbind(T target) {
    // Each field set in bind is nulled here, in bind's order, so no field is left pointing at a
    // view after unbind.
    target.toolbar = null;
    target.mLineService = null;
    target.mLlService = null;
    target.rootView = null;
    target.tvIntroductionPerson = null;
    target.tvGroomBirthday = null;
    target.tvBrideBirthday = null;
    target.tvMarryDate = null;
    target.lvPackageGood = null;
    target.lvShootingPlace = null;
    target.tvCustomerType = null;
    target.tvOrigin = null;
    target.tvPackageType = null;
    target.tvPackage = null;
    target.tvGrade = null;
    target.etOrderNumber = null;
    target.etGroomName = null;
    target.etGroomPhone = null;
    target.etBrideName = null;
    target.etBridePhone = null;
    target.etBrideWeChat = null;
    target.etDriverPlace = null;
    target.tvInvitationPerson = null;
    target.tvInvitationTwoPerson = null;
    target.tvReservePerson = null;
    target.handlerOrderFrame = null;
    target.etGroomWeChat = null;
    target.etGroomBlog = null;
    target.etGroomEmail = null;
    target.etBrideBlog = null;
    target.etBrideEmail = null;
    target.tvService = null;
    target.togDrive = null;
    target.btn = null;
    target.mEtGroomQq = null;
    target.mEtBrideQq = null;
    target.mLlShootingPlace = null;
    target.mTvExtraIntroductionPerson = null;
    target.mEtGroomAdress = null;
    target.mEtBrideAdress = null;
    target.mTvCustomPhoto = null;
    target.mEtGroomCardNumber = null;
    target.mEtBrideCardNumber = null;
    target.mEditFrame1 = null;
    target.mTvMStar = null;
    target.mTvMAddress = null;
    target.mTvWStar = null;
    target.mTvWAddress = null;
  }
}
