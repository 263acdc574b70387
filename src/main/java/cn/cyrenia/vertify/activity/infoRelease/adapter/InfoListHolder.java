/*
 * Holder for one list row: two remote pictures, five text views and the status layout.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

class InfoListHolder {
    RemoteImageView picView, memberPicView;
    TextView titleView, memberNameView, priceView, locationView, detailView;
    LinearLayout statusLayout;
}
