package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.ListView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSON;
import com.altenix.jiazhou.AppStart;
import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.house.BuyHouseAty;
import com.altenix.jiazhou.ui.house.BuyHouseDetailsAty;
import com.altenix.jiazhou.ui.house.LeaseHouseAty;
import com.altenix.jiazhou.ui.house.LeaseHouseDetailsAty;
import com.altenix.jiazhou.ui.house.ReserveLookHouseAty;
import com.altenix.jiazhou.ui.house.EntrustSellAty;
import com.altenix.jiazhou.ui.house.HelpFindHouseAty;
import com.altenix.jiazhou.ui.house.HelpLeaseHouseAty;
import com.altenix.jiazhou.ui.house.HouseFgt;
import com.altenix.jiazhou.ui.house.RentOutAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.ui.mine.HouseCenterAty;
import com.altenix.jiazhou.ui.mine.MineEntrustFgt;
import com.altenix.jiazhou.ui.mine.MineFindHouseFgt;
import com.altenix.jiazhou.ui.mine.MineSubscibeFgt;
import com.altenix.jiazhou.ui.setting.SetHeAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Houses for sale and rent from the house tab: lists, details, viewings, entrusts, requests, the house centre. */
public class HouseJobsTest extends JobTest {

    @Test
    public void housesForSaleByFiltersThenDetailsAndAViewingBooked() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13817000002", "123456");
        // The house tab itself: the agency's picks, then its second-hand tab.
        shown(main.findViewById(R.id.radobtn_house)).performClick();
        waitFor(() -> main.findViewById(R.id.tv_secon_hand) != null);
        View tab = page(main, HouseFgt.class);
        waitForItem(tab, R.id.listview, "精装一居");
        assertFalse(listed(tab, R.id.listview), listed(tab, R.id.listview).contains("河景两居"));
        // A tap on the list's header, off its buttons, opens nothing.
        tapRow(tab.findViewById(R.id.listview), 0);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        shown(tab.findViewById(R.id.tv_secon_hand)).performClick();
        waitForItem(tab, R.id.listview, "河景两居");
        Activity buy = openFromHouseTab(main, R.id.tv_buy_house, BuyHouseAty.class);
        waitForItem(buy, R.id.listview, "南北通透三居室");
        assertFalse("only houses for sale: " + listed(buy, R.id.listview), listed(buy, R.id.listview).contains("拎包入住"));

        shown(buy.findViewById(R.id.tv_paixun_he)).performClick();
        choose("滨河小区");
        waitFor(() -> !listed(buy, R.id.listview).contains("南北通透"));
        assertTrue(listed(buy, R.id.listview), listed(buy, R.id.listview).contains("河景两居"));
        AppStart.settle(300);
        shown(buy.findViewById(R.id.tv_paixun_price)).performClick();
        choose("200万以上");
        waitFor(() -> !listed(buy, R.id.listview).contains("河景两居"));
        assertTrue(listed(buy, R.id.listview), listed(buy, R.id.listview).contains("顶层复式"));
        AppStart.settle(300);
        shown(buy.findViewById(R.id.tv_paixun_sort)).performClick();
        choose("总价从低到高");
        waitFor(() -> listed(buy, R.id.listview).startsWith("{\"area\":\"56\""));
        assertTrue(listed(buy, R.id.listview), listed(buy, R.id.listview).indexOf("精装一居") < listed(buy, R.id.listview).indexOf("河景两居"));
        // A keyword searched as the keyboard sends it: the box's own action, which a multi-line box never sends.
        AccountJobsTest.type(buy, R.id.edit_search, "河景");
        EditText keyword = buy.findViewById(R.id.edit_search);
        EditorInfo keyboard = new EditorInfo();
        keyword.onCreateInputConnection(keyboard);
        assertEquals("a one-line search box", EditorInfo.IME_ACTION_SEARCH,
                keyboard.imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION));
        keyword.onEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
        waitFor(() -> !listed(buy, R.id.listview).contains("精装一居"));
        assertFalse(listed(buy, R.id.listview), listed(buy, R.id.listview).contains("精装一居"));

        clickItem(buy, R.id.listview, "河景两居");
        Activity details = next(BuyHouseDetailsAty.class);
        waitForText(details, "95万");
        assertTrue(texts(details).toString(), texts(details).contains("（10674元/m2）"));
        assertTrue(texts(details).toString(), texts(details).contains("加入预约看房"));
        shown(details.findViewById(R.id.fbtn_reserver)).performClick();
        Activity reserve = next(ReserveLookHouseAty.class);
        ((EditText) reserve.findViewById(R.id.edit_name)).setText("孙七");
        ((EditText) reserve.findViewById(R.id.edit_phone)).setText("13817000002");
        shown(reserve.findViewById(R.id.fbtn_submit)).performClick();
        waitFor(reserve::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());

        details.finish();
        clickItem(buy, R.id.listview, "河景两居");
        waitForText(next(BuyHouseDetailsAty.class), "已预约");
    }

    @Test
    public void housesForRentByFiltersThenDetailsAndAViewingBooked() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13817000002", "123456");
        Activity lease = openFromHouseTab(main, R.id.tv_lease_house, LeaseHouseAty.class);
        waitForItem(lease, R.id.listview, "拎包入住两居室");
        assertFalse("only houses for rent: " + listed(lease, R.id.listview), listed(lease, R.id.listview).contains("河景两居"));

        shown(lease.findViewById(R.id.tv_paixun_price)).performClick();
        choose("2000-3000元");
        waitFor(() -> !listed(lease, R.id.listview).contains("三居整租"));
        assertTrue(listed(lease, R.id.listview), listed(lease, R.id.listview).contains("拎包入住两居室"));
        assertFalse(listed(lease, R.id.listview), listed(lease, R.id.listview).contains("滨河单间"));
        AppStart.settle(300);
        shown(lease.findViewById(R.id.tv_paixun_sort)).performClick();
        choose("租金由低到高");
        waitFor(() -> listed(lease, R.id.listview).contains("滨河单间"));
        assertTrue(listed(lease, R.id.listview), listed(lease, R.id.listview).indexOf("滨河单间") < listed(lease, R.id.listview).indexOf("三居整租"));

        clickItem(lease, R.id.listview, "拎包入住两居室");
        Activity details = next(LeaseHouseDetailsAty.class);
        waitForText(details, "2500元/月");
        assertTrue(texts(details).toString(), texts(details).contains("（押一付三）"));
        assertTrue(texts(details).toString(), texts(details).contains("方式：整租"));
        // Each facility shows its name beside the server's mark: a fridge, no broadband.
        assertEquals(R.drawable.ic_facility_yes, shadowOf(withText(details, "冰箱").getCompoundDrawables()[0]).getCreatedFromResId());
        assertEquals(R.drawable.ic_facility_no, shadowOf(withText(details, "宽带").getCompoundDrawables()[0]).getCreatedFromResId());
        shown(details.findViewById(R.id.fbtn_reserver)).performClick();
        Activity reserve = next(ReserveLookHouseAty.class);
        ((EditText) reserve.findViewById(R.id.edit_name)).setText("孙七");
        ((EditText) reserve.findViewById(R.id.edit_phone)).setText("13817000002");
        shown(reserve.findViewById(R.id.radobtn_lady)).performClick();
        shown(reserve.findViewById(R.id.fbtn_submit)).performClick();
        waitFor(reserve::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());

        details.finish();
        clickItem(lease, R.id.listview, "拎包入住两居室");
        waitForText(next(LeaseHouseDetailsAty.class), "已预约");
    }

    @Test
    public void aSaleEntrustedAndAHouseRentedOutWithPhotosAndTheirCommunity() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13817000002", "123456");
        Activity sell = openFromHouseTab(main, R.id.tv_entrus_sell, EntrustSellAty.class);
        pickCommunity(sell, "滨河小区");
        type(sell, R.id.edit_room_num, "3", R.id.edit_hall_num, "2", R.id.edit_toilet_num, "1", R.id.edit_area, "120",
                R.id.edid_buy_price, "210", R.id.edit_to_floor, "8", R.id.edit_all_floor, "18", R.id.edit_desc, "学区房，满两年",
                R.id.edit_name, "孙七", R.id.edit_phone, "13817000002");
        shown(sell.findViewById(R.id.linerly_face)).performClick();
        chooseInDialog("南北通透");
        givePhoto(sell, R.id.imgv_choose_pic);
        RecyclerView sellPhotos = sell.findViewById(R.id.photo_recyclerview);
        waitFor(() -> sellPhotos.getAdapter().getItemCount() == 2);
        AppStart.settle(300);
        shown(sell.findViewById(R.id.fbtn_issue)).performClick();
        waitFor(sell::isFinishing);
        assertEquals("委托成功", ShadowToast.getTextOfLatestToast());
        Activity centre = next(HouseCenterAty.class);
        View entrusts = page(centre, MineEntrustFgt.class);
        waitForItem(entrusts, R.id.listview, "3室2厅出售");
        assertTrue(listed(entrusts, R.id.listview), listed(entrusts, R.id.listview).contains("\"he_name\":\"滨河小区\""));
        centre.finish();

        shown(main.findViewById(R.id.tv_rent_out)).performClick();
        Activity rent = next(RentOutAty.class);
        pickCommunity(rent, "和田新苑");
        type(rent, R.id.edit_room_num, "2", R.id.edit_hall_num, "1", R.id.edit_toilet_num, "1", R.id.edit_area, "70",
                R.id.edit_rent_price, "1800", R.id.edit_desc, "近公园", R.id.edit_name, "孙七", R.id.edit_phone, "13817000002");
        shown(rent.findViewById(R.id.lease_radobtn_hezhu)).performClick();
        shown(withText(rent, "空调")).performClick();
        shown(rent.findViewById(R.id.linerly_pay_way)).performClick();
        chooseInDialog("押一付三");
        givePhoto(rent, R.id.imgv_choose_pic);
        RecyclerView rentPhotos = rent.findViewById(R.id.photo_recyclerview);
        waitFor(() -> rentPhotos.getAdapter().getItemCount() == 2);
        AppStart.settle(300);
        shown(rent.findViewById(R.id.fbtn_reserver)).performClick();
        waitFor(rent::isFinishing);
        assertEquals("委托成功", ShadowToast.getTextOfLatestToast());
        Activity centre2 = next(HouseCenterAty.class);
        View entrusts2 = page(centre2, MineEntrustFgt.class);
        waitForItem(entrusts2, R.id.listview, "2室1厅出租");
        clickItem(entrusts2, R.id.listview, "2室1厅出租");
        Activity details = next(LeaseHouseDetailsAty.class);
        waitForText(details, "1800元/月");
        assertTrue(texts(details).toString(), texts(details).contains("方式：合租"));
        assertTrue(texts(details).toString(), texts(details).contains("（押一付三）"));
    }

    @Test
    public void helpAskedToFindAHouseAndATenant() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13817000002", "123456");
        Activity buy = openFromHouseTab(main, R.id.tv_buy_house, BuyHouseAty.class);
        shown(buy.findViewById(R.id.tv_help_find)).performClick();
        Activity find = next(HelpFindHouseAty.class);
        pickCommunity(find, "阳光花园");
        type(find, R.id.edit_room_num, "3", R.id.edit_hall_num, "1", R.id.edit_toilet_num, "1", R.id.edit_area, "100",
                R.id.edit_desc, "要电梯房", R.id.edit_name, "孙七", R.id.edit_phone, "13817000002");
        shown(find.findViewById(R.id.linerly_jiageyusuan)).performClick();
        chooseInDialog("100-200万");
        AppStart.settle(300);
        shown(find.findViewById(R.id.fbtn_issue)).performClick();
        waitFor(find::isFinishing);
        assertEquals("提交成功，我们会尽快为您找房", ShadowToast.getTextOfLatestToast());
        buy.finish();

        shown(main.findViewById(R.id.tv_lease_house)).performClick();
        Activity lease = next(LeaseHouseAty.class);
        shown(lease.findViewById(R.id.tv_help_find)).performClick();
        Activity tenant = next(HelpLeaseHouseAty.class);
        pickCommunity(tenant, "滨河小区");
        type(tenant, R.id.edit_room_num, "1", R.id.edit_hall_num, "1", R.id.edit_toilet_num, "1",
                R.id.edit_desc, "短租也可", R.id.edit_name, "孙七", R.id.edit_phone, "13817000002");
        shown(tenant.findViewById(R.id.lease_radobtn_hezhu)).performClick();
        shown(tenant.findViewById(R.id.linerly_jiageyusuan)).performClick();
        chooseInDialog("1000元以下");
        AppStart.settle(300);
        shown(tenant.findViewById(R.id.fbtn_issue)).performClick();
        waitFor(tenant::isFinishing);
        assertEquals("提交成功，我们会尽快为您找房", ShadowToast.getTextOfLatestToast());

        // The house centre lists both requests.
        Activity centre = openHouseCentre(main);
        shown(centre.findViewById(R.id.radobtn_find_house)).performClick();
        View requests = page(centre, MineFindHouseFgt.class);
        waitForItem(requests, R.id.listview, "100-200万");
        assertTrue(listed(requests, R.id.listview), listed(requests, R.id.listview).contains("1000元以下"));
        assertTrue(listed(requests, R.id.listview), listed(requests, R.id.listview).contains("\"rent_way\":\"合租\""));
    }

    @Test
    public void myHouseCentreOpensMyEntrustsAndViewingsAndTakesAHouseDown() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13817000001", "123456");
        Activity centre = openHouseCentre(main);
        View entrusts = page(centre, MineEntrustFgt.class);
        waitForItem(entrusts, R.id.listview, "顶层复式");
        assertTrue(listed(entrusts, R.id.listview), listed(entrusts, R.id.listview).contains("一居室出租"));
        assertFalse("only mine: " + listed(entrusts, R.id.listview), listed(entrusts, R.id.listview).contains("河景两居"));
        clickItem(entrusts, R.id.listview, "顶层复式");
        Activity own = next(BuyHouseDetailsAty.class);
        waitForText(own, "260万");
        assertEquals("no viewing of one's own house", View.GONE, own.findViewById(R.id.fbtn_reserver).getVisibility());
        own.finish();

        shown(row(entrusts, R.id.listview, "顶层复式").findViewById(R.id.tv_refresh)).performClick();
        waitFor(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
        shown(row(entrusts, R.id.listview, "一居室出租").findViewById(R.id.tv_unShelve)).performClick();
        shown(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        waitFor(() -> !listed(entrusts, R.id.listview).contains("一居室出租"));
        assertFalse(listed(entrusts, R.id.listview).contains("一居室出租"));

        shown(centre.findViewById(R.id.radobtn_find_house)).performClick();
        waitForItem(page(centre, MineFindHouseFgt.class), R.id.listview, "1000-2000元");
        shown(centre.findViewById(R.id.radobtn_mine_subscribe)).performClick();
        View viewings = page(centre, MineSubscibeFgt.class);
        waitForItem(viewings, R.id.listview, "河景两居");
        clickItem(viewings, R.id.listview, "河景两居");
        Activity booked = next(BuyHouseDetailsAty.class);
        waitForText(booked, "已预约");

        // Taken down, the house is on offer no more.
        booked.finish();
        centre.finish();
        Activity lease = openFromHouseTab(main, R.id.tv_lease_house, LeaseHouseAty.class);
        waitForItem(lease, R.id.listview, "拎包入住两居室");
        assertFalse(listed(lease, R.id.listview).contains("一居室出租"));
    }

    @Test
    public void entrustRequestAndViewingFormsRefuseMissingFields() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13817000002", "123456");
        Activity sell = openFromHouseTab(main, R.id.tv_entrus_sell, EntrustSellAty.class);
        shown(sell.findViewById(R.id.fbtn_issue)).performClick();
        assertEquals("请先选择小区", ShadowToast.getTextOfLatestToast());
        pickCommunity(sell, "阳光花园");
        type(sell, R.id.edit_room_num, "2", R.id.edit_hall_num, "1", R.id.edit_toilet_num, "1", R.id.edit_area, "80",
                R.id.edid_buy_price, "120", R.id.edit_to_floor, "3", R.id.edit_all_floor, "6", R.id.edit_desc, "南向",
                R.id.edit_name, "孙七");
        shown(sell.findViewById(R.id.linerly_face)).performClick();
        chooseInDialog("南");
        AppStart.settle(300);
        shown(sell.findViewById(R.id.fbtn_issue)).performClick();
        assertEquals("请确认联系人电话", ShadowToast.getTextOfLatestToast());
        type(sell, R.id.edit_phone, "13817000002");
        AppStart.settle(300);
        shown(sell.findViewById(R.id.fbtn_issue)).performClick();
        assertEquals("请至少选择一张房屋图片", ShadowToast.getTextOfLatestToast());
        assertFalse(sell.isFinishing());
        sell.finish();

        shown(main.findViewById(R.id.tv_buy_house)).performClick();
        Activity buy = next(BuyHouseAty.class);
        shown(buy.findViewById(R.id.tv_help_find)).performClick();
        Activity find = next(HelpFindHouseAty.class);
        pickCommunity(find, "滨河小区");
        type(find, R.id.edit_room_num, "2", R.id.edit_hall_num, "1", R.id.edit_toilet_num, "1", R.id.edit_area, "90",
                R.id.edit_name, "孙七", R.id.edit_phone, "13817000002");
        shown(find.findViewById(R.id.fbtn_issue)).performClick();
        assertEquals("请选择价格区间", ShadowToast.getTextOfLatestToast());
        assertFalse(find.isFinishing());
        find.finish();

        waitForItem(buy, R.id.listview, "河景两居");
        clickItem(buy, R.id.listview, "河景两居");
        Activity details = next(BuyHouseDetailsAty.class);
        waitForText(details, "95万");
        shown(details.findViewById(R.id.fbtn_reserver)).performClick();
        Activity reserve = next(ReserveLookHouseAty.class);
        shown(reserve.findViewById(R.id.fbtn_submit)).performClick();
        assertEquals("请填写联系人姓名", ShadowToast.getTextOfLatestToast());
        type(reserve, R.id.edit_name, "孙七", R.id.edit_phone, "1381700");
        AppStart.settle(300);
        shown(reserve.findViewById(R.id.fbtn_submit)).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(reserve.isFinishing());
    }

    @Test
    public void entrustingAndBookingLoggedOutOpenTheLoginScreen() throws Exception {
        MainAty main = startApp("1", "阳光花园");
        Activity sell = openFromHouseTab(main, R.id.tv_entrus_sell, EntrustSellAty.class);
        shown(sell.findViewById(R.id.fbtn_issue)).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        next(LoginPwdAty.class).finish();
        sell.finish();

        shown(main.findViewById(R.id.tv_lease_house)).performClick();
        Activity lease = next(LeaseHouseAty.class);
        waitForItem(lease, R.id.listview, "三居整租");
        clickItem(lease, R.id.listview, "三居整租");
        Activity details = next(LeaseHouseDetailsAty.class);
        waitForText(details, "3200元/月");
        shown(details.findViewById(R.id.fbtn_reserver)).performClick();
        next(LoginPwdAty.class);
    }

    // ---- helpers ----

    /** Opens a screen from the house tab's head: buy, lease, rent out, entrust a sale. */
    private Activity openFromHouseTab(MainAty main, int button, Class<? extends Activity> screen) throws Exception {
        shown(main.findViewById(R.id.radobtn_house)).performClick();
        waitFor(() -> main.findViewById(button) != null && main.findViewById(button).isShown());
        shown(main.findViewById(button)).performClick();
        return next(screen);
    }

    /** Opens 房屋中心 from the mine tab. */
    private Activity openHouseCentre(MainAty main) throws Exception {
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        AppStart.settle(500);
        shown(main.findViewById(R.id.mine_tv_house_center)).performClick();
        return next(HouseCenterAty.class);
    }

    /** Types each text into the field of the id before it. */
    private static void type(Activity screen, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) screen.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    /** Picks a community on SetHeAty, which the form opens for a result, and hands the choice back. */
    private void pickCommunity(Activity form, String name) throws Exception {
        AppStart.settle(300);
        shown(form.findViewById(R.id.linerly_choose_he)).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(SetHeAty.class.getName(), asked.intent.getComponent().getClassName());
        Activity choose = Robolectric.buildActivity(SetHeAty.class, asked.intent).setup().get();
        ExpandableListView communities = choose.findViewById(R.id.expand_listview);
        waitFor(() -> communities.getExpandableListAdapter() != null && communities.getExpandableListAdapter().getGroupCount() > 0);
        for (int flat = 0; flat < communities.getAdapter().getCount(); flat++) {
            if (JSON.toJSONString(communities.getAdapter().getItem(flat)).contains("\"he_name\":\"" + name + "\"")
                    && ExpandableListView.getPackedPositionType(communities.getExpandableListPosition(flat))
                    == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                tapRow(communities, flat);
                break;
            }
        }
        assertTrue("no community chosen", choose.isFinishing());
        shadowOf(form).receiveResult(asked.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals(name, ((TextView) form.findViewById(R.id.tv_he_name)).getText().toString());
    }

    /** Taps an option of the item dialog that the app showed last. */
    private static void chooseInDialog(String option) throws InterruptedException {
        int listId = com.peldevan.android.frame.R.id.dilog_item_listview;
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(listId) != null);
        ListView options = ShadowDialog.getLatestDialog().findViewById(listId);
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (option.equals(options.getAdapter().getItem(i))) {
                shown(shownRow(options, i).findViewById(com.peldevan.android.frame.R.id.dialog_btn_item)).performClick();
                return;
            }
        }
        throw new AssertionError("no option " + option + ": " + listed(options.getRootView(), listId));
    }

    /**
     * Picks a photo from the gallery, as the screen's camera-or-album dialog asks for it, and
     * crops it where the screen asks for a crop.
     */
    private void givePhoto(Activity screen, int pickButton) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES",
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppStart.settle(300);
        shown(screen.findViewById(pickButton)).performClick();
        shown(ShadowDialog.getLatestDialog().findViewById(com.peldevan.android.frame.R.id.frame_fb_last)).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File png = new File(app.getCacheDir(), "photo" + System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        if (crop != null && "com.android.camera.action.CROP".equals(crop.intent.getAction())) {
            Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "png", new File(output.getPath()));
            shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        }
    }

    /** Picks an option of the filter popup that the app showed last. */
    private void choose(String option) throws Exception {
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing()
                && listed(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.listview).contains(option));
        clickItem(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.listview, option);
    }


}
