package com.quaverio.zxt.module.updatemanager;

/**
 * Description:升级库方法调用异常处理接口<br>
 */
public interface ExceptionHandler {
    /**
     * 处理异常
     */
    void onException(Exception e);
}
