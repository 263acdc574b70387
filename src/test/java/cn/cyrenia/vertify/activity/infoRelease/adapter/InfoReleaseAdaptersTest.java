/*
 * Robolectric tests for the info-release adapters. Each test puts an adapter into a ListView or
 * GridView, sets it as the content of a freshly started Main and runs the main looper so rows are
 * laid out, then reads row views by id and clicks them. The tall screen qualifier leaves room for
 * every row, so getChildAt can reach each item. Pictures come from a local drawable file and load
 * on the image loader's threads, so waitForPicture polls until they arrive. Clicks are checked
 * through the data objects, recorded listener calls, started intents and shown dialogs.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10735014.Main;
import cn.cyrenia.ckj10735014.R;
import cn.cyrenia.mcd.util.Constants_res;
import cn.cyrenia.mcd.vo.inforelease.InfoListBaseVo;
import cn.cyrenia.mcd.vo.inforelease.InfoMyReleaseVo;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseCategoryVo;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseTemplateItemVo;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseTemplateItemVo.InfoReleaseTemplateOptionVo;
import cn.cyrenia.mcd.vo.inforelease.ItemOptions;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.infoRelease.InfoDetailWebActivity;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The info-release adapters, each in a list of an open Main, laid out, read and tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class InfoReleaseAdaptersTest {
    /**
     * A file URI to a drawable in the project's res folder, so picture checks load a real image
     * without the network.
     */
    static final String PICTURE = "file://" + new File("res/drawable/default_img.png").getAbsolutePath();
    private Main main;

    @Before
    public void openMain() {
        main = Robolectric.buildActivity(Main.class).setup().get();
    }

    /**
     * Setting the list as Main's content attaches it to a window. Idling the looper then runs
     * layout, so getChildAt returns the rows.
     */
    private <T extends AbsListView> T show(T list, ListAdapter adapter) {
        list.setAdapter(adapter);
        main.setContentView(list);
        idle();
        return list;
    }

    /**
     * Runs every task queued on the paused main looper, such as layout passes and posted clicks.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the image loader's threads decode a picture and post it to the view. */
    static void waitForPicture(ImageView view) throws InterruptedException {
        // Waits at most 50 rounds of 100 ms, about five seconds, idling the looper each round so
        // the picture posted back to the main thread gets applied. On timeout it returns silently
        // and leaves the caller's assertion to fail.
        for (int i = 0; i < 50 && view.getDrawable() == null; i++) {
            Thread.sleep(100);
            idle();
        }
    }

    static int resourceOf(android.graphics.drawable.Drawable drawable) {
        // Reads the resource id the shadow recorded when the drawable was inflated, which tells
        // which drawable a view shows.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static TextView text(View row, int id) {
        return (TextView) row.findViewById(id);
    }

    /**
     * Builds an attribute group whose option names are the group name plus an index, so colour
     * with 3 options gives colour0, colour1 and colour2.
     */
    private static InfoReleaseTemplateItemVo group(String name, int options) {
        InfoReleaseTemplateItemVo group = new InfoReleaseTemplateItemVo();
        group.setName(name);
        List<InfoReleaseTemplateOptionVo> list = new ArrayList<InfoReleaseTemplateOptionVo>();
        for (int i = 0; i < options; i++) {
            InfoReleaseTemplateOptionVo option = new InfoReleaseTemplateOptionVo();
            option.setName(name + i);
            list.add(option);
        }
        group.setInfoReleaseTemplateOptionsList(list);
        return group;
    }

    @Test
    public void goodsAttributesExpandAndTapsFlipTheCheck() {
        InfoReleaseTemplateItemVo colours = group("colour", 5);
        ListView list = show(new ListView(main), new GoodsAttrListAdapter(main, Arrays.asList(colours, group("size", 2))));
        View row = list.getChildAt(0);
        GridView grid = (GridView) row.findViewById(R.id.item_infogoodsattr_grid);
        assertEquals("colour", text(row, R.id.item_infogoodsattr_title).getText().toString());
        // A collapsed group shows at most three options: colour has five but its grid holds 3,
        // while size, with two, shows both.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(2, ((GridView) list.getChildAt(1).findViewById(R.id.item_infogoodsattr_grid)).getAdapter().getCount());

        View arrow = row.findViewById(R.id.item_infogoodsattr_arrow);
        // The arrow toggles the group's check flag. The grid shows all five options while the flag
        // is set and three again once it is cleared.
        arrow.performClick();
        assertEquals(5, grid.getAdapter().getCount());
        assertTrue(colours.isCheck());
        arrow.performClick();
        assertEquals(3, grid.getAdapter().getCount());
        assertFalse(colours.isCheck());

        // Clicking an option marks its data object checked. After idling, the checked cell is
        // white on the check background while the others stay gray on the uncheck one.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        idle();
        assertTrue(colours.getInfoReleaseTemplateOptionsList().get(1).isCheck());
        TextView checked = (TextView) grid.getChildAt(1);
        TextView unchecked = (TextView) grid.getChildAt(0);
        assertEquals("colour1", checked.getText().toString());
        assertEquals(Color.WHITE, checked.getCurrentTextColor());
        assertEquals(R.drawable.bg_goodsattrs_check, resourceOf(checked.getBackground()));
        assertEquals(Color.GRAY, unchecked.getCurrentTextColor());
        assertEquals(R.drawable.bg_goodsattrs_uncheck, resourceOf(unchecked.getBackground()));
    }

    @Test
    public void categoryGridShowsNameAndPicture() throws Exception {
        InfoReleaseCategoryVo category = new InfoReleaseCategoryVo();
        category.setSourceName("二手");
        category.setPicUrl(PICTURE);
        GridView grid = show(new GridView(main), new GridViewNineAdapter(main, new ArrayList<InfoReleaseCategoryVo>(Arrays.asList(category))));
        View cell = grid.getChildAt(0);
        assertEquals("二手", text(cell, R.id.item_info_nine_title).getText().toString());
        RemoteImageView picture = (RemoteImageView) cell.findViewById(R.id.item_info_nine_pic);
        waitForPicture(picture);
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void categoryPickerShowsContentWithoutCheck() {
        ItemOptions option = new ItemOptions();
        option.setContent("出租");
        ListView list = show(new ListView(main), new InfoCategorySelectorAdapter(main, new ArrayList<ItemOptions>(Arrays.asList(option))));
        View row = list.getChildAt(0);
        assertEquals("出租", text(row, R.id.item_category_selector_content).getText().toString());
        // An option that has not been picked starts with its check mark gone.
        assertEquals(View.GONE, row.findViewById(R.id.item_category_selector_check).getVisibility());
    }

    /**
     * Builds a list item priced 25 whose URL ends in /info/ followed by its title.
     */
    private static InfoListBaseVo info(String title, String status) {
        InfoListBaseVo vo = new InfoListBaseVo();
        vo.setTitle(title);
        vo.setStatus(status);
        vo.setPrice("25");
        vo.setUrl("http://www.platform.example/info/" + title);
        return vo;
    }

    @Test
    public void infoListShowsItemsAndOffShelfOverlay() throws Exception {
        // Status 2 shows the off-shelf overlay on its row, while status 1 leaves it gone.
        InfoListBaseVo offShelf = info("bike", "2");
        offShelf.setMemberName("Nick");
        offShelf.setLocation("Hangzhou");
        offShelf.setListShowDetail("almost new");
        offShelf.setMemberPicUrl(PICTURE);
        InfoListBaseVo unpriced = info("desk", "1");
        // An empty price leaves the price view empty rather than showing a bare ¥ sign, as the
        // recycled row below confirms.
        unpriced.setPrice("");
        InfoListAdapter adapter = new InfoListAdapter(main, new ArrayList<InfoListBaseVo>(Arrays.asList(offShelf, unpriced)));
        ListView list = show(new ListView(main), adapter);
        View row = list.getChildAt(0);
        assertEquals("bike", text(row, R.id.item_info_list_layout_title).getText().toString());
        // The price gets a ¥ prefix, so 25 reads ¥25.
        assertEquals("¥25", text(row, R.id.item_info_list_layout_price).getText().toString());
        assertEquals("Nick", text(row, R.id.item_info_list_nickname).getText().toString());
        assertEquals("Hangzhou", text(row, R.id.item_info_list_layout_location).getText().toString());
        assertEquals("almost new", text(row, R.id.item_info_list_layout_detail).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_info_list_layout_status).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.item_info_list_layout_status).getVisibility());
        RemoteImageView avatar = (RemoteImageView) row.findViewById(R.id.item_info_list_headpic);
        waitForPicture(avatar);
        // The avatar goes through the rounded displayer, so the loaded drawable is a
        // RoundedDrawable.
        assertTrue(avatar.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);

        // Rebinding row 0's view for item 1 checks that fields the second item lacks are cleared
        // rather than left holding the first item's detail and price.
        View recycled = adapter.getView(1, row, list);
        assertEquals("", text(recycled, R.id.item_info_list_layout_detail).getText().toString());
        assertEquals("", text(recycled, R.id.item_info_list_layout_price).getText().toString());
    }

    @Test
    public void infoGridPairsItemsAndOpensTheDetailPage() {
        InfoListBaseVo pinned = info("shop", "1");
        pinned.setRankTop(true);
        pinned.setInfoKindId(Constants_res.INFO_TYPE_MERCHANT_SERVER);
        pinned.setTitleT("shop (top)");
        // Five items placed two per row give three rows, and the last row holds only e.
        ArrayList<InfoListBaseVo> items = new ArrayList<InfoListBaseVo>(Arrays.asList(pinned, info("b", "2"), info("c", "1"), info("d", "1"), info("e", "1")));
        InfoNineAdapter adapter = new InfoNineAdapter(main, items);
        ListView list = show(new ListView(main), adapter);
        assertEquals(3, list.getChildCount());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.item_info_nine_layout_two).getVisibility());
        // Item b has status 2, so its overlay shows in the second slot of row 0.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.item_info_list_layout_nine_two_status).getVisibility());
        View last = list.getChildAt(2);
        assertEquals("e", text(last, R.id.item_info_list_layout_nine_one_title).getText().toString());
        // An odd count leaves the last row's second slot invisible rather than gone.
        assertEquals(View.INVISIBLE, last.findViewById(R.id.item_info_nine_layout_two).getVisibility());

        // Each slot opens the detail page for its own item, so the right slot of row 0 sends b's
        // title.
        list.getChildAt(0).findViewById(R.id.item_info_nine_layout_two).performClick();
        assertEquals("b", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
        list.getChildAt(0).findViewById(R.id.item_info_nine_layout_one).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(InfoDetailWebActivity.class.getName(), intent.getComponent().getClassName());
        // The pinned merchant-service item sends its titleT value, shop (top), rather than its
        // plain title.
        assertEquals("shop (top)", intent.getStringExtra("title"));

        // The started intent is fed to a real InfoDetailWebActivity, which shows the title and
        // loads the item's URL.
        InfoDetailWebActivity detail = Robolectric.buildActivity(InfoDetailWebActivity.class, intent).setup().get();
        assertEquals("shop (top)", text(detail.getWindow().getDecorView(), R.id.info_detail_title).getText().toString());
        assertEquals(pinned.getUrl(), shadowOf((WebView) detail.findViewById(R.id.info_detail_wv)).getLastLoadedUrl());
        detail.findViewById(R.id.comn_back_btn).performClick();
        assertTrue(detail.isFinishing());

        items.get(2).setPrice("");
        items.get(3).setPrice("");
        // Row 1 holds items c and d, now without prices. Binding it into row 0's view checks that
        // both price slots are cleared.
        View recycled = adapter.getView(1, list.getChildAt(0), list);
        assertEquals("", text(recycled, R.id.item_info_list_layout_nine_one_price).getText().toString());
        assertEquals("", text(recycled, R.id.item_info_list_layout_nine_two_price).getText().toString());
    }

    /** Records the MyReleaseInterface calls as "method:position". */
    static class Calls implements MyReleaseInterface {
        final List<String> calls = new ArrayList<String>();
        public void refreshCell(int position) { calls.add("refresh:" + position); }
        public void modifyCell(int position) { calls.add("modify:" + position); }
        public void appealCell(int position) { calls.add("appeal:" + position); }
        public void deleteCell(int position) { calls.add("delete:" + position); }
        public void actionCheck(int position) { calls.add("more:" + position); }
    }

    @Test
    public void myReleasesShowEachAuditStatusAndHandOnTheirActions() {
        ArrayList<InfoMyReleaseVo> items = new ArrayList<InfoMyReleaseVo>();
        // Six items cover audit statuses 0 to 5, and only status 2 gets a rejection reason.
        for (int status = 0; status <= 5; status++) {
            InfoMyReleaseVo vo = new InfoMyReleaseVo();
            vo.setTitle("item" + status);
            vo.setAuditStatus(String.valueOf(status));
            vo.setReason(status == 2 ? "blurred photo" : "");
            items.add(vo);
        }
        InfoReleaseListAdapter adapter = new InfoReleaseListAdapter(main, items);
        Calls calls = new Calls();
        adapter.setReleaseInterface(calls);
        ListView list = show(new ListView(main), adapter);

        // Each table is indexed by audit status and gives the icon, action label and view
        // visibilities that row should show.
        int[] icons = { R.drawable.icon_info_release_pre, R.drawable.icon_info_release_success, R.drawable.icon_info_release_overdue,
                R.drawable.icon_info_release_appeal, R.drawable.icon_info_release_verify, R.drawable.icon_info_release_uncheck };
        String[] actions = { "", "刷新", "修改", "申诉", "修改", "刷新" };
        // Visibility of delete, modify, action, more icon and reason: Visible, Gone, Invisible.
        String[] shown = { "VGGGI", "VVVVI", "GGVVV", "VGVGV", "VVVVV", "VGGVI" };
        int[] ids = { R.id.item_info_release_layout_delete, R.id.item_info_release_layout_modify, R.id.item_info_release_layout_action,
                R.id.item_info_release_layout_moreicon, R.id.item_info_release_layout_reason };
        for (int status = 0; status <= 5; status++) {
            View row = list.getChildAt(status);
            assertEquals(icons[status], resourceOf(((ImageView) row.findViewById(R.id.item_info_release_layout_icon)).getDrawable()));
            assertEquals(actions[status], text(row, R.id.item_info_release_layout_action).getText().toString());
            for (int i = 0; i < ids.length; i++) {
                int visibility = row.findViewById(ids[i]).getVisibility();
                // The message names the status and the view index, so a failure points to the
                // exact cell of the table.
                assertEquals("status " + status + " view " + i, shown[status].charAt(i),
                        visibility == View.VISIBLE ? 'V' : visibility == View.GONE ? 'G' : 'I');
            }
        }

        // Refresh on status 1 first asks for confirmation: cancel calls nothing, while confirm
        // calls refreshCell.
        list.getChildAt(1).findViewById(R.id.item_info_release_layout_action).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(calls.calls.isEmpty());
        list.getChildAt(1).findViewById(R.id.item_info_release_layout_action).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Modify, appeal, delete and the more icon call the listener straight away with the row's
        // position. Status 2's action button, labelled 修改, also calls modifyCell.
        list.getChildAt(1).findViewById(R.id.item_info_release_layout_modify).performClick();
        list.getChildAt(2).findViewById(R.id.item_info_release_layout_action).performClick();
        list.getChildAt(3).findViewById(R.id.item_info_release_layout_action).performClick();
        list.getChildAt(0).findViewById(R.id.item_info_release_layout_delete).performClick();
        list.getChildAt(4).findViewById(R.id.item_info_release_layout_moreicon).performClick();
        assertEquals(Arrays.asList("refresh:1", "modify:1", "modify:2", "appeal:3", "delete:0", "more:4"), calls.calls);

        // Tapping the reason on the rejected row shows its text in a dialog, and OK dismisses it.
        list.getChildAt(2).findViewById(R.id.item_info_release_layout_reason).performClick();
        AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(reason.isShowing());
        assertEquals("blurred photo", shadowOf(reason).getMessage().toString());
        reason.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(reason.isShowing());
        // Tapping row 0's reason view, which is hidden and empty, opens no new dialog: the latest
        // dialog is still the one just closed.
        list.getChildAt(0).findViewById(R.id.item_info_release_layout_reason).performClick();
        assertSame(reason, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void multiSelectFlipsTheCheckAndTellsTheListener() {
        ItemOptions wifi = new ItemOptions();
        wifi.setContent("Wi-Fi");
        // Wi-Fi starts selected and parking does not, so each row's check background starts from
        // its own select flag.
        wifi.setSelect(true);
        ItemOptions parking = new ItemOptions();
        parking.setContent("parking");
        ArrayList<ItemOptions> options = new ArrayList<ItemOptions>(Arrays.asList(wifi, parking));
        // With the third argument 1, every row shows its picture. The adapter built with 0 at the
        // end hides it.
        InfoSelectMutiAdapter adapter = new InfoSelectMutiAdapter(main, options, "1");
        final List<Integer> told = new ArrayList<Integer>();
        adapter.setClickListenner(new InfoCheckBoxClickListenner() {
            public void onClick(int position) {
                told.add(position);
            }
        });
        ListView list = show(new ListView(main), adapter);
        View row = list.getChildAt(1);
        assertEquals("parking", text(row, R.id.item_select_multi_name).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_select_multi_pic).getVisibility());
        assertEquals(R.drawable.check_true, resourceOf(list.getChildAt(0).findViewById(R.id.item_select_multi_check).getBackground()));
        View check = row.findViewById(R.id.item_select_multi_check);
        assertEquals(R.drawable.check_false, resourceOf(check.getBackground()));

        // The first tap selects parking, swaps its background to check_true and tells the listener
        // position 1.
        check.performClick();
        assertTrue(parking.isSelect());
        assertEquals(R.drawable.check_true, resourceOf(check.getBackground()));
        assertEquals(Arrays.asList(1), told);
        // A second tap clears the flag and restores check_false.
        check.performClick();
        assertFalse(parking.isSelect());
        assertEquals(R.drawable.check_false, resourceOf(check.getBackground()));

        // getView with a null convertView inflates a fresh row, here from an adapter built with 0.
        View hidden = new InfoSelectMutiAdapter(main, options, "0").getView(0, null, list);
        assertEquals(View.GONE, hidden.findViewById(R.id.item_select_multi_pic).getVisibility());
    }
}
