/*
 * Builds a row that shows an icon, a title and a number, configured from XML attributes. The
 * attribute constructor inflates the row layout into this view, reads the title, icon index,
 * number and two text sizes, and applies them. The icon attribute is an index into a fixed table
 * of drawables. The setters change the shown values later and rely on the views that constructor
 * found.
 */
package net.jaltemex.simplestudiomanager.customer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.jaltemex.simplestudiomanager.R;

public class MyCustomerItemView extends RelativeLayout {
    private ImageView mIvIcon;
    private TextView mTvType;
    private TextView mTvNumber;
    private String mTitle;
    private int mIcon;
    private String mNumber;
    private float mTextSize;
    private float mTextNumberSize;
    /**
     * Indexed by the icon attribute and by setIcon; its 21 entries make indexes 0 to 20 valid.
     */
    private int[] icons = {
            R.drawable.customer_be_assigned,
            R.drawable.customer_turnover,
            R.drawable.customer_newly,
            R.drawable.into_shop_count,
            R.drawable.into_shop_rate,
            R.drawable.look_to_buy_rate,
            R.drawable.total_price,
            R.drawable.unit_price,
            R.drawable.valid_customer,
            R.drawable.valid_rate,
            R.drawable.daiding,
            R.drawable.zhuanbaoliu,
            R.drawable.wuxiaokezi,
            R.drawable.zhuanbaoliang,
            R.drawable.zhuanbaolv,
            R.drawable.turn_order,
            R.drawable.custom_avar,
            R.drawable.back_number,
            R.drawable.no_in_shop,
            R.drawable.in_shop_back,
            R.drawable.back_lv
    };

    /**
     * Nothing is inflated here, so the child views stay null and the setters cannot be used after
     * this constructor.
     */
    public MyCustomerItemView(Context context) {
        super(context);
    }

    public MyCustomerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = View.inflate(context, R.layout.item_customer_to_details, this);
        mIvIcon = ((ImageView) view.findViewById(R.id.iv_icon));
        mTvType = ((TextView) view.findViewById(R.id.tv_customer_type));
        mTvNumber = ((TextView) view.findViewById(R.id.tv_number));

        // Attributes are read by their index in the MyCustomerItemView styleable: title, icon,
        // number, text size and number size.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyCustomerItemView);

        mTitle = typedArray.getString(0);
        // The icon index is stored as a string and parsed, so a missing or non-numeric value
        // throws NumberFormatException.
        mIcon = Integer.valueOf(typedArray.getString(1));
        mNumber = typedArray.getString(2);
        // Dimensions are read in pixels, with defaults of 15sp and 10sp, and applied as pixels.
        mTextSize = typedArray.getDimension(3, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics()));
        mTextNumberSize = typedArray.getDimension(4, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, context.getResources().getDisplayMetrics()));

        // The TypedArray is recycled once every value has been copied into fields.
        typedArray.recycle();

        // An index of 21 or more is ignored and the layout's own image stays; a negative index
        // would throw.
        if (mIcon < icons.length) {
            mIvIcon.setImageResource(icons[mIcon]);
        }
        mTvType.setText(mTitle);
        mTvType.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mTvNumber.setText(mNumber);
        mTvNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextNumberSize);

    }

    public MyCustomerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null title is ignored and the current text stays.
     */
    public void setTitle(String title) {
        if (title != null) {
            mTvType.setText(title);
        }
    }

    /**
     * A null number is ignored and the current text is kept.
     */
    public void setNumber(String number) {
        if (number != null) {
            mTvNumber.setText(number);
        }
    }

    /**
     * Indexes past the table's end leave the icon unchanged.
     */
    public void setIcon(int icon) {
        if (icon < icons.length) {
            mIvIcon.setImageResource(icons[icon]);
        }
    }
}
