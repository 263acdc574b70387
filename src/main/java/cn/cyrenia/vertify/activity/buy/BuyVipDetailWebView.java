/*
 * Shows a membership-card purchase page in a WebView for the group id passed in the launching
 * intent. onCreate sets the layout and reads that id, then initWidget binds the views, hides the
 * progress bar, makes the back button close the screen and calls initWebView. initWebView builds
 * the page address from the CMS host, user id and group id, configures the WebView and loads the
 * page.
 */
package cn.cyrenia.vertify.activity.buy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10735014.HQCHApplication;
import cn.cyrenia.ckj10735014.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.vertify.activity.BaseAct;

public class BuyVipDetailWebView extends BaseAct {

	private Button btn_back;
	private String groupId;
	private WebView mWebView;
	private String url;
	private ProgressBar progressBar;
	private RelativeLayout rl_root;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_vip_webview);
		// A missing extra leaves this null, and string concatenation in initWebView then writes
		// the text null into the URL.
		groupId = getIntent().getStringExtra("groupId");

		initWidget();
	}
	
	private void initWidget(){
		btn_back=(Button) findViewById(R.id.comn_back_btn);
		mWebView = (WebView)findViewById(R.id.buy_vip_webview_wv);
		progressBar=(ProgressBar) findViewById(R.id.buy_vip_progressBar);
		
		// Nothing in this class shows it again; other code reaches it through getProgressBar.
		progressBar.setVisibility(View.GONE);
		
		ButtonColorFilter.setButtonFocusChanged(btn_back);
		btn_back.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		initWebView();
	}
	
	/**
	 * Returns null if called before initWidget has run.
	 */
	public static ProgressBar getProgressBar(BuyVipDetailWebView target) {
		return target.progressBar;
	}
	
	private void initWebView() {

		// For example, a groupId of 7 ends the address with &groupId=7.
		url = HQCHApplication.IP_CMS + "/cms/activity_memberCard.action?appId=YOUR_APP_ID&userId="
				+ getInfo().getUserId() 
				+ "&groupId=" + groupId;
		
		rl_root=(RelativeLayout) findViewById(R.id.buy_vip_webview_rlroot);
		FunctionPublic.setBackgroundColor(
				HQCHApplication.PERSIONCENTER_TOP_COLOR, rl_root);
		
		// Together with clearCache(true) below, each load fetches the page fresh from the server.
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebView.getSettings().setJavaScriptEnabled(true); // 这么设置浏览器才能显示js特效。
		mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
		mWebView.requestFocus();
		mWebView.clearCache(true);
		mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
		mWebView.getSettings().setAllowFileAccess(true); // 设置允许访问文件数据
		// Both clients get this activity so their callbacks can act on it.
		mWebView.setWebViewClient(new BuyVipWebViewClient(this));
		mWebView.setWebChromeClient(new BuyVipWebChromeClient(this));
		mWebView.loadUrl(url);
	}

}
