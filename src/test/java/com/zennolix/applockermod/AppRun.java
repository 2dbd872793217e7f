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
     * Starts each test as a new process would, where the app's statics keep the last test's: no tracked screen,
     * no prefs singletons, a ProcessLifecycleOwner that has seen no activity, is observed by this application
     * only and is attached to it again by the startup provider; then the manifest's content providers are
     * created. Drops what the last test's state started while this application was created (a resume screen).
     */
    @SuppressWarnings("unchecked")
    public static void newProcess() throws Exception {
        // Static singletons survive between tests in one JVM. Nulling them makes the app rebuild
        // them from this test's prefs.
        setField(com.zennolix.applockermod.Utils.AppLockSharedPrefUtil.class, null, "prefUtil", null);
        setField(com.zennolix.applockermod.Utils.ActivityTracker.class, null, "activity", null);
        com.zennolix.applockermod.Utils.ActivityTracker.setCurrentFragment(null);
        com.zennolix.applockermod.Utils.ActivityTracker.setCurrentString("");
        setField(com.zennolix.applockermod.Utils.EPreferences.class, null, "pref", null);
        androidx.lifecycle.ProcessLifecycleOwner owner = (androidx.lifecycle.ProcessLifecycleOwner) androidx.lifecycle.ProcessLifecycleOwner.get();
        androidx.lifecycle.LifecycleRegistry registry = (androidx.lifecycle.LifecycleRegistry) owner.getLifecycle();
        // Throws NoSuchFieldException if the lifecycle library has no private field of this name.
        java.lang.reflect.Field map = registry.getClass().getDeclaredField("observerMap");
        map.setAccessible(true);
        java.util.List<Object> observers = new java.util.ArrayList<>();
        ((Iterable<java.util.Map.Entry<Object, ?>>) map.get(registry)).forEach(e -> observers.add(e.getKey()));
        // The last observer is this application's; the others are earlier tests' applications'.
        observers.subList(0, observers.size() - 1).forEach(o -> registry.removeObserver((androidx.lifecycle.LifecycleObserver) o));
        // ON_STOP takes the state down to CREATED, passing through ON_PAUSE first if resumed.
        if (registry.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
        }
        // Zero counters and both sent flags set match an owner that has seen no activity, so the
        // next activity start dispatches ON_START again.
        setField(owner.getClass(), owner, "startedCounter", 0);
        setField(owner.getClass(), owner, "resumedCounter", 0);
        setField(owner.getClass(), owner, "pauseSent", true);
        setField(owner.getClass(), owner, "stopSent", true);
        // Clearing the startup singleton lets the startup provider run its initialisers again and
        // reattach the owner.
        setField(androidx.startup.AppInitializer.class, null, "sInstance", null);
        // Discards any screen the previous state started while this application was created.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Runs last, so the providers initialise against the cleared statics.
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
            // Class.forName throws if a declared provider class is not on the test classpath.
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
        // An alias has no class of its own, so the target it names is built instead.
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
            // A started activity is recorded only once posted work runs, so the looper advances
            // before each check.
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
        // Needs a laid-out window: createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The result of mkdirs is ignored; a failure surfaces when the stream opens.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Stands in for the device's shared storage: lists it as the primary external volume, as a device does, and
     * registers a MediaStore provider for the "media" authority that answers image and video queries from the real
     * files under it, one row per file, in the projection and order asked. All-files access (API 30+) is set as the
     * user left it: allowed, or not yet granted (the app op's default mode, as on a fresh install).
     */
    public static void serveMedia(boolean allFilesAccess) {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir(android.os.Environment.getExternalStorageDirectory().getPath());
        allFilesAccess(allFilesAccess);
        Robolectric.setupContentProvider(MediaFiles.class, "media");
    }

    /** Sets all-files access as the user does in Settings (`appops set <pkg> MANAGE_EXTERNAL_STORAGE allow`). */
    public static void allFilesAccess(boolean allowed) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // MODE_DEFAULT is the op's state before the user chooses, as on a fresh install.
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), allowed ? android.app.AppOpsManager.MODE_ALLOWED : android.app.AppOpsManager.MODE_DEFAULT);
    }

    public static class MediaFiles extends android.content.ContentProvider {
        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            String kind = uri.getPathSegments().get(1).equals("images") ? ".*\\.(jpe?g|png|gif|webp)" : ".*\\.(mp4|3gp|mkv|webm|avi)";
            java.util.List<File> files = new java.util.ArrayList<>();
            collect(android.os.Environment.getExternalStorageDirectory(), kind, files);
            // Reverse path order, so within one folder later names come first.
            files.sort(java.util.Comparator.comparing(File::getPath).reversed());
            // RowBuilder.add drops columns missing from the projection, so any projection gets
            // just its own columns.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            for (File file : files) {
                String name = file.getName();
                // _id is the index in the sorted list. The title drops the extension, so IMG_1.jpg
                // gives IMG_1; the regex guarantees a dot.
                cursor.newRow().add("_id", files.indexOf(file)).add("title", name.substring(0, name.lastIndexOf('.')))
                        .add("_data", file.getPath()).add("_size", file.length());
            }
            return cursor;
        }

        private static void collect(File dir, String kind, java.util.List<File> files) {
            File[] children = dir.listFiles();
            // listFiles returns null for unreadable or missing directories.
            for (File child : children == null ? new File[0] : children) {
                if (child.isDirectory()) {
                    collect(child, kind, files);
                } else if (child.getName().toLowerCase(java.util.Locale.ROOT).matches(kind)) {
                    files.add(child);
                }
            }
        }

        /**
         * Read-only: writes change nothing and report nothing changed.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }


    /** Draws a pattern on a Lock9View: one drag through the centres of the given nodes (1..9, row by row). */
    public static void drawPattern(View lock9View, String nodes) {
        long time = android.os.SystemClock.uptimeMillis();
        // Runs one step past the last node. For "12": DOWN at node 1, MOVE at node 2, then UP at
        // node 2.
        for (int i = 0; i <= nodes.length(); i++) {
            // '1'..'9' become indices 0..8, so '5' gives 4.
            int node = nodes.charAt(Math.min(i, nodes.length() - 1)) - '1';
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == nodes.length() ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            // Cell centre at (2k+1)/6 of the size: node 4 in a 300 px view lands at 150, 150.
            // Events are 20 ms apart.
            android.view.MotionEvent event = android.view.MotionEvent.obtain(time, time + 20L * i, action,
                    lock9View.getWidth() * (node % 3 * 2 + 1) / 6f, lock9View.getHeight() * (node / 3 * 2 + 1) / 6f, 0);
            lock9View.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Taps the digit keys of a PinLockView (its buttons labelled "0".."9"), one per digit. */
    public static void typePin(View pinLockView, String digits) {
        for (char digit : digits.toCharArray()) {
            java.util.ArrayList<View> keys = new java.util.ArrayList<>();
            pinLockView.findViewsWithText(keys, String.valueOf(digit), View.FIND_VIEWS_WITH_TEXT);
            // Takes the first view showing the digit; this throws if none does.
            keys.get(0).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Opens the activity started next (within 40 s of the main looper), checking it is the expected one. */
    public static <T extends Activity> T openNext(Class<T> expected) {
        Intent intent = nextStarted(40);
        org.junit.Assert.assertEquals(expected.getName(),
                intent == null || intent.getComponent() == null ? String.valueOf(intent) : intent.getComponent().getClassName());
        return open(intent);
    }

    private static void setField(Class<?> type, Object target, String name, Object value) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // A null target sets a static field.
        field.set(target, value);
    }

    /** Installs a launcher app (one MAIN/LAUNCHER activity) under the given label, as the package manager then lists it. */
    public static void installApp(String packageName, String label) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // The label is set directly, so no resources are needed.
        info.applicationInfo.nonLocalizedLabel = label;
        android.content.pm.ResolveInfo launcher = new android.content.pm.ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        // The activity class need not exist; only the launcher query sees it.
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).installPackage(info);
        shadowOf(pm).setApplicationIcon(packageName, new android.graphics.drawable.ColorDrawable(0xFF4CAF50));
        // Registered under MAIN/LAUNCHER so that queries for launcher apps list it.
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    /** Idles the main looper, letting background threads run in real time, until the condition holds; false after the seconds. */
    public static boolean waitUntil(java.util.function.BooleanSupplier condition, int seconds) throws InterruptedException {
        // The long literal keeps the product from overflowing int: 3 s is 3_000_000_000 ns. Looper
        // time and wall time both advance 20 ms per round.
        for (long end = System.nanoTime() + seconds * 1_000_000_000L; System.nanoTime() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }
}
