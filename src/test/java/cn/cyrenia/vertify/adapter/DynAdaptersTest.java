/*
 * Robolectric tests for the dynamic-list adapters. Each test puts an adapter in a ListView set as
 * the content of a started Main, idles the main looper so rows are laid out, and reads views by
 * id. The comment adapter is checked for masked phone names, HTML content, type icons and praise
 * counts, and its taps must reach a MyClickGood listener. The two product adapters share one page
 * style and five products, so assertProductRows checks both, with only the layout's id prefix
 * differing.
 */
package cn.cyrenia.vertify.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10735014.Main;
import cn.cyrenia.ckj10735014.R;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The dynamic lists' adapters, each in a ListView of an open Main, laid out, read and tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class DynAdaptersTest {
    private Main main;

    @Before
    public void openMain() {
        main = Robolectric.buildActivity(Main.class).setup().get();
    }

    /**
     * The tall screen qualifier leaves room for every row, so each is laid out and getChildAt can
     * reach it.
     */
    private ListView show(ListAdapter adapter) {
        ListView list = new ListView(main);
        list.setAdapter(adapter);
        main.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static DynCommentReturnVo comment(String userName, String strType, int praiseCount) {
        DynCommentReturnVo vo = new DynCommentReturnVo();
        vo.setUserName(userName);
        vo.setStrType(strType);
        vo.setPraiseCount(praiseCount);
        vo.setCreateTime("2017-11-16 13:36");
        // The content holds an entity and a tag, and the row renders it as HTML to plain text, a &
        // b.
        vo.setContent("a &amp; <b>b</b>");
        return vo;
    }

    @Test
    public void commentsShowTheirRowsAndHandOnTaps() {
        DynCommentAdapter adapter = new DynCommentAdapter(main, new ArrayList<DynCommentReturnVo>(Arrays.asList(
                comment("13812345678", "1", 3), comment("Li Lei", "2", 0), comment("Han Meimei", "3", 1))));
        final List<String> taps = new ArrayList<String>();
        adapter.setMyClickGood(new DynCommentAdapter.MyClickGood() {
            public void onClick(Adapter tapped, int position, View v) {
                taps.add((tapped instanceof DynCommentAdapter) + " praise:" + position);
            }

            public void clickAvatar(Adapter tapped, int position, View v) {
                taps.add((tapped instanceof DynCommentAdapter) + " avatar:" + position);
            }
        });
        ListView list = show(adapter);
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals(R.drawable.face_default, resourceOf(((ImageView) first.findViewById(R.id.img_avatar)).getDrawable()));
        // An eleven-digit name is masked down to its first three and last four digits, so
        // 13812345678 shows as 138****5678, while an ordinary name stays as it is.
        assertEquals("138****5678", text(first, R.id.txt_name));
        assertEquals("Li Lei", text(second, R.id.txt_name));
        assertEquals("2017-11-16 13:36", text(first, R.id.txt_time));
        assertEquals("a & b", text(first, R.id.txt_content));
        // strType 1 shows the business icon, 2 shows the VIP icon and 3 hides the type icon.
        assertEquals(R.drawable.ico_business, resourceOf(first.findViewById(R.id.typeIcon).getBackground()));
        assertEquals(R.drawable.ico_vip, resourceOf(second.findViewById(R.id.typeIcon).getBackground()));
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.typeIcon).getVisibility());
        // A praise count of 0 hides the count view, while 3 shows it as text.
        assertEquals("3", text(first, R.id.txt_praise_count));
        assertEquals(View.VISIBLE, first.findViewById(R.id.txt_praise_count).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.txt_praise_count).getVisibility());

        second.findViewById(R.id.layout_praise).performClick();
        first.findViewById(R.id.img_avatar).performClick();
        // The listener receives the adapter itself, the row position and the tapped view.
        assertEquals(Arrays.asList("true praise:1", "true avatar:0"), taps);
    }

    /**
     * One style drives every row: a red background at alpha 50, a bold 16-size #333333 title, and
     * a cccccc separator 2 high that only the separator layout uses.
     */
    private static DynProductVo style() {
        DynProductVo style = new DynProductVo();
        style.setStyle_rowBgColor("ff0000");
        style.setStyle_rowBgAlpha("50");
        style.setStyle_text1Size("16");
        style.setStyle_text1Color("#333333");
        style.setStyle_text1Bold("1");
        style.setStyle_rowLineColor("cccccc");
        style.setStyle_rowLineHeight(2);
        return style;
    }

    private static ArrayList<DynProductReturnVo> products() {
        ArrayList<DynProductReturnVo> products = new ArrayList<DynProductReturnVo>();
        for (int i = 0; i < 5; i++) {
            DynProductReturnVo vo = new DynProductReturnVo();
            vo.setTitle("tea" + i);
            vo.setType(String.valueOf(i + 1));
            vo.setActivityType(i + 1);
            vo.setPrice("9.90");
            // Product 1 has an original price of 0.00, which its row hides. Types and activity
            // types run from 1 to 5.
            vo.setOriPrice(i == 1 ? "0.00" : "12.00");
            vo.setSoldCount("5");
            vo.setCommentCount("7");
            products.add(vo);
        }
        return products;
    }

    /** Reads the rows of either product layout; layout is "5052" or "5053". */
    private void assertProductRows(ListView list, String layout) {
        // Activity types 1 to 3 map to these labels and title icons in order, and types 4 and 5
        // show neither.
        String[] labels = { "满减", "折扣", "优惠券" };
        int[] icons = { R.drawable.fenxx_ico, R.drawable.vip_ico, R.drawable.bussi };
        for (int i = 0; i < 5; i++) {
            View item = list.getChildAt(i);
            View row = view(item, layout, "row");
            TextView title = (TextView) view(item, layout, "title");
            // Alpha 50 is read as a percentage: 255 × 50 / 100 = 127.5, kept as 127. The colour is
            // compared with its alpha byte masked off.
            assertEquals(127, row.getBackground().getAlpha());
            assertEquals(0xFF0000, ((ColorDrawable) row.getBackground().getCurrent()).getColor() & 0xFFFFFF);
            assertEquals(120, item.getHeight());
            assertEquals(16f, title.getTextSize(), 0.01f);
            assertEquals(0xFF333333, title.getCurrentTextColor());
            assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
            assertEquals("￥9.90", text(view(item, layout, "price")));
            TextView oriPrice = (TextView) view(item, layout, "oriPrice");
            assertEquals(i == 1 ? "￥0.00" : "￥12.00", text(oriPrice));
            assertEquals(i == 1 ? View.GONE : View.VISIBLE, oriPrice.getVisibility());
            // The original price is struck through even while it is hidden.
            assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, oriPrice.getPaintFlags());
            assertEquals("购买:5", text(view(item, layout, "soldCount")));
            assertEquals("7人评论", text(view(item, layout, "commentCount")));
            TextView activity = (TextView) view(item, layout, "type");
            if (i < 3) {
                // For activity rows the title starts with two spaces. The first carries an
                // ImageSpan whose layered drawable holds the activity icon as layer 1.
                assertEquals("  tea" + i, title.getText().toString());
                ImageSpan[] spans = ((Spanned) title.getText()).getSpans(0, 1, ImageSpan.class);
                assertEquals(icons[i], resourceOf(((LayerDrawable) spans[0].getDrawable()).getDrawable(1)));
                assertEquals(labels[i], text(activity));
            } else {
                assertEquals("tea" + i, title.getText().toString());
                assertEquals(View.GONE, activity.getVisibility());
            }
        }
    }

    private View view(View item, String layout, String name) {
        // Ids are looked up by name, such as widgetSygjProductG5052_title, so one check serves
        // both layouts.
        return item.findViewById(main.getResources().getIdentifier("widgetSygjProductG" + layout + "_" + name, "id", main.getPackageName()));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void productsOneARowTakeThePageStyle() {
        // The 5051 adapter inflates the layout whose ids carry 5052.
        assertProductRows(show(new DynGatherProduct5051Adapter(main, style(), products())), "5052");
    }

    @Test
    public void productsWithSeparatorTakeThePageAndLineStyle() {
        ListView list = show(new DynGatherProduct5052Adapter(main, style(), products()));
        // The 5052 adapter uses 5053 ids and adds a separator line that takes rowLineColor and
        // rowLineHeight.
        assertProductRows(list, "5053");
        View line = view(list.getChildAt(0), "5053", "line");
        assertEquals(0xFFCCCCCC, ((ColorDrawable) line.getBackground()).getColor());
        assertEquals(2, line.getHeight());
    }
}
