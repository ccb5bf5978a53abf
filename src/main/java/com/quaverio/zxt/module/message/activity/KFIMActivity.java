/*
 * Shows the web page named by the EXTRA_URL extra in a ProgressWebView, under a toolbar with a
 * fixed title. initData configures the WebView and exposes JSInterface to page script as
 * mClickBack, so the page can close the screen. It also routes links: http and https stay in the
 * WebView, while other schemes go to the system as VIEW intents. The hardware back key steps back
 * through the web history before leaving, and onDestroy tears the WebView down before the base
 * class runs.
 */
package com.quaverio.zxt.module.message.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.view.viewlib.ProgressWebView;

public class KFIMActivity extends BaseActivity<BasePresenter> {

    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_HIDE_TOOLBAR = "EXTRA_HIDE_TOOLBAR";
    @BindView(R.id.webview)
    ProgressWebView mWebView;
    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.common_tv_tool_bar_rightbtn)
    ImageView commonTvToolBarRightbtn;
    @BindView(R.id.badger)
    TextView badger;
    @BindView(R.id.common_tv_tool_fragment)
    FrameLayout commonTvToolFragment;

    /**
     * Starts this screen with the URL and title extras and the right_in/left_out slide. The JS
     * close path uses the mirror pair, left_in/right_out.
     */
    public static void runActivity(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, KFIMActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @RequiresApi(value = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initData() {
        commonTvToolBarTitle.setText("客服中心");
        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
        WebSettings settings = mWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        //设置自适应屏幕，两者合用
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式

        settings.setTextZoom(100);//设置文本的缩放倍数，默认为 100
        // Page script reaches this object as a global named mClickBack. Only methods marked
        // @JavascriptInterface, here close(), can be called from it.
        mWebView.addJavascriptInterface(new JSInterface(),"mClickBack");//注册协议

        // Script has to be enabled for the page to call mClickBack at all.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any other scheme, for example a tel:123 link, is handed to the system as an
                // ACTION_VIEW intent. If no app can open it, the exception is printed and the link
                // is dropped. Returning true stops the WebView from trying to load it itself.
                if (!(url.startsWith("http://") || url.startsWith("https://"))) {  //如果不以此开头
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // http and https URLs are loaded in this same WebView instead of being handed to
                // another app.
                view.loadUrl(url);
                return false;
            }
        });
    }


    /**
     * Bridge object injected into the page. close() ends the screen with the slide-back
     * transition.
     */
    class JSInterface {
        @JavascriptInterface
        public void close() {
            finish();
            overridePendingTransition(R.anim.left_in,R.anim.right_out);
        }
    }
    @OnClick({R.id.common_iv_tool_bar_back, R.id.rel_iv_tool_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
            case R.id.rel_iv_tool_bar_back:
                finish();
                break;
            default:
        }
    }
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history. After one link is opened from the start page,
        // the first press returns to the start page and the second falls through. Only when there
        // is no history, or the WebView is already gone, does the key reach the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        // Blanks the content and clears the history, detaches the WebView from its parent and only
        // then destroys it. The field is then nulled, so onKeyDown's null check skips it.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_kf;
    }
}
