/*
 * Declares callbacks for several results on one screen. Two MealRecommenadSecondBean results each
 * have a success and a message-only failure. A MealCalculatorBean result's failure carries both a
 * message and the bean. There is also a lone Recommenad1Failed and a CheckPsqBean result.
 */
package com.quaverio.zxt.module.home.view;

import com.quaverio.zxt.module.base.view.IBaseView;
import com.quaverio.zxt.module.home.bean.CheckPsqBean;
import com.quaverio.zxt.module.home.bean.MealCalculatorBean;
import com.quaverio.zxt.module.home.bean.MealRecommenadSecondBean;

public interface IMealRecommenadSecondView extends IBaseView {
    void MealRecommenadSecondSuccess(MealRecommenadSecondBean bean);
    void MealRecommenadSecondFailed(String message);
    void MealRecommenadSecondDifySuccess(MealRecommenadSecondBean bean);
    void MealRecommenadSecondDifyFailed(String message);
    void Recommenad1Failed(String s);
    void RecommenadSuccess(MealCalculatorBean bean);
    void RecommenadFailed(String s, MealCalculatorBean bean);

    void CheckPsqSuccess(CheckPsqBean bean);
    void CheckPsqFailed(CheckPsqBean bean);
    void  MyFailedLogin();
}
