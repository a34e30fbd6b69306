/*
 * Runs Robolectric end-to-end tests of the account screens against the shared backend object:
 * login, registration, identity checks, password resets, the pay password, phone changes, app
 * updates, the profile and logout. Each test drives screens by clicking and typing into views
 * found by id. It then waits for an activity, a toast or on-screen text before asserting on what
 * is shown, on the user held by UserEntity, or on the records in the backend store. The private
 * helpers here wrap clicking, captcha lookup, logging in to the mine tab, and publishing or
 * showing an update.
 */
package com.zalvatec.tyfpartnerplus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.utils.PasswordUtils;
import com.zalvatec.tyfpartnerplus.app.utils.VersionUpdater;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterInfoParams;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UpdateApkBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.AboutUsActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivityCloseAccount;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeMobileActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeMobileDoneActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ClipImageActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ForgetPwdSetPhoneActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ForgetPwdSetPwdActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.IdentifyBankTwoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.IdentifyIdCardTwoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.LoginActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PersonalInfoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RegisterActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RegisterSettingPwdActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ScanActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SchemeInfoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SetPayPwdActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SettingActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account and identity jobs. */
public class AccountJobsTest extends AppTestBase {

    /**
     * performClick runs the view's click listener directly, without touch events or layout.
     */
    private static void click(Activity activity, int id) {
        view(activity, id).performClick();
    }

    /**
     * The captcha may not be recorded yet right after the get-code click, so this waits until the
     * backend holds one for that number and then returns it.
     */
    private static String captcha(String mobile) {
        waitFor("the captcha for " + mobile, () -> backend.lastCaptcha(mobile) != null);
        return backend.lastCaptcha(mobile);
    }

    /** The mine tab of the user, once it shows him. */
    private static MainActivity mine(String mobile, String referKey) {
        // Accounts reached through this helper all use the password abc123. Waiting for the
        // referral line shows that the user's data has reached the tab.
        MainActivity main = mineTab(loginAs(mobile, "abc123"));
        waitFor("the user", () -> texts(main).contains("推荐码： " + referKey));
        return main;
    }

    @Test
    public void passwordLoginShowsTheUserOnTheMineTab() {
        mine("13800000001", "TYF0001");
        assertEquals("13800000001", UserEntity.getUser().getMobile());
    }

    @Test
    public void organizationPicksItsRoleAndSeesNoWallet() {
        // Logs in with the organization option's view id passed to loginAs, then expects user type
        // 1 and no wallet entry on the tab.
        MainActivity main = tab(loginAs("13800000002", "abc123", R.id.ll_as_mechanism), 2);
        waitFor("the user", () -> texts(main).contains("推荐码： TYF0002"));
        assertEquals(1, UserEntity.getUser().getUserType());
        assertFalse(texts(main).contains("我的钱包"));
    }

    @Test
    public void wrongPasswordIsToldAndAnUnknownSessionReturnsToLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_account, "13800000001");
        // Uses the right account with a wrong password, then checks the error toast and that no
        // session was stored.
        type(login, R.id.et_login_pwd, "abc999");
        click(login, R.id.btn_login);
        waitForToast("账号或密码错误");
        assertFalse(UserEntity.isLogin());

        MainActivity main = loginAs("13800000001", "abc123");
        // Replaces the token with one the backend does not know, so the next request from the mine
        // tab fails. The app is then expected to drop the session and open login.
        UserEntity.setToken("0123456789abcdef");
        tab(main, 2);
        open(LoginActivity.class);
        assertFalse(UserEntity.isLogin());
    }

    @Test
    public void registerWithAScannedReferralCode() {
        // Permissions are granted before the scanner screen opens.
        grantPermissions();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_register);
        RegisterActivity register = next(RegisterActivity.class);
        click(register, R.id.iv_scan);
        ScanActivity scan = next(ScanActivity.class);
        QRCodeView scanner = view(scan, R.id.zxingview);
        // A link without a referKey is rejected with a toast, and the same scanner then accepts
        // the next decode.
        scanner.onDecoded("https://tyf.example/download");
        assertEquals("邀请码不正确，请重试", ShadowToast.getTextOfLatestToast());
        scanner.onDecoded("https://tyf.example/register?referKey=TYF0001");
        // Robolectric does not deliver activity results on its own, so the scan screen's result is
        // handed back to the register screen here.
        shadowOf(register).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("TYF0001", ((EditText) view(register, R.id.et_invite_code)).getText().toString());

        type(register, R.id.et_register_phone, "13700000009");
        click(register, R.id.btn_get_phone_code);
        type(register, R.id.et_phone_code, captcha("13700000009"));
        click(register, R.id.btn_register_next_step);
        // The agreement popup appears only after the captcha step passes, so its presence is
        // polled.
        waitFor("the agreement", () -> shadowOf(app()).getLatestPopupWindow() != null && shadowOf(app()).getLatestPopupWindow().isShowing());
        TextView links = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_show_protocol);
        ((Spanned) links.getText()).getSpans(links.length() - 1, links.length(), ClickableSpan.class)[0].onClick(links);
        // That link must open the web screen with the type extra set to 2.
        assertEquals(2, next(WebActivity.class).getIntent().getExtras().getInt("web_type_key"));
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.stv_agree).performClick();
        RegisterSettingPwdActivity setPwd = next(RegisterSettingPwdActivity.class);
        type(setPwd, R.id.et_first_pwd, "new123");
        type(setPwd, R.id.et_second_pwd, "new123");
        click(setPwd, R.id.btn_register_done);
        next(IdentifyIdCardTwoActivity.class);
        assertTrue(UserEntity.isLogin());
        assertEquals("13700000009", UserEntity.getUser().getMobile());
        // The stored referrer name comes from the account behind the scanned code.
        assertEquals("张伟", UserEntity.getUser().getReferName());
    }

    @Test
    public void realNameVerificationWithTypedDetails() {
        grantPermissions();
        MainActivity main = tab(loginAs("13900000005", "abc123"), 2);
        click(main, R.id.rl_mine_top);
        IdentifyIdCardTwoActivity idCard = open(IdentifyIdCardTwoActivity.class);
        click(idCard, R.id.rl_idcard_front);
        // The front picture is uploaded and shown. For the back picture recognition fails, so the
        // name and number are typed by hand.
        takePicture(idCard);
        waitFor("the uploaded front", () -> ((ImageView) view(idCard, R.id.iv_idcard_front)).getDrawable() != null);
        click(idCard, R.id.rl_idcard_back);
        takePicture(idCard);
        waitForToast("未能识别图片，请手动填写");
        type(idCard, R.id.et_identify_idcard_name, "孙悦");
        type(idCard, R.id.et_identify_idcard_number, "11010119960606789X");
        click(idCard, R.id.btn_identify_next_step);

        IdentifyBankTwoActivity bank = open(IdentifyBankTwoActivity.class);
        // The tap is repeated inside the wait because the bank list may not have loaded when the
        // first tap lands.
        waitFor("the bank list", () -> {
            click(bank, R.id.rl_bank_name);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Accepts the bank that the picker shows by default.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        type(bank, R.id.et_identify_bank_number, "6222020200556677889");
        click(bank, R.id.btn_identify_done);
        waitForToast("实名认证成功");
        // Both verification screens must close after success.
        assertTrue(bank.isFinishing() && idCard.isFinishing());
        // Switching to tab 0 and back to tab 2 makes the mine tab show the verified, masked name.
        tab(tab(main, 0), 2);
        waitFor("the verified user", () -> texts(main).contains("孙*"));
    }

    @Test
    public void forgottenLoginPasswordIsReset() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_pwd);
        ForgetPwdSetPhoneActivity phone = next(ForgetPwdSetPhoneActivity.class);
        type(phone, R.id.et_register_phone, "13900000003");
        click(phone, R.id.btn_get_phone_code);
        String code = captcha("13900000003");
        // Picks a code that differs from the real one, so this first attempt is always wrong.
        type(phone, R.id.et_phone_code, code.equals("000000") ? "111111" : "000000");
        click(phone, R.id.btn_next_step);
        waitForToast("验证码错误");
        type(phone, R.id.et_phone_code, code);
        click(phone, R.id.btn_next_step);
        ForgetPwdSetPwdActivity setPwd = next(ForgetPwdSetPwdActivity.class);
        type(setPwd, R.id.et_first_pwd, "reset88");
        type(setPwd, R.id.et_second_pwd, "reset88");
        click(setPwd, R.id.btn_forget_pwd_set_done);
        next(LoginActivity.class);
        // Logging in with the new password shows that the reset reached the backend.
        MainActivity main = tab(loginAs("13900000003", "reset88"), 2);
        waitFor("the user", () -> texts(main).contains("推荐码： TYF0003"));
    }

    @Test
    public void resetScreenLeftBeforeItsRequestFails() {
        List<Throwable> crashes = new ArrayList<>();
        // Collects uncaught exceptions on the test thread, so a crash from the request finishing
        // after the screen is destroyed appears in the final assertion.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        ActivityController<ForgetPwdSetPwdActivity> setPwd = Robolectric.buildActivity(ForgetPwdSetPwdActivity.class,
                new Intent().putExtra(IntentKeys.REGISTER_PARAMS_INFO, new RegisterInfoParams())).setup();
        type(setPwd.get(), R.id.et_first_pwd, "reset88");
        type(setPwd.get(), R.id.et_second_pwd, "reset88");
        // Stopping the backend makes the request end in a connection error.
        backend.stop();
        click(setPwd.get(), R.id.btn_forget_pwd_set_done);
        // The screen is destroyed before the failure arrives, to check that its callback copes
        // with a destroyed activity.
        setPwd.destroy();
        waitForToast("无法连接到服务器");
        // The handler is reset before the assertion, so a failing assertion does not leave it
        // installed.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals(new ArrayList<>(), crashes);
    }

    @Test
    public void payPasswordIsSetWithTheKeyboard() {
        click(mine("13800000001", "TYF0001"), R.id.rl_setting);
        click(open(SettingActivity.class), R.id.rl_setting_pay_password);
        ForgetPwdSetPhoneActivity verify = open(ForgetPwdSetPhoneActivity.class);
        click(verify, R.id.btn_get_phone_code);
        type(verify, R.id.et_phone_code, captcha("13800000001"));
        // Five ID digits keep the next button disabled, and the sixth digit enables it.
        type(verify, R.id.et_id_card_suffix, "01123");
        assertFalse(view(verify, R.id.btn_next_step).isEnabled());
        type(verify, R.id.et_id_card_suffix, "011234");
        click(verify, R.id.btn_next_step);
        SetPayPwdActivity pay = open(SetPayPwdActivity.class);
        // Four entries: a new password, a mismatching confirmation that should return to the first
        // prompt, then the same password twice. Each digit is pressed by finding its key text
        // inside the keyboard view.
        for (String entry : new String[]{"654321", "111111", "654321", "654321"}) {
            for (char digit : entry.toCharArray()) {
                clickText(view(pay, R.id.KeyboardView_pay), String.valueOf(digit));
            }
            click(pay, R.id.btn_set_pay_confirm);
            if (entry.equals("111111")) {
                waitForToast("两次输入的密码不一致");
                assertTrue(texts(pay).contains("请设置6位数字支付密码"));
            }
        }
        waitFor("the pay password stored", pay::isFinishing);
        // The stored pay password for user id 1 must equal PasswordUtils.encrypt of the digits.
        assertEquals(PasswordUtils.encrypt("654321"), backend.store().find("users", "id", "1").get("payPassword").getAsString());
    }

    @Test
    public void boundMobileIsChanged() {
        click(mine("13900000004", "TYF0004"), R.id.rl_mine_top);
        click(open(PersonalInfoActivity.class), R.id.rl_person_mobile);
        ForgetPwdSetPhoneActivity verify = open(ForgetPwdSetPhoneActivity.class);
        click(verify, R.id.btn_get_phone_code);
        type(verify, R.id.et_phone_code, captcha("13900000004"));
        type(verify, R.id.et_id_card_suffix, "034567");
        click(verify, R.id.btn_next_step);
        ChangeMobileDoneActivity done = open(ChangeMobileDoneActivity.class);
        changeTo(done, "13700000044");
        // The referral code stays with the account after the number changes.
        assertEquals("TYF0004", UserEntity.getUser().getReferKey());
    }

    /** Types the new number and its captcha, then logs in with it on the login screen that opens. */
    private static void changeTo(ChangeMobileDoneActivity done, String mobile) {
        type(done, R.id.et_change_mobile_new, mobile);
        click(done, R.id.btn_get_phone_code);
        type(done, R.id.et_phone_code, captcha(mobile));
        click(done, R.id.btn_change_mobile_done);
        LoginActivity login = open(LoginActivity.class);
        assertFalse(UserEntity.isLogin());
        type(login, R.id.et_login_account, mobile);
        type(login, R.id.et_login_pwd, "abc123");
        click(login, R.id.btn_login);
        waitFor("the login", login::isFinishing);
    }

    @Test
    public void lostOldPhoneIsReplacedWithTheWholeIdNumber() {
        click(mine("13900000006", "TYF0006"), R.id.rl_mine_top);
        click(open(PersonalInfoActivity.class), R.id.rl_person_mobile);
        click(open(ForgetPwdSetPhoneActivity.class), R.id.tv_lost_mobile);
        ChangeMobileActivity lost = open(ChangeMobileActivity.class);
        type(lost, R.id.et_change_mobile_old, "13900000006");
        // On this path the whole ID number replaces the captcha from the old phone.
        type(lost, R.id.et_change_mobile_id_card, "110101199404045678");
        click(lost, R.id.btn_next_step);
        changeTo(open(ChangeMobileDoneActivity.class), "13700000066");
        assertEquals("13700000066", UserEntity.getUser().getMobile());
    }

    /** Publishes a new edition on the stand-in. */
    private static void publish(String number, int compel) {
        // compel is 0 for an optional edition and 1 for a mandatory one, as the test below uses
        // it.
        JsonObject edition = new JsonObject();
        edition.addProperty("platform", 1);
        edition.addProperty("number", number);
        edition.addProperty("bCompel", compel);
        edition.addProperty("bPublish", 1);
        edition.addProperty("description", "修复若干问题");
        edition.addProperty("download", "http://127.0.0.1/apk/app-" + number + ".apk");
        backend.store().insert("editions", edition);
    }

    /** Starts the main screen and returns the update dialog it shows for that version. */
    private static List<String> updateDialog(String version) {
        // Starting the main screen runs the update check.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for a dialog that shows this exact version, because a dialog for an earlier
        // edition may still be the latest one.
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(version));
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void startOffersAnOptionalUpdateToDownloadOrIgnoreAndForcesAMandatoryOne() throws Exception {
        publish("1.1.0", 0);
        assertTrue(updateDialog("v1.1.0").containsAll(java.util.Arrays.asList("修复若干问题", "忽略")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        grantPermissions();
        // Install permission and mounted external storage let the download run through to the
        // install intent.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        dialog.findViewById(R.id.dialog_btn_sure).performClick();
        Intent[] install = new Intent[1];
        // The install is an ACTION_VIEW intent, captured into install[0] inside the wait.
        waitFor("the install", () -> (install[0] = shadowOf(app()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        // A content scheme means the APK is handed over by content URI rather than by file URI.
        assertEquals("content", install[0].getData().getScheme());
        try (ZipFile apk = new ZipFile(VersionUpdater.downloadDir + "worthpartner.apk")) {
            // The downloaded file is read as a zip, and its edition.txt must name the published
            // version.
            assertEquals("1.1.0", new String(apk.getInputStream(apk.getEntry("edition.txt")).readAllBytes(), "UTF-8"));
        }
        dialog.findViewById(R.id.dialog_btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Ignoring the update keeps the edition that was offered as the last one seen.
        assertEquals("1.1.0", UpdateApkBean.getUpdateApkBean().getLastEdition().getNumber());
        publish("1.2.0", 1);
        assertTrue(updateDialog("v1.2.0").contains("强制关闭"));
    }

    @Test
    public void profileShowsTheSchemeAndTakesANewAvatar() throws Exception {
        grantPermissions();
        click(mine("13800000001", "TYF0001"), R.id.rl_mine_top);
        PersonalInfoActivity profile = open(PersonalInfoActivity.class);
        RecyclerView schemes = view(profile, R.id.rcv_scheme_info);
        // A RecyclerView creates its rows only during layout, so it is measured and laid out here
        // before its first row is clicked.
        schemes.measure(0, 0);
        schemes.layout(0, 0, 480, 800);
        schemes.getChildAt(0).performClick();
        // The scheme screen must show the first scheme's rate.
        assertTrue(texts(open(SchemeInfoActivity.class)).contains("0.6%+1.5元/笔"));

        click(profile, R.id.iv_person_head_img);
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.select_photo_tv).performClick();
        // Polled until the gallery pick has been started for a result.
        waitFor("the gallery", () -> shadowOf(profile).peekNextStartedActivityForResult() != null);
        Intent gallery = shadowOf(profile).getNextStartedActivityForResult().intent;
        File picture = new File(app().getCacheDir(), "picked.png");
        // A 300 x 200 solid-colour PNG is written to the cache and used as the picked picture.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFCC3366);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the gallery result with the file URI to the profile, which opens the crop
        // screen.
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ClipImageActivity clip = open(ClipImageActivity.class);
        click(clip, R.id.btn_clip_confirm);
        // The crop result is handed back to the profile in the same way, and that starts the
        // upload.
        shadowOf(profile).receiveResult(clip.getIntent(), shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        waitFor("the new avatar", () -> UserEntity.getUser().getIcon() != null);
        // The icon held by UserEntity must equal the one stored for user id 1.
        assertEquals(UserEntity.getUser().getIcon(), backend.store().find("users", "id", "1").get("icon").getAsString());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        MainActivity main = mine("13800000001", "TYF0001");
        click(main, R.id.rl_setting);
        click(open(SettingActivity.class), R.id.rl_setting_login_out);
        confirmDialog();
        open(LoginActivity.class);
        assertFalse(UserEntity.isLogin());
        // The main screen, still alive, now shows the logged-out prompt.
        assertTrue(texts(main).contains("立即登录"));
    }

    @Test
    public void aLoggedOutTapOnTheSuperiorPhoneOpensLogin() {
        MainActivity main = tab(Robolectric.buildActivity(MainActivity.class).setup().get(), 2);
        // Without a session, the recommend row opens login.
        click(main, R.id.rl_recommend);
        open(LoginActivity.class);
    }

    @Test
    public void aboutUsLeadsToClosingTheAccountByCallingService() {
        MainActivity main = mine("13800000001", "TYF0001");
        // In this layout, the row with this id opens the about screen.
        click(main, R.id.rl_setting_clear_cache);
        AboutUsActivity about = open(AboutUsActivity.class);
        assertTrue(texts(about).contains("当前版本1.0.0"));
        click(about, R.id.rl_activity_close_account);
        ActivityCloseAccount close = open(ActivityCloseAccount.class);
        // The closing text shows the mobile number masked.
        assertTrue(texts(close).contains("将138****0001所绑定的账号注销"));
        click(close, R.id.ll_server_tel);
        Intent[] call = new Intent[1];
        waitFor("the call", () -> {
            // Takes started activities one by one until an ACTION_CALL intent appears, passing
            // over any others.
            for (Intent i; call[0] == null && (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                call[0] = Intent.ACTION_CALL.equals(i.getAction()) ? i : null;
            }
            return call[0] != null;
        });
        // The call must go to the service line's tel URI.
        assertEquals("tel:400-800-1234", call[0].getData().toString());
    }
}
