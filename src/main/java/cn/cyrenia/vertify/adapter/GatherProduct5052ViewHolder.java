/*
 * The same product text views as GatherProduct5051ViewHolder, plus an inner item layout and a
 * separate lineView TextView.
 */
package cn.cyrenia.vertify.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

/** The views of one row of DynGatherProduct5052Adapter. */
public class GatherProduct5052ViewHolder {
    public RelativeLayout rowLayout;
    public LinearLayout itemLayout;
    public TextView lineView, title, soldCount, price, oriPrice, commentCount, activityType;
    public RemoteImageView image;
}
