/*
 * Pairs with BuyVipWebChromeClient on the same BuyVipDetailWebView and shares its progress bar
 * through the static getProgressBar.
 */
package cn.cyrenia.vertify.activity.buy;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The VIP-card page's WebViewClient: links stay inside the WebView, and the progress bar is hidden
 * when a page has finished.
 */
public class BuyVipWebViewClient extends WebViewClient {
	private final BuyVipDetailWebView activity;

	public BuyVipWebViewClient(BuyVipDetailWebView activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// Returning true after loadUrl tells the WebView the app has handled the url, so no
		// outside browser opens.
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		BuyVipDetailWebView.getProgressBar(activity).setVisibility(View.GONE);
	}
}
