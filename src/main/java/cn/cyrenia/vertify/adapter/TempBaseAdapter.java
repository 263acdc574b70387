package cn.cyrenia.vertify.adapter;

import android.widget.BaseAdapter;

/**
 * The base of the dynamic lists' adapters.
 */
public abstract class TempBaseAdapter extends BaseAdapter {
}
