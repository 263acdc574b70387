/*
 * Robolectric tests that start the app's Application and the Main activity, then check the global
 * state that startup leaves behind: singletons, constants, caches, storage folders, toasts and the
 * loading dialog. Most checks read static fields of HQCHApplication and YYGYContants, so a value
 * written by one test stays in place for the next unless it is reset.
 */
package cn.cyrenia.ckj10735014;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** The app as the manifest starts it: HQCHApplication, then the launcher screen Main. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * DEBUG is static and startKeepsDebugAlreadyOnAndTakesABaiduKey sets it by hand, so restoring
     * false keeps that value out of later tests.
     */
    @After
    public void resetDebug() {
        HQCHApplication.DEBUG = false;
    }

    @Test
    public void startBootsTheAppAndOpensMain() throws Exception {
        HQCHApplication app = (HQCHApplication) RuntimeEnvironment.getApplication();
        Main main = Robolectric.buildActivity(Main.class).setup().get();

        assertSame(app, HQCHApplication.getInstance());
        assertSame(main, HQCHApplication.mainActivity);
        assertEquals(14, YYGYContants.VERSION_CODE);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // IMEI is expected to hold the Wi-Fi MAC address that the shadow WifiManager reports, not
        // a phone identifier.
        assertEquals(wifi.getConnectionInfo().getMacAddress(), YYGYContants.IMEI);
        assertFalse(HQCHApplication.DEBUG);
        assertTrue(ImageLoader.getInstance().isInited());
        assertTrue(HQCHApplication.mNetworktImageCache != null && HQCHApplication.mLocalDrawableCaches != null
                && HQCHApplication.cacheUtil != null);
        // The image cache path is the client resource folder plus imgcache, and it ends in a
        // separator.
        assertEquals(app.getResourceDir() + File.separator + "imgcache" + File.separator, HQCHApplication.baseImgCachePath);
        assertFalse(YYGYContants.HAS_BAIDUKEY);
    }

    @Test
    public void startKeepsDebugAlreadyOnAndTakesABaiduKey() throws Exception {
        HQCHApplication app = (HQCHApplication) RuntimeEnvironment.getApplication();
        HQCHApplication.DEBUG = true;
        // Puts a Baidu API key into the app's manifest meta-data before onCreate runs again, so
        // HAS_BAIDUKEY can turn true and the map SDK receives the application as its context.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("com.baidu.lbsapi.API_KEY", "key");
        // onCreate runs a second time on the application that has already started. DEBUG was set
        // to true first, so the assertion checks that startup keeps it on rather than forcing it
        // back to false.
        app.onCreate();

        assertTrue(HQCHApplication.DEBUG);
        assertTrue(YYGYContants.HAS_BAIDUKEY);
        assertSame(app, ReflectionHelpers.getStaticField(SDKInitializer.class, "context"));
    }

    @Test
    public void filePathsLieInTheClientFoldersOnStorage() {
        HQCHApplication app = HQCHApplication.getInstance();
        assertEquals(new File(app.getYygyDir(), HQCHApplication.CLIENT_FLAG), app.getResourceDir());
        assertTrue(app.getYygyDir().isDirectory() && app.getResourceDir().isDirectory());
        // getFilePathByName joins the resource folder and the name with one separator, so a.png
        // becomes the resource folder path, a separator, then a.png.
        assertEquals(app.getResourceDir() + File.separator + "a.png", app.getFilePathByName("a.png"));
    }

    @Test
    public void toastsShowThroughMain() {
        // Main is set up first because the toasts are shown through it.
        Robolectric.buildActivity(Main.class).setup();
        HQCHApplication.getInstance().initToast("saved", Toast.LENGTH_SHORT);
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        HQCHApplication.getInstance().initToast(R.string.btn_ok, Toast.LENGTH_SHORT);
        // The resource-id overload resolves R.string.btn_ok to its text, which in the default
        // resources is 确定.
        assertEquals("确定", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadingDialogShowsItsMessage() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        Dialog dialog = HQCHApplication.createLoadingDialog(main, R.string.app_name);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.app_name), ((TextView) dialog.findViewById(R.id.tipTextView)).getText().toString());
    }
}
