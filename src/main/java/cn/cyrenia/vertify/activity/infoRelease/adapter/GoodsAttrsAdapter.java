/*
 * Holds the option cells shown in one attribute group's grid. notifyDataSetChanged(boolean, List)
 * rebuilds the internal list from the group's options, taking either all of them or at most the
 * first three, and then redraws. Each cell shows the option name, with a background and text color
 * chosen by the option's check flag.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10735014.R;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseTemplateItemVo.InfoReleaseTemplateOptionVo;

import java.util.ArrayList;
import java.util.List;

public class GoodsAttrsAdapter extends BaseAdapter {
	private Context context;
	private List<InfoReleaseTemplateOptionVo> data;
	public GoodsAttrsAdapter(Context context) {
		super();
		// The adapter owns this list. It starts empty and is refilled in place, never replaced.
		this.data = new ArrayList<InfoReleaseTemplateOptionVo>();
		this.context = context;
	}

	@Override
	public int getCount() {
		return data==null?0:data.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsAttrsHolder holder;
		if(convertView==null){
			holder = new GoodsAttrsHolder();
			convertView  = View.inflate(context, R.layout.item_infomation_goods_attr, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.item_infogoodsattr_name);
			convertView.setTag(holder);
		}else{
			holder  = (GoodsAttrsHolder) convertView.getTag();
		}
		
		holder.nameView.setText(data.get(position).getName());
		// Both branches set both the background and the text color, so a recycled cell never keeps
		// the other state's look.
		if (data.get(position).isCheck()) {
			holder.nameView.setBackgroundResource(R.drawable.bg_goodsattrs_check);
			holder.nameView.setTextColor(Color.WHITE);
		}else {
			holder.nameView.setBackgroundResource(R.drawable.bg_goodsattrs_uncheck);
			holder.nameView.setTextColor(Color.GRAY);
		}
		return convertView;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
	
	public void notifyDataSetChanged(boolean isCheckAll,List<InfoReleaseTemplateOptionVo> sourceData){
		// A null or empty source returns early and leaves the current cells as they were, with no
		// redraw.
		if (sourceData == null || sourceData.size() == 0) return;
		// The list is cleared first, so repeated calls replace the contents instead of appending.
		data.clear();
		
		// For example, six options collapsed give cells for indexes 0, 1 and 2, while two options
		// collapsed give only 0 and 1. Each later index is added only when the source is long
		// enough.
		if (isCheckAll) {
			//显示所有项
			data.addAll(sourceData);
		}else {
			//只显示前三项
			
			if (sourceData.size() > 0) {
				data.add(sourceData.get(0));
			}
			if (sourceData.size() >= 2) {
				data.add(sourceData.get(1));
			}
			if (sourceData.size() >= 3) {
				data.add(sourceData.get(2));
			}
		}
		
		// The cells share the option objects of the source list, because add and addAll store
		// references.
		notifyDataSetChanged();
	}
	
}
