/*
 * Opens a web page in a WebView under a toolbar title, both taken from the starting intent.
 * runActivity puts the address and title into EXTRA_URL and EXTRA_TITLE and slides the screen in.
 * initData reads them back, sets up the WebView and its link client, then loads the page. The Back
 * key first steps through the page history, and onDestroy blanks and detaches the WebView before
 * destroying it.
 */
package com.quaverio.zxt.module.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Shows the page from EXTRA_URL in a WebView under the title from EXTRA_TITLE.
 */
public class ZDGameWebActivity extends BaseActivity<BasePresenter> {

    /**
     * Intent keys that runActivity writes and initData reads. A caller that starts this screen
     * another way must put both extras, or the title and the loaded URL are null.
     */
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_URL = "EXTRA_URL";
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

    public static void runActivity(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, ZDGameWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
        // Called right after startActivity so this transition uses the slide-in animation.
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void initData() {
        commonTvToolBarTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are on so script-driven pages work. Wide viewport with
        // overview mode scales wide pages to fit the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Links stay in this WebView; other schemes go to the system as VIEW intents.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returns true even when no app could take the link, so the WebView never
                    // tries to load a non-web scheme itself. For a web link, false lets the
                    // WebView load it in place.
                    return true;
                }
                return false;
            }
        });
        // Loaded last so the settings and link client set above already apply to the first page.
        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    /**
     * Both back views close the screen; any other id falls to the empty default case.
     */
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
        // Back first walks the WebView history.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Blanks the page so the old content stops before teardown. The WebView is then
            // removed from its parent because it must be detached before destroy(). The field is
            // set to null so the null check in onKeyDown skips it afterwards.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // The activity_kf layout must hold every view id bound above, including webview and the
        // toolbar ids.
        return R.layout.activity_kf;
    }
}
