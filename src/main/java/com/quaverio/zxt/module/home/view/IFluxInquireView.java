/*
 * Declares result callbacks for a query and a save. A query failure arrives either as a message
 * through FluxInquireFailed or as the whole bean through FluxInquireFailedpojo.
 */
package com.quaverio.zxt.module.home.view;

import com.quaverio.zxt.module.base.view.IBaseView;
import com.quaverio.zxt.module.home.bean.FluxInquireBean;
import com.quaverio.zxt.module.home.bean.FluxInquireSaveBean;

public interface IFluxInquireView extends IBaseView {
    void FluxInquireSuccess(FluxInquireBean bean);
    void FluxInquireFailed(String s);
    void FluxInquireFailedpojo(FluxInquireBean bean);
    void FluxInquireSaveSuccess(FluxInquireSaveBean bean);
    void FluxInquireSaveFailed(String s);
    void MyFailedLogin();
}
