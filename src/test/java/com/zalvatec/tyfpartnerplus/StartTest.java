package com.zalvatec.tyfpartnerplus;

import com.zalvatec.tyfpartnerplus.mvp.ui.activity.BootPageActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SplashActivity;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start chain: the real Application, Splash, the boot page on a first run, then the main screen with
 * its tabs. It prints each screen that opens with the texts it shows (the README's start command).
 */
public class StartTest extends AppTestBase {

    @Test
    public void splashLeadsThroughBootPageToMainWithThreeTabs() {
        SplashActivity splash = show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        BootPageActivity boot = show(next(BootPageActivity.class));
        assertTrue(splash.isFinishing()); // back from the next screen does not return to a splash that stays
        android.support.v4.view.ViewPager pager = view(boot, R.id.banner_boot_page);
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) pager.getChildAt(i).performClick();
        }
        MainActivity main = next(MainActivity.class);
        waitFor("the home menu", () -> texts(main).contains("我的机具"));
        show(main);
        assertTrue(texts(main).containsAll(Arrays.asList("首页", "业绩", "我的")));
    }

    @Test
    public void splashLeftBeforeItsTimerOpensNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.onBackPressed();
        long end = System.currentTimeMillis() + 3000;
        waitFor("the splash timer", () -> System.currentTimeMillis() > end);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    private static <T extends Activity> T show(T screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + " ==\n" + texts(screen));
        return screen;
    }
}
