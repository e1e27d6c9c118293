/*
 * Robolectric drives the app from its launcher entry and through MainActivity's cards and menu.
 * launchAndWait resolves the launch intent and sets up SplashActivity. It then runs the main
 * looper for 15 simulated seconds and returns whichever activity the splash started. The first
 * test follows that intent to the terms screen, agrees and confirms, then checks the default job
 * MainActivity creates, and finally relaunches. The second test clicks cards and selects menu
 * items through assertStarts and menu, each of which reads the next started intent. After every
 * test the database singleton is reset so the next test opens its own data folder.
 */
package com.brabenor.shiftlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brabenor.shiftlog.activities.AddJobActivity;
import com.brabenor.shiftlog.activities.DisclosureActivity;
import com.brabenor.shiftlog.activities.InfoActivity;
import com.brabenor.shiftlog.activities.MainActivity;
import com.brabenor.shiftlog.activities.NewShiftActivity;
import com.brabenor.shiftlog.activities.ProVersionActivity;
import com.brabenor.shiftlog.activities.SettingsActivity;
import com.brabenor.shiftlog.activities.SplashActivity;
import com.brabenor.shiftlog.activities.ViewShiftActivity;
import com.brabenor.shiftlog.helper.AppDataBase;
import com.brabenor.shiftlog.model.Jobs;
import com.brabenor.shiftlog.utils.Constants;
import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The start from the launcher, and MainActivity's own cards and menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Robolectric's application for the current test; the package manager, the launch intent and
     * the database all come from it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The database singleton outlives a test, while each test gets a new data folder. */
    @After
    public void closeDatabase() {
        TestDatabase.reset();
    }

    /**
     * Fails unless the launcher entry is SplashActivity, and returns the intent the splash
     * started, or null if it started none.
     */
    private Intent launchAndWait() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash waits for consent and an interstitial, whose load fails without an ad server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // getNextStartedActivity consumes the intent, so a second call returns the one started
        // after it, or null.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartGoesThroughTheTermsThenStraightToMain() {
        // With a fresh data folder, nothing has been agreed yet, so the splash leads to the terms
        // screen.
        Intent next = launchAndWait();
        assertEquals(DisclosureActivity.class.getName(), next.getComponent().getClassName());

        DisclosureActivity terms = Robolectric.buildActivity(DisclosureActivity.class, next).setup().get();
        // Agreeing only opens a confirmation AlertDialog, and MainActivity is started only after
        // its positive button is pressed and the looper has run.
        terms.findViewById(R.id.agreeAndContinue).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(terms).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Setting up MainActivity creates the default job, so the query finds exactly one row: id
        // 1, title "My Job", pref id "job_1".
        Robolectric.buildActivity(MainActivity.class, next).setup();
        List<Jobs> jobs = AppDataBase.getAppDatabase(context).jobsDao().getAllJobsList();
        assertEquals(1, jobs.size());
        assertEquals(1, jobs.get(0).getId());
        assertEquals("My Job", jobs.get(0).getJobTitle());
        assertEquals("job_1", jobs.get(0).getPrefId());

        // The terms are already agreed within this test's data, so a second launch goes from the
        // splash straight to MainActivity.
        assertEquals(MainActivity.class.getName(), launchAndWait().getComponent().getClassName());
    }

    @Test
    public void mainCardsAndMenuStartTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On Android 13 and later the notification permission is asked for.
        Intent ask = shadowOf(main).getNextStartedActivity();
        // The permission intent must be consumed here; otherwise the first assertStarts would read
        // it instead of the card's intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        assertTrue(ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]
                .equals(Manifest.permission.POST_NOTIFICATIONS));

        assertStarts(main, R.id.cardNewShift, NewShiftActivity.class);
        assertStarts(main, R.id.cardViewShift, ViewShiftActivity.class);
        assertStarts(main, R.id.addNewJob, AddJobActivity.class);
        assertStarts(main, R.id.img, ProVersionActivity.class);

        assertEquals(InfoActivity.class.getName(), menu(main, R.id.info).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), menu(main, R.id.setting).getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, menu(main, R.id.feedBack).getAction());
        assertEquals(Constants.PRIVACY_POLICY_URL, menu(main, R.id.privacy).getDataString());
        assertEquals(Constants.TERMS_OF_SERVICE_URL, menu(main, R.id.terms).getDataString());
        Intent share = menu(main, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // Rate us starts no activity but shows a RatingDialog, which is dismissed so the
        // back-press check must find a newly shown one.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.rateUs));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // The first back press asks for a rating instead of leaving.
        main.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RatingDialog && rate.isShowing());
        assertTrue(!main.isFinishing());
    }

    /**
     * Clicks the view, runs pending main-thread work, then requires the next started intent to
     * target screen; a click that starts nothing makes the check throw.
     */
    private static void assertStarts(MainActivity main, int card, Class<?> screen) {
        main.findViewById(card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the intent the item started, or null if it started none, leaving the caller to check
     * its component, action or data.
     */
    private static Intent menu(MainActivity main, int item) {
        main.onOptionsItemSelected(new RoboMenuItem(item));
        return shadowOf(main).getNextStartedActivity();
    }
}
