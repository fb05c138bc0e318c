/*
 * Builds a full-screen dialog with a pie chart and one row for each entry of the customer's tree.
 * Each row's title is getParentidname() and getName() joined by a hyphen, with a colour swatch
 * from colors and a count-and-share line from data. The constructor inflates and fills everything,
 * and onCreate only attaches the prepared view and wires dismissal. Row i reads data[i] and
 * colors[i], so both arrays need at least as many entries as info.getTree().
 */
package net.jaltemex.simplestudiomanager.customer.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailBean;
import net.jaltemex.simplestudiomanager.utils.Tools;

public class QuestionDialog1 extends AlertDialog {
    private LinearLayout rootview;
    private PieGraph pieGraph;
    private View vHuiBo;
    private View vMenDian;
    private View vDaZhong;
    private View vWeiBo;
    private TextView[] textViews;
    private String title;
    private float[] data;
    private View[] view;
    private int[] colors;


    private View vMenDian2;
    private View vMenDian3;

    private ImageView ivDel;

    public QuestionDialog1(CustomerDetailBean info,Context context, String title, float[] data, int[] colors) {
        super(context, R.style.dialog);
        // These fields must be assigned before setpieGraph() below, which passes title, data and
        // colors to the chart.
        this.data = data;
        this.title = title;
        this.colors = colors;
        rootview = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_mydialog, null, false);
        pieGraph = (PieGraph) rootview.findViewById(R.id.pie_graph);
        setpieGraph();
        LinearLayout rootView = (LinearLayout) rootview.findViewById(R.id.ll_linear_layout);
        ivDel = (ImageView) rootview.findViewById(R.id.iv_del);


        // With a null info only the chart is shown and no rows are added.
        if (info != null) {
            for(int i=0;i<info.getTree().size();i++) {
                View v = View.inflate(getContext(),R.layout.item_dialog_son,null);
                View vWeiBo = v.findViewById(R.id.v_weibo);
                TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                TextView tvDes = (TextView) v.findViewById(R.id.tv_des);
                tvTitle.setText(info.getTree().get(i).getParentidname()+"-"+info.getTree().get(i).getName());

                setData(tvDes,i);
                setColors(vWeiBo,i);

                rootView.addView(v);
            }
        }

    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootview);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        ivDel.setOnClickListener(v -> dismiss());
    }

    /**
     * show() runs onCreate, which sets the content view, and only then is the window stretched to
     * match the parent in both directions.
     */
    public void ShowDialog() {
        show();
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void setpieGraph() {
        pieGraph.setValues(title, data, colors);
    }

    public void setColors(View v, int i) {
        v.setBackgroundColor(colors[i]);
    }

    /**
     * Writes the count and share of entry i, summing all of data again on every call. For example,
     * with data {3, 1} the sum is 4, so i 0 prints count 3 and passes 75.0 to Tools.format. A zero
     * sum prints a fixed zero line instead of dividing by zero, and a null data leaves the text
     * unchanged.
     */
    public void setData(TextView tv, int i) {
        if (data != null) {
            float sumData = 0;
            for (int j = 0; j < data.length; j++) {
                sumData += data[j];
            }
            if (sumData == 0) {
                tv.setText("0个，占比：0.00%");
            } else {
                tv.setText(" " + String.valueOf((int) data[i]) + ","
                        + "占比:" + Tools.format(data[i] / sumData * 100) + "%");
            }
        }
    }


}
