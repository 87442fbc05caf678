/*
 * Shows the help page bundled in the app's assets in a WebView with JavaScript, file access and
 * zoom enabled, and closes when the back icon is tapped. onCreate configures the settings before
 * loading the page through loadUrl.
 */
package com.brinenor.aenterprise.ui.testament;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;

public class TestamentHelpActivity extends BaseActivity {
    private WebView webView;
    private ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_pdf);
        back = (ImageView) findViewById(R.id.back);
        webView = (WebView) findViewById(R.id.webview);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Wide viewport plus overview mode scales the page to the screen width; zoom stays
        // available while the on-screen zoom buttons are hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        //添加js的支持
        webSettings.setJavaScriptEnabled(true);
        // 设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        // 使用webview内置的缩放组件
        webSettings.setBuiltInZoomControls(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 设置自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //和setUseWideViewPort(true)一起解决网页自适应问题

        if (webView != null) {
            // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser; the page-finished hook does nothing.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                }
            });

            try {
                loadUrl("file:///android_asset/help.html");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void init() {

    }

    /**
     * Loads the URL and then reloads it at once; a null webView makes the call do nothing.
     */
    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
            webView.reload();
        }
    }
}
