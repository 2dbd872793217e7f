package com.zennolix.applockermod;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): starts the app as the launcher would, runs its main looper through each
 * screen's timers, saves a PNG of each screen it reaches under target/screens and prints its name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRun.newProcess();
        Intent intent = AppRun.launcherIntent();
        // The walk ends at the first screen that starts nothing within the wait, where nextStarted
        // gives null.
        for (int screen = 1; intent != null; screen++) {
            Activity activity = AppRun.open(intent);
            AppRun.nextStarted(1);
            // A HomeActivity reached third is saved as target/screens/3-HomeActivity.png.
            File png = new File("target/screens", screen + "-" + activity.getClass().getSimpleName() + ".png");
            AppRun.savePng(activity, png);
            System.out.println("Screen " + screen + ": " + activity.getClass().getName() + " -> " + png);
            intent = AppRun.nextStarted(40);
        }
    }
}
