/*
 * Each grid gets its own listener bound to one group position. On a tap it reads the group from
 * listAdapter's data, changes the option in place, and hands the group's check flag and option
 * list back to the grid adapter's notifyDataSetChanged.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.view.View;
import android.widget.AdapterView;

import cn.cyrenia.mcd.vo.inforelease.InfoReleaseTemplateItemVo;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseTemplateItemVo.InfoReleaseTemplateOptionVo;

/**
 * A tap on a grid cell flips that option's check in the group at position and redraws the grid.
 * The grid shows the group's options from the first, so the cell index is the option index.
 */
public class GoodsAttrItemClickListener implements AdapterView.OnItemClickListener {
	private GoodsAttrListAdapter listAdapter;
	private int position;
	private GoodsAttrsAdapter gridAdapter;

	public GoodsAttrItemClickListener(GoodsAttrListAdapter listAdapter, int position, GoodsAttrsAdapter gridAdapter) {
		this.listAdapter = listAdapter;
		this.position = position;
		this.gridAdapter = gridAdapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int cell, long id) {
		// Looks the group up on every tap instead of holding it, so it sees any group replaced at
		// that position in listAdapter.data.
		InfoReleaseTemplateItemVo group = listAdapter.data.get(position);
		InfoReleaseTemplateOptionVo option = group.getInfoReleaseTemplateOptionsList().get(cell);
		// A second tap on the same cell restores the flag.
		option.setCheck(!option.isCheck());
		gridAdapter.notifyDataSetChanged(group.isCheck(), group.getInfoReleaseTemplateOptionsList());
	}
}
