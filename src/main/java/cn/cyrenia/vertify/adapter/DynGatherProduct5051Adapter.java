/*
 * Binds product records into fixed-height list rows styled by a page-level DynProductVo. Row
 * background, its alpha, the title text style and the row height are applied only when a row is
 * first inflated, and the holder kept as the view's tag carries them over to every reuse. Each
 * bind then sets the image, the current and struck-through original price, the sold and comment
 * counts with labels from string resources, a title that may start with an identity icon, and a
 * promotion tag. The rows are one view per item in itemList.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10735014.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import java.util.ArrayList;

/**
 * 动态汇集版块商品一行两个adapter
 *
 */
public class DynGatherProduct5051Adapter extends TempBaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Style source read mostly at inflation; only the title colour used for the identity icon is
     * read again on each bind, so later style changes reach recycled rows only through that
     * colour.
     */
    private DynProductVo pageItem;
    private ArrayList<DynProductReturnVo> itemList;
    /**
     * Kept for loading the label strings and for building the title span with its icon.
     */
    private Context context;

    public DynGatherProduct5051Adapter(Context context, DynProductVo pageItem,
                                   ArrayList<DynProductReturnVo> itemList) {
        super();
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);// This is
        // used to
        // load
        // layouts
        // from
        // xml
        this.pageItem = pageItem;
        this.itemList = itemList;
        this.context = context;
    }

    /**
     * @see android.widget.ListAdapter#getCount() Return the number of rows in
     *      the list.
     */
    public int getCount() {
        // Counts the same list object given to the constructor, read fresh on each call.
        return itemList.size();
    }

    /**
     * @see android.widget.ListAdapter#getItem(int) Return the row datas at a
     *      specific location.
     * @see android.widget.ListAdapter#getItemId(int) Return the id of a row.
     */
    public Object getItem(int position) {
        return itemList.get(position);
    }

    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    /**
     * @see android.widget.ListAdapter#getView(int, android.view.View,
     *      android.view.ViewGroup) Return the view to display for a specific
     *      row. position 要显示的项目索引 convertView 可以被重用的View
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        GatherProduct5051ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater
                    .inflate(R.layout.sygj_wi_product_g5052, null);
            holder = new GatherProduct5051ViewHolder();
            holder.row = (RelativeLayout) convertView
                    .findViewById(R.id.widgetSygjProductG5052_row);
            holder.image = (RemoteImageView) convertView
                    .findViewById(R.id.widgetSygjProductG5052_image);
            holder.title = (TextView) convertView
                    .findViewById(R.id.widgetSygjProductG5052_title);

            holder.soldCount = (TextView) convertView
                    .findViewById(R.id.widgetSygjProductG5052_soldCount);
            holder.price = (TextView) convertView
                    .findViewById(R.id.widgetSygjProductG5052_price);
            holder.oriPrice = (TextView) convertView
                    .findViewById(R.id.widgetSygjProductG5052_oriPrice);
            holder.commentCount = (TextView) convertView
                    .findViewById(R.id.widgetSygjProductG5052_commentCount);
            holder.activityType = (TextView) convertView.findViewById(R.id.widgetSygjProductG5052_type);

            // Sets the paint's flags to the strike-through flag alone, so the original price is
            // drawn crossed out.
            holder.oriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            FunctionPublic.setBackgroundWithSel(holder.row,
                    pageItem.getStyle_rowBgType(),
                    pageItem.getStyle_rowBgPic(),
                    pageItem.getStyle_rowBgColor());
            if(holder.row.getBackground()!=null){
                // The alpha setting is a percentage scaled to the drawable's 0 to 255 range with
                // integer arithmetic: 50 gives 50*255/100 = 127, and 100 gives 255.
                holder.row.getBackground().setAlpha(FunctionPublic.str2int(pageItem.getStyle_rowBgAlpha())*255/100);
            }
            //文字
            FunctionPublic.setTextStyle(holder.title,
                    pageItem.getStyle_text1Size(),
                    pageItem.getStyle_text1Color(),
                    pageItem.getStyle_text1Bold());
            //每行高度
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,
                    FunctionPublic
                            .getConvertValue(120));
            // The height of 120 goes through getConvertValue before use, and it is fixed when the
            // row is created rather than on each bind.
            holder.row.setLayoutParams(params);

            convertView.setTag(holder);
        } else {
            holder = (GatherProduct5051ViewHolder) convertView.getTag();
        }

        DynProductReturnVo vo = itemList.get(position);
        // A null entry skips binding, so a recycled row keeps the previous item's content.
        if (vo != null) {
            //图片
            holder.image.setDefaultImage(R.drawable.default_img);
            holder.image.setImageUrl(vo.getPicPath());
            holder.price.setText("￥" + vo.getPrice());
            // Only the exact string 0.00 hides the original price; other values such as 0 keep it
            // visible. The text is set in both cases.
            if("0.00".equals(vo.getOriPrice())){
                holder.oriPrice.setVisibility(View.GONE);
            }else{
                holder.oriPrice.setVisibility(View.VISIBLE);
            }
            holder.oriPrice.setText("￥" + vo.getOriPrice());
            // The label from resources and the count are joined into a plain string, so the count
            // follows the label, and for comments the label follows the count.
            holder.soldCount.setText(this.context.getText(R.string.sygj_wi_product_soldCount) + vo.getSoldCount());
            holder.commentCount.setText(vo.getCommentCount() + this.context.getText(R.string.sygj_wi_product_commentCount));
            //商品名称
            if("1".equals(vo.getType())){//来自分销身份
                // Types 1, 2 and 3 each prefix the title with a different drawable, drawn with a
                // colour converted from the title text colour; any other type, including null,
                // shows the plain title.
                int iconBackground = FunctionPublic.convertColor(this.pageItem.getStyle_text1Color());
                holder.title.setText(TBaseParam.getSpanStrStartPic(context, vo.getTitle(),R.drawable.fenxx_ico, iconBackground, 26, 15));
            }else if("2".equals(vo.getType())){//来自vip身份
                int iconBackground = FunctionPublic.convertColor(this.pageItem.getStyle_text1Color());
                holder.title.setText(TBaseParam.getSpanStrStartPic(context, vo.getTitle(),R.drawable.vip_ico, iconBackground, 26, 15));
            }else if("3".equals(vo.getType())){//来自商家身份
                int iconBackground = FunctionPublic.convertColor(this.pageItem.getStyle_text1Color());
                holder.title.setText(TBaseParam.getSpanStrStartPic(context, vo.getTitle(),R.drawable.bussi, iconBackground, 26, 15));
            }
            else{
                holder.title.setText(vo.getTitle());
            }
            //优惠活动(1,满减；2，折扣；3，优惠券)
            holder.activityType.setVisibility(View.VISIBLE);
            // Visibility is reset to visible just before this, so a recycled row whose tag was
            // hidden shows it again for types 1 to 3, and any other value hides it.
            if (vo.getActivityType() == 1) {
                holder.activityType.setText("满减");
            } else if (vo.getActivityType() == 2) {
                holder.activityType.setText("折扣");
            } else if (vo.getActivityType() == 3) {
                holder.activityType.setText("优惠券");
            } else {
                holder.activityType.setVisibility(View.GONE);
            }
        }

        return convertView;
    }
}
