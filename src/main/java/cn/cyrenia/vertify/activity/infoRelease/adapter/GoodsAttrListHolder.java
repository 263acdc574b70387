/*
 * Holder for one attribute group row: its title, its arrow and its options grid.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

class GoodsAttrListHolder {
	TextView titleView;
	ImageView arrowView;
	GridView gridView;
}
