/*
 * Feeds a grid of categories, one cell per entry, showing each category's picture loaded from its
 * URL and its source name. Cells are recycled through a GridNineHolder kept as the view tag, so
 * findViewById runs only when a cell is first inflated.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10735014.R;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseCategoryVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class GridViewNineAdapter extends BaseAdapter {

    private LayoutInflater mInflater; //得到一个LayoutInfalter对象用来导入布局
    private ArrayList<InfoReleaseCategoryVo> itemList;  //图片地址及标题数组
    private Context context;
    public GridViewNineAdapter(Context context, ArrayList<InfoReleaseCategoryVo> itemList) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.itemList = itemList;
    }


    @Override
    public int getCount() {
        return itemList==null?0:itemList.size(); //返回数组的长度
    }


    @Override
    public Object getItem(int position) {
        // Returns the category at this position, read directly from the list passed to the
        // constructor.
        return itemList.get(position);
    }


    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids do not tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GridNineHolder holder;
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.item_grid_info_nine, null);

            holder = new GridNineHolder();
            holder.picView = (RemoteImageView) convertView.findViewById(R.id.item_info_nine_pic);
            holder.titleView = (TextView) convertView.findViewById(R.id.item_info_nine_title);

            convertView.setTag(holder);
        }else{
            holder = (GridNineHolder) convertView.getTag();
        }
        // The picture and the title are both set on every bind, replacing whatever a recycled cell
        // showed.
        holder.picView.setImageUrl(itemList.get(position).getPicUrl());
        holder.titleView.setText(itemList.get(position).getSourceName());

        return convertView;
    }


}
