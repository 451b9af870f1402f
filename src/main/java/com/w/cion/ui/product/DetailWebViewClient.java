/*
 * Keeps clicked links inside the same WebView instead of handing them to another app.
 */
package com.w.cion.ui.product;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DetailWebViewClient extends WebViewClient {
    final DetailWebView webView;

    DetailWebViewClient(DetailWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);

        // Returning true tells WebView the load was handled here.
        return true;
    }
}
