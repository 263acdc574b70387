/*
 * Reads both extras from the launching intent. A missing title shows empty text, and the back
 * button only finishes the activity.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import cn.cyrenia.ckj10735014.R;
import cn.cyrenia.vertify.activity.BaseAct;

/**
 * An info item's page: the "title" extra in the header and the "url" extra in a WebView.
 */
public class InfoDetailWebActivity extends BaseAct {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to run before the findViewById calls below, which would otherwise return null.
		setContentView(R.layout.info_detail_web);
		((TextView) findViewById(R.id.info_detail_title)).setText(getIntent().getStringExtra("title"));
		((Button) findViewById(R.id.comn_back_btn)).setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		WebView webView = (WebView) findViewById(R.id.info_detail_wv);
		// A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
		// browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
