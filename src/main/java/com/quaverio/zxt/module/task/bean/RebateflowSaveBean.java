package com.quaverio.zxt.module.task.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

/**
 * Reply of /zxt/rebateflow/save; the screen shows its msg.
 */
public class RebateflowSaveBean extends BasePOJO {
}
