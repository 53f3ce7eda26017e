/*
 * Starts the app the way a launcher would and checks how the splash screen is set up. The launch
 * intent comes from the package manager, so the test also shows that SplashScreen is the launcher
 * activity. The activity is then built with that intent, and its view, theme, window and title are
 * checked.
 */
package br.com.sytelix.appmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Test
    public void launchIntentOpensTheSplashScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());

        // setup() runs create, start and resume, so the layout and window are in place before the
        // checks.
        SplashScreen activity = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        assertNotNull(activity.findViewById(R.id.splashScreen));
        assertEquals(R.style.SplashScreenTheme, activity.getThemeResId());
        Window window = activity.getWindow();
        // onCreate only sets the content view, so the missing title bar and the fullscreen flag
        // must come from the manifest or theme.
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    }
}
