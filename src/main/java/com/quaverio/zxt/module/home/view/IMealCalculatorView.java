/*
 * Declares callbacks for one result type. Failure receives the whole MealCalculatorBean rather
 * than a message, and login failure has its own callback.
 */
package com.quaverio.zxt.module.home.view;

import com.quaverio.zxt.module.base.view.IBaseView;
import com.quaverio.zxt.module.home.bean.MealCalculatorBean;

public interface IMealCalculatorView extends IBaseView {
    void MealCalculatorSuccess(MealCalculatorBean bean);
    void MealCalculatorFailed(MealCalculatorBean bean);
    void MyFailedLogin();

}
