package com.zalvatec.tyfpartnerplus;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.WebActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.MineFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the backend stand-in runs on 127.0.0.1 for each test class and starts each
 * test from its seed, the app's real Application (from the manifest) starts against it, and the
 * helpers drive screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start(0);
        System.setProperty("tyf.baseUrl", backend.baseUrl());
        System.setProperty("tyf.uploadUrl", backend.uploadUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Each test starts from the seed, on the port that the app read at its start. */
    @Before
    public void restartBackend() throws Exception {
        int port = java.net.URI.create(backend.baseUrl()).getPort();
        backend.stop();
        backend = BackendStandIn.start(port);
    }

    /**
     * Screens a test leaves open would live on into the next test (replies still on their way, event
     * subscriptions): they are destroyed, newest first, and what subscriptions remain are dropped.
     */
    @After
    public void closeScreens() throws Exception {
        java.lang.reflect.Field live = com.blankj.utilcode.util.Utils.class.getDeclaredField("activities");
        live.setAccessible(true);
        List<Activity> screens = new ArrayList<>((List<Activity>) live.get(null));
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                if (!screens.get(i).isDestroyed()) {
                    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screens.get(i));
                }
            } catch (RuntimeException e) {
                // a screen that can't be torn down here is left as it is
            }
        }
        java.lang.reflect.Field subscriptions = org.simple.eventbus.EventBus.class.getDeclaredField("subscriptions");
        subscriptions.setAccessible(true);
        ((List<?>) subscriptions.get(org.simple.eventbus.EventBus.getDefault())).clear();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds: replies and timers arrive from other threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The next activity that the app starts (waiting for it), created and resumed. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(type.getSimpleName(), () -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /**
     * The next start of this screen, built and resumed. Starts that screens behind make meanwhile
     * (the home page's activity page, permission requests) are passed over.
     */
    protected static <T extends Activity> T open(Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    started[0] = i;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Navigates to the route and returns the screen it opens, built and resumed. */
    protected static <T extends Activity> T open(String route, Class<T> type) {
        ARouter.getInstance().build(route).navigation();
        return open(type);
    }

    /** Every non-empty text a view tree shows. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && !(view instanceof EditText)) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) out.add(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Logs in through the app's own login screen, as a user does, and returns the main screen it opens. */
    protected static MainActivity loginAs(String mobile, String password) {
        return loginAs(mobile, password, 0);
    }

    /**
     * The same for a user with two roles: role is the view SelectRoleAct offers (R.id.ll_as_mechanism
     * or R.id.ll_as_agent), clicked when that screen opens. The agreement that the login screen shows
     * when the policy version is new is accepted.
     */
    protected static MainActivity loginAs(String mobile, String password, int role) {
        com.zalvatec.tyfpartnerplus.mvp.ui.activity.LoginActivity login =
                Robolectric.buildActivity(com.zalvatec.tyfpartnerplus.mvp.ui.activity.LoginActivity.class).setup().get();
        type(login, R.id.et_login_account, mobile);
        type(login, R.id.et_login_pwd, password);
        view(login, R.id.btn_login).performClick();
        if (role != 0) {
            Activity select = open(com.zalvatec.tyfpartnerplus.mvp.ui.activity.SelectRoleAct.class);
            view(select, role).performClick();
            shadowOf(login).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        }
        Intent[] main = new Intent[1];
        waitFor("the agreement or the main screen", () -> {
            for (Intent i; main[0] == null && (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && MainActivity.class.getName().equals(i.getComponent().getClassName())) {
                    main[0] = i;
                }
            }
            return main[0] != null || (shadowOf(app()).getLatestPopupWindow() != null && shadowOf(app()).getLatestPopupWindow().isShowing());
        });
        if (main[0] == null) {
            shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.stv_agree).performClick();
            return open(MainActivity.class);
        }
        return Robolectric.buildActivity(MainActivity.class, main[0]).setup().get();
    }

    /** Clicks the main screen's bottom tab at index (0 home, 1 performance, 2 mine) and returns the main screen. */
    protected static MainActivity tab(MainActivity main, int index) {
        ((ViewGroup) ((ViewGroup) view(main, R.id.tab)).getChildAt(0)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    protected static <V extends View> V view(Activity activity, int id) {
        V v = activity.findViewById(id);
        assertNotNull(v);
        return v;
    }

    /** Grants what the screens ask for: camera and storage (pictures), phone state, location (home page). */
    protected static void grantPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Logs in (role 0: a one-role user) with the permissions granted, and passes the activity page
     * that the home page opens after a login, so that next() sees the screens the test opens.
     */
    protected static MainActivity loginWithPermissions(String mobile, int role) {
        grantPermissions();
        MainActivity main = loginAs(mobile, "abc123", role);
        next(WebActivity.class);
        return main;
    }

    /**
     * Opens the mine tab and waits for its two replies: the profile (with the settings that the
     * profile page reads) and the service phone that its pages pass on.
     */
    protected static MainActivity mineTab(MainActivity main) {
        tab(main, 2);
        Fragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = f;
        Fragment shown = mine;
        waitFor("the profile and the service phone", () -> UserEntity.getUser().getFixBean() != null
                && ReflectionHelpers.getField(shown, "clientTel") != null);
        return main;
    }

    /** Answers the camera that the screen opened with a picture, as the camera app does. */
    protected static void takePicture(Activity screen) {
        waitFor("the camera", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap picture = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366CC);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", picture));
    }

    private static long lastTap;

    /** Clicks the view once the pause has passed that the screens' ClickFilter asks between two taps (500 ms). */
    protected static void tap(View view) {
        waitFor("a pause between taps", () -> System.currentTimeMillis() - lastTap > 500);
        lastTap = System.currentTimeMillis();
        view.performClick();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
    }

    /** Clicks the first shown view under root that shows exactly this text (or its nearest clickable parent). */
    /** Types the text into the search field and sends its search action. */
    protected static void search(Activity activity, int id, String text) {
        EditText field = view(activity, id);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    protected static boolean clickText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            return v.performClick();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The list row (of any RecyclerView on the screen) that shows all the texts, once it shows. */
    protected static View row(Activity activity, String... parts) {
        return row(activity.getWindow().getDecorView(), parts);
    }

    /** The same under root (a popup's content). */
    protected static View row(View root, String... parts) {
        View[] found = new View[1];
        waitFor("row " + String.join(",", parts), () -> (found[0] = findRow(root, parts)) != null);
        return found[0];
    }

    private static View findRow(View view, String... parts) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getParent() instanceof RecyclerView && texts(view).containsAll(Arrays.asList(parts))) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = findRow(((ViewGroup) view).getChildAt(i), parts);
            if (hit != null) return hit;
        }
        return null;
    }

    /** Confirms the app's confirm dialog (ConfirmDialog) once it shows. */
    protected static void confirmDialog() {
        waitFor("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
    }

    /** Sets the wheels of the picker dialog now showing, in their order, then confirms. */
    protected static void pick(int... values) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(picker, wheels);
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        assertTrue(clickText(picker, "确定"));
    }

    private static void collectWheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectWheels(((ViewGroup) view).getChildAt(i), out);
        }
    }

    protected static void waitForToast(String text) {
        waitFor(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
