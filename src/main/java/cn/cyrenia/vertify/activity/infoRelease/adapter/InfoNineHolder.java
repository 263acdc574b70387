/*
 * Holder for a row that carries two cells side by side. Each One view has a matching Two view, so
 * code that fills one cell must fill the other's set the same way.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

class InfoNineHolder {
    RelativeLayout cellOneLayout, cellTwoLayout;
    RemoteImageView picOneView, picTwoView;
    TextView titleOneView, priceOneView, locationOneView, titleTwoView, priceTwoView, locationTwoView;
    LinearLayout statusOneLayout, statusTwoLayout;
}
