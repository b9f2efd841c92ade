/*
 * Starts the activity that the manifest's launcher intent names, exactly as a device launcher
 * would. It renders the window to a PNG file and collects every visible non-empty text on the
 * screen. It then checks that some text appeared and that the announcement tab's banner holds an
 * AdView. The WorkManager rule supplies what the manifest's start-up provider would set up on a
 * device. Native graphics mode lets draw() produce real pixels.
 */
package com.ralnezo.batteryannouncer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import com.google.android.gms.ads.AdView;
import com.ralnezo.batteryannouncer.workers.WorkTestRule;

/**
 * The README's start command: starts the app through the manifest's launcher intent, saves what the
 * window shows to target/start.png and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    /** On a device the manifest's start-up provider starts WorkManager; Robolectric runs no provider. */
    @Rule
    public final WorkTestRule work = new WorkTestRule();

    @Test
    public void launcherIntentShowsTheHomeScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager returns null when the manifest declares no launcher activity, hence
        // the assertion that follows.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        // The activity class is resolved from the intent's component, so the test follows
        // whichever activity the manifest marks as the launcher.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // Idling runs the work posted during start-up before the screen is drawn and read.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // setup() has laid out the decor view, so its size is the window size. A zero width or
        // height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Started " + type.getName() + "; the screen shows:\n  " + String.join("\n  ", texts));
        // An empty list would mean nothing visible rendered any text.
        assertFalse(texts.isEmpty());
        // The resumed tab's banner went through BannerLoader and the ads stand-in into its ad include.
        ViewGroup banner = root.findViewById(R.id.adView);
        // The AdView is expected as the first child of the container with the adView id.
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    /**
     * Walks the view tree depth-first, in child order, so texts are listed in layout order.
     */
    private static void collectTexts(View view, List<String> texts) {
        // A view that is not visible hides its whole subtree, so none of its descendants are
        // collected either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
