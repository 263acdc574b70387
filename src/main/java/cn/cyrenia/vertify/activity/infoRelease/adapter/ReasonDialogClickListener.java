/*
 * Keeps no state, so one instance can serve any dialog, and it ignores which button was pressed.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.content.DialogInterface;

/**
 * OK of the rejection-reason dialog: closes it.
 */
public class ReasonDialogClickListener implements DialogInterface.OnClickListener {

 @Override
 public void onClick(DialogInterface dialog, int which) {
  dialog.dismiss();
 }
}
