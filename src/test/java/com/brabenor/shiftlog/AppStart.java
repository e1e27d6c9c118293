/*
 * Follows the app's first-start path under Robolectric from the package's launch intent. For each
 * activity reached, it runs the main looper, saves a PNG of the window and reads the next activity
 * that screen started; open turns that intent into a fully set-up activity. On the disclosure
 * screen it taps the agree button and then the positive button of the dialog that follows. The
 * loop stops at the first screen that starts nothing, or starts an intent without a component, and
 * prints each hand-over.
 */
package com.brabenor.shiftlog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import android.app.AlertDialog;

import com.brabenor.shiftlog.activities.DisclosureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: launches the manifest's launcher intent under Robolectric, as a
 * phone would, follows the hand-overs of a first start, and saves a PNG of each screen it reaches
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * A relative path, so the PNGs land under the working directory of the test run; save creates
     * the folder on first use.
     */
    private final File screens = new File("target/screens");

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = open(launch);
        int n = 1;
        while (screen != null) {
            // One second of main-looper time runs posted work such as layout before the screen is
            // drawn to a bitmap.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            save(screen, n++);
            if (screen instanceof DisclosureActivity) {
                screen.findViewById(R.id.agreeAndContinue).performClick();
                ShadowLooper.idleMainLooper();
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }
            // Fifteen seconds of looper time lets delayed posts fire, so a screen that hands over
            // after a delay has started its next activity before it is read.
            ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                next = null; // a system screen, such as the notification permission request
            }
            System.out.println("Screen " + screen.getClass().getSimpleName() + (next == null ? " (stays)" : " -> " + next.getComponent().getShortClassName()));
            screen = next == null ? null : open(next);
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component; asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void save(Activity activity, int n) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A view not yet laid out has width or height 0, which createBitmap rejects, so each side
        // is at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        screens.mkdirs();
        // The counter prefix keeps files in visiting order and stops two visits to one activity
        // class from overwriting each other.
        File file = new File(screens, n + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
