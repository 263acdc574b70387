/*
 * Holder that keeps the name view of one option cell in the grid.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.widget.TextView;

class GoodsAttrsHolder {
	TextView nameView;
}
