/*
 * Public fields so an adapter in any package can fill them. The five text parts, including
 * typeIcon and praiseCount, are plain TextViews.
 */
package cn.cyrenia.vertify.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

/** The views of one row of DynCommentAdapter. */
public class CommentViewHolder {
    public LinearLayout layout;
    public RemoteImageView avatar;
    public TextView name, time, content, typeIcon, praiseCount;
    public RelativeLayout praiseLayout;
}
