/*
 * Shows orders as rows of a digital-work schedule. onCreateViewHolder inflates the row layout and
 * wraps it in an ItemViewHolder, whose constructor binds its views. onBindViewHolder hands the
 * position to bindPosition, which reads that order from the inherited data list, fills the row's
 * text and sets its click listeners. The module passed to the constructor decides only the role
 * label shown before the employee name. Each of the four clickable areas reports to the inherited
 * multi-click listener with a fixed tag string and the row's order.
 */
package net.jaltemex.simplestudiomanager.ui.activity.digital;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.UserForm;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.utils.TextParser;

public class DigitalDivisionAdapter extends BaseAdapter<Order> {

    /**
     * module must not be null, because bindPosition calls getDescribe on it for every row.
     */
    public DigitalDivisionAdapter(Context context, UserForm.Module module) {
        super(context);
        this.mModule = module;
    }

    UserForm.Module mModule;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_digital_schedule, null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds, because onCreateViewHolder returns an ItemViewHolder for every
        // viewType.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.bindPosition(position);
    }

    /**
     * The class is non-static so its rows can read the adapter's mModule, its data list and its
     * inherited label, size and colour fields.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_order_number)
        TextView tvOrderNumber;
        @Bind(R.id.tv_order_state)
        TextView tvOrderState;
        @Bind(R.id.tv_bride)
        TextView tvBride;
        @Bind(R.id.tv_groom)
        TextView tvGroom;
        @Bind(R.id.tv_package)
        TextView tvPackage;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_photo_date)
        TextView tvPhotoDate;
        @Bind(R.id.extra_photo_date)
        TextView extraPhotoDate;
        @Bind(R.id.select_sample_date)
        TextView selectSampleDate;
        @Bind(R.id.select_sample_time)
        TextView selectSampleTime;
        @Bind(R.id.photo_number)
        TextView photoNumber;
        @Bind(R.id.final_photo_number)
        TextView finalPhotoNumber;
        @Bind(R.id.schedule_person)
        TextView schedulePerson;

        @Bind(R.id.ll_order_body)
        LinearLayout llOrderBody;
        @Bind(R.id.complete)
        TextView complete;
        @Bind(R.id.mark)
        TextView mark;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindPosition(int position) {
            // position must be a valid index into mDataList, or get throws.
            Order order = mDataList.get(position);
            tvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
            // INVISIBLE hides the state view but keeps its space, so the row layout does not
            // shift.
            tvOrderState.setVisibility(View.INVISIBLE);
            // A new parser per row styles each label with the hint colour and each name with the
            // title colour. clear() drops the bride parts so they are not repeated in the groom
            // line.
            TextParser textParser = new TextParser();
            textParser.append(mBride, mTextNormalSize, mTextColorHint);
            textParser.append(order.getWname(), mTextNormalSize, mTitleColor);
            textParser.parse(tvBride);
            textParser.clear();

            textParser.append(mGroom, mTextNormalSize, mTextColorHint);
            textParser.append(order.getMname(), mTextNormalSize, mTitleColor);
            textParser.parse(tvGroom);

            tvPackage.setText(mPackage + order.getS2_name());
            tvPrice.setText(mPrice + order.getOrder_price());

            tvPhotoDate.setText("拍照日期:\t" + order.getPhotodate());
            // A null second date gives an empty line. The other date fields are joined as they
            // are, so a null one shows the text "null" after its label.
            extraPhotoDate.setText(order.getPhotodate2() == null ? "" : "补拍日期:\t" + order.getPhotodate2());
            selectSampleDate.setText("选样日期:\t" + order.getSelectphotodate());
            selectSampleTime.setText("选样时段:\t" + order.getSelectphotoarea());

            BuildOrder.PackageType.PackageModel packageModel = order.getOrderpackage();
            // With no package the two count views are cleared, so a recycled row does not keep the
            // counts from the order it showed before.
            if (packageModel != null) {
                photoNumber.setText("拍摄张数:\t" + packageModel.getPhotonumber());
                finalPhotoNumber.setText("精修张数:\t" + packageModel.getVipphotonumber());
            } else {
                photoNumber.setText("");
                finalPhotoNumber.setText("");
            }

            // If the module's describe id matches no case, person stays "", and the row shows
            // ":\t" followed by the employee name.
            String person = "";
            switch (mModule.getDescribe()) {
                case R.string.digital_schedule:
                    person = "转档师";
                    break;
                case R.string.digital_primary_modify:
                    person = "初修师";
                    break;
                case R.string.digital_final_modify:
                    person = "精修师";
                    break;
                case R.string.digital_debug_color:
                    person = "调色师";
                    break;
                case R.string.digital_design:
                    person = "设计师";
                    break;
                case R.string.digital_quality:
                    person = "品管师";
                    break;
                case R.string.digital_releases:
                    person = "质检师";
                    break;
            }
            schedulePerson.setText(person+":\t"+order.getEmployeename());

            // Listeners are set again on every bind, so a recycled row reports the order it shows
            // now. The tag string tells the listener which area was clicked.
            llOrderBody.setOnClickListener(v -> mMultiClickListener.onMultiClick("订单详情", order));
            schedulePerson.setOnClickListener(v -> mMultiClickListener.onMultiClick("安排人", order));
            complete.setOnClickListener(v -> mMultiClickListener.onMultiClick("完成状态", order));
            mark.setOnClickListener(v -> mMultiClickListener.onMultiClick("备注", order));
        }
    }
}
