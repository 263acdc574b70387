/*
 * Holder that keeps an option row's name view, check-mark image and remote picture.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

class SelectMutiHolder {
    TextView nameView;
    ImageView checkView;
    RemoteImageView picView;
}
