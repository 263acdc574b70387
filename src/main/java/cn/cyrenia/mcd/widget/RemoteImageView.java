/*
 * An ImageView that routes every load through the shared ImageLoader with options built on each
 * call. The displayer passed in decides between plain and rounded output. The default resource has
 * to be set before a url is given for it to serve as the placeholder.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

/**
 * An ImageView that loads its picture from a url through the universal image loader, showing the
 * default image until the url loads and when it fails.
 */
public class RemoteImageView extends ImageView {
	/**
	 * Stays 0 until setDefaultImage is called. Options read this value at display time, so a
	 * change affects only later loads.
	 */
	private int defaultImage;

	public RemoteImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDefaultImage(int resId) {
		defaultImage = resId;
		// Shows the default at once, before any url is given.
		setImageResource(resId);
	}

	public void setImageUrl(String url) {
		display(url, new SimpleBitmapDisplayer());
	}

	/** As setImageUrl, with corners of the given radius in pixels. */
	public void setImageUrlRound(String url, int radius) {
		// The radius goes straight to RoundedBitmapDisplayer with no dp conversion. For example,
		// FunctionPublic.getConvertValue(8) gives 16 px at density 2.
		display(url, new RoundedBitmapDisplayer(radius));
	}

	private void display(String url, BitmapDisplayer displayer) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(defaultImage)
				.showImageForEmptyUri(defaultImage)
				.showImageOnFail(defaultImage)
				.displayer(displayer)
				.build();
		ImageLoader.getInstance().displayImage(url, this, options);
	}
}
