/*
 * Drives the app without a device screen. start opens the launcher activity, settle pumps the main
 * looper and follows started activities, and topWindow with find locates what a tap or the
 * screenshot acts on. The field top is the shared state: open replaces it, while settle,
 * dialogName and topWindow read it, so each step works on the newest activity.
 */
package com.syteria.aidraw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric as a device would: the Application from the manifest, then the
 * LAUNCHER activity, then every activity that the app starts in turn. Prints each screen, taps the
 * texts given in -Dapp.clicks (comma separated, in order, on the top window), starts the launcher
 * again -Dapp.restarts times, and writes a PNG of the last top window to -Dapp.screenshot.
 * Not a test (its name matches no surefire pattern): run through StartApp / -Pstart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStarter {
    private Activity top;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Application " + app.getClass().getName());
        String clicks = System.getProperty("app.clicks", "");
        int restarts = Integer.getInteger("app.restarts", 0);
        // With app.restarts unset the loop runs once; with 2 it opens the launcher three times,
        // and taps happen only in the first run.
        for (int run = 0; run <= restarts; run++) {
            open(launch);
            settle();
            if (run == 0) {
                // An empty app.clicks splits into one empty piece, and "OK,,Next" gives an empty
                // middle entry; both are skipped below.
                for (String text : clicks.split(",")) {
                    if (text.isEmpty()) continue;
                    View v = find(topWindow(), text.trim());
                    System.out.println("tap \"" + text.trim() + "\"" + (v == null ? ": not on screen" : ""));
                    if (v != null) v.performClick();
                    settle();
                }
            }
        }
        View root = topWindow();
        // The bitmap takes the decor view's laid-out size: 360dp by 640dp at xhdpi is 720 by 1280
        // px for an activity, and a dialog window may be smaller.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(System.getProperty("app.screenshot", "target/screenshot.png"));
        try (OutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot " + bmp.getWidth() + "x" + bmp.getHeight() + " -> " + out.getAbsolutePath());
    }

    private void open(Intent intent) throws Exception {
        // The target class must extend Activity, or asSubclass throws; setup() takes the activity
        // through create, start, resume and visible.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        top = Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs posted work and network replies, following each activity that the app starts. */
    private void settle() throws Exception {
        // This runs about 300 idle rounds of 10 ms each, at least 3 s in all, and opening a new
        // activity resets i, so each launch restarts the wait. The sleep gives worker threads time
        // to post their replies to the main looper.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Intents started from the application are taken first; the current activity is asked
            // only if none is pending.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && top != null) next = shadowOf(top).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                i = 0;
            }
            Thread.sleep(10);
        }
        String dialog = dialogName();
        System.out.println("screen: " + (top == null ? "none" : top.getClass().getName()
                + (top.isFinishing() ? " (finishing)" : "")) + (dialog == null ? "" : ", dialog: " + dialog));
    }

    /**
     * Returns the first showing DialogFragment; only when there is none does it fall back to the
     * latest plain dialog, if that is still shown.
     */
    private String dialogName() {
        if (top instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) return f.getClass().getName();
            }
        }
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getClass().getName() : null;
    }

    /**
     * Unlike dialogName, the loop keeps going, so the last showing DialogFragment in the list wins
     * over both earlier ones and the latest plain dialog.
     */
    private View topWindow() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (top instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) d = ((DialogFragment) f).getDialog();
            }
        }
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : top.getWindow().getDecorView();
    }

    /**
     * The search is depth-first in child order, and the first shown TextView whose whole text
     * equals the string matches, so Buttons are found but partial text is not.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }
}
