package com.landelia.memory.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.support.v7.app.AppCompatActivity;
import com.landelia.memory.R;
import com.landelia.memory.shell.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SplashActivity starts under Robolectric through the manifest, with the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void theManifestsApplicationAndLauncherAreTheApps() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app.getClass().getName(), app instanceof mApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void splashStartsWithTheAppCompatNoActionBarTheme() throws Exception {
        AppDriver driver = new AppDriver();
        Activity a = driver.launch();

        assertTrue(String.valueOf(a), a instanceof SplashActivity);
        assertFalse(a.isFinishing());
        assertNotNull(a.findViewById(R.id.splash_container));

        ActivityInfo info = a.getPackageManager()
                .getActivityInfo(new ComponentName(a, SplashActivity.class), 0);
        assertEquals(R.style.Theme_AppCompat_Light_NoActionBar, info.getThemeResource());

        assertNull(((AppCompatActivity) a).getSupportActionBar());
        TypedArray t = a.getTheme().obtainStyledAttributes(
                new int[] {R.attr.windowActionBar, R.attr.windowNoTitle});
        try {
            assertFalse(t.getBoolean(0, true));
            assertTrue(t.getBoolean(1, false));
        } finally {
            t.recycle();
        }
    }
}
