/*
 * On start it asks the presenter for the consumption info of the phone number saved in preferences
 * and writes it into one text view. The save button sends the pasted text with the source "sms"
 * for that same number. A successful save requests the info again, so the view shows the new
 * figures. Failures appear as centred toasts; a reply with code 10000 also clears the stored token
 * and opens the login screen.
 */
package com.quaverio.zxt.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.home.bean.FluxInquireBean;
import com.quaverio.zxt.module.home.bean.FluxInquireSaveBean;
import com.quaverio.zxt.module.home.presenter.FluxInquirePresenter;
import com.quaverio.zxt.module.home.view.IFluxInquireView;
import com.quaverio.zxt.module.login.ui.LoginActivity;

/**
 * "余量查询": the stored phone's consumption info (/zxt/consumptioninfo/one), and the operator's
 * balance text pasted in and saved (/zxt/consumptioninfo/save) to refresh it.
 */
public class FluxInquireActivity extends BaseActivity<FluxInquirePresenter> implements IFluxInquireView {

    TextView tvFlux;
    EditText edFlux;

    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, FluxInquireActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flux_inquire;
    }

    @Override
    protected FluxInquirePresenter getPresenter() {
        return new FluxInquirePresenter();
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.common_tv_tool_bar_title)).setText("余量查询");
        tvFlux = findViewById(R.id.tv_flux);
        edFlux = findViewById(R.id.ed_flux);
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
        findViewById(R.id.common_iv_tool_bar_back).setOnClickListener(back);
        findViewById(R.id.rel_iv_tool_bar_back).setOnClickListener(back);
        findViewById(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mPresenter is set, because BaseActivity attaches it before initData runs; the
                // text is sent exactly as typed.
                mPresenter.FluxInquireSaveRequest(PrefsUtil.getData("phone"), edFlux.getText().toString(), "sms");
            }
        });
        // This is the first load; the same request follows each successful save.
        mPresenter.FluxInquireRequest(PrefsUtil.getData("phone"));
    }

    @Override
    public void FluxInquireSuccess(FluxInquireBean bean) {
        FluxInquireBean.DataBean d = bean.getData();
        // Without a data object, the server's msg is shown instead of the figures.
        if (d == null) {
            tvFlux.setText(bean.getMsg());
            return;
        }
        // Flow is labelled GB, voice in minutes and money in yuan; each value is printed exactly
        // as the bean returns it.
        tvFlux.setText("账期: " + d.getAccountPeriod()
                + "\n剩余流量: " + d.getResidualFlow() + "GB / 总流量: " + d.getTotalFlow() + "GB"
                + "\n已用流量: " + d.getUsedFlow() + "GB"
                + "\n剩余通话: " + d.getRemainingVoice() + "分钟 / 总通话: " + d.getTotalVoice() + "分钟"
                + "\n本月消费: " + d.getAccountAmount() + "元  余额: " + d.getBalance() + "元"
                + "\n更新时间: " + d.getUpdateTime());
    }

    @Override
    public void FluxInquireFailed(String s) {
        ToastUtil.showShortToastCenter(s);
    }

    @Override
    public void FluxInquireFailedpojo(FluxInquireBean bean) {
        // Code 10000 drops the stored token and sends the user to login; any other code only shows
        // msg, and a null bean shows nothing.
        if (bean != null && bean.getCode() == 10000) {
            PrefsUtil.remove("token");
            ToastUtil.showShortToastCenter(bean.getMsg());
            LoginActivity.runActivity(this);
        } else if (bean != null) {
            ToastUtil.showShortToastCenter(bean.getMsg());
        }
    }

    @Override
    public void FluxInquireSaveSuccess(FluxInquireSaveBean bean) {
        ToastUtil.showShortToastCenter(bean.getMsg());
        // Requesting again after a save makes the view pick up the refreshed figures.
        mPresenter.FluxInquireRequest(PrefsUtil.getData("phone"));
    }

    @Override
    public void FluxInquireSaveFailed(String s) {
        ToastUtil.showShortToastCenter(s);
    }

    @Override
    public void MyFailedLogin() {

    }
}
