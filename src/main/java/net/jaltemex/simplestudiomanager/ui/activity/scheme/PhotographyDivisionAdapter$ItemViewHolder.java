/*
 * Holds the views of one order row and forwards taps on its four staff slots and the order body to
 * the adapter's item click listener, together with the row position. setPosition writes the
 * position on every bind, so a recycled holder reports the row it currently shows.
 */
package net.jaltemex.simplestudiomanager.ui.activity.scheme;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.jaltemex.simplestudiomanager.R;

public class PhotographyDivisionAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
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
    @Bind(R.id.tv_grade)
    TextView tvGrade;
    @Bind(R.id.earmark_photography)
    TextView earmarkPhotography;
    @Bind(R.id.earmark_makeupArtist)
    TextView earmarkMakeupArtist;
    @Bind(R.id.sp_photography)
    TextView spPhotography;
    @Bind(R.id.sp_photography_assistant)
    TextView spPhotographyAssistant;
    @Bind(R.id.sp_makeup_artist)
    TextView spMakeupArtist;
    @Bind(R.id.sp_makeup_artist_assistant)
    TextView spMakeupArtistAssistant;
    @Bind(R.id.reserve)
    TextView reserve;
    @Bind(R.id.maleDresses)
    TextView maleDresses;
    @Bind(R.id.femaleDresses)
    TextView femaleDresses;
    int position;
    /**
     * The adapter is read at click time, so onItemClickListener is looked up on each tap rather
     * than captured when the holder is built.
     */
    final PhotographyDivisionAdapter adapter;

    public PhotographyDivisionAdapter$ItemViewHolder(PhotographyDivisionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Runs after adapter is assigned; the view fields stay null until this call.
        ButterKnife.bind(this, itemView);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @OnClick({R.id.sp_photography, R.id.sp_makeup_artist, R.id.sp_photography_assistant, R.id.sp_makeup_artist_assistant, R.id.ll_order_body})
    public void OnClick(View view) {
        // The view itself is passed, so the listener can tell a staff slot from the body by its
        // id. position is the last value given to setPosition, or 0 before any bind.
        adapter.onItemClickListener.onItemClick(view, this.position);
    }
}
