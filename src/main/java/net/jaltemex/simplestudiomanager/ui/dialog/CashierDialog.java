/*
 * Shows a dialog with a title and an image that Glide loads from a URL into QRCode, with a
 * progress bar visible until the load ends. All setup runs in the constructor in a fixed order:
 * content view, then ButterKnife binding, then the text and the load, so the bound fields are
 * non-null before they are used.
 */
package net.jaltemex.simplestudiomanager.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import net.jaltemex.simplestudiomanager.R;

public class CashierDialog extends Dialog {
    private static final String TAG = "CashierDialog";

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.QR_Code)
    ImageView QRCode;

    public CashierDialog(Context context, String title, String url) {
        super(context, R.style.DialogTheme);
        // The content view must be set before ButterKnife.bind, because the views are looked up in
        // the dialog's content.
        setContentView(R.layout.dialog_web);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Log.i(TAG, "url:" + url);
        tvTitle.setText(title);

        progressBar.setVisibility(View.VISIBLE);

        // On a load failure the fallback drawable is shown; the progress bar is hidden once the
        // load succeeds or fails.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.load_failure);
        requestOptions.fitCenter();
        // The load starts at construction, before the dialog is shown, and its request is tied to
        // the given context.
        Glide.with(context).load(Uri.parse(url)).apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                            Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide go on and put the error drawable into QRCode.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                            Target<Drawable> target, DataSource dataSource,
                            boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false leaves it to Glide to put the loaded drawable into
                        // QRCode.
                        return false;
                    }
                })
                .into(QRCode);
    }
}
