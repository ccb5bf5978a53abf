package com.quaverio.zxt.module.splash;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.home.activity.HomeActivity;

/**
 * The page shown after signing in; its button leads on to HomeActivity.
 */
public class GuideActivity extends BaseActivity<BasePresenter> {

    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, GuideActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        findViewById(R.id.guide_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.runActivity(GuideActivity.this);
                finish();
            }
        });
    }
}
