package com.zalvatec.tyfpartnerplus;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the backend stand-in runs on 127.0.0.1 for each test class, the app's real
 * Application (from the manifest) starts against it, and the helpers drive screens as a user would.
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

    /**
     * Screens a test leaves open would live on into the next test (replies still on their way, event
     * subscriptions): they are destroyed, newest first, and what subscriptions remain are dropped.
     */
    @After
    public void closeScreens() throws Exception {
        java.lang.reflect.Field live = com.blankj.utilcode.util.af.class.getDeclaredField("activities");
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
    protected static com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity loginAs(String mobile, String password) {
        return loginAs(mobile, password, 0);
    }

    /**
     * The same for a user with two roles: role is the view SelectRoleAct offers (R.id.ll_as_mechanism
     * or R.id.ll_as_agent), clicked when that screen opens. The agreement that the login screen shows
     * when the policy version is new is accepted.
     */
    protected static com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity loginAs(String mobile, String password, int role) {
        com.zalvatec.tyfpartnerplus.mvp.ui.activity.LoginActivity login =
                Robolectric.buildActivity(com.zalvatec.tyfpartnerplus.mvp.ui.activity.LoginActivity.class).setup().get();
        ((EditText) view(login, R.id.et_login_account)).setText(mobile);
        ((EditText) view(login, R.id.et_login_pwd)).setText(password);
        view(login, R.id.btn_login).performClick();
        if (role != 0) {
            Activity select = open(com.zalvatec.tyfpartnerplus.mvp.ui.activity.SelectRoleAct.class);
            view(select, role).performClick();
            shadowOf(login).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        }
        Intent[] main = new Intent[1];
        waitFor("the agreement or the main screen", () -> {
            for (Intent i; main[0] == null && (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity.class.getName().equals(i.getComponent().getClassName())) {
                    main[0] = i;
                }
            }
            return main[0] != null || (shadowOf(app()).getLatestPopupWindow() != null && shadowOf(app()).getLatestPopupWindow().isShowing());
        });
        if (main[0] == null) {
            shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.stv_agree).performClick();
            return open(com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity.class);
        }
        return Robolectric.buildActivity(com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity.class, main[0]).setup().get();
    }

    /** Clicks the main screen's bottom tab at index (0 home, 1 performance, 2 mine) and returns the main screen. */
    protected static com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity tab(com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity main, int index) {
        ((ViewGroup) ((ViewGroup) view(main, R.id.tab)).getChildAt(0)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    protected static <V extends View> V view(Activity activity, int id) {
        V v = activity.findViewById(id);
        assertNotNull(v);
        return v;
    }
}
