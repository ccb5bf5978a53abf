/*
 * Shows a static about screen: a toolbar title and the app's version name, with either back
 * control closing the activity. It needs no presenter, so getPresenter returns null.
 */
package com.quaverio.zxt.module.user.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.lib.utillib.APKVersionCodeUtils;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.versions)
    TextView versions;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        commonTvToolBarTitle.setText("关于我们");
        // The version name is read from APKVersionCodeUtils when the screen is set up and gets a v
        // prefix; for example, 1.2.0 is displayed as v1.2.0 after the label.
        versions.setText("版本号:v"+ APKVersionCodeUtils.getVerName(this));
    }

    @OnClick({R.id.common_iv_tool_bar_back, R.id.rel_iv_tool_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back controls fall through to one case, so tapping either one just finishes the
            // activity.
            case R.id.common_iv_tool_bar_back:
            case R.id.rel_iv_tool_bar_back:
                finish();
                break;
        }
    }
}
