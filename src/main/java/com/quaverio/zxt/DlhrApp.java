/*
 * Acts as the process-wide Application. A static block registers default SmartRefreshLayout header
 * and footer creators before any instance exists. onCreate then stores this object for getInstance
 * and sets up crash reporting, the LitePal database, an update-failure handler, the WeChat API, a
 * StrictMode VM policy and Umeng analytics. Other code reaches shared state through getInstance:
 * two socket beans and two integer request flags with plain getters and setters, plus a list of
 * activities managed by addActivity_, removeActivity_ and removeALLActivity_. Those activity
 * methods rely on onCreate having created that list.
 */
package com.quaverio.zxt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import com.quaverio.zxt.common.crash.CrashSpiderMan;
import com.quaverio.zxt.common.pay.Constants;
import com.quaverio.zxt.common.util.AppUtils;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.socket.SocketBean;
import com.quaverio.zxt.module.socket.SocketYsyBean;
import com.quaverio.zxt.module.updatemanager.ExceptionHandler;
import com.quaverio.zxt.module.updatemanager.ExceptionHandlerHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class DlhrApp extends Application {
    /**
     * Assigned the framework-created instance in onCreate and returned by getInstance.
     */
    private static DlhrApp mSingleton;
    public SocketYsyBean SocketYsyBean;
    private Context mContext;
    /**
     * Both request flags start at zero and change only through their setters or direct field
     * writes.
     */
    public int READ_FLAG_REQ = 0;
    public int OFFLINE_MSG_REQ = 0;
    public SocketBean mSocketBean;
    private List<Activity> oList;//用于存放所有启动的Activity的集合,便于统一移除


    static {
        /**
         * 注册一个全局的Header 创建器|为刷新提供统一的header构造器
         */
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Called each time a default header is built, so the primary colors are set again on
            // every layout that receives one.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {

                layout.setPrimaryColorsId(R.color.gray_bfbfbf, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header，默认是 贝塞尔雷达Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer，默认是 BallPulseFooter
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    /**
     * Double-checked lazy getter: once onCreate has assigned mSingleton, this returns the running
     * Application. Only a call made before that enters the synchronized branch and constructs a
     * new instance.
     */
    public static DlhrApp getInstance() {
        if (mSingleton == null) {
            synchronized (DlhrApp.class) {
                if (mSingleton == null) {
                    mSingleton = new DlhrApp();
                }
            }
        }
        return mSingleton;

    }

    public SocketBean getmSocketBean() {
        return mSocketBean;
    }

    public void setmSocketBean(SocketBean mSocketBean) {
        this.mSocketBean = mSocketBean;
    }


    public SocketYsyBean getSocketYsyBean() {
        return SocketYsyBean;
    }

    public void setSocketYsyBean(SocketYsyBean socketYsyBean) {
        SocketYsyBean = socketYsyBean;
    }

    public int getOFFLINE_MSG_REQ() {
        return OFFLINE_MSG_REQ;
    }

    public void setOFFLINE_MSG_REQ(int OFFLINE_MSG_REQ) {
        this.OFFLINE_MSG_REQ = OFFLINE_MSG_REQ;
    }

    public int getREAD_FLAG_REQ() {
        return READ_FLAG_REQ;
    }

    public void setREAD_FLAG_REQ(int READ_FLAG_REQ) {
        this.READ_FLAG_REQ = READ_FLAG_REQ;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the SDK setup below, so getInstance already returns this object while
        // those initializers run.
        mSingleton = this;

        CrashSpiderMan.init(this);

        // Must exist before any activity calls the activity-list methods, which use it without a
        // null check.
        oList = new ArrayList<>();//记录启动的Activity

        LitePal.initialize(this);

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        // 升级库的异常: 记录并提示用户
        ExceptionHandlerHelper.init(new ExceptionHandler() {
            @Override
            public void onException(Exception e) {
                Log.e("AppUpdate", "update could not be installed", e);
                ToastUtil.showShortToast("更新安装失败");
            }
        });

        // IWXAPI 是第三方app和微信通信的OpenApi接口
        Constants.wx_api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
        // 将该app注册到微信
        Constants.wx_api.registerApp("YOUR_WECHAT_APP_ID");


        //设置一个空的VM策略,不检查文件Uri暴露
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // The policy is built and installed here, before any detection is added to the builder, so
        // the installed policy enables no checks.
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 23) {
            builder.detectFileUriExposure();
        }
        //初始化SDK
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", AppUtils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setProcessEvent(true);
        // AUTO mode lets Umeng record page views itself instead of relying on manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

    }

    //作用:向List中添加每次新启动的Activity
    public void addActivity_(Activity activity) {
        // The contains check keeps each activity in the list at most once, so adding the same
        // activity again does nothing.
        if (!oList.contains(activity)) {
            oList.add(activity);
        }
    }



    //作用:从List中移除指定的Activity并结束它
    public void removeActivity_(Activity activity) {
        // Only listed activities are finished; an activity that is not in the list is left
        // running.
        if (oList.contains(activity)) {
            oList.remove(activity);
            activity.finish();
        }
    }

    public void removeALLActivity_() {
        //遍历集合,结束其中所有的Activity
        for (Activity activity : oList) {
            activity.finish();
        }
    }
}
