/*
 * Shows messages in a RecyclerView, one row per Messages.Message taken from mDataList, which
 * BaseAdapter holds. onCreateViewHolder inflates a row and wraps it in an ItemViewHolder whose
 * fields ButterKnife fills. onBindViewHolder then fills that row. A date header appears only where
 * the first ten characters of the creation time differ from the previous row's. The content
 * preview is stripped of markup, and the round avatar shows the sender's first character on a
 * colour chosen from the message type.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Messages;

public class MessageListAdapter extends BaseAdapter<Messages.Message> {

    //头像颜色
    private static final int[] mColors = {R.color.custom_color1, R.color.custom_color2, R.color.custom_color3,
            R.color.custom_color4, R.color.custom_color5, R.color.custom_color6};

    public MessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_lv_message, null);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Messages.Message message = mDataList.get(position);
        //设置时间、线显示状态
        if (position == 0) {
            itemHolder.tvDate.setVisibility(View.VISIBLE);
            // The first row has no earlier row to compare with, so it always shows its date and
            // hides the top line.
            itemHolder.topLine.setVisibility(View.INVISIBLE);
        } else if (position > 0) {
            // Consecutive rows whose creation times start with the same ten characters are
            // grouped: the later row hides its date and shows the line instead. Every creation
            // time must have at least ten characters, or substring throws.
            if (!mDataList.get(position - 1).getCreatetime().substring(0, 10).equals(message.getCreatetime().substring(0, 10))) {
                itemHolder.tvDate.setVisibility(View.VISIBLE);
                itemHolder.topLine.setVisibility(View.INVISIBLE);
            } else {
                itemHolder.tvDate.setVisibility(View.GONE);
                itemHolder.topLine.setVisibility(View.VISIBLE);
            }
        }
        itemHolder.tvDate.setText(message.getCreatetime().substring(0, 10));
        String senderName = message.getSendername();
        itemHolder.tvTitle.setText(message.getTitle());
        //把内容中html代码过滤
        String content = message.getContent();
        // Strips anything shaped like a tag, then removes all whitespace and the &nbsp; entity, so
        // the preview is one run of plain text.
        content = content.replaceAll("</?[^<]+>", "");
        content = content.replaceAll("\\s*|\t|\r|\n", "");
        // For example "<p>Hi&nbsp;there</p>" loses both tags, then the entity, and ends up as
        // "Hithere".
        content = content.replaceAll("&nbsp;", "");
        itemHolder.tvContent.setText(content);
        //发送者首字母，头像颜色按消息类型
        if (senderName.length() >= 1) {
            String letter = senderName.substring(0, 1);
            if (letter.matches("^[A-Za-z]+$")) {
                // Only a single Latin letter is upper-cased; any other first character, such as a
                // Chinese one, is shown unchanged.
                letter = letter.toUpperCase(Locale.CHINA);
            }
            itemHolder.tvCreatorFirstName.setText(letter);
        }
        // Integer division groups the types in threes: types 0 to 2 give colour 0, 3 to 5 give
        // colour 1, and type 7 gives 7 / 3 = 2. Any result above 5, from type 18 on, falls back to
        // colour 0 so the index stays inside the six-entry array.
        int bg = message.getMessagetype() / 3;
        if (bg > 5) {
            bg = 0;
        }
        itemHolder.cirPersonPhoto.setImageResource(mColors[bg]);
    }

    /**
     * ButterKnife fills the annotated fields from the item view in the constructor, before any
     * bind reads them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.cir_person_photo)
        CircleImageView cirPersonPhoto;
        @Bind(R.id.tv_creator_first_name)
        TextView tvCreatorFirstName;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.top_line)
        View topLine;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
