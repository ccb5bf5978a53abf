/*
 * Base of the fragments. In onCreate it gets the presenter from the subclass and attaches the
 * fragment to it when the fragment implements IBaseView; onDestroy dismisses the loading dialog
 * and detaches the presenter again.
 */
package com.quaverio.zxt.module.base.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.view.IBaseView;

/**
 * Base of the fragments: creates and attaches the presenter before the view is made; the
 * fragments inflate and bind their own views.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected final String TAG = getClass().getSimpleName();
    protected P mPresenter;
    private ProgressDialog loadingDialog;

    protected abstract P getPresenter();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before onCreateView, so the presenter already exists when the subclass builds
        // its views.
        mPresenter = getPresenter();
        if (mPresenter != null && this instanceof IBaseView) {
            mPresenter.attachView((IBaseView) this);
        }
    }

    public void showDialog() {
        // A fragment not attached to an activity has no context for the dialog, so nothing is
        // shown.
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            // Built once with the activity as context and reused by later calls.
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        dismissDialog();
        if (mPresenter != null) {
            // Detached so that presenter callbacks arriving later find no view.
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
