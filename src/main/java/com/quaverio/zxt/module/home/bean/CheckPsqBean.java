package com.quaverio.zxt.module.home.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

/**
 * Reply of /ask/check: data is true when this mdn has already answered the questionnaire.
 */
public class CheckPsqBean extends BasePOJO {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
