/*
 * Dialog that shows download progress for a URL. onActivityCreated reads the URL and title from
 * the arguments and binds CommonService. Once connected, it starts the download with a callback
 * that drives the circular progress view. Dismissing the dialog before the view reads "100%"
 * switches the service to a notification so the download goes on in the background, and onDestroy
 * releases the binding.
 */
package net.jaltemex.simplestudiomanager.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.okhttp.FileRequest;
import net.jaltemex.widget.AnimatedCircleLoadingView;

public class DownFragment extends DialogFragment {
    public static final String TAG = "DownFragment";
    /**
     * Argument keys: index 0 holds the URL and index 1 the title, written by newInstance and read
     * in onActivityCreated.
     */
    private static final String[] EXTRA_PARAM = {"URL", "TITLE"};

    AnimatedCircleLoadingView circleLoadingView;
    TextView title;

    private String mUrl;
    private String mTitle;
    private CommonService mDownService;

    ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast holds because CommonService.onBind returns a CommonBinder.
            mDownService = ((CommonService.CommonBinder) iBinder).getService();
            mDownService.handleActionDown(mUrl, mTitle, new FileRequest.DownCallBack() {
                @Override
                public void downStart() {

                }

                @Override
                public void downIng(long total, String speed) {
                    // total arrives as a whole percent; for example, 42 shows 42 percent.
                    circleLoadingView.setPercent((int) total);
                }

                @Override
                public void downFinish(File file) {
                    Log.i(TAG, "apkFile:" + file.getAbsolutePath());
                    // Dismissing runs onDismiss, where the percent shown by the view decides
                    // whether a background notification is published.
                    dismiss();
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    public static DownFragment newInstance(String url, String title) {
        DownFragment fragment = new DownFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PARAM[0], url);
        bundle.putString(EXTRA_PARAM[1], title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.fragment_down, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        circleLoadingView = (AnimatedCircleLoadingView) view.findViewById(R.id.circle_loading_view);
        title = (TextView) view.findViewById(R.id.title);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These must be set before binding, because the connection callback reads mUrl and mTitle.
        mUrl = getArguments().getString(EXTRA_PARAM[0]);
        mTitle = getArguments().getString(EXTRA_PARAM[1]);
        title.setText(mTitle);


        Intent intent = new Intent(getActivity(), CommonService.class);
        // BIND_AUTO_CREATE creates CommonService if it is not running, and the binding lasts until
        // unbindService in onDestroy.
        getActivity().bindService(intent, connection, Context.BIND_AUTO_CREATE);

        circleLoadingView.startDeterminate();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Compares the view's percent as a string. Any value other than "100%" counts as still
        // downloading, so the service is told to report progress in a notification and the user
        // gets a toast.
        if (!"100%".equals(circleLoadingView.getPercent())) {
            // Null when the dialog is dismissed before the service connects; in that case no
            // notification is published and only the toast shows.
            if (mDownService != null) {
                mDownService.publishNotification();
            }
            Toast.makeText(getActivity(), mTitle + "后台下载中...", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unbindService(connection);
    }
}
