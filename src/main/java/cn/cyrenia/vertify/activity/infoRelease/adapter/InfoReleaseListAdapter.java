/*
 * Shows the user's own posted listings, one row each, with picture, title, publish time, an
 * optional reason line and a status icon. The audit status picks the icon, which of the delete,
 * modify, action and more controls appear, and what the action button says and does. The buttons
 * report the row position to the MyReleaseInterface set through setReleaseInterface. An active
 * listing's refresh asks for confirmation first, and the reason line opens ReasonClickListener.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10735014.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.inforelease.InfoMyReleaseVo;
import cn.cyrenia.mcd.widget.OurDialog;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class InfoReleaseListAdapter extends BaseAdapter {

    private LayoutInflater mInflater; //得到一个LayoutInfalter对象用来导入布局
    /**
     * itemList and context are package-private because ReasonClickListener reads both.
     */
    ArrayList<InfoMyReleaseVo> itemList;  //图片地址及标题数组
    Context context;
    public InfoReleaseListAdapter(Context context, ArrayList<InfoMyReleaseVo> itemList) {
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
        return itemList.get(position);
    }


    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final InfoReleaseHolder holder;
        if (convertView == null){
            //获得list_item布局
            convertView = mInflater.inflate(R.layout.item_info_release_layout, null);
            //得到布局中的ImageView和TextView ，并设置给holder
            holder = new InfoReleaseHolder();

            holder.picView = (RemoteImageView) convertView.findViewById(R.id.item_info_release_layout_pic);
            holder.titleView = (TextView) convertView.findViewById(R.id.item_info_release_layout_title);
            holder.statusIcon = (ImageView) convertView.findViewById(R.id.item_info_release_layout_icon);
            holder.reasonView = (TextView) convertView.findViewById(R.id.item_info_release_layout_reason);
            holder.timeView = (TextView) convertView.findViewById(R.id.item_info_release_layout_time);
            holder.deleteView = (TextView) convertView.findViewById(R.id.item_info_release_layout_delete);
            holder.modifyView = (TextView) convertView.findViewById(R.id.item_info_release_layout_modify);
            holder.actionView = (TextView) convertView.findViewById(R.id.item_info_release_layout_action);
            holder.moreIcon = (ImageView) convertView.findViewById(R.id.item_info_release_layout_moreicon);

            //将holder绑定到convertView
            convertView.setTag(holder);
        }else{
            holder = (InfoReleaseHolder) convertView.getTag();
        }
        InfoMyReleaseVo vo = itemList.get(position);
        holder.picView.setImageUrl(vo.getPicUrl());
        holder.titleView.setText(vo.getTitle()+"");

        // This sets the reason line's visibility from whether a reason exists. Each status case
        // below sets that visibility again, so this choice stands only for status values the
        // switch does not match.
        if(StringUtil.isNotNull(vo.getReason())){
            holder.reasonView.setVisibility(View.VISIBLE);
            holder.reasonView.setText(vo.getReason()+"");
        }else{
            holder.reasonView.setVisibility(View.INVISIBLE);
        }

        // The audit status string is converted to an int and matched against 0 to 5. Any other
        // value falls into default, which changes nothing, so a recycled row keeps its previous
        // icon and buttons.
        switch (FunctionPublic.str2int(vo.getAuditStatus())) {
            // Only delete is shown. The action, modify and more controls are all hidden.
            case 0:  //待审核
                holder.statusIcon.setImageResource(R.drawable.icon_info_release_pre);
                holder.deleteView.setVisibility(View.VISIBLE);
                holder.actionView.setVisibility(View.GONE);
                holder.modifyView.setVisibility(View.GONE);
                holder.moreIcon.setVisibility(View.GONE);
                holder.reasonView.setVisibility(View.INVISIBLE);
                break;
            case 1:  //有效信息
                holder.statusIcon.setImageResource(R.drawable.icon_info_release_success);

                // The action becomes a refresh that first shows a confirmation dialog. Only the
                // positive button calls refreshCell. Cancel passes a null listener, so it just
                // closes the dialog.
                holder.actionView.setText("刷新");
                holder.actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new OurDialog.Builder(context).setMessage("刷新信息将重新排序，您要立即刷新吗？").setTitle("刷新")
                                .setNegativeButton(R.string.btn_cancel, null).setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                releaseInterface.refreshCell(position);
                                dialog.dismiss();
                            }
                        }).createTwoBtn().show();
                    }
                });

                holder.deleteView.setVisibility(View.VISIBLE);
                holder.modifyView.setVisibility(View.VISIBLE);
                holder.actionView.setVisibility(View.VISIBLE);
                holder.moreIcon.setVisibility(View.VISIBLE);
                holder.reasonView.setVisibility(View.INVISIBLE);
                break;
            // The action opens modify. Delete and modify are hidden, and the reason line is shown.
            case 2: //已下架(驳回)
                holder.statusIcon.setImageResource(R.drawable.icon_info_release_overdue);
                holder.actionView.setText("修改");
                holder.actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        releaseInterface.modifyCell(position);
                    }
                });
                holder.deleteView.setVisibility(View.GONE);
                holder.modifyView.setVisibility(View.GONE);
                holder.actionView.setVisibility(View.VISIBLE);
                holder.moreIcon.setVisibility(View.VISIBLE);
                holder.reasonView.setVisibility(View.VISIBLE);
                break;
            // The action becomes an appeal, and the reason line and delete are shown.
            case 3: //置顶未通过
                holder.statusIcon.setImageResource(R.drawable.icon_info_release_appeal);
                holder.actionView.setText("申诉");
                holder.actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        releaseInterface.appealCell(position);
                    }
                });
                holder.deleteView.setVisibility(View.VISIBLE);
                holder.modifyView.setVisibility(View.GONE);
                holder.actionView.setVisibility(View.VISIBLE);
                holder.moreIcon.setVisibility(View.GONE);
                holder.reasonView.setVisibility(View.VISIBLE);
                break;
            // Every control is shown, and the action opens modify.
            case 4: //置顶通过
                holder.statusIcon.setImageResource(R.drawable.icon_info_release_verify);
                holder.actionView.setText("修改");
                holder.actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        releaseInterface.modifyCell(position);
                    }
                });
                holder.deleteView.setVisibility(View.VISIBLE);
                holder.modifyView.setVisibility(View.VISIBLE);
                holder.actionView.setVisibility(View.VISIBLE);
                holder.moreIcon.setVisibility(View.VISIBLE);
                holder.reasonView.setVisibility(View.VISIBLE);
                break;
            // The action view is given a refresh handler but is then set to GONE. Only delete and
            // more are shown.
            case 5: //逾期下架
                holder.statusIcon.setImageResource(R.drawable.icon_info_release_uncheck);
                holder.actionView.setText("刷新");
                holder.actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        releaseInterface.refreshCell( position);
                    }
                });
                holder.actionView.setVisibility(View.GONE);
                holder.modifyView.setVisibility(View.GONE);
                holder.deleteView.setVisibility(View.VISIBLE);
                holder.moreIcon.setVisibility(View.VISIBLE);
                holder.reasonView.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }

        // These four listeners are set after the switch and on every bind, whatever the status.
        // Each one therefore targets the position this view now shows.
        holder.reasonView.setOnClickListener(new ReasonClickListener(this, position));  //显示驳回原因
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // releaseInterface must be set before any tap, because these listeners call it
                // without a null check.
                releaseInterface.deleteCell(position);
            }
        });
        holder.modifyView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                releaseInterface.modifyCell(position);
            }
        });
        holder.moreIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                releaseInterface.actionCheck(position);
            }
        });


        holder.timeView.setText(vo.getPublishTime()+"");

        return convertView;
    }

    /**
     * Receives every row action as a position. Set it through setReleaseInterface before the list
     * can be tapped.
     */
    MyReleaseInterface releaseInterface;

    public void setReleaseInterface(MyReleaseInterface releaseInterface) {
        this.releaseInterface = releaseInterface;
    }

}
