/*
 * Turns a list of comment records into list rows. Each row is inflated once, and its child views
 * are cached in a holder kept as the view's tag, so recycled rows skip the lookups. Each bind
 * fills the avatar, the name as passed through PublicUtil.getShieldString, the time, the
 * HTML-rendered content, an optional badge and the praise count, then attaches new listeners to
 * the praise area and the avatar. Both listeners forward this adapter and the row position to one
 * MyClickGood callback, which is read only when a click happens, so setMyClickGood may be called
 * before or after rows are shown.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10735014.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 动态评论列表的adapter
 */
public class DynCommentAdapter extends TempBaseAdapter {
    /**
     * Fetched once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater mInflater; // An inflater is used to convert xml
    // layouts

    private ArrayList<DynCommentReturnVo> itemList;

    /**
     * Null until setMyClickGood is called, and clicks that arrive while it is null do nothing.
     */
    MyClickGood myClickGood;

    public DynCommentAdapter(Context context,
                             ArrayList<DynCommentReturnVo> itemList) {
        super();
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);// This is used to
        // load layouts
        // from xml
        this.itemList = itemList;
    }

    /**
     * @see android.widget.ListAdapter#getCount() Return the number of rows in
     * the list.
     */
    public int getCount() {
        // Reads the current size of the same list object passed to the constructor, so later
        // changes to that list change the count; a null list would throw here.
        return itemList.size();
    }

    /**
     * @see android.widget.ListAdapter#getItem(int) Return the row datas at a
     * specific location.
     * @see android.widget.ListAdapter#getItemId(int) Return the id of a row.
     */
    public Object getItem(int position) {
        return itemList.get(position);
    }

    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    /**
     * @see android.widget.ListAdapter#getView(int, android.view.View,
     * android.view.ViewGroup) Return the view to display for a specific row.
     * position 要显示的项目索引 convertView 可以被重用的View
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        CommentViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the layout root gets no layout params from the list at
            // this point.
            convertView = mInflater.inflate(R.layout.dyn_comment_row, null);
            holder = new CommentViewHolder();
            holder.layout = (LinearLayout) convertView.findViewById(R.id.layout);
            holder.avatar = (RemoteImageView) convertView.findViewById(R.id.img_avatar);
            holder.name = (TextView) convertView.findViewById(R.id.txt_name);
            holder.time = (TextView) convertView.findViewById(R.id.txt_time);
            holder.content = (TextView) convertView.findViewById(R.id.txt_content);
            holder.typeIcon = (TextView) convertView.findViewById(R.id.typeIcon);
            holder.praiseLayout = (RelativeLayout) convertView.findViewById(R.id.layout_praise);
            holder.praiseCount = (TextView) convertView.findViewById(R.id.txt_praise_count);//点赞数

            // Only new views store a holder, so a recycled view's tag is always the holder built
            // for it here.
            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }

        // A null entry skips all binding, so a recycled row keeps whatever the previous row put
        // into it.
        DynCommentReturnVo vo = itemList.get(position);

        if (vo != null) {
            holder.avatar.setDefaultImage(R.drawable.face_default);
            holder.avatar.setImageUrl(vo.getPicUrl());

            holder.name.setText(PublicUtil.getShieldString(vo.getUserName()));
            holder.time.setText(vo.getCreateTime());
            // Content is parsed as HTML, so markup is rendered and entities such as &amp; are
            // decoded.
            holder.content.setText(Html.fromHtml(vo.getContent()));

            // Calling equals on the literal sends a null type to the last branch without throwing.
            // Every branch sets the visibility, so a recycled row never keeps an earlier row's
            // badge.
            if ("1".equals(vo.getStrType())) {
                holder.typeIcon.setVisibility(View.VISIBLE);
                holder.typeIcon.setBackgroundResource(R.drawable.ico_business);
            } else if ("2".equals(vo.getStrType())) {
                holder.typeIcon.setVisibility(View.VISIBLE);
                holder.typeIcon.setBackgroundResource(R.drawable.ico_vip);
            } else {
                holder.typeIcon.setVisibility(View.GONE);
            }

            // A count of 0 or less hides the number, and a count of 3 shows the text 3; both
            // branches set visibility for the same recycling reason as the badge.
            if (vo.getPraiseCount() > 0) {
                holder.praiseCount.setText(vo.getPraiseCount() + "");
                holder.praiseCount.setVisibility(View.VISIBLE);
            } else {
                holder.praiseCount.setVisibility(View.GONE);
            }


            //点赞
            holder.praiseLayout
                    .setOnClickListener(new GoodClickListener(this, position));
            //头像
            holder.avatar.setOnClickListener(new AvatarClickListener(this, position));
        }

        return convertView;
    }

    /**
     * 控制点赞
     *
     */
    private class GoodClickListener implements OnClickListener {

        /**
         * Holds the adapter passed in and the position captured when the row was bound. Each bind
         * builds a new listener, so a reused row always reports its current position.
         */
        private Adapter adapter = null;
        private int position = 0;

        public GoodClickListener(Adapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The field is read at click time, so a callback set after binding is still used.
            if (myClickGood != null) {
                myClickGood.onClick(this.adapter, this.position, v);
            }
        }
    }

    /**
     * 头像
     *
     */
    private class AvatarClickListener implements OnClickListener {

        private Adapter adapter = null;
        private int position = 0;

        public AvatarClickListener(Adapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (myClickGood != null) {
                myClickGood.clickAvatar(this.adapter, this.position, v);
            }
        }
    }

    /**
     * Praise-area taps arrive through onClick and avatar taps through clickAvatar, each with this
     * adapter and the row position, which getItem maps back to the comment record.
     */
    public interface MyClickGood {
        public void onClick(Adapter adapter, int position, View v);//点赞

        public void clickAvatar(Adapter adapter, int position, View v);//头像
    }

    /**
     * Replaces any earlier callback; passing null makes both kinds of click no-ops.
     */
    public void setMyClickGood(MyClickGood myClickGood) {
        this.myClickGood = myClickGood;
    }
}
