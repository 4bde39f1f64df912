/*
 * Checks the splash under Robolectric, where posted work runs only when Screens.idle advances the
 * main looper. The launcher opens the splash and then the main screen after 4 s, back cancels
 * that, and the dots bounce in 300 ms steps.
 */
package carol.round.roundphotoeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's splash, its dots, and the main screen after 4 s. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherShowsSplashThenMain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The class comes from the launch intent, so this test also checks which activity the
        // launcher starts.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The content frame's first child is the inflated layout, and that layout's first child
        // must be the dots bar.
        ViewGroup root = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(root.getChildAt(0) instanceof RoundDotsProgressBar);
        System.out.println("Started " + splash.getClass().getSimpleName());

        // 3900 ms falls short of the 4 s delay, so nothing has started yet; 200 ms more passes it.
        Screens.idle(3900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Screens.idle(200);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(RoundMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        RoundMainActivity main = Robolectric.buildActivity(RoundMainActivity.class, next).setup().get();
        assertNotNull(main.galleryButton);
        System.out.println("then " + main.getClass().getSimpleName() + " opened");
    }

    @Test
    public void backDuringSplashCancelsMain() {
        RoundSplashScreenActivity splash = Robolectric.buildActivity(RoundSplashScreenActivity.class).setup().get();
        // Every permission is allowed except exit, which throws instead, so the test survives the
        // splash's exit call. The old manager is restored in finally so later tests run as before.
        SecurityManager previous = System.getSecurityManager();
        // The splash ends the process on back; the test keeps its own process.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            splash.onBackPressed();
            fail("back should end the process");
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(previous);
        }
        // Running 5 s past back shows that the pending start of the main screen was cancelled too.
        Screens.idle(5000);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void dotsBounceBetweenTheEnds() {
        RoundDotsProgressBar bar = new RoundDotsProgressBar(RuntimeEnvironment.getApplication());
        // Thirteen samples, the first at time 0 and then 300 ms apart. The index climbs from 0 to
        // 5, turns, falls to 0 and turns again, so one full bounce takes ten ticks.
        int[] seen = new int[13];
        for (int i = 0; i < seen.length; i++) {
            Screens.idle(i == 0 ? 0 : 300);
            seen[i] = bar.currentDot;
        }
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5, 4, 3, 2, 1, 0, 1, 2}, seen);

        // With one dot there is no other end to reach, so three ticks later the index is still 0.
        bar.setDotsCount(1);
        bar.start();
        Screens.idle(900);
        assertEquals(0, bar.currentDot);
    }
}
