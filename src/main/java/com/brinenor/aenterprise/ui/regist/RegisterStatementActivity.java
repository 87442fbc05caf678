/*
 * Shows the terms page in a WebView. When the screen is opened with the first-launch flag, it also
 * offers an agree button that records consent and moves on to LoginActivity. onCreate wires up the
 * views, chooses the page address from SeverConfig.AppStyle, configures the WebView and loads the
 * page through loadUrl. The back icon simply closes the screen.
 */
package com.brinenor.aenterprise.ui.regist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.ui.login.LoginActivity;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;

import org.xutils.x;

public class RegisterStatementActivity extends Activity {
    private ImageView back;
    private WebView webView;
    /**
     * Read from the firstOpenApp extra. It defaults to false when the extra is missing, which
     * hides the agree button.
     */
    boolean isFirstOpenApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_certificate_layout);
        x.view().inject(this);
        back = (ImageView) findViewById(R.id.back);
        webView = (WebView) findViewById(R.id.webview);
        Button btn_agree = (Button) findViewById(R.id.btn_agree);
        isFirstOpenApp = getIntent().getBooleanExtra("firstOpenApp",false);
        if (isFirstOpenApp){
            btn_agree.setVisibility(View.VISIBLE);
        }else {
            btn_agree.setVisibility(View.GONE);
        }
        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores isconceal as true before LoginActivity opens. finish then removes this
                // screen, so pressing back from the login screen does not return here.
                SharedPreferencesUtils.setParam(RegisterStatementActivity.this, "isconceal", true);
                Intent intent = new Intent(RegisterStatementActivity.this, LoginActivity.class);
                RegisterStatementActivity.this.startActivity(intent);
                finish();
            }
        });
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 将图片调整到适合webview的大小
        setting.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        setting.setLoadWithOverviewMode(true);
        // 不显示缩放按钮
        setting.setDisplayZoomControls(false);
        setting.setJavaScriptEnabled(true);
        setting.setAllowFileAccess(true);
        setting.setBuiltInZoomControls(true);
        setting.setSupportZoom(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // In the fallback case the path is appended directly to WEBURL_HOST, so that value must
        // end with a separator.
        final String host = SeverConfig.WEBURL_HOST;
        String url;
        // JHYW uses a fixed remote page, YGZ uses a page bundled in the app's assets, and any
        // other style uses a page on the server host.
        if ("JHYW".equals(SeverConfig.AppStyle)){
            url = "http://terms-host.example:23141/static/tos.html";
        }else if ("YGZ".equals(SeverConfig.AppStyle)){
            url = "file:///android_asset/ygz_argment.html";
        }else{
            url = host+"static/tos.html";
        }
        if (webView!=null){
            // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {

                }
            });
            // Load errors are printed and swallowed, so the back listener below is still
            // registered.
            try {
                loadUrl(url);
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
    /**
     * Loads the given address and then reloads it. It does nothing if the WebView was not found in
     * the layout.
     */
    public void loadUrl(String url) {
        if (webView!=null){
            webView.loadUrl(url);
            webView.reload();
        }
    }
}
