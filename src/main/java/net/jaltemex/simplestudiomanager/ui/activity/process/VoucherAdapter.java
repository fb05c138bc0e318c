/*
 * Lists image files as thumbnails followed by one trailing add cell, and reports user actions
 * through VoucherOnClickListener as an add or delete command with the file. Long-pressing an image
 * sets longClick and rebinds every cell, which then shows the delete icon on each image cell.
 * setLongClick changes the flag without rebinding.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;

public class VoucherAdapter extends BaseAdapter {
    Context mContext;
    private final int mScreenWidth;
    private final float mDensity;

    /**
     * Never null: a null constructor argument becomes an empty list, giving a count of 1 with only
     * the add cell.
     */
    private ArrayList<File> mUriList;
    /**
     * Must be set through setVoucherOnClickListener before any add or delete tap, because the
     * click handlers call it without a null check.
     */
    VoucherOnClickListener mListener;
    boolean longClick;

    public VoucherAdapter(Context context, ArrayList<File> list) {
        mContext = context;
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        mScreenWidth = metrics.widthPixels;
        mDensity = metrics.density;
        mUriList = list == null ? new ArrayList<File>() : list;
    }

    // One extra slot at the end for the "add" button
    @Override
    public int getCount() {
        return mUriList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return mUriList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voucher, parent, false);
            holder = new ViewHolder(convertView);
            // The holder is kept in the view's tag so that recycled views skip the ID lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every position but the last is a file; e.g. two files give a count of 3, with positions
        // 0 and 1 as images and 2 as the add cell.
        if (position != getCount() - 1) {
            holder.deleteImage.setVisibility(longClick ? View.VISIBLE : View.INVISIBLE);
            holder.itemImage.setOnClickListener(null);
            RequestOptions options = new RequestOptions();
            // Thumbnails are sized to a third of the screen width by 123 dp, e.g. 360 by 369
            // pixels on a 1080-pixel, density-3 screen.
            options.override(mScreenWidth / 3, (int) (123 * mDensity));
            options.centerCrop();

            Glide.with(parent.getContext())
                    .load(mUriList.get(position))
                    .apply(options)
                    .into(holder.itemImage);
        } else {
            holder.deleteImage.setVisibility(View.INVISIBLE);
            Glide.with(parent.getContext())
                    .load(R.drawable.add_voucher)
                    .into(holder.itemImage);
            // Only the "add" cell sets a click listener; image cells clear it, so a view recycled
            // into an image cell does not keep it.
            holder.itemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == getCount() - 1) {
                        mListener.voucherOnClick("add", null);
                    }
                }
            });
        }
        holder.itemImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (position != getCount() - 1) {
                    longClick = true;
                    // notifyDataSetChanged makes getView run again for every cell, so the delete
                    // icons appear at once.
                    notifyDataSetChanged();
                }
                return false;
            }
        });

        holder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.voucherOnClick("delete", mUriList.get(position));
            }
        });
        return convertView;
    }

    /**
     * Only stores the flag; call notifyDataSetChanged afterwards for the icons to change.
     */
    public void setLongClick(boolean longClick) {
        this.longClick = longClick;
    }

    public static class ViewHolder {
        @Bind(R.id.item_image)
        ImageView itemImage;

        @Bind(R.id.delete_image)
        ImageView deleteImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public void setVoucherOnClickListener(VoucherOnClickListener voucherOnClickListener) {
        mListener = voucherOnClickListener;
    }

    public interface VoucherOnClickListener {
        void voucherOnClick(String command, File file);
    }
}
