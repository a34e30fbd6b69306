/*
 * Shows a web page whose source is chosen by extras in the launching intent. initViews reads a
 * title, a numeric type and a url, sets up the WebView, and then either loads the url itself or
 * asks WebPresenter for one. The view callbacks here, such as showError, load whatever url they
 * receive. Page scripts can call into the activity through a JavaScript object named Android, and
 * those calls are moved onto the main thread before they reach the presenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.DaggerWebComponent;
import com.zalvatec.tyfpartnerplus.di.WebModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.WebContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.WebPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import org.jetbrains.annotations.NotNull;

@Route(path = "/activity/web")
public class WebActivity extends MyBaseActivity<WebPresenter> implements WebContract.View {


    private CommonTitleLayout titleLayout61;
    private WebView webView;
    private View blankView;
    private String url;
    /**
     * Set only on the type 8 path when a token exists; otherwise it stays null, and the JavaScript
     * bridge passes null to checkAuth.
     */
    private String webId;
    private String title;

    /**
     * Created in initViews on the main thread, so runnables posted to it run on the main looper.
     */
    private Handler handler;


    //-1 直接加载url 1 协议 2 政策 4 拼接用户信息 8 拼接id
    private int type = -1;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // mPresenter is used in initViews, so this injection must already have run by then.
        DaggerWebComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new WebModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Expects the intent to carry extras. getExtras returns null when none were put, and the
        // reads below would then fail.
        Bundle bundle = getIntent().getExtras();
        handler = new Handler();
        title = bundle.getString("web_title_key");
        // A missing key gives -1. A caller that passes only a title and url, as
        // WithdrawalsActivity does, therefore gets a direct load.
        type = bundle.getInt("web_type_key", -1);
        url = bundle.getString("web_url_key");

        titleLayout61 = findViewById(R.id.common_title_view);
        webView = findViewById(R.id.wv_web);
        blankView = findViewById(R.id.view_blank);


        setupWebView(webView);
        // A WebView keeps one client, so this one replaces the client set inside setupWebView, and
        // its callbacks are the ones in effect.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.e(tag, "onPageStarted  " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e(tag, "onPageFinished " + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.e(tag, "onReceivedSslError");
                super.onReceivedSslError(view, handler, error);
            }

            //设置在webView点击打开的本站网页在当前界面显示,其他网站的网页跳转到系统浏览器中
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Log.e(tag, "shouldOverrideUrlLoading url=" + url);
                // Links on the same host stay in this WebView, other http or https links open in
                // an external app through ACTION_VIEW, and any other scheme is dropped. Returning
                // true means the WebView never loads a url on its own. If view.getUrl() is null,
                // String.valueOf turns it into the text null, whose host is null, so the link
                // counts as foreign.
                String host = Uri.parse(url).getHost();
                if (host != null && host.equals(Uri.parse(String.valueOf(view.getUrl())).getHost())) {
                    view.loadUrl(url);
                } else if (url.startsWith("http")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }
        });


        // Type -1 loads the url as is. Types 1 and 2 ask the presenter for a url by key. Types 4
        // and 8 need a non-empty token and do nothing without one. Any other value goes to the
        // presenter with empty query text.
        if (type == -1) {                //正常的网页 直接加载即可
            webView.loadUrl(url);
        } else if (type == 8) {
            String token = UserEntity.getToken();
            if (!token.equals("")) {
                webId = bundle.getString("web_id_key");
                // showError just loads its argument, so a webId of 42 opens the url followed by
                // ?id=42.
                showError(url + "?id=" + webId);
            }
        } else if (type == 1) {    //协议
            mPresenter.loadPolicy("protocolUrl");
        } else if (type == 2) {  //政策
            mPresenter.loadPolicy("policyUrl");
        } else if (type == 4) {
            //!!!!!!!!!!!!!!!!!!!!!!!!需要登陆才可以拼集字符串
            String token = UserEntity.getToken();
            if (!token.equals("")) {
                UserEntity userEntity = UserEntity.getUser();
                String realName = userEntity.getRealname();
                String referKey = userEntity.getReferKey();
                String createTime = userEntity.getCreateTime();
                // For realname R, referKey K and createTime T the text is ?name=R&code=K&time=T,
                // passed to the presenter together with type 4.
                String queryParams = ("?name=" + realName + "&code=" + referKey + "&time=" + createTime);
                mPresenter.loadUrl(type, queryParams);
            }
        } else {
            mPresenter.loadUrl(type, "");
        }

        // Back first steps through the page history and closes the screen only when no history is
        // left.
        titleLayout61.setOnBackClickListener(view -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });
        titleLayout61.setTitle(title);


        // 设置js接口类
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void clickBtn(final String res, String uuId) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.checkAuth(res, webId);
                    }
                });
            }
        }, "Android");
    }

    @Override
    public void onViewClick(View v) {

    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NotNull Intent intent) {
        // A null intent is refused before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Enables JavaScript, DOM storage, databases, geolocation and file access, and fits wide pages
     * to the screen with pinch zoom but no on-screen zoom buttons. Some settings are applied
     * twice, and each later call overrides the earlier one, so the cache mode ends as
     * LOAD_DEFAULT, not LOAD_NO_CACHE.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(WebView webView) {
        //内容自适应
        WebSettings webSettings = webView.getSettings();
        //载入足够宽，能够显示全部内容
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // 设置setWebChromeClient对象
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });

        webSettings.setJavaScriptEnabled(true);

        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 1024 * 1024 * 8 is 8,388,608 bytes.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);//设置缓冲大小，我设的是8M

        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportZoom(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);

        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // SINGLE_COLUMN reflows content into one column the width of the view.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }


    @Override
    public void showLoginSuccess(String str, String open_id) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle1", str);
        bundle.putString("bundle2", open_id);
        ARouter.getInstance().build("/activity/activitys_list_activity111")
                .with(bundle)
                .navigation();
    }

    @Override
    public void showError(String url) {
        webView.loadUrl(url);
    }
}
