package com.quaverio.zxt.module.home.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

/**
 * Reply of the save calls (/ask/save, /zxt/consumptioninfo/save); callers only look at the envelope.
 */
public class FluxInquireSaveBean extends BasePOJO {
}
