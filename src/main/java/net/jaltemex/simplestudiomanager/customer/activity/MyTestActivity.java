/*
 * Shows a single-choice popup over a fixed list of nine name and department pairs. Tapping the
 * label opens the popup at the current tag position. A pick stores the new position and writes the
 * chosen name back into the label.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.view.MySinglePopupWindow;
import net.jaltemex.simplestudiomanager.model.entity.SinglePopupBean;

public class MyTestActivity extends AppCompatActivity {

    @Bind(R.id.tv_select)
    TextView mTvSelect;
    @Bind(R.id.root_view)
    View mRootView;
    /**
     * Index of the current pick; -1 means the label text matched no entry.
     */
    int tag = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_test);
        ButterKnife.bind(this);
        List<SinglePopupBean> arrayList = new ArrayList<>();
        arrayList.add(new SinglePopupBean("张三1", "研发部"));
        arrayList.add(new SinglePopupBean("张三2", "研发部2"));
        arrayList.add(new SinglePopupBean("张三3", "研发部"));
        arrayList.add(new SinglePopupBean("张三4", "研发部2"));
        arrayList.add(new SinglePopupBean("张三5", "研发部8"));
        arrayList.add(new SinglePopupBean("张三6", "研发部5"));
        arrayList.add(new SinglePopupBean("张三7", "研发部1"));
        arrayList.add(new SinglePopupBean("张三8", "研发部2"));
        arrayList.add(new SinglePopupBean("张三9", "研发部1"));
        // Matches the label's starting text against the names. The last match wins, and if nothing
        // matches, tag stays -1.
        String s = mTvSelect.getText().toString();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getName().equals(s)) {
                tag = i;
            }
        }
        mTvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the picked position so the next open passes it to showPopup.
                MySinglePopupWindow mySinglePopupWindow = new MySinglePopupWindow((singleWindow, position) -> {
                    tag = position;
                    singleWindow.dismiss();
                    SinglePopupBean bean = arrayList.get(position);
                    mTvSelect.setText(bean.getName());
                }, "介绍人\t", MyTestActivity.this, arrayList);
                // On the first tap, tag is still -1 if no name matched the label.
                mySinglePopupWindow.showPopup(mRootView, tag);
            }
        });


    }


}
