/*
 * Holder that keeps a grid cell's remote picture and its title view.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

class GridNineHolder {
    RemoteImageView picView;
    TextView titleView;
}
