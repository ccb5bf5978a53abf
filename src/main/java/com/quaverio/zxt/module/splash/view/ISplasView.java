/*
 * Receives a token request's outcome: success with the response, or failure whose code and data
 * may be null.
 */
package com.quaverio.zxt.module.splash.view;

import com.quaverio.zxt.module.base.bean.BasePOJO;
import com.quaverio.zxt.module.base.view.IBaseView;

public interface ISplasView extends IBaseView {

        void TokenSuccess(BasePOJO data);

        void TokenFailed(String code, BasePOJO data);
}
