package net.jaltemex.simplestudiomanager.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;

/**
 * List adapter base for the screens' row adapters: holds the rows in mDataList, which refresh
 * replaces and loadMore extends, plus the row labels and text styles shared by the order lists.
 * Subclasses create and bind their own view holders.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context mContext;
    protected List<T> mDataList = new ArrayList<>();
    protected OnMultiClickListener<T> mMultiClickListener;
    protected String mOrderNumber;
    protected String mBride;
    protected String mGroom;
    protected String mPrice;
    protected String mPackage;
    protected int mTextNormalSize;
    protected int mTitleColor;
    protected int mTextColorHint;

    /**
     * Reports which part of a row was tapped, by its describe text, with the row's item.
     */
    public interface OnMultiClickListener<T> {
        void onMultiClick(String describe, T item);
    }

    public BaseAdapter(Context context) {
        mContext = context;
        mOrderNumber = context.getString(R.string.order_number_point);
        mBride = context.getString(R.string.bride_point);
        mGroom = context.getString(R.string.groom_point);
        mPrice = context.getString(R.string.price_point);
        mPackage = context.getString(R.string.package_point);
        mTextNormalSize = (int) context.getResources().getDimension(R.dimen.text_normal_size);
        mTitleColor = context.getResources().getColor(R.color.colorPrimary);
        mTextColorHint = context.getResources().getColor(R.color.text_color_hint);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public T getItem(int position) {
        return mDataList.get(position);
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * Shows exactly the given rows.
     */
    public void refresh(List<T> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Puts newer rows before the current ones; null adds nothing.
     */
    public void requestNew(List<T> dataList) {
        if (dataList != null) {
            mDataList.addAll(0, dataList);
        }
    }

    public T getFirstItem() {
        return mDataList.get(0);
    }

    public T getLastItem() {
        return mDataList.get(mDataList.size() - 1);
    }

    /**
     * Adds the next page after the current rows; null adds nothing.
     */
    public void loadMore(List<T> dataList) {
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void setOnMultiClickListener(OnMultiClickListener<T> listener) {
        mMultiClickListener = listener;
    }
}
