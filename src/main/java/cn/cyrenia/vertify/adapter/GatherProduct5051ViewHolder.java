/*
 * Public view references for one product row: one TextView for each DynProductReturnVo text value,
 * plus the row container.
 */
package cn.cyrenia.vertify.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

/** The views of one row of DynGatherProduct5051Adapter. */
public class GatherProduct5051ViewHolder {
    public RelativeLayout row;
    public RemoteImageView image;
    public TextView title, soldCount, price, oriPrice, commentCount, activityType;
}
