/*
 * Common base of the screens. onCreate registers the activity with the application's list, sets
 * the layout, binds views and attaches the presenter, then hands over to initData; onDestroy
 * undoes these steps in reverse. Subclasses supply the layout id, the presenter (null for none)
 * and initData. One progress dialog is created lazily and reused.
 */
package com.quaverio.zxt.module.base.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.quaverio.zxt.DlhrApp;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.view.IBaseView;

import butterknife.ButterKnife;

/**
 * Base of the screens: lays out getLayoutId(), binds the views, attaches the presenter and
 * calls initData().
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();
    protected P mPresenter;
    protected boolean falg;
    private ProgressDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract P getPresenter();

    public abstract void initData();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DlhrApp.getInstance().addActivity_(this);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because ButterKnife looks views up in the inflated
        // layout.
        ButterKnife.bind(this);
        mPresenter = getPresenter();
        // The presenter is attached only when the screen implements IBaseView; otherwise it holds
        // no view.
        if (mPresenter != null && this instanceof IBaseView) {
            mPresenter.attachView((IBaseView) this);
        }
        // initData runs last, so it can already use the bound views and mPresenter.
        initData();
    }

    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        // A finishing activity's window may be going away, so the dialog is not shown then.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideSoftInputFromWindow(TextView view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void removeALLActivity() {
        DlhrApp.getInstance().removeALLActivity_();
    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps the dialog window from outliving the activity; detaching lets
        // presenter callbacks that arrive later see isViewAttached() as false.
        dismissDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        DlhrApp.getInstance().removeActivity_(this);
        super.onDestroy();
    }
}
