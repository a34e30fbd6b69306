/*
 * Drives the home, performance and mine tabs, the web page screen and the notification lists under
 * Robolectric, and checks both the text each screen shows and the rows the backend store holds
 * afterwards. Most tests log in with the same partner account, use waitFor for replies that arrive
 * after the call returns, and follow each click to the activity it starts with next or open.
 * Expected money figures are summed from the store's trade rows by trades, so they follow the
 * fixture data. Three tests hold the store's monitor while an activity runs its whole lifecycle,
 * then expect an error toast.
 */
package com.zalvatec.tyfpartnerplus;

import android.app.Dialog;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.AboutUsActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ClientDataActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DataInfoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DetailsOfBillActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.FeedBackActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.HelpCenterActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.IdentifyIdCardTwoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.InvitingPartnersActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.LoginActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineOperationDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyBankActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyWalletTwoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.NotificationListTwoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationBadMachineActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationPrefectureActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PartnerDataActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PersonalInfoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ServiceAreaActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SettingActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SystemMessageDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.WebActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home, performance, mine, help and feedback, web pages and notifications. */
public class HomeJobsTest extends AppTestBase {

    /**
     * Returns the last URL the screen passed to its WebView, as Robolectric's WebView shadow
     * records it; the tests compare it with the page that a web type or a link should load.
     */
    private static String loadedUrl(WebActivity web) {
        return shadowOf((WebView) view(web, R.id.wv_web)).getLastLoadedUrl();
    }

    /** Sums a trades field of partner 1 over the days from 0 to maxDaysAgo, as text with two decimals. */
    private static String trades(String field, int maxDaysAgo) {
        double total = 0;
        // Only partner 1's trade rows count, and the partner id is matched as text.
        for (JsonObject t : backend.store().where("trades", "partnerId", "1")) {
            // A row adds its field only when daysAgo is at most maxDaysAgo: with rows of daysAgo 0
            // and 2 holding 10 and 5, maxDaysAgo 0 gives 10 and maxDaysAgo 2 gives 15, so 0 means
            // today only and Integer.MAX_VALUE means every row.
            total += Store.integer(t, "daysAgo") <= maxDaysAgo ? Store.number(t, field) : 0;
        }
        // Two decimals, e.g. 96.2 becomes 96.20, the form the screens are compared against; the
        // decimal separator follows the JVM default locale.
        return String.format("%.2f", total);
    }

    @Test
    public void guestHomeShowsMenusAndBannersThatOpenTheirScreens() {
        // No login here, so the home screen is shown to a guest.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menus reach the screen only after start-up, so the test waits until the feedback
        // entry is shown before clicking anything.
        waitFor("menus", () -> texts(main).contains("意见反馈"));
        // As a guest the my-machines entry leads to LoginActivity, while the feedback entry below
        // opens its own screen directly.
        clickText(main.getWindow().getDecorView(), "我的机具");
        next(LoginActivity.class);
        clickText(main.getWindow().getDecorView(), "意见反馈");
        open(FeedBackActivity.class);
        view(main, R.id.iv_bottom_banner).performClick();
        // The bottom banner opens a WebActivity whose WebView is given the guide page.
        assertEquals("http://127.0.0.1/news/guide.html", loadedUrl(next(WebActivity.class)));
    }

    @Test
    public void agreementPagesLoadTheirUrl() {
        Bundle bundle = new Bundle();
        // Type 2 picks the privacy policy page; the title travels in its own key and must appear
        // on the screen, as the last assertion checks.
        bundle.putInt("web_type_key", 2);
        bundle.putString("web_title_key", "隐私政策");
        ARouter.getInstance().build("/activity/web").with(bundle).navigation();
        WebActivity web = next(WebActivity.class);
        // Waiting instead of asserting at once leaves time for the URL to be set after the
        // activity has started.
        waitFor("privacy page", () -> "http://127.0.0.1/policy/privacy.html".equals(loadedUrl(web)));
        assertTrue(texts(web).contains("隐私政策"));
    }

    @Test
    public void homeShowsIndexNoticeAndReportsTheLocation() {
        // Permissions are granted first so the app can read the location simulated below.
        grantPermissions();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(116.4);
        fix.setLatitude(39.9);
        // The GPS fix is set before login, so the home screen has a location to report once it
        // starts.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        MainActivity main = loginAs("13800000001", "abc123");
        // Right after login a WebActivity opens with the activity page, before the home content is
        // checked.
        assertEquals("http://127.0.0.1/activity/spring.html", loadedUrl(open(WebActivity.class)));
        // The index shows only today's takings, so trades is summed with maxDaysAgo 0; the notice
        // line must be on screen as well.
        waitFor("index and notice", () -> texts(main).containsAll(Arrays.asList(trades("moneyCount", 0), "您有一笔分润96.20元已到账")));
        waitFor("location report", () -> backend.store().find("locations", "partnerId", "1") != null);
        // The stored longitude is compared as text, so 116.4 has to come back in exactly that
        // form.
        assertEquals("116.4", Store.text(backend.store().find("locations", "partnerId", "1"), "longitude"));
        clickText(main.getWindow().getDecorView(), "我的钱包");
        open(MyWalletTwoActivity.class);
        // llParent leads to the partner data screen and llPerformance to the client data screen.
        view(main, R.id.llParent).performClick();
        open(PartnerDataActivity.class);
        view(main, R.id.llPerformance).performClick();
        open(ClientDataActivity.class);
    }

    @Test
    public void homeAsksAgainForANewPrivacyPolicy() {
        loginAs("13800000001", "abc123");
        // Raising the policy version in the app record after the first login makes the next
        // MainActivity ask for consent again.
        backend.store().record("app").getAsJsonObject("policy").addProperty("policyVersion", "3");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The null check comes before isShowing because no popup may exist yet while the home
        // content loads.
        waitFor("privacy dialog", () -> shadowOf(app()).getLatestPopupWindow() != null && shadowOf(app()).getLatestPopupWindow().isShowing());
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.stv_agree).performClick();
        // Agreeing stores the new version under HomeFragment.POLICY_VERSION_KEY; the empty default
        // makes a missing value fail the comparison.
        assertEquals("3", com.blankj.utilcode.util.SPUtils.getInstance().getString(HomeFragment.POLICY_VERSION_KEY, ""));
    }

    @Test
    public void performanceTabAndItsDayAndMonthPages() {
        // Tab index 1 is the performance tab.
        MainActivity main = tab(loginAs("13800000001", "abc123"), 1);
        // The performance tab totals takings over all days, so trades gets Integer.MAX_VALUE as
        // its day limit.
        waitFor("performance", () -> texts(main).contains(trades("moneyCount", Integer.MAX_VALUE)));
        view(main, R.id.rl_card_client_mine).performClick();
        DataInfoActivity info = open(DataInfoActivity.class);
        // The day page labels its row with today's date in yyyy-MM-dd form, taken from the default
        // time zone.
        String today = LocalDate.now().toString();
        waitFor("day rows", () -> texts(info).containsAll(Arrays.asList(today, "日收益")));
        // Switches straight to the month page without smooth scrolling; the explicit type argument
        // lets view return a ViewPager.
        this.<ViewPager>view(info, R.id.vp_data_info).setCurrentItem(1, false);
        // substring(0, 7) keeps the yyyy-MM part that labels the month row.
        waitFor("month rows", () -> texts(info).containsAll(Arrays.asList(today.substring(0, 7), "月收益")));
    }

    @Test
    public void mineTabShowsTheUserAndOpensHelpAndFeedback() {
        MainActivity main = mineTab(loginAs("13800000001", "abc123"));
        // The user's name is shown masked, together with the referral code.
        waitFor("user", () -> texts(main).containsAll(Arrays.asList("张*", "推荐码： TYF0001")));
        // entries and screens are parallel: the view at index i must open the activity at index i,
        // so both arrays need the same order and length.
        int[] entries = {R.id.rl_mine_bank, R.id.rl_setting, R.id.rl_mine_wallet, R.id.rl_mine_invite, R.id.rl_mine_institutions,
                R.id.rl_mine_broken, R.id.rl_mine_server_area, R.id.rl_mine_top, R.id.rl_setting_clear_cache};
        List<Class<? extends Activity>> screens = Arrays.asList(MyBankActivity.class, SettingActivity.class, MyWalletTwoActivity.class,
                InvitingPartnersActivity.class, OrganizationPrefectureActivity.class, OrganizationBadMachineActivity.class,
                ServiceAreaActivity.class, PersonalInfoActivity.class, AboutUsActivity.class);
        for (int i = 0; i < entries.length; i++) {
            view(main, entries[i]).performClick();
            open(screens.get(i));
        }
        view(main, R.id.rl_mine_help).performClick();
        HelpCenterActivity help = open(HelpCenterActivity.class);
        // The help centre shows the service hotline.
        assertTrue(texts(help).contains("400-800-1234"));
        view(help, R.id.rl_advice_feedback).performClick();
        FeedBackActivity feedback = open(FeedBackActivity.class);
        ((EditText) view(feedback, R.id.et_feed_content)).setText("   ");
        // Whitespace-only content counts as empty: the screen shows a toast and the store gets no
        // suggests row.
        view(feedback, R.id.btn_submit_feedback).performClick();
        waitForToast("请填写反馈内容");
        assertTrue(backend.store().table("suggests").isEmpty());
    }

    @Test
    public void feedbackWithAPhotoIsStored() {
        grantPermissions();
        loginAs("13800000001", "abc123");
        FeedBackActivity feedback = open("/activity/feed_back", FeedBackActivity.class);
        // The second option selects the feedback type that the stored row must carry.
        view(feedback, R.id.rl_select_2).performClick();
        ((EditText) view(feedback, R.id.et_feed_content)).setText("扫码页面打不开");
        ((View) view(feedback, R.id.footer_feedback_root).getParent()).performClick();
        // The photo popup opens from a click on the footer root's parent, and take_photo_tv in
        // that popup starts the camera.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.take_photo_tv).performClick();
        takePicture(feedback);
        // The counter shows one of at most four pictures once the upload has finished.
        waitFor("photo uploaded", () -> texts(feedback).contains("请提供相关问题的截图或照片（1/4）"));
        view(feedback, R.id.btn_submit_feedback).performClick();
        // The screen closing is the sign that the submission succeeded.
        waitFor("feedback stored", () -> feedback.isFinishing());
        JsonObject row = backend.store().table("suggests").get(0);
        assertEquals("体验问题", Store.text(row, "type"));
        assertEquals("扫码页面打不开", Store.text(row, "content"));
        // The picture URL starts with the upload URL after image_upload is replaced by files/, so
        // uploads are read back from the files path.
        assertTrue(Store.text(row, "picture").startsWith(backend.uploadUrl().replace("image_upload", "files/")));
    }

    @Test
    public void webPagesRedirectByTypeAndAuthorizeAnActivity() throws Exception {
        loginAs("13800000001", "abc123");
        Bundle intro = new Bundle();
        // Type 5 carries no URL, so the test waits for the screen to reach the introduction page
        // itself.
        intro.putInt("web_type_key", 5);
        ARouter.getInstance().build("/activity/web").with(intro).navigation();
        WebActivity introPage = open(WebActivity.class);
        waitFor("redirect", () -> "http://127.0.0.1/h5/introduce.html".equals(loadedUrl(introPage)));
        Bundle gift = new Bundle();
        gift.putInt("web_type_key", 8);
        gift.putString("web_url_key", "http://127.0.0.1/activity/gift.html");
        gift.putString("web_id_key", "1");
        ARouter.getInstance().build("/activity/web").with(gift).navigation();
        WebActivity giftPage = open(WebActivity.class);
        // Type 8 appends the id to the given URL as ?id=1.
        assertEquals("http://127.0.0.1/activity/gift.html?id=1", loadedUrl(giftPage));
        WebView giftView = view(giftPage, R.id.wv_web);
        // A link on the same host is loaded in the same WebView.
        shadowOf(giftView).getWebViewClient().shouldOverrideUrlLoading(giftView, "http://127.0.0.1/activity/rules.html");
        assertEquals("http://127.0.0.1/activity/rules.html", loadedUrl(giftPage));
        shadowOf(giftView).getWebViewClient().shouldOverrideUrlLoading(giftView, "https://other.example/page.html");
        assertEquals("http://127.0.0.1/activity/rules.html", loadedUrl(giftPage)); // another site opens in the browser
        // The outside link is handed to a new activity whose intent data is that URL.
        assertEquals("https://other.example/page.html", shadowOf(giftPage).getNextStartedActivity().getDataString());
        // The page reaches the app through the JavaScript interface registered as Android.
        Object bridge = shadowOf((WebView) view(giftPage, R.id.wv_web)).getJavascriptInterface("Android");
        Method clickBtn = bridge.getClass().getMethod("clickBtn", String.class, String.class);
        // setAccessible lets the reflective call go through even when the bridge's class itself is
        // not public.
        clickBtn.setAccessible(true);
        clickBtn.invoke(bridge, "1", "");
        // clickBtn with id 1 opens the activities list and stores activityAuth 1 on user 1.
        open(ActivitysListActivity.class);
        assertEquals("1", Store.text(backend.store().byId("users", 1), "activityAuth"));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void notificationsAreReadDeletedAndOpenTheirDetail() {
        // The tall h1200dp screen lays out both notification lists in full, so every row clicked
        // below can be found.
        MainActivity main = loginAs("13800000001", "abc123");
        view(main, R.id.iv_home_news).performClick();
        NotificationListTwoActivity list = open(NotificationListTwoActivity.class);
        View root = list.getWindow().getDecorView();
        // The first title is a machine notice and the other two are system messages; both lists
        // must have loaded before any click.
        waitFor("both lists", () -> texts(list).containsAll(Arrays.asList("机具下发通知", "系统维护通知", "费率调整公告")));
        clickText(root, "机具下发通知");
        open(MachineOperationDetailActivity.class);
        // Opening notice 3 marks it read in the store with status 1.
        waitFor("marked read", () -> Store.integer(backend.store().byId("notices", 3), "status") == 1);
        clickText(root, "分润到账通知");
        DetailsOfBillActivity bill = open(DetailsOfBillActivity.class);
        // The profit notice opens the bill with the same 96.20 amount that the home notice shows.
        waitFor("bill", () -> texts(bill).contains("96.20"));
        row(list, "系统维护通知").findViewById(R.id.rl_right_menu).performClick();
        waitFor("deleted", () -> !texts(list).contains("系统维护通知"));
        // The row's right menu deletes the message from the list and from the store.
        assertNull(backend.store().byId("notices", 2));
        clickText(root, "费率调整公告");
        SystemMessageDetailActivity detail = open(SystemMessageDetailActivity.class);
        waitFor("detail", () -> texts(detail).contains("自下月起扫码费率调整为0.38%。"));
        // Opening the system message marks it read with status 1.
        assertEquals(1, Store.integer(backend.store().byId("sysMessages", 2), "status"));
    }

    @Test
    public void messageDetailClosedBeforeItsRequestFailsLeavesTheAppRunning() {
        loginAs("13800000001", "abc123");
        // Every detail request now fails on the server side.
        backend.on("common/getSysMessageDetail", c -> {
            throw new IllegalStateException("server fault");
        });
        // A one-element array lets the handler lambda record the exception.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e); // what ends the app
        try {
            // setup, pause, stop and destroy all run inside the block, so the screen is destroyed
            // before the failing reply can be handled.
            synchronized (backend.store()) { // the reply waits until the screen is gone
                Robolectric.buildActivity(SystemMessageDetailActivity.class,
                        new Intent(app(), SystemMessageDetailActivity.class).putExtra("bundle1", "2")).setup().pause().stop().destroy();
            }
            // The error toast still appears after the screen is gone.
            waitForToast("服务器发生错误");
        } finally {
            // Restoring the previous handler keeps this one from catching errors of later tests.
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        // No exception reached the thread's handler.
        assertNull(crash[0]);
    }

    @Test
    public void mainClosedBeforeItsUpdateCheckFailsShowsTheError() {
        // Only the update check fails here, and no login is needed.
        backend.on("common/validate_edition", c -> {
            throw new IllegalStateException("server fault");
        });
        synchronized (backend.store()) { // the reply waits until the screen is gone
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        }
        // The failed update check is reported as a toast even after MainActivity is destroyed.
        waitForToast("服务器发生错误");
    }

    @Test
    public void mainClosedBeforeItsHomeMenusFailShowsTheError() {
        // The home tab's menu request fails instead of the update check.
        backend.on("app/getAppmenu", c -> {
            throw new IllegalStateException("server fault");
        });
        synchronized (backend.store()) { // the home tab's reply waits until the screen is gone
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        }
        waitForToast("服务器发生错误");
    }

    @Test
    public void unverifiedUserIsAskedForRealNameFirst() {
        // This account has no real-name verification.
        MainActivity main = loginAs("13900000005", "abc123");
        waitFor("menus", () -> texts(main).contains("我的钱包"));
        clickText(main.getWindow().getDecorView(), "我的钱包");
        // Instead of the wallet, a dialog asks for verification, and its confirm button leads to
        // the ID card screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_btn_sure).performClick();
        open(IdentifyIdCardTwoActivity.class);
    }
}
