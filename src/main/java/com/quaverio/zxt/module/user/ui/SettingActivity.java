/*
 * Settings screen offering an about page, cache clearing, an update check and logout. Taps go
 * through onViewClicked. Cache and logout first open a confirmation dialog built from
 * dialog_choose, and its confirm button does the work. The version row asks LogoutPresenter to
 * check for updates. Results come back through the ILogoutView methods. A successful logout
 * removes the stored token and opens LoginActivity. An update result shows either
 * UpdateDialogFragment or a toast saying the app is current.
 */
package com.quaverio.zxt.module.user.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.dialog.BaseDialog;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.bean.BasePOJO;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.updatemanager.UpdateAppBean;
import com.quaverio.zxt.module.updatemanager.UpdateDialogFragment;
import com.quaverio.zxt.module.user.presenter.LogoutPresenter;
import com.quaverio.zxt.module.user.view.ILogoutView;
import com.lib.utillib.APKVersionCodeUtils;
import com.lib.utillib.DataCleanManager;

public class SettingActivity extends BaseActivity<LogoutPresenter>implements ILogoutView {


    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.tv_usecar_limit)
    TextView tvUsecarLimit;
    @BindView(R.id.tv_black5)
    TextView tvBlack5;
    @BindView(R.id.rl_usecar_limit)
    RelativeLayout rlUsecarLimit;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.rl_cache)
    RelativeLayout rlCache;
    @BindView(R.id.tv_versions)
    TextView tvVersions;
    @BindView(R.id.tv_black6)
    TextView tvBlack6;
    @BindView(R.id.rl_versions)
    RelativeLayout rlVersions;
    @BindView(R.id.rl_quit)
    RelativeLayout rlQuit;
    /**
     * Each dialog field holds the current dialog of its kind. Reopening dismisses the old dialog
     * before a new one replaces it. The click listeners read the field rather than a local, so
     * they act on whichever dialog the field holds when clicked.
     */
    public BaseDialog mBaseDialog;
    public BaseDialog mdologDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected LogoutPresenter getPresenter() {
        return new LogoutPresenter();
    }

    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }


    @Override
    public void initData() {
        commonTvToolBarTitle.setText("设置");

        tvVersions.setText("v" + APKVersionCodeUtils.getVerName(this));

        // Any exception while reading the cache size is logged and the label keeps its layout
        // text, so the screen still opens.
        try {
            tvCache.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @OnClick({R.id.common_iv_tool_bar_back, R.id.rel_iv_tool_bar_back, R.id.tv_usecar_limit, R.id.rl_usecar_limit, R.id.tv_cache, R.id.rl_cache, R.id.tv_versions, R.id.tv_black6, R.id.rl_versions, R.id.rl_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_usecar_limit:
            case R.id.tv_usecar_limit:
                // Both rows of the usecar_limit item open AboutActivity.
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
                break;
            case R.id.rl_cache:
            case R.id.tv_cache:
                cachegFailurego(SettingActivity.this);

                break;
            case R.id.rl_versions:
            case R.id.tv_versions:
            case R.id.tv_black6:
                // Three ids share this case, so tapping the row, its label or tv_black6 starts the
                // same update request.
                mPresenter.checkUpgrade();
                break;
            case R.id.rl_quit:

                logoutFailurego(SettingActivity.this);

                break;
            case R.id.rel_iv_tool_bar_back:
            case R.id.common_iv_tool_bar_back:
                finish();
                break;
        }

    }
    /**
     * Builds and shows the logout confirmation; nothing is sent until the confirm button is
     * tapped.
     */
    public void logoutFailurego(final Context context) {

        // Dismissing any earlier dialog first keeps a single logout dialog on screen when the row
        // is tapped repeatedly.
        if (mdologDialog != null) {
            mdologDialog.dismiss();
        }

        mdologDialog = new BaseDialog(context);
        mdologDialog.config(R.layout.dialog_choose, false);

        TextView tvMessage = (TextView) mdologDialog.findViewById(R.id.zf_tv_message);

        tvMessage.setText("您确定要退出当前账号吗?");
        mdologDialog.findViewById(R.id.zf_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mdologDialog.dismiss();
            }
        });
        mdologDialog.findViewById(R.id.zf_tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent and the dialog closes at once; the outcome arrives later in
                // logoutSuccess or logoutFailed.
                mPresenter.getlogout();

                mdologDialog.dismiss();
            }
        });

        mdologDialog.show();

    }
    /**
     * Uses the same dialog pattern as logout but for cache clearing, with its own field so the two
     * dialogs are tracked separately.
     */
    public void cachegFailurego(final Context context) {

        if (mBaseDialog != null) {
            mBaseDialog.dismiss();
        }

        mBaseDialog = new BaseDialog(context);
        mBaseDialog.config(R.layout.dialog_choose, false);

        TextView tvMessage = (TextView) mBaseDialog.findViewById(R.id.zf_tv_message);

        tvMessage.setText("您确定要清空缓存吗?");

        mBaseDialog.findViewById(R.id.zf_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBaseDialog.dismiss();
            }
        });
        mBaseDialog.findViewById(R.id.zf_tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clears the cache first, then reads the size again so the label shows what
                // remains; if that read fails, the error is logged and the old label text stays.
                DataCleanManager.clearAllCache(context);

                try {
                    tvCache.setText(DataCleanManager.getTotalCacheSize(context));
                } catch (Exception e) {
                    e.printStackTrace();
                }


                mBaseDialog.dismiss();
            }
        });

        mBaseDialog.show();

    }

    @Override
    public void logoutSuccess(BasePOJO data) {
        // Removes the value stored under the key token, then opens LoginActivity and finishes this
        // screen.
        PrefsUtil.remove("token");


        startActivity(new Intent(this, LoginActivity.class));


        finish();
    }

    @Override
    public void MyFailedLogin() {

    }

    /**
     * Left empty, so a failed logout leaves the settings screen unchanged and shows no message.
     */
    @Override
    public void logoutFailed(String msg) {

    }

    @Override
    public void getFlightcheckUpSuccess(UpdateAppBean data) {
        // Compares the installed versionCode with the server's value, which is parsed with
        // Integer.valueOf. For example, installed 5 against server 6 shows the update dialog,
        // while 6 against 6 shows the up-to-date toast. A non-numeric server value throws
        // NumberFormatException.
        if (APKVersionCodeUtils.getVersionCode(this) < Integer.valueOf(data.getData().getVersionCode())) {
            // The fragment is shown only while the activity is not finishing, because the result
            // can arrive after the screen has started closing.
            if (!isFinishing()) {
                Bundle bundle = new Bundle();
                // The whole UpdateAppBean is handed to the fragment under the key
                // update_dialog_values through putSerializable, so UpdateAppBean must be
                // Serializable.
                bundle.putSerializable("update_dialog_values", data);
                UpdateDialogFragment updateDialogFragment = UpdateDialogFragment.newInstance(bundle);
                updateDialogFragment.show(getSupportFragmentManager(), "dialog");

            }
        } else {
            ToastUtil.showShortToastCenter("您是最新版本，无需更新!");

        }
    }

    @Override
    public void getFlightcheckUpFailed(String msg) {

    }
}
