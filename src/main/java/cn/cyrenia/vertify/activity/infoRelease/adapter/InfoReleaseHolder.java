/*
 * Holder for a released-item row: its picture, its text and action views, and its status and more
 * icons.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

class InfoReleaseHolder {
    RemoteImageView picView;
    TextView titleView, reasonView, timeView, deleteView, modifyView, actionView;
    ImageView statusIcon, moreIcon;
}
