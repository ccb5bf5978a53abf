package com.quaverio.zxt.module.base.presenter;

import com.quaverio.zxt.module.base.view.IBaseView;

/**
 * Base of the presenters: holds the attached screen and the tag its requests carry.
 */
public class BasePresenter<V extends IBaseView> {

    protected final String TAG = getClass().getSimpleName();
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
