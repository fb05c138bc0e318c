/*
 * Help screen whose two entries open either the function introduction screen or the example
 * screen. onCreate sets the layout and a literal title, then binds the click handler through
 * ButterKnife.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;

public class HelpActivity extends BaseActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help, "使用帮助");
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews()
    {
    }

    @OnClick({R.id.ll_function_introduce, R.id.ll_function_example})
    public void OnClick(View view)
    {
        // The clicked view's ID picks the screen to start. An ID other than the two listed does
        // nothing.
        switch (view.getId())
        {
            case R.id.ll_function_introduce:

                startActivity(new Intent(mContext, FunctionIntroduceActivity.class));

                break;
            case R.id.ll_function_example:
                startActivity(new Intent(mContext, ExampleActivity.class));
                break;
        }
    }
}
