/*
 * Shows notices in a RecyclerView by overriding CommonAdapter's item hooks, with the list held in
 * mDataList. Each row shows the sender, the title and a plain-text preview of the content. The
 * creation time is split into a date and a time, and the date header appears only where the date
 * differs from the previous row's. When mOnItemClickListener is set at bind time, a click on the
 * row reports the row view and its position.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Notices;

public class NoticeListAdapter extends CommonAdapter {

    public NoticeListAdapter(ArrayList<Notices.Notice> mData, Context context) {
        super(mData, context);
    }


    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_lv_notice, null);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Items come out of mDataList untyped, so each one is cast to Notices.Notice.
        Notices.Notice notice = (Notices.Notice) mDataList.get(position);
        //设置时间、线显示状态
        if (position == 0) {
            itemHolder.tvDate.setVisibility(View.VISIBLE);
            // Unlike the message list, the top line here is GONE rather than INVISIBLE where the
            // date shows, so it takes up no space.
            itemHolder.topLine.setVisibility(View.GONE);
        } else if (position > 0) {
            if (!((Notices.Notice) mDataList.get(position - 1)).getCreatetime().substring(0, 10).equals(notice.getCreatetime().substring(0, 10))) {
                itemHolder.tvDate.setVisibility(View.VISIBLE);
                itemHolder.topLine.setVisibility(View.GONE);
            } else {
                itemHolder.tvDate.setVisibility(View.GONE);
                itemHolder.topLine.setVisibility(View.VISIBLE);
            }
        }
        itemHolder.tvCreator.setText(notice.getSendername());
        itemHolder.tvTitle.setText(notice.getTitle());
        itemHolder.tvDate.setText(notice.getCreatetime().substring(0, 10));
        // The creation time is cut at fixed places: characters 0 to 9 give the date and 11 onward
        // the time, so "YYYY-MM-DD hh:mm" yields "hh:mm" and character 10, the separator, is
        // dropped.
        itemHolder.tvTime.setText(notice.getCreatetime().substring(11));
        //把内容中html代码过滤
        String content = notice.getContent();
        // Same filtering as the message list: tags, all whitespace and &nbsp; are removed.
        content = content.replaceAll("</?[^<]+>", "");
        content = content.replaceAll("\\s*|\t|\r|\n", "");
        content = content.replaceAll("&nbsp;", "");
        itemHolder.tvContent.setText(content);
        // The listener is attached only if one is set when the row is bound, and it reports the
        // position captured at that bind.
        if (mOnItemClickListener != null) {
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(itemHolder.itemView, position);
                }
            });
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_creator)
        TextView tvCreator;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.top_line)
        View topLine;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
