/*
 * Robolectric tests of application start-up: that App fills its static fields from the build and
 * manifest, that it sets isTV from the UI mode, and that each start begins a new log. Each test
 * relies on Robolectric creating and starting App before the test body runs.
 */
package com.sydabex.gamersarmyknife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startSetsFieldsFromBuildAndManifest() {
        // Robolectric builds the application class named in the manifest, so this confirms that
        // App is the class under test.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals("Hourglass", App.appname);
        assertEquals("2.2.1", App.appversion);
        assertEquals(221, App.appversionnumber);
        assertTrue(App.isRelease && App.isHourglass);
        assertFalse(App.isDebug || App.isFree || App.isPro || App.isChessclock || App.isCoin || App.isDice || App.isSpinner || App.isTV);
        assertEquals("market://details?id=com.sydabex.gamersarmyknife.hourglass", App.urlPlayStore);
        // In this build the Pro link is the same as the plain store link.
        assertEquals(App.urlPlayStore, App.urlPlayStorePro);
    }

    @Test
    public void startOnTelevisionSetsIsTV() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The mode is set before onCreate is called again, because start-up reads it then.
        shadowOf((UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        app.onCreate();
        assertTrue(App.isTV);
    }

    @Test
    public void eachStartBeginsAFreshLog() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        File log = new File(app.getFilesDir(), "log.txt");
        List<String> entries = List.of("App.onCreate", "App.onCreate release build", "App.onCreate flavor=Hourglass");
        assertEquals(entries, Files.readAllLines(log.toPath()));
        // A second start must leave the same three lines rather than six, which shows that
        // start-up clears the log before writing.
        app.onCreate();
        assertEquals(entries, Files.readAllLines(log.toPath()));
    }
}
