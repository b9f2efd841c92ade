/*
 * Checks under Robolectric that AdHelper.loadBanner waits for the hosting screen to resume before
 * placing its banner. While the activity is only created, the container stays empty after the main
 * looper drains. After start and resume, it holds one AdView, and the log under
 * AdListenerHolder.TAG reports the load.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import app.ads.AdListenerHolder;

import com.google.android.gms.ads.AdView;
import com.ralnezo.batteryannouncer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {
    @Test
    public void bannerIsPlacedInTheContainerOnceTheScreenIsResumed() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        controller.get().setContentView(R.layout.layout_ad_view);
        FrameLayout container = controller.get().findViewById(R.id.adView);

        AdHelper.loadBanner(container, "ca-app-pub-0000000000000000/0000000000");
        // Idling runs anything loadBanner posted to the main thread. An empty container here
        // therefore shows that the banner waits for the lifecycle, not just for a post.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());

        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertTrue(ShadowLog.getLogsForTag(AdListenerHolder.TAG).stream().anyMatch(log -> log.msg.equals("Banner loaded")));
    }
}
