/*
 * Steps through 25 images, placing one transparent button over a region of each. initView loads
 * the first image, turns the screen size into scale factors, builds a button for each row of
 * points and shows the first button. Tapping the visible button advances position, swaps the image
 * and passes visibility to the next button. After the last image the bottom frame appears, where
 * again restarts at zero and exit closes the screen.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.widget.StatusBarCompat;

public class ExampleActivity extends BaseActivity {

    @Bind(R.id.bottom_frame) FrameLayout bottomFrame;
    @Bind(R.id.imageView) ImageView imageView;
    @Bind(R.id.root_layout)
    FrameLayout rootLayout;
    /**
     * Index i pairs with row i of points. A tap shows buttons[position] for each position below
     * this length, so points needs at least as many rows.
     */
    int[] resDrawables = new int[]{R.drawable.example1, R.drawable.example2, R.drawable.example3, R.drawable.example4, R.drawable.example5,
            R.drawable.example6, R.drawable.example7, R.drawable.example8, R.drawable.example9, R.drawable.example10,
            R.drawable.example11, R.drawable.example12, R.drawable.example13, R.drawable.example14, R.drawable.example15,
            R.drawable.example16, R.drawable.example17, R.drawable.example18, R.drawable.example19, R.drawable.example20,
            R.drawable.example21, R.drawable.example22, R.drawable.example23, R.drawable.example24, R.drawable.example25
    };
    int position;
    /**
     * Each row holds left, top, right and bottom of a tap area, in a 750-wide by 1285-high space
     * that initView scales to the screen.
     */
    int[][] points = new int[][]{
            {0, 397, 252, 701}, {408, 384, 594, 461}, {394, 487, 580, 565}, {415, 579, 600, 657}, {0, 122, 750, 219}, {0, 950, 750, 1054}, {290, 414, 476, 492}, {0, 506, 750, 601},
            {0, 1143, 750, 1210}, {293, 799, 480, 878}, {0, 593, 750, 688}, {0, 949, 750, 1054}, {286, 906, 472, 984}, {0, 692, 750, 793}, {0, 1156, 750, 1260}, {293, 1000, 480, 1078},
            {0, 1148, 750, 1275}, {197, 547, 378, 660}, {497, 198, 750, 299}, {0, 182, 750, 325}, {302, 525, 489, 604}, {0, 1167, 750, 1280}, {0, 101, 750, 243}, {320, 1175, 505, 1254},
            {0, 1161, 750, 1285}
    };
    private float scanX;
    private float scanY;
    private Button[] buttons;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_example);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        position = 0;
        bottomFrame.setVisibility(View.GONE);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.gate);
        Glide.with(this).load(resDrawables[position]).apply(options).into(imageView);
        // 可用屏幕总高度 - 状态栏
        int getHeight = mScreenHeight - StatusBarCompat.getStatusBarHeight(mContext);
        int getWidth = mScreenWidth;
        Log.i(TAG, "getHeight:" + getHeight + "--getWidth:" + getWidth);
        // The scales must be set before createButton reads them. A width of 1080 gives scanX 1.44,
        // and an available height of 2570 gives scanY 2.0.
        scanX = (float) getWidth / 750;
        scanY = (float) getHeight / 1285;
        buttons = createButton();
        buttons[position].setVisibility(View.VISIBLE);
        Log.i(TAG, "scanX:" + scanX + "--scanY:" + scanY);
    }

    @OnClick({R.id.again, R.id.exit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.again:
                // The final tap already hid the last button, so showing buttons[0] is enough. The
                // last image is the placeholder while the first one loads.
                position = 0;
                bottomFrame.setVisibility(View.GONE);
                buttons[position].setVisibility(View.VISIBLE);
                Glide.with(this).load(resDrawables[position]).apply(new RequestOptions().placeholder(resDrawables[resDrawables.length - 1])).into(imageView);
                break;
            case R.id.exit:
                finish();
                break;
        }
    }

    private Button[] createButton() {
        Button[] buttons = new Button[points.length];
        for (int i = 0; i < points.length; i++) {
            int[] loc = points[i];
            // With scanX 1.44 and scanY 2.0, the row {0, 397, 252, 701} gives margins (0, 794) and
            // a size of 362 by 608 after truncation.
            float left = scanX * loc[0];
            float top = scanY * loc[1];
            float right = scanX * loc[2];
            float bottom = scanY * loc[3];
            Button button = new Button(this);
            button.setBackgroundResource(R.drawable.view_transparent_bg);
            button.setVisibility(View.GONE);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(new ViewGroup.LayoutParams((int) (right - left), (int) (bottom - top)));
            params.setMargins((int) left, (int) top, 0, 0);
            // The lambda captures this local array, the same one that is returned and stored, and
            // the loop fills it before any button is shown. Tapping the last button takes position
            // to 25, shows the bottom frame, then hides buttons[24].
            button.setOnClickListener(v -> {

                position++;
                if(position<resDrawables.length){
                    Glide.with(this).load(resDrawables[position]).apply(new RequestOptions().placeholder(resDrawables[position - 1])).into(imageView);
                    buttons[position].setVisibility(View.VISIBLE);
                } else {
                    bottomFrame.setVisibility(View.VISIBLE);
                }

                buttons[position - 1].setVisibility(View.GONE);

            });
            rootLayout.addView(button, params);
            buttons[i] = button;

        }

        return buttons;
    }
}
