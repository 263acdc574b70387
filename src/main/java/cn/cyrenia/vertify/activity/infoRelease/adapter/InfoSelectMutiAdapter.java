/*
 * Shows options as a multi-select list. Each row has the option text, a check image drawn from the
 * option's select flag and, when showPic is "1", a picture. Tapping the check image flips that
 * flag on the option itself and redraws the image at once, without a full refresh. It then tells
 * the listener set through setClickListenner the row position.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10735014.R;
import cn.cyrenia.mcd.vo.inforelease.ItemOptions;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class InfoSelectMutiAdapter extends BaseAdapter {

    private LayoutInflater mInflater; //得到一个LayoutInfalter对象用来导入布局
    private ArrayList<ItemOptions> itemList;  //图片地址及标题数组
    /**
     * "1" shows the picture in every row. Any other value, null included, hides it.
     */
    private String showPic;
    private Context context;
    public InfoSelectMutiAdapter(Context context, ArrayList<ItemOptions> itemList, String showPic) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.itemList = itemList;
        this.showPic = showPic;
    }


    @Override
    public int getCount() {
        return itemList==null?0:itemList.size(); //返回数组的长度
    }


    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }


    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SelectMutiHolder holder;
        if (convertView == null){
            //获得list_item布局
            convertView = mInflater.inflate(R.layout.item_select_multi, null);
            //得到布局中的ImageView和TextView ，并设置给holder
            holder = new SelectMutiHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.item_select_multi_name);
            holder.checkView = (ImageView) convertView.findViewById(R.id.item_select_multi_check);
            holder.picView = (RemoteImageView) convertView.findViewById(R.id.item_select_multi_pic);

            // Visibility is decided only at inflate time. That is enough because showPic is set
            // only in the constructor.
            if("1".equals(showPic)){
                holder.picView.setVisibility(View.VISIBLE);
            }else{
                holder.picView.setVisibility(View.GONE);
            }
            //将holder绑定到convertView
            convertView.setTag(holder);
        }else{
            holder = (SelectMutiHolder) convertView.getTag();
        }
        holder.nameView.setText(itemList.get(position).getContent());


        // Both branches set the image, so a recycled row shows the state of the option it now
        // holds.
        if(itemList.get(position).isSelect()){
            holder.checkView.setBackgroundResource(R.drawable.check_true);
        }else{
            holder.checkView.setBackgroundResource(R.drawable.check_false);
        }

        // The picture URL is set on every bind, even when the picture is hidden.
        holder.picView.setImageUrl(itemList.get(position).getPicUrl());

        // A new listener on each bind captures this row's check view and position, so a recycled
        // row never toggles the option it showed earlier.
        holder.checkView.setOnClickListener(new onCheckBoxClick(holder.checkView, position));
        return convertView;
    }

    /**
     * Flips the option's select flag, redraws its check mark and tells clickListenner, when set.
     */
    class onCheckBoxClick implements View.OnClickListener {
        /**
         * The check image of the row this listener was created for.
         */
        ImageView checkView;
        /**
         * The index of the option in itemList.
         */
        int position;
        public onCheckBoxClick(ImageView checkView, int position) {
            this.checkView = checkView;
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            ItemOptions option = itemList.get(position);
            // The flag is stored on the ItemOptions object in the list passed to the constructor,
            // so the caller sees selections in its own list.
            option.setSelect(!option.isSelect());
            checkView.setBackgroundResource(option.isSelect() ? R.drawable.check_true : R.drawable.check_false);
            // The listener is optional, and the toggle and redraw happen without it.
            if (clickListenner != null) {
                clickListenner.onClick(position);
            }
        }
    }

    /**
     * When this is null, taps only toggle and redraw.
     */
    InfoCheckBoxClickListenner clickListenner;
    public void setClickListenner(InfoCheckBoxClickListenner clickListenner) {
        this.clickListenner = clickListenner;
    }
}
