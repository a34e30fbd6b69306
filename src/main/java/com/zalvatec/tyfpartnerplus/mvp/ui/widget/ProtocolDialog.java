/*
 * Agreement dialog that shows the agreement content in a WebView above a line of linked titles,
 * and reports the user's choice through OnProtocolClickListener. The constructor picks one of two
 * modes from the html argument. With HTML, it renders that markup and links two titles. With empty
 * or null HTML, it loads singleUrl, links one title and relabels the buttons. The back key and
 * outside taps are disabled, so the agree and disagree buttons are the only ways to close it.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.coorchice.library.SuperTextView;
import com.zalvatec.tyfpartnerplus.R;

import razerdp.basepopup.BasePopupWindow;

public class ProtocolDialog extends BasePopupWindow implements View.OnClickListener {

    /**
     * Holds the agreement line with the clickable titles; filled once from the constructor.
     */
    private final TextView protocolTextView;
    private OnProtocolClickListener listener;

    public interface OnProtocolClickListener {
        void onAgree();
        void onDisagree();
    }

    public ProtocolDialog(Context context, String title, String html, String singleUrl) {
        super(context);
        setBackPressEnable(false);
        setAllowDismissWhenTouchOutside(false);
        setPopupFadeEnable(false);
        TextView titleView = (TextView) findViewById(R.id.tv_protocol_title);
        WebView webView = (WebView) findViewById(R.id.webview);
        protocolTextView = (TextView) findViewById(R.id.tv_show_protocol);
        SuperTextView notAgree = (SuperTextView) findViewById(R.id.stv_not_agree);
        SuperTextView agree = (SuperTextView) findViewById(R.id.stv_agree);

        agree.setOnClickListener(this);
        notAgree.setOnClickListener(this);

        titleView.setText(title);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is on for the loaded content; zoom and its on-screen controls are off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {

                // Returning false lets the WebView load link targets itself instead of passing
                // them to another app.
                return false;
            }
        });
        // TextUtils.isEmpty is true for both null and "", so either one selects the
        // single-agreement mode.
        boolean singlePro = TextUtils.isEmpty(html);
        if (!singlePro) {
            setProtocolText("点击同意即表示您已同意阅读《通易助手Plus用户注册协议》、《隐私政策》", singlePro);
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else {
            setProtocolText("点击同意即表示您已同意阅读《通易助手Plus用户注册协议》", singlePro);
            agree.setText("同意");
            notAgree.setText("退出");
            webView.loadUrl(singleUrl);
        }
    }

    private void setProtocolText(String agreementText, boolean singlePro) {
        // Both spans open the same web route. They differ only in the title and in web_type_key: 1
        // for the registration agreement and 2 for the privacy policy.
        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("web_title_key", "注册协议");
                bundle1.putInt("web_type_key", 1);
                ARouter.getInstance().build("/activity/web").with(bundle1).navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the title in the link colour without the default underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privateRole = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("web_title_key", "隐私政策");
                bundle1.putInt("web_type_key", 2);
                ARouter.getInstance().build("/activity/web").with(bundle1).navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        SpannableString spannableString = new SpannableString(agreementText);
        int appColor = getContext().getResources().getColor(R.color.appColor);
        // The span runs from the first 《 through the first 》, with both brackets included. In the
        // two-title text, that covers only the first title.
        spannableString.setSpan(new ForegroundColorSpan(appColor), agreementText.indexOf("《"), agreementText.indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(userAgreement, agreementText.indexOf("《"), agreementText.indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (!singlePro) {
            // The second span starts at the 、 separator and ends after the last 》, so it covers
            // the separator and the second bracketed title. It is applied only in two-title mode,
            // because the single-title text has no 、 and indexOf would return -1.
            spannableString.setSpan(new ForegroundColorSpan(appColor), agreementText.indexOf("、"), agreementText.lastIndexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(privateRole, agreementText.indexOf("、"), agreementText.lastIndexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        protocolTextView.setText(spannableString);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        protocolTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public View onCreateContentView() {
        // Supplies the layout whose views the constructor looks up.
        return createPopupById(R.layout.layout_protocol_dialog);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        // With no listener set, a tap on either button does nothing beyond dismiss().
        switch (view.getId()) {
            case R.id.stv_agree:
                dismiss();
                if (listener != null) {
                    listener.onAgree();
                }
                break;
            case R.id.stv_not_agree:
                dismiss();
                if (listener != null) {
                    listener.onDisagree();
                }
                break;
        }

    }
    /**
     * The buttons read the listener at tap time, so it can be set or replaced any time before a
     * tap.
     */
    public void setOnProtocolListener(OnProtocolClickListener l) {
        listener = l;
    }

}
