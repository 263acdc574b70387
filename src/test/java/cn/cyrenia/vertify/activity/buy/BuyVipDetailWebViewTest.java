/*
 * Robolectric tests for the VIP-card web page, each opened through open, which first stores a
 * signed-in user id and then passes the optional groupId extra. They check the URL the page loads,
 * how its progress bar follows the WebChromeClient, the header colour taken from a static
 * HQCHApplication field, and the back button's press feedback and close. The after-hook clears
 * that static colour so one test's value cannot reach another.
 */
package cn.cyrenia.vertify.activity.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import cn.cyrenia.ckj10735014.HQCHApplication;
import cn.cyrenia.ckj10735014.R;
import cn.cyrenia.vertify.activity.BaseAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The VIP-card page, started as the app starts it, for a signed-in member. */
@RunWith(RobolectricTestRunner.class)
public class BuyVipDetailWebViewTest {

    @After
    public void resetColor() {
        HQCHApplication.PERSIONCENTER_TOP_COLOR = null;
    }

    private BuyVipDetailWebView open(String groupId) {
        // The page reads the user id from the member preferences, so the id is written before the
        // activity is built. Using commit rather than apply makes the value visible at once.
        RuntimeEnvironment.getApplication().getSharedPreferences(BaseAct.MEMBER_PREFS, Context.MODE_PRIVATE)
                .edit().putString(BaseAct.KEY_USER_ID, "u1").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyVipDetailWebView.class);
        // A null groupId leaves the extra out entirely, which lets withoutGroupIdTheUrlSaysNull
        // see the literal null in the URL.
        if (groupId != null) {
            intent.putExtra("groupId", groupId);
        }
        return Robolectric.buildActivity(BuyVipDetailWebView.class, intent).setup().get();
    }

    @Test
    public void pageLoadsTheMemberCardAndFollowsItsProgress() {
        BuyVipDetailWebView page = open("g1");
        WebView webView = (WebView) page.findViewById(R.id.buy_vip_webview_wv);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("http://cms.platform.example/cms/activity_memberCard.action?appId=YOUR_APP_ID&userId=u1&groupId=g1",
                shadow.getLastLoadedUrl());

        ProgressBar bar = (ProgressBar) page.findViewById(R.id.buy_vip_progressBar);
        assertEquals(View.GONE, bar.getVisibility());
        // Progress below 100 shows the bar with that value, here 40. Progress 100 hides it again.
        shadow.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
        // Progress 70 would show the bar, but onPageFinished hides it regardless, so the bar is
        // gone once the page ends even when the last report fell short of 100.
        shadow.getWebChromeClient().onProgressChanged(webView, 70);
        shadow.getWebViewClient().onPageFinished(webView, shadow.getLastLoadedUrl());
        assertEquals(View.GONE, bar.getVisibility());

        // Returning true means the client handled the link itself, loading it into the same
        // WebView, where it becomes the new last loaded URL.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "http://cms.platform.example/next"));
        assertEquals("http://cms.platform.example/next", shadow.getLastLoadedUrl());
    }

    @Test
    public void withoutGroupIdTheUrlSaysNull() {
        WebView webView = (WebView) open(null).findViewById(R.id.buy_vip_webview_wv);
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("&userId=u1&groupId=null"));
    }

    @Test
    public void headerTakesTheTopColourOnlyWhenSet() {
        View header = open("g1").findViewById(R.id.buy_vip_webview_rlroot);
        // With no colour set, the header keeps its default 0xFF3FC2F9. Setting ff8800 gives opaque
        // 0xFFFF8800, so the six hex digits are read with full alpha.
        assertEquals(0xFF3FC2F9, ((ColorDrawable) header.getBackground()).getColor());
        HQCHApplication.PERSIONCENTER_TOP_COLOR = "ff8800";
        header = open("g1").findViewById(R.id.buy_vip_webview_rlroot);
        assertEquals(0xFFFF8800, ((ColorDrawable) header.getBackground()).getColor());
    }

    @Test
    public void backButtonDarkensWhilePressedAndCloses() {
        BuyVipDetailWebView page = open("g1");
        Button back = (Button) page.findViewById(R.id.comn_back_btn);
        // ACTION_DOWN adds a colour filter to the back button's background and ACTION_UP removes
        // it. The finish only shows after the main looper runs the click that the release posts.
        back.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertNotNull(back.getBackground().getColorFilter());
        back.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertNull(back.getBackground().getColorFilter());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
