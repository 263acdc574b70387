/*
 * View holder that keeps a row's text view and check-mark view for reuse.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CategorySelectorHolder {
    TextView contentView;
    ImageView checkView;
}
