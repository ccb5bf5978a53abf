// Stand-in for the Alipay SDK's AuthTask (the SDK is not served): a plain sign-in stand-in that answers as Alipay does for a user who agrees.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * authV2 returns resultStatus "9000" and a result string carrying a fresh auth_code, as the
 * service does once the user agrees to sign in. No window is shown.
 */
public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        String authCode = UUID.randomUUID().toString().replace("-", "");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "success=true&result_code=200&auth_code=" + authCode);
        return result;
    }
}
