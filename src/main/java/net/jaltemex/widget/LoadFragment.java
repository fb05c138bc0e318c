package net.jaltemex.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Placeholder put in a container while its content loads. type "LOAD" shows a spinner with the
 * first drawable, "EMPTY" the second drawable and "ERROR" the third, each above the tips text.
 */
public class LoadFragment extends Fragment {

    /**
     * @param drawables the loading, empty and error drawables, in that order
     */
    public static LoadFragment newInstance(String type, String tips, int[] drawables) {
        LoadFragment fragment = new LoadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("tips", tips);
        bundle.putIntArray("drawables", drawables);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String type = getArguments().getString("type");
        int[] drawables = getArguments().getIntArray("drawables");
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(getActivity());
        image.setImageResource(drawables["ERROR".equals(type) ? 2 : "EMPTY".equals(type) ? 1 : 0]);
        layout.addView(image);
        if ("LOAD".equals(type)) {
            layout.addView(new ProgressBar(getActivity()));
        }
        TextView tips = new TextView(getActivity());
        tips.setText(getArguments().getString("tips"));
        tips.setGravity(Gravity.CENTER);
        layout.addView(tips);
        return layout;
    }
}
