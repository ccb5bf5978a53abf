package com.quaverio.zxt.module.splash;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.module.base.bean.BasePOJO;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.splash.pressenter.SplashPressenter;
import com.quaverio.zxt.module.splash.view.ISplasView;

/**
 * The launcher: checks the stored token with the server, then goes on to GuideActivity when it
 * is accepted and to LoginActivity when it is refused (a token the server no longer knows, code
 * 10000, is dropped as the other screens drop it).
 */
public class SplashActivity extends BaseActivity<SplashPressenter> implements ISplasView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected SplashPressenter getPresenter() {
        return new SplashPressenter();
    }

    @Override
    public void initData() {
        mPresenter.TokenRequest();
    }

    @Override
    public void TokenSuccess(BasePOJO data) {
        GuideActivity.runActivity(this);
        finish();
    }

    @Override
    public void TokenFailed(String code, BasePOJO data) {
        if (data != null && data.getCode() == 10000) {
            PrefsUtil.remove("token");
        }
        LoginActivity.runActivity(this);
        finish();
    }
}
