/*
 * Keeps a reference to the BuyVipDetailWebView activity and fetches its progress bar through the
 * static getProgressBar on every progress event.
 */
package cn.cyrenia.vertify.activity.buy;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * The VIP-card page's WebChromeClient: the progress bar shows the page's progress below 100 and is
 * hidden at 100.
 */
public class BuyVipWebChromeClient extends WebChromeClient {
	private final BuyVipDetailWebView activity;

	public BuyVipWebChromeClient(BuyVipDetailWebView activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		ProgressBar progressBar = BuyVipDetailWebView.getProgressBar(activity);
		// At 100 the bar is hidden. BuyVipWebViewClient also hides it when the page finishes, so
		// either event ends the display.
		if (newProgress < 100) {
			progressBar.setVisibility(View.VISIBLE);
			// Values 0 to 99 go to the bar unchanged, so the bar's maximum must be 100 for the
			// fill to match.
			progressBar.setProgress(newProgress);
		} else {
			progressBar.setVisibility(View.GONE);
		}
		super.onProgressChanged(view, newProgress);
	}
}
