/*
 * Binds info listings to single-column rows. Each row shows a picture, the poster's avatar and
 * name, the title, price and location, an optional detail line and a status banner. Views are
 * found once per inflated row and kept in an InfoListHolder tag. Every bind rewrites each field,
 * including clearing empty ones, so a recycled row carries nothing over from its previous item.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10735014.R;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.inforelease.InfoListBaseVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class InfoListAdapter extends BaseAdapter {

    private LayoutInflater mInflater; //得到一个LayoutInfalter对象用来导入布局
    private ArrayList<InfoListBaseVo> itemList;  //图片地址及标题数组
    private Context context;
    public InfoListAdapter(Context context, ArrayList<InfoListBaseVo> itemList) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.itemList = itemList;
    }


    @Override
    public int getCount() {
        // A null list gives no rows.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        InfoListHolder holder;
        if (convertView == null){
            //获得list_item布局
            convertView = mInflater.inflate(R.layout.item_info_list_layout, null);
            //得到布局中的ImageView和TextView ，并设置给holder
            holder = new InfoListHolder();
            holder.picView = (RemoteImageView) convertView.findViewById(R.id.item_info_list_layout_pic);

            holder.memberPicView = (RemoteImageView) convertView.findViewById(R.id.item_info_list_headpic);

            holder.titleView = (TextView) convertView.findViewById(R.id.item_info_list_layout_title);
            holder.memberNameView = (TextView) convertView.findViewById(R.id.item_info_list_nickname);//nickname
            holder.priceView = (TextView) convertView.findViewById(R.id.item_info_list_layout_price);
            holder.locationView = (TextView) convertView.findViewById(R.id.item_info_list_layout_location);

            holder.statusLayout = (LinearLayout) convertView.findViewById(R.id.item_info_list_layout_status);

            holder.detailView = (TextView) convertView.findViewById(R.id.item_info_list_layout_detail);


            //将holder绑定到convertView
            convertView.setTag(holder);
        }else{
            holder = (InfoListHolder) convertView.getTag();
        }
        // The item is read once and used for every field below.
        InfoListBaseVo vo = itemList.get(position);
        holder.picView.setImageUrl(vo.getPicUrl());
        holder.memberPicView.setImageUrlRound(vo.getMemberPicUrl(), 24);
        // Appending "" turns the value into a String for setText, so a null title shows as the
        // text null. The name and location lines below behave the same way.
        holder.titleView.setText(vo.getTitle()+"");

        // The price is prefixed with the yuan sign, so "25" shows as "¥25". When the price is
        // empty the field is cleared, so a recycled row does not keep another item's price.
        if(StringUtil.isNotNull(vo.getPrice())){
            holder.priceView.setText("¥"+vo.getPrice());
        }else{
            holder.priceView.setText("");
        }

        holder.memberNameView.setText(vo.getMemberName()+"");

        holder.locationView.setText(vo.getLocation()+"");

        // Only status "2" shows the banner. Any other value, null included, hides it, because
        // equals is called on the literal.
        if("2".equals(vo.getStatus())){ //已下架
            holder.statusLayout.setVisibility(View.VISIBLE);
        }else{
            holder.statusLayout.setVisibility(View.GONE);
        }

        // As with the price, an empty detail clears the field, so the row does not keep a recycled
        // row's detail text.
        if(StringUtil.isNotNull(vo.getListShowDetail())){
            holder.detailView.setText(vo.getListShowDetail()+"");
        }else{
            holder.detailView.setText("");
        }


        return convertView;
    }


}
