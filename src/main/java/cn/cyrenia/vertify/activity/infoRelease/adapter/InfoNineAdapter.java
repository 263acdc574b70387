/*
 * Lays out info listings two per row: row n shows items 2n and 2n+1. getCount turns the item count
 * into a row count. getView works out how many cells a row really holds and fills each with
 * picture, title, price, location and a status banner. Tapping a cell opens InfoDetailWebActivity
 * through myCellClick, which copies that item's link, title and flags into the Intent.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10735014.R;
import cn.cyrenia.mcd.util.Constants_res;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.inforelease.InfoListBaseVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.infoRelease.InfoDetailWebActivity;

import java.util.ArrayList;

public class InfoNineAdapter extends BaseAdapter {

    private LayoutInflater mInflater; //得到一个LayoutInfalter对象用来导入布局
    private ArrayList<InfoListBaseVo> itemList;  //图片地址及标题数组
    /**
     * getView binds only cells 0 and 1, and the row layout has two cells. Changing this value also
     * needs more cells in the layout and in the binding. The row count in getCount rounds up
     * correctly only when this is 2.
     */
    private int columns = 2;  //一个item显示的个数
    /**
     * Package-private so that myCellClick can build and start the Intent.
     */
    Context context;
    public InfoNineAdapter(Context context, ArrayList<InfoListBaseVo> itemList) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.itemList = itemList;
    }


    @Override
    public int getCount() {
        // Adding one before dividing by two rounds up. For example, 5 items give (5+1)/2 = 3 rows,
        // 4 items give 5/2 = 2 rows, and 0 items give 0 rows.
        return itemList==null?0:(itemList.size()+1)/columns; //返回行数
    }


    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }


    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InfoNineHolder holder;
        if (convertView == null){
            //获得list_item布局
            convertView = mInflater.inflate(R.layout.item_info_list_layout_nine, null);
            //得到布局中的ImageView和TextView ，并设置给holder
            holder = new InfoNineHolder();
            holder.cellOneLayout = (RelativeLayout) convertView.findViewById(R.id.item_info_nine_layout_one);

            holder.picOneView = (RemoteImageView) convertView.findViewById(R.id.item_info_list_layout_nine_one_pic);
            holder.titleOneView = (TextView) convertView.findViewById(R.id.item_info_list_layout_nine_one_title);
            holder.priceOneView = (TextView) convertView.findViewById(R.id.item_info_list_layout_nine_one_price);
            holder.locationOneView = (TextView) convertView.findViewById(R.id.item_info_list_layout_nine_one_location);

            holder.statusOneLayout = (LinearLayout) convertView.findViewById(R.id.item_info_list_layout_nine_one_status);

            holder.cellTwoLayout = (RelativeLayout) convertView.findViewById(R.id.item_info_nine_layout_two);

            holder.picTwoView = (RemoteImageView) convertView.findViewById(R.id.item_info_list_layout_nine_two_pic);
            holder.titleTwoView = (TextView) convertView.findViewById(R.id.item_info_list_layout_nine_two_title);
            holder.priceTwoView = (TextView) convertView.findViewById(R.id.item_info_list_layout_nine_two_price);
            holder.locationTwoView = (TextView) convertView.findViewById(R.id.item_info_list_layout_nine_two_location);

            holder.statusTwoLayout = (LinearLayout) convertView.findViewById(R.id.item_info_list_layout_nine_two_status);


            //将holder绑定到convertView
            convertView.setTag(holder);
        }else{
            holder = (InfoNineHolder) convertView.getTag();
        }
        //因为itemList.size()有可能不能被columns整除，最后一行可能只显示剩余的项
        // 标识所需显示的column(第一列、第二列)在调用getView()所传入的数据列表中的索引
        int numIndex ;

        // This is the number of cells this row actually fills, either 1 or 2.
        int columnIndexMax = 0;
        // The row is full when items remain beyond it. For 5 items at position 1, (1+1)*2 = 4 < 5,
        // so the row gets 2 cells. At position 2, 6 < 5 fails, so it gets 5 - 2*2 = 1 cell. For 4
        // items at position 1, 4 < 4 fails, yet 4 - 2 = 2 still fills both cells.
        if ((position + 1) * columns < itemList.size()) {
            columnIndexMax = columns ;
        } else {
            // 本行所需显示的column个数
            columnIndexMax = itemList.size() - columns * position;
        }
        // A one-item row hides the second cell with INVISIBLE rather than GONE. The cell keeps its
        // space, so the first cell stays at half width.
        if(columnIndexMax == 1){
            holder.cellTwoLayout.setVisibility(View.INVISIBLE);
        }else{
            holder.cellTwoLayout.setVisibility(View.VISIBLE);
        }
        // Cells at or beyond columnIndexMax are skipped, so a hidden second cell keeps whatever it
        // last held.
        for(int i=0;i<columns;i++){
            if (i < columnIndexMax) {
                // 标识所需显示的column(第一列、第二列)在调用getView()所传入的数据列表中的索引
                numIndex = columns * position + i;
                InfoListBaseVo vo = itemList.get(numIndex);
                // A null item skips binding, so its cell keeps showing the previous binding.
                if(i ==0 && vo!=null){
                    holder.picOneView.setImageUrl(vo.getPicUrl());
                    holder.titleOneView.setText(vo.getTitle()+"");
                    if(StringUtil.isNotNull(vo.getPrice())){
                        holder.priceOneView.setText("¥"+vo.getPrice());
                    }else{
                        holder.priceOneView.setText("");
                    }
                    holder.locationOneView.setText(vo.getLocation()+"");
                    // A new listener is attached on each bind, so a recycled cell opens the item
                    // it now shows.
                    holder.cellOneLayout.setOnClickListener(new myCellClick(vo));

                    // Only status "2" shows the banner. Null and any other value hide it.
                    if("2".equals(vo.getStatus())){ //已下架
                        holder.statusOneLayout.setVisibility(View.VISIBLE);
                    }else{
                        holder.statusOneLayout.setVisibility(View.GONE);
                    }

                }else if(i==1 && vo!=null){
                    holder.picTwoView.setImageUrl(vo.getPicUrl());
                    holder.titleTwoView.setText(vo.getTitle()+"");
                    if(StringUtil.isNotNull(vo.getPrice())){
                        holder.priceTwoView.setText("¥"+vo.getPrice());
                    }else{
                        holder.priceTwoView.setText("");
                    }
                    holder.locationTwoView.setText(vo.getLocation()+"");
                    holder.cellTwoLayout.setOnClickListener(new myCellClick(vo));
                    if("2".equals(vo.getStatus())){ //已下架
                        holder.statusTwoLayout.setVisibility(View.VISIBLE);
                    }else{
                        holder.statusTwoLayout.setVisibility(View.GONE);
                    }
                }

            }
        }

        return convertView;
    }

    /**
     * Opens the detail web page for one item. It holds the item object given at bind time, not a
     * position.
     */
    class myCellClick implements View.OnClickListener {
        InfoListBaseVo infoListBaseVo;
        public myCellClick(InfoListBaseVo infoListBaseVo) {
            super();
            this.infoListBaseVo = infoListBaseVo;
        }
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, InfoDetailWebActivity.class);
            intent.putExtra("url", infoListBaseVo.getUrl());
            String title;
            // getTitleT is used only for a rank-top item whose kind id equals
            // Constants_res.INFO_TYPE_MERCHANT_SERVER. Every other item passes getTitle.
            if(infoListBaseVo.isRankTop() && Constants_res.INFO_TYPE_MERCHANT_SERVER.equals(infoListBaseVo.getInfoKindId())){
                title = infoListBaseVo.getTitleT();
            }else{
                title = infoListBaseVo.getTitle();
            }
            intent.putExtra("title", title);
            // Extras are looked up by string key, so each key here has to match the name used when
            // it is read.
            intent.putExtra("showShareInWeb", infoListBaseVo.isShowShareInWeb());
            intent.putExtra("naviTitle", infoListBaseVo.getNaviTitle());
            intent.putExtra("naviUrl", infoListBaseVo.getNaviUrl());
            intent.putExtra("type", "info");
            intent.putExtra("collectID", infoListBaseVo.getInfoID());
            intent.putExtra("titleIcos", infoListBaseVo.getRid());
            intent.putExtra("infoKindId", infoListBaseVo.getInfoKindId());
            intent.putExtra("reportable", infoListBaseVo.isReportable());
            // The activity is started from the context passed to the adapter's constructor.
            context.startActivity(intent);
        }
    }


}
