/*
 * WebView that loads the given address, keeps later link navigation inside itself through
 * DetailWebViewClient and has JavaScript turned on.
 */
package com.w.cion.ui.product;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * ClassName : DetailWebView
 * Description : 详情界面WebView
 *
 */
public class DetailWebView extends WebView {

    public DetailWebView(Context context, String url) {
        super(context);

        this.loadUrl(url);
        this.setWebViewClient(new DetailWebViewClient(this));

        //启用支持javascript
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
    }
}
