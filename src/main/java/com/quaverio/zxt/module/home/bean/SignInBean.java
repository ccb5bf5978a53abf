package com.quaverio.zxt.module.home.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

/**
 * Reply of /zxt/usersigninfo/sign/in; callers only look at the envelope.
 */
public class SignInBean extends BasePOJO {
}
