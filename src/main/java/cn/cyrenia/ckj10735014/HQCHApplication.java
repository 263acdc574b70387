/*
 * Sets up process-wide state when the app starts and exposes it through public static fields and a
 * few helpers. onCreate fills device values in YYGYContants, builds the client helper and
 * resource-directory generator, stores the instance, creates the image caches, derives the
 * temporary image path, and then starts the Baidu map SDK only if the manifest has a key. The path
 * helpers need mDirGenerator, which onCreate sets. The toast helpers use mainActivity, which
 * nothing here assigns, so they need a live activity stored in it first.
 */
package cn.cyrenia.ckj10735014;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.BitmapCache;
import cn.cyrenia.mcd.util.imge.CacheUtil;
import cn.cyrenia.mcd.util.imge.DrawableCache;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyTempShopMsgVo;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.base.YygyResourceDirGenerator;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.util.ArrayList;

public class HQCHApplication extends Application {
	/**
	 * Assigned in onCreate before the image caches and temporary path are built, so getInstance()
	 * returns non-null from that point on.
	 */
	public static HQCHApplication instance;
	
	public static final String CLIENT_FLAG="10735014"; 
	public static  ClientInitInfoHelpler mHelper;
	public static YygyResourceDirGenerator mDirGenerator;
	
	public static  CacheUtil cacheUtil;
	public static long lastPushTime; //上次推送更新的时间
	/**
	 * 1000*60*2 gives 120000 milliseconds, which is two minutes.
	 */
	public static final int PUSH_TIME=1000*60*2;//更新推送的间隔时间，毫秒
	
	public static String selfJid;	
	public static String currentUserJid;	//记录当前用户的
	public static String currentChatServerJID;//记录当前聊天对象的id	
	public static int XMPP_HAVE_ROSTER_POWER;//是否有s_user表部分字段的权限
	
	public static String PERSIONCENTER_TOP_COLOR;//模块颜色
	
	public static String baseImgCachePath;//选择照片时临时路径
	/**
	 * A static, shared, mutable list that lives for the whole process; nothing here clears it.
	 */
	public static ArrayList<BuyTempShopMsgVo> tempMsgVos = new ArrayList<BuyTempShopMsgVo>();//临时存储购买信息
	
	public static DrawableCache mLocalDrawableCaches;//本地缓存
	public static BitmapCache mNetworktImageCache;//下载的缓存

	public static final String INTERFACE_VERSION="/v2.0";//接口版本
	public static final String DOMAIN="www.platform.example";//应用所在域名
	
	/**  这个标记是config的时间戳*/
	public final static String timeFlag = "2017-11-16 13:36:026";
	public static boolean DEBUG = false;
	public static boolean ISASSIT_VIEW = false;//是否运行于辅助应用中
	public static boolean isLBSopen = true; 

	
	/**并不是时间，其实是为图片缓存准备的标记*/
	public static String lastUpdateTimeFlag = "2010-09-18 19 :25:00.000";

	public static boolean   isTest=false;//是否是测试模式
	public static  String IP_CYRENIA_UPDATE = "http://www.platform.example";
	public static  String IP_CMS= "http://cms.platform.example";
	public static String NEWFORM_SUBMIT="http://www.formsubmit.example";
	public static String CLIENT_FLAG_MOUDLE = "";   		
	
	/**
	 * The server name and the host both default to DOMAIN, but they can be reassigned separately.
	 */
	public static String XMPP_SERVER_NAME = DOMAIN;//用于推送等
	public static String XMPP_SERVER = DOMAIN;
	public static String XMPP_DEVICETYPE = "andorid";
	public static int XMPP_PORT = 5222;
	public static boolean isChatActive = false; //标记聊天是否开始 
	
	
	public static String PERSIONCENTER_DEFAULT_COLOR = "3fc2f9";//会员中心默认颜色
	public static String APP_ICON = "";//配置图标url
	
	public static String IMAGE_CACHE_PATH = "imgcache";//这个是和数据目录之下的
	public static String IMAGE_CACHE_UPLOAD = "upload";
	public String PKGNAME = "cn.cyrenia.ckj10735014";
	
	/**
	 * 用于判断是否有服务项目 true 有 false 没有
	 */
	public static String haveService, haveMsg, haveTieba;

	public static Main mainActivity;


	@Override
	public void onCreate() {
		super.onCreate();

        YYGYContants.IMEI = PublicUtil.getMacAddress(this);
        YYGYContants.VERSION_CODE = PublicUtil.getVersionCode(this,this.getPackageName());
        YYGYContants.PHONE_NUMBER = "";
		mHelper = new ClientInitInfoHelpler(this,CLIENT_FLAG);
		// The helper is asked only while DEBUG is false, so a true value in the field is never
		// turned off.
		if(!DEBUG){
			DEBUG = mHelper.getIsDebug();
		}
		mDirGenerator = YygyResourceDirGenerator.getInstance(CLIENT_FLAG);

		// This must come before the next lines, because the path on the following line calls
		// getInstance(); assigning it later would throw a NullPointerException there.
		instance = this;
		initImageCache();		//初始化缓存
		// With a resource directory of /data/res, this gives /data/res/imgcache/, which ends with
		// a separator so a file name can be appended directly.
		baseImgCachePath = HQCHApplication.getInstance().getResourceDir()+File.separator+IMAGE_CACHE_PATH+File.separator;
		initBaiduMap();
	}

    /**
     * 判断百度地图Key是否存在，有key才加载百度地图
     */
    private void initBaiduMap(){
        try {
            // GET_META_DATA is needed to fill metaData. If the manifest has no meta-data, metaData
            // is null, the next line throws, and the catch block records that there is no key.
            ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            String key = appInfo.metaData.getString("com.baidu.lbsapi.API_KEY");
			/**使用SDK各组件之前初始化context信息，传入ApplicationContext*/
            if(StringUtil.isNotNull(key)){
                // The SDK starts only when StringUtil.isNotNull accepts the key, and HAS_BAIDUKEY
                // records the result for other code to check.
                SDKInitializer.initialize(this);
                YYGYContants.HAS_BAIDUKEY = true;
            }else{
                YYGYContants.HAS_BAIDUKEY = false;
            }
        } catch (Exception e) {
            YYGYContants.HAS_BAIDUKEY = false;
            e.printStackTrace();
        }
    }

	/**
	 * 获得文件的全路径
	 * @param fileName
	 * @return
	 */
	public String getFilePathByName(String fileName){
		// Joins the generator's directory and the name with the platform separator; for example,
		// "a.png" becomes <resourceDir>/a.png.
		StringBuilder sb = new StringBuilder().append(mDirGenerator.getResourceDir()).append(File.separator).append(fileName);	
		
		return sb.toString();
	}
	
	/**
	 * Builds the two in-app caches and CacheUtil first, then configures the Universal Image Loader
	 * singleton.
	 */
	private void initImageCache(){	
		mNetworktImageCache = new BitmapCache();//下过图了
		mLocalDrawableCaches = new DrawableCache();//从asset
		cacheUtil=new CacheUtil(this);   
		
		initUniversalCache(); //universal的初始化
	}
	
	
	
	public File getResourceDir(){
		return mDirGenerator.getResourceDir();
	}
	
	public File getYygyDir(){
		return mDirGenerator.getyygyDir();
	}

	public static HQCHApplication getInstance() {
		return instance;
	}

	/**
	 * 显示提示信息
	 */
	public void initToast(String infor, int show_time) {
		// Uses mainActivity as the context rather than this Application, so mainActivity must be
		// set beforehand.
		Toast.makeText(mainActivity, infor, show_time).show();
	}

	public void initToast(int infor, int show_time) {
		Toast.makeText(mainActivity, infor, show_time).show();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	
	/**
	 * msg is a string resource id. The view is inflated without a parent, and then only the inner
	 * dialog_view layout becomes the dialog content, filling the dialog in both directions.
	 */
	public static Dialog createLoadingDialog(Context context, int msg) {
		// 得到加载view
		View v = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
		TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
		tipTextView.setText(msg);// 设置加载信息
		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog_style);// 创建自定义样式dialog
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
		return loadingDialog;
	}
	
	/**
	 * universal image loader的cache使用
	 */
	private void initUniversalCache() {
		// Uses five threads at lowered priority, 50 MB limits for memory and disk, at most 50 disk
		// files named by MD5 hash, and LIFO order so the newest requests load first. Connecting
		// times out after 5000 ms and reading after 30000 ms.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(HQCHApplication.this)
				.threadPoolSize(5)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.memoryCache(new WeakMemoryCache())
				.memoryCacheSize(50 * 1024 * 1024)
				.diskCacheSize(50 * 1024 * 1024)
				.diskCacheFileCount(50)
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				 .tasksProcessingOrder(QueueProcessingType.LIFO)
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
				.imageDownloader(new BaseImageDownloader(HQCHApplication.this,5 * 1000, 30 * 1000)) // connectTimeout (5 s), readTimeout (30 s) 超时时间
				.build();
	    // Initialize ImageLoader with configuration. Do it once.
		ImageLoader.getInstance().init(config);
	}
}
