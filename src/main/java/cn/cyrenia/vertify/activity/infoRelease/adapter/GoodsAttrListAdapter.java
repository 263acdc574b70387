/*
 * Shows one row per attribute group, with a title, an arrow and a grid of that group's options.
 * Each bind builds a new GoodsAttrsAdapter for the grid and fills it from the group. The group's
 * check flag chooses between showing all options and showing only the first three. Tapping the
 * arrow flips that flag and refills the same grid adapter. Grid taps go to
 * GoodsAttrItemClickListener, which receives this adapter, the row position and the grid adapter.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10735014.R;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseTemplateItemVo;

import java.util.List;

public class GoodsAttrListAdapter extends BaseAdapter {
	private Context context;
	/** Package-private because GoodsAttrItemClickListener reads the groups through the adapter. */
	List<InfoReleaseTemplateItemVo> data;

	public GoodsAttrListAdapter(Context context, List<InfoReleaseTemplateItemVo> data) {
		this.context = context;
		this.data = data;
	}

	@Override
	public int getCount() {
		// A null group list gives no rows.
		return data == null ? 0 : data.size();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		GoodsAttrListHolder holder;
		if(convertView==null){
			holder = new GoodsAttrListHolder();
			convertView  = View.inflate(context, R.layout.item_infomation_goods_attr_list, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.item_infogoodsattr_title);
			holder.arrowView = (ImageView) convertView.findViewById(R.id.item_infogoodsattr_arrow);
			holder.gridView = (GridView) convertView.findViewById(R.id.item_infogoodsattr_grid);
			// A transparent selector stops a tap from drawing the default highlight over the
			// option backgrounds.
			holder.gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
			convertView.setTag(holder);
		}else{
			holder  = (GoodsAttrListHolder) convertView.getTag();
		}
		holder.titleView.setText(data.get(position).getName());
		// A new grid adapter is made on every bind, so a recycled row never keeps the options of
		// the group it showed before.
		final GoodsAttrsAdapter adapter  = new GoodsAttrsAdapter(context);
		
		holder.gridView.setAdapter(adapter);
		// With the flag true, every option of the group appears. With it false, at most the first
		// three appear.
		adapter.notifyDataSetChanged(data.get(position).isCheck(), data.get(position).getInfoReleaseTemplateOptionsList());
		holder.arrowView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The grid is refilled with the negated flag before that same negated value is
				// stored, so the grid and the group stay in step. For example, a collapsed group
				// of five options grows from three cells to five, and the next tap returns it to
				// three.
				adapter.notifyDataSetChanged(!data.get(position).isCheck(), data.get(position).getInfoReleaseTemplateOptionsList());
				data.get(position).setCheck(!data.get(position).isCheck());
			}
		});
		
		holder.gridView.setOnItemClickListener(new GoodsAttrItemClickListener(this, position, adapter));
		return convertView;
	}
}
