package com.quaverio.zxt.module.user.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

/**
 * Reply to the avatar upload; callers only look at the envelope.
 */
public class UpdateFeilBean extends BasePOJO {
}
