/*
 * Lists selectable category options as text rows. Each row shows only the option's content. The
 * check image in the row layout is hidden when the row is inflated, and this adapter never shows
 * it again. Rows are recycled through a CategorySelectorHolder stored as the view tag.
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

import java.util.ArrayList;

public class InfoCategorySelectorAdapter extends BaseAdapter {

    private LayoutInflater mInflater; //得到一个LayoutInfalter对象用来导入布局
    private ArrayList<ItemOptions> itemList;
    private Context context;
    public InfoCategorySelectorAdapter(Context context, ArrayList<ItemOptions> itemList) {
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
        // Returns the option object itself, so an item-click handler can read the option by
        // position.
        return itemList.get(position);
    }


    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CategorySelectorHolder holder;
        if (convertView == null){
            //获得list_item布局
            convertView = mInflater.inflate(R.layout.item_category_selector, null);
            //得到布局中的ImageView和TextView ，并设置给holder

            holder = new CategorySelectorHolder();
            holder.contentView = (TextView) convertView.findViewById(R.id.item_category_selector_content);

            holder.checkView = (ImageView) convertView.findViewById(R.id.item_category_selector_check);
            // The check image is hidden only at inflate time. Nothing here makes it visible, so
            // recycled rows keep it hidden too.
            holder.checkView.setVisibility(View.GONE);
            //将holder绑定到convertView
            convertView.setTag(holder);
        }else{
            holder = (CategorySelectorHolder) convertView.getTag();
        }
        // Only the text changes from one bind to the next.
        holder.contentView.setText(itemList.get(position).getContent());

        return convertView;
    }
}
