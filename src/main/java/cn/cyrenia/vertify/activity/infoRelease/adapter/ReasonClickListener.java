/*
 * Opens a dialog titled "驳回原因" holding the reason of one InfoReleaseListAdapter row, read from the
 * adapter's list at tap time. An empty reason shows nothing.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.view.View;

import cn.cyrenia.ckj10735014.R;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.widget.DialogShowTxt;

public class ReasonClickListener implements View.OnClickListener {//显示驳回原因
 final InfoReleaseListAdapter adapter;
 final int position;

 /**
  * InfoReleaseListAdapter builds a new listener on each bind with the row's current position.
  */
 ReasonClickListener(InfoReleaseListAdapter adapter, int position) {
  this.adapter = adapter;
  this.position = position;
 }

 @Override
 public void onClick(View v) {
  if(StringUtil.isNotNull(adapter.itemList.get(position).getReason())) {
   new DialogShowTxt.Builder(adapter.context).setTitle("驳回原因").setMessage(adapter.itemList.get(position).getReason()+"").setPositiveButton(R.string.btn_ok, new ReasonDialogClickListener()).create().show();
  }
 }
}
