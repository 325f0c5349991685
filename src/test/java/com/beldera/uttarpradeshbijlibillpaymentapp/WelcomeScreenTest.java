/*
 * Robolectric tests for Welcome_Screen covering its views, the five links, share, rate-us and the
 * three exit-dialog buttons. next() pops started intents one at a time, so each
 * assertNull(next(...)) checks that no second screen was launched. Several tests rely on the stub
 * InterstitialAd, whose close callback runs only when the test idles the main looper.
 */
package com.beldera.uttarpradeshbijlibillpaymentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelcomeScreenTest {

    /**
     * These are parallel arrays: clicking VIEWS[i] must start SCREENS[i], so both must keep the
     * same length and order.
     */
    private static final int[] VIEWS = {R.id.nirdesh, R.id.notice, R.id.help, R.id.go_button, R.id.login_button};
    private static final Class<?>[] SCREENS = {Nirdesh.class, Notice.class, Help.class, MainActivity.class, Login_Now.class};

    private Welcome_Screen start() {
        return Robolectric.buildActivity(Welcome_Screen.class).setup().get();
    }

    /**
     * Each call removes the intent it returns, so the next call gives the following intent or
     * null.
     */
    private Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherOpensWelcomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher activity is looked up from the manifest rather than named, so the test
        // checks what the launcher really opens.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        for (int id : new int[] {R.id.nirdesh, R.id.notice, R.id.help, R.id.go_button,
                R.id.login_button, R.id.share, R.id.rate_us, R.id.adView}) {
            assertNotNull(activity.findViewById(id));
        }
    }

    @Test
    public void eachLinkOpensItsScreenOnceByEitherRoute() {
        for (int i = 0; i < VIEWS.length; i++) {
            // When the screen is built with create() alone, the test expects the click to start
            // SCREENS[i] at once.
            Welcome_Screen direct = Robolectric.buildActivity(Welcome_Screen.class).create().get();
            direct.findViewById(VIEWS[i]).performClick();
            assertEquals(SCREENS[i].getName(), next(direct).getComponent().getClassName());
            assertNull(next(direct));

            // After full setup, the test expects the same click to start nothing until the main
            // looper idles and runs the stub ad's posted onAdClosed.
            Welcome_Screen withAd = start();
            withAd.findViewById(VIEWS[i]).performClick();
            assertNull(next(withAd));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(SCREENS[i].getName(), next(withAd).getComponent().getClassName());
            assertNull(next(withAd));
        }
    }

    @Test
    public void shareSendsTextToWhatsAppOrSaysItIsMissing() {
        Welcome_Screen activity = start();
        activity.findViewById(R.id.share).performClick();
        Intent sent = next(activity);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("text/plain", sent.getType());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.beldera.uttarpradeshbijlibillpaymentapp"));

        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that no activity resolves, as on a phone without WhatsApp. The screen must then show the
        // message and stay open.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.share).performClick();
        // The Snackbar stub also shows its text as a Toast, so ShadowToast sees the message from
        // either one.
        assertEquals("WhatsApp Not installed", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateUsOpensStorePage() {
        Welcome_Screen activity = start();
        activity.findViewById(R.id.rate_us).performClick();
        Intent sent = next(activity);
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.beldera.uttarpradeshbijlibillpaymentapp",
                sent.getDataString());
    }

    /**
     * Back must open a showing dialog without finishing the activity. The dialog is returned so
     * its buttons can be found by id and clicked.
     */
    private Dialog back(Activity activity) {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        return dialog;
    }

    @Test
    public void exitDialogYesLeaves() {
        ActivityController<Welcome_Screen> controller = Robolectric.buildActivity(Welcome_Screen.class).setup();
        back(controller.get()).findViewById(R.id.alert_yes).performClick();
        // Idling lets posted main-looper work, such as the stub interstitial's close callback, run
        // before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void exitDialogNoStartsWelcomeAfresh() {
        Welcome_Screen activity = start();
        back(activity).findViewById(R.id.alert_no).performClick();
        assertEquals(Welcome_Screen.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogMoreAppsOpensDeveloperPage() {
        Welcome_Screen activity = start();
        back(activity).findViewById(R.id.more_apps).performClick();
        Intent sent = next(activity);
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        // Only the URL prefix is checked; the developer id after it is not.
        assertTrue(sent.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        assertTrue(activity.isFinishing());
    }
}
