/*
 * Holds one process-wide ExceptionHandler for the update library. The first non-null handler
 * passed to init is kept and later calls are ignored. getInstance returns null until then.
 */
package com.quaverio.zxt.module.updatemanager;

/**
 * Description: 升级库异常处理封装类<br>
 */
public class ExceptionHandlerHelper {
    private static ExceptionHandler instance;

    /**
     * 库初始化时调用改方法进行赋值
     */
    public static void init(ExceptionHandler handler) {
        if (instance == null) {
            synchronized (ExceptionHandlerHelper.class) {
                if (instance == null) {
                    instance = handler;
                }
            }
        }
    }

    /**
     * 获取异常处理类
     */
    public static ExceptionHandler getInstance() {
        return instance;
    }
}
