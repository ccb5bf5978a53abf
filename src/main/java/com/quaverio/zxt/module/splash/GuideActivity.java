/*
 * Opens HomeActivity right away and closes itself, so it only passes through on the way after
 * sign-in.
 */
package com.quaverio.zxt.module.splash;

import android.app.Activity;
import android.content.Intent;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.home.activity.HomeActivity;

/**
 * The step after signing in: leads on to HomeActivity.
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
        // No presenter, because this screen makes no requests of its own.
        return null;
    }

    @Override
    public void initData() {
        // Calling finish() after starting HomeActivity takes this screen off the back stack, so
        // Back from HomeActivity does not return here.
        HomeActivity.runActivity(this);
        finish();
    }
}
