package com.zennolix.applockermod;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** Test helper: starts the app's screens under Robolectric as Android joins them. */
public final class AppRun {

    private AppRun() {
    }

    /**
     * Starts each test as a new process would: the app's static singletons forget the last test's
     * context, and the manifest's content providers are created.
     */
    public static void newProcess() throws Exception {
        java.lang.reflect.Field prefUtil = com.zennolix.applockermod.Utils.AppLockSharedPrefUtil.class.getDeclaredField("prefUtil");
        prefUtil.setAccessible(true);
        prefUtil.set(null, null);
        startProviders();
    }

    /**
     * Creates the content providers that the manifest declares (androidx startup, the Facebook SDK's), as
     * Android does when it starts the process; Robolectric leaves them to the test.
     */
    @SuppressWarnings("unchecked")
    public static void startProviders() throws Exception {
        android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (android.content.pm.ProviderInfo provider : pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider((Class<android.content.ContentProvider>) Class.forName(provider.name), provider.authority);
        }
    }

    /** The launcher's intent for this package: the enabled launcher alias. */
    public static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Creates, starts and resumes the activity an intent names (an alias opens its target). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        ActivityInfo info = intent.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0);
        String name = info.targetActivity != null ? info.targetActivity : info.name;
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(name), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper a second at a time until an activity is started; null when none is within the time. */
    public static Intent nextStarted(int seconds) {
        for (int i = 0; i < seconds; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
        }
        return null;
    }

    /** Draws the activity's window into a PNG file. */
    public static void savePng(Activity activity, File file) throws IOException {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * newProcess() and the rest of what a new process starts from, where the app's statics keep the last
     * test's: no tracked screen, no "App Lock" prefs singleton, and a ProcessLifecycleOwner that has seen no
     * activity, is observed by this application only and is attached to it again by the startup provider.
     * Drops what the last test's state started while this application was created (a resume screen).
     */
    @SuppressWarnings("unchecked")
    public static void newProcessLifecycle() throws Exception {
        setField(com.zennolix.applockermod.Utils.ActivityTracker.class, null, "activity", null);
        com.zennolix.applockermod.Utils.ActivityTracker.setCurrentFragment(null);
        com.zennolix.applockermod.Utils.ActivityTracker.setCurrentString("");
        setField(com.zennolix.applockermod.Utils.EPreferences.class, null, "pref", null);
        androidx.lifecycle.ProcessLifecycleOwner owner = (androidx.lifecycle.ProcessLifecycleOwner) androidx.lifecycle.ProcessLifecycleOwner.get();
        androidx.lifecycle.LifecycleRegistry registry = (androidx.lifecycle.LifecycleRegistry) owner.getLifecycle();
        java.lang.reflect.Field map = registry.getClass().getDeclaredField("observerMap");
        map.setAccessible(true);
        java.util.List<Object> observers = new java.util.ArrayList<>();
        ((Iterable<java.util.Map.Entry<Object, ?>>) map.get(registry)).forEach(e -> observers.add(e.getKey()));
        // The last observer is this application's; the others are earlier tests' applications'.
        observers.subList(0, observers.size() - 1).forEach(o -> registry.removeObserver((androidx.lifecycle.LifecycleObserver) o));
        if (registry.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
        }
        setField(owner.getClass(), owner, "startedCounter", 0);
        setField(owner.getClass(), owner, "resumedCounter", 0);
        setField(owner.getClass(), owner, "pauseSent", true);
        setField(owner.getClass(), owner, "stopSent", true);
        setField(androidx.startup.AppInitializer.class, null, "sInstance", null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        newProcess();
    }

    private static void setField(Class<?> type, Object target, String name, Object value) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
