/*
 * Drives the vault screens under Robolectric by seeding real files in emulated external storage
 * and in the app's private vault folders. It then asserts on the files moved, the rows in
 * image_table and video_table, and the dialogs and toasts. Each test starts from a new process
 * with media served, opens screens from intents and follows the intent started next. Results that
 * are not there when a click returns are awaited with AppRun.waitUntil, not read at once. Private
 * helpers seed and read files, find list rows by their name text, confirm an unhide through its
 * dialog and dump a table as sorted "NAME=PATH " pairs.
 */
package com.zennolix.applockermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.applockermod.activity.AppLockVaultActivity;
import com.zennolix.applockermod.activity.HomeActivity;
import com.zennolix.applockermod.activity.PhotosFolderListActivity;
import com.zennolix.applockermod.activity.PhotosViewActivity;
import com.zennolix.applockermod.activity.ResultActivity;
import com.zennolix.applockermod.activity.VideosPlayer;
import com.zennolix.applockermod.helper.AppLockDatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/** The vault: storage access and counts, hiding photos and videos from the device, viewing, playing and restoring them. */
@RunWith(RobolectricTestRunner.class)
public class VaultTest {
    /**
     * JUnit builds a new test instance for each test method, so these fields are resolved again
     * for every test.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Root where "device" media are seeded; the tests place files in DCIM, DCIM/Camera, Pictures
     * and Movies and expect the pickers to list all of them.
     */
    private final File device = Environment.getExternalStorageDirectory();
    /**
     * Vault folders in the app's private files directory; the sorted listings expect hidden files
     * to land here under their original file names.
     */
    private final File images = new File(app.getFilesDir(), ".AppLockVault/Images");
    private final File videos = new File(app.getFilesDir(), ".AppLockVault/Videos");

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
        AppRun.serveMedia(true);
    }

    /** Home → Vault asks for all-files access until it is allowed; then the counts show the vault folders' files. */
    @Test
    public void vaultAsksForAccessThenCounts() throws Exception {
        // Access starts denied, so opening the vault should show the grant sheet straight away.
        AppRun.allFilesAccess(false);
        file(images, "a.jpg", "a");
        file(images, "b.png", "b");
        // notes.txt lies in the Images folder but must not be counted, which is why the expected
        // photo count further on is "2" and not "3".
        file(images, "notes.txt", "not a photo");
        HomeActivity home = AppRun.open(new Intent(app, HomeActivity.class));
        home.findViewById(R.id.llVault).performClick();
        // The intent that Home started is opened as the vault screen; the sheet is read as the
        // latest dialog right after.
        AppLockVaultActivity vault = AppRun.open(AppRun.nextStarted(10));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.btnGrant).performClick();
        // Grant must launch the system all-files-access settings screen for a result, read from
        // the vault's started-for-result queue.
        Intent settings = shadowOf(vault).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // The result comes back cancelled while access is still off, so a denial toast and a new
        // sheet are expected; assertNotSame shows the old sheet was not reused.
        shadowOf(vault).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("Storage Permissions Denied", ShadowToast.getTextOfLatestToast());
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(sheet, again);
        assertTrue(again.isShowing());

        again.findViewById(R.id.btnGrant).performClick();
        // Access is switched on before the result is delivered, so the vault finds it granted when
        // it handles the return; in the other order it would see it still denied.
        AppRun.allFilesAccess(true);
        shadowOf(vault).receiveResult(shadowOf(vault).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertFalse(again.isShowing());
        TextView photos = vault.findViewById(R.id.tvCountPhotos);
        // Two images pass and the text file does not: a.jpg and b.png give "2".
        assertTrue(AppRun.waitUntil(() -> photos.getText().toString().equals("2"), 10));
        // Nothing was put in the Videos folder, so the video count shows the R.string.no_ text
        // instead of a number.
        assertEquals(app.getString(R.string.no_), text(vault.findViewById(R.id.tvCountVideos)));
    }

    /** Vault → Photos → + lists the device's images; two picked and added are moved into the vault, a row each. */
    @Test
    public void hidePhotos() throws Exception {
        // Three device images in two folders; only cat and dog get picked, and sun stays behind as
        // the control.
        File cat = file(device, "DCIM/Camera/cat.jpg", "cat");
        File sun = file(device, "DCIM/Camera/sun.png", "sun");
        File dog = file(device, "Pictures/dog.png", "dog");
        Activity photos = fromVault(R.id.rlPhotos);
        // The vault has no images yet, so the photo list opens on its empty view.
        assertEquals(View.VISIBLE, photos.findViewById(R.id.llNoItem).getVisibility());
        photos.findViewById(R.id.ivAdd).performClick();
        PhotosFolderListActivity picker = AppRun.open(AppRun.nextStarted(1));
        RecyclerView grid = picker.findViewById(R.id.recycleView);
        // Waits until the picker grid has laid out all three rows before clicking by index.
        assertTrue(AppRun.waitUntil(() -> grid.getChildCount() == 3, 10));
        grid.getChildAt(0).performClick(); // rows come by path, descending: dog, sun, cat
        // Under that descending order index 2 is cat, so cat and dog are picked and sun, in the
        // middle, is not.
        grid.getChildAt(2).performClick();
        picker.findViewById(R.id.ivAdd).performClick();
        // Add starts the result screen, so its intent is taken first and the file moves are
        // awaited after it.
        Intent result = AppRun.nextStarted(1);
        assertTrue(AppRun.waitUntil(() -> !cat.exists() && !dog.exists(), 10));
        assertTrue(sun.exists());
        // The vault copies keep their file names, and each row stores the name without extension
        // and the original full path. rows() orders by NAME, so cat comes before dog.
        assertEquals("[cat.jpg, dog.png]", sorted(images));
        assertEquals("cat=" + cat + " dog=" + dog + " ", rows("image_table"));
        // The moved file keeps its bytes.
        assertEquals("cat", read(new File(images, "cat.jpg")));

        // The result screen confirms the photo lock. Its + goes back to the vault, whose Photos
        // row must now list both hidden images.
        ResultActivity done = AppRun.open(result);
        assertEquals(app.getString(R.string.your_photo_has_been_securely_locked), text(done.findViewById(R.id.tvSubText)));
        done.findViewById(R.id.ivAdd).performClick();
        AppRun.<Activity>open(AppRun.nextStarted(1)).findViewById(R.id.rlPhotos).performClick();
        Activity vaultList = AppRun.open(AppRun.nextStarted(1));
        assertEquals(2, ((RecyclerView) vaultList.findViewById(R.id.rvPhotoList)).getAdapter().getItemCount());
    }

    /** Photo hiding refusals: no images on the device shows the empty message; Add with the only pick undone moves nothing. */
    @Test
    public void hidePhotosRefusals() throws Exception {
        // No device image is seeded yet, so the picker must end on its empty message.
        Activity empty = AppRun.open(new Intent(app, PhotosFolderListActivity.class));
        assertTrue(AppRun.waitUntil(() -> empty.findViewById(R.id.tv_no_music_found).getVisibility() == View.VISIBLE, 10));

        File cat = file(device, "DCIM/cat.jpg", "cat");
        Activity picker = AppRun.open(new Intent(app, PhotosFolderListActivity.class));
        RecyclerView grid = picker.findViewById(R.id.recycleView);
        assertTrue(AppRun.waitUntil(() -> grid.getChildCount() == 1, 10));
        // The same row is clicked twice to select and then unselect it. The looper is idled
        // between the clicks so the first toggle is handled before the second.
        grid.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        grid.getChildAt(0).performClick();
        picker.findViewById(R.id.ivAdd).performClick();
        // With nothing selected, Add toasts and still opens the result screen, but nothing is
        // moved and no row is written.
        assertEquals("No photo selected", ShadowToast.getTextOfLatestToast());
        assertEquals(ResultActivity.class.getName(), AppRun.nextStarted(1).getComponent().getClassName());
        assertTrue(cat.exists());
        assertEquals("", rows("image_table"));
    }

    /** A tap previews the photo; its lock icon → Yes puts it back; a vault file with no row gets the failure dialog. */
    @Test
    public void viewAndRestorePhoto() throws Exception {
        // Only the original folder is made, not the file, so the restore has a place to copy back
        // to.
        File cat = new File(device, "DCIM/cat.jpg");
        cat.getParentFile().mkdirs();
        File vaulted = file(images, "cat.jpg", "cat");
        // stray.png gets no table row, so its restore has no original path to go to.
        File stray = file(images, "stray.png", "stray");
        // Records cat the way a hide would: name without extension plus original full path.
        new AppLockDatabaseHelper(app).InsetImageData("cat", cat.getPath());
        RecyclerView list = fromVault(R.id.rlPhotos).findViewById(R.id.rvPhotoList);
        // A tap must open the preview with the vault copy's path, not the device path.
        row(list, "cat.jpg").performClick();
        Intent preview = AppRun.nextStarted(1);
        assertEquals(PhotosViewActivity.class.getName(), AppRun.open(preview).getClass().getName());
        assertEquals(vaulted.getPath(), preview.getStringExtra("SELECTED_IMAGE_PATH"));

        unhide(row(list, "cat.jpg"));
        // After the restore the vault file is gone, the device file is back with the same bytes,
        // the row is deleted, and the list drops to the one stray item.
        assertTrue(AppRun.waitUntil(() -> !vaulted.exists(), 10));
        assertEquals("cat", read(cat));
        assertEquals("", rows("image_table"));
        assertEquals(1, list.getAdapter().getItemCount());

        // The failure text is read from the standard android.R.id.message view of the latest
        // dialog, and the stray file must stay in the vault.
        unhide(row(list, "stray.png"));
        assertTrue(AppRun.waitUntil(() -> "Failed to unhide the file.".equals(
                text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message))), 10));
        assertTrue(stray.exists());
    }

    /** A hide whose copy fails (the vault folder can't be written) keeps the photo, from the picker and from a folder's list. */
    @Test
    public void hidePhotosCopyFails() throws Exception {
        // A plain file named Images sits where the vault's Images folder would go, so the hide
        // cannot write the copy.
        file(images.getParentFile(), "Images", "not a folder");
        File cat = file(device, "DCIM/cat.jpg", "cat");
        Activity picker = AppRun.open(new Intent(app, PhotosFolderListActivity.class));
        RecyclerView grid = picker.findViewById(R.id.recycleView);
        assertTrue(AppRun.waitUntil(() -> grid.getChildCount() == 1, 10));
        grid.getChildAt(0).performClick();
        picker.findViewById(R.id.ivAdd).performClick();
        // The picker list empties after Add even though the copy failed; the device file must
        // still hold its bytes.
        assertTrue(AppRun.waitUntil(() -> grid.getAdapter().getItemCount() == 0, 10));
        assertEquals("cat", read(cat));

        File dog = file(device, "DCIM/dog.png", "dog");
        // The folder list screen is seeded through this preference with a hand-written JSON array
        // of two entries (mediaName, path, size), cat first and dog second.
        com.zennolix.applockermod.Utils.EPreferences.getInstance(app).setPreferencesStr("folder_data_list",
                "[{\"mediaName\":\"cat\",\"path\":\"" + cat + "\",\"size\":\"3\"},{\"mediaName\":\"dog\",\"path\":\"" + dog + "\",\"size\":\"3\"}]");
        RecyclerView list = AppRun.open(new Intent(app, com.zennolix.applockermod.activity.PhotosListActivity.class)).findViewById(R.id.rvVideoList);
        // Locks dog from the folder list and confirms with the positive button.
        row(list, "dog").findViewById(R.id.llLock).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog shown after Yes is taken as the progress dialog and waited on until it
        // closes.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.waitUntil(() -> !progress.isShowing(), 10));
        assertEquals("dog", read(dog));
        // The failed hide removes nothing: dog keeps its bytes and both rows stay listed.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Images with an uppercase extension, as cameras write them, are listed, hidden and counted in the vault. */
    @Test
    public void hideUppercasePhoto() throws Exception {
        // An uppercase extension checks that the picker, the move and the vault count all accept
        // CAT.JPG, not only lowercase names.
        File cat = file(device, "DCIM/CAT.JPG", "cat");
        Activity picker = AppRun.open(new Intent(app, PhotosFolderListActivity.class));
        RecyclerView grid = picker.findViewById(R.id.recycleView);
        assertTrue(AppRun.waitUntil(() -> grid.getChildCount() == 1, 10));
        grid.getChildAt(0).performClick();
        picker.findViewById(R.id.ivAdd).performClick();
        assertTrue(AppRun.waitUntil(() -> !cat.exists(), 10));
        assertEquals("[CAT.JPG]", sorted(images));
        TextView count = AppRun.open(new Intent(app, AppLockVaultActivity.class)).findViewById(R.id.tvCountPhotos);
        // The count is read from a newly opened vault screen and must reach "1".
        assertTrue(AppRun.waitUntil(() -> count.getText().toString().equals("1"), 10));
    }

    /** A restore whose copy fails (the photo's folder is gone) gets the failure dialog and keeps the vault copy. */
    @Test
    public void restorePhotoCopyFails() throws Exception {
        File vaulted = file(images, "cat.jpg", "cat");
        // The recorded original path points into a folder that is never created, so the copy back
        // cannot be written.
        new AppLockDatabaseHelper(app).InsetImageData("cat", new File(device, "Gone/cat.jpg").getPath());
        RecyclerView list = fromVault(R.id.rlPhotos).findViewById(R.id.rvPhotoList);
        unhide(row(list, "cat.jpg"));
        assertTrue(AppRun.waitUntil(() -> "Failed to unhide the file.".equals(
                text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message))), 10));
        assertEquals("cat", read(vaulted));
        // The failed restore leaves the vault copy's bytes and its list row in place.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The photo list resumed after its vault was emptied shows no rows, only the empty view. */
    @Test
    public void photoListResumesEmptied() throws Exception {
        File cat = file(images, "cat.jpg", "cat");
        // The lifecycle is driven by hand so the file can be deleted while the screen is stopped.
        // On restart and resume the list must reflect the emptied folder.
        org.robolectric.android.controller.ActivityController<com.zennolix.applockermod.activity.PhotosVaultActivity> photos =
                org.robolectric.Robolectric.buildActivity(com.zennolix.applockermod.activity.PhotosVaultActivity.class).setup();
        photos.pause().stop();
        // assertTrue confirms the file existed and was deleted before the screen comes back.
        assertTrue(cat.delete());
        photos.restart().resume();
        assertEquals(0, ((RecyclerView) photos.get().findViewById(R.id.rvPhotoList)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, photos.get().findViewById(R.id.llNoItem).getVisibility());
    }

    /** The access poller started twice brings the vault back once when access is granted; once stopped it polls no more. */
    @Test
    public void storageAccessPoller() throws Exception {
        AppRun.allFilesAccess(false);
        // One service instance gets two start commands, with start ids 1 and 2. A second instance
        // is created, started and destroyed before access is granted.
        org.robolectric.android.controller.ServiceController<com.zennolix.applockermod.Utils.StoragePermissionService> started =
                org.robolectric.Robolectric.buildService(com.zennolix.applockermod.Utils.StoragePermissionService.class).create();
        started.startCommand(0, 1).startCommand(0, 2);
        org.robolectric.Robolectric.buildService(com.zennolix.applockermod.Utils.StoragePermissionService.class).create().startCommand(0, 1).destroy();
        // Access is granted only after all the starts, so no poll can have seen it allowed
        // earlier.
        AppRun.allFilesAccess(true);
        // Real time passes here instead of idling the looper, which gives the pollers wall-clock
        // time to notice the grant.
        Thread.sleep(1500);
        assertEquals(AppLockVaultActivity.class.getName(), AppRun.nextStarted(1).getComponent().getClassName());
        // Exactly one vault start is expected; a second would mean the doubled start or the
        // destroyed instance also reacted.
        assertEquals(null, AppRun.nextStarted(1));
    }

    /** Vault → Videos → + lists the device's videos; Add shows once one is picked; two added are moved, a row each. */
    @Test
    public void hideVideos() throws Exception {
        // Three device videos in two folders; zoo and trip get picked, and party is the control.
        File zoo = file(device, "Movies/zoo.mkv", "zoo");
        File trip = file(device, "Movies/trip.mp4", "trip");
        File party = file(device, "DCIM/party.mp4", "party");
        fromVault(R.id.rlVideos).findViewById(R.id.ivAdd).performClick();
        Activity picker = AppRun.open(AppRun.nextStarted(1));
        RecyclerView grid = picker.findViewById(R.id.recycleView);
        assertTrue(AppRun.waitUntil(() -> grid.getChildCount() == 3, 10));
        View add = picker.findViewById(R.id.ivAdd);
        // Add stays hidden until something is picked.
        assertEquals(View.GONE, add.getVisibility());
        grid.getChildAt(0).performClick(); // by path, descending: zoo, trip, party
        // Under that order index 1 is trip, so zoo and trip are moved and party is left.
        grid.getChildAt(1).performClick();
        add.performClick();
        Intent result = AppRun.nextStarted(1);
        assertTrue(AppRun.waitUntil(() -> !zoo.exists() && !trip.exists(), 10));
        assertTrue(party.exists());
        assertEquals("[trip.mp4, zoo.mkv]", sorted(videos));
        // The rows are ordered by NAME, so trip comes before zoo, each with its original path.
        assertEquals("trip=" + trip + " zoo=" + zoo + " ", rows("video_table"));
        assertEquals(app.getString(R.string.your_video_has_been_securely_locked), text(AppRun.open(result).findViewById(R.id.tvSubText)));
    }

    /** Each row shows its own length and releases the player it read it from; a tap plays the video; its lock icon → Yes puts it back. */
    @Test
    public void playAndRestoreVideo() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of every MediaPlayer created from here on, so the test can later
        // check the players the rows used.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        File trip = new File(device, "Movies/trip.mp4");
        trip.getParentFile().mkdirs();
        File vaulted = file(videos, "trip.mp4", "trip");
        File zoo = file(videos, "zoo.mkv", "zoo");
        new AppLockDatabaseHelper(app).InsetVideoData("trip", trip.getPath());
        new AppLockDatabaseHelper(app).InsetVideoData("zoo", new File(device, "Movies/zoo.mkv").getPath());
        // Durations are in milliseconds: 65000 is 1 min 5 s and must show as "1:05", while 5000
        // must show as "00:05". Under a minute the format changes.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(vaulted.getPath()), new ShadowMediaPlayer.MediaInfo(65_000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(zoo.getPath()), new ShadowMediaPlayer.MediaInfo(5_000, 0));
        RecyclerView list = fromVault(R.id.rlVideos).findViewById(R.id.rvVideoList);
        assertEquals("1:05", text(row(list, "trip.mp4").findViewById(R.id.tvMusicEndTime)));
        assertEquals("00:05", text(row(list, "zoo.mkv").findViewById(R.id.tvMusicEndTime)));
        // Players never given a data source are dropped. Every remaining one must be in END, the
        // state MediaPlayer enters after release().
        players.removeIf(player -> player.getDataSource() == null);
        assertEquals("[END]", players.stream().map(ShadowMediaPlayer::getState).distinct().collect(Collectors.toList()).toString());
        row(list, "trip.mp4").performClick();
        Intent play = AppRun.nextStarted(1);
        assertEquals(VideosPlayer.class.getName(), AppRun.open(play).getClass().getName());
        // The player receives the vault copy's path under video_path.
        assertEquals(vaulted.getPath(), play.getStringExtra("video_path"));

        unhide(row(list, "trip.mp4"));
        assertTrue(AppRun.waitUntil(() -> !vaulted.exists(), 10));
        assertEquals("trip", read(trip));
        // Restoring trip deletes only its row, so zoo's row is all that remains and the list holds
        // one item.
        assertEquals("zoo=" + new File(device, "Movies/zoo.mkv") + " ", rows("video_table"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** A video hide whose copy fails (the vault folder can't be written) keeps the picked video on the device. */
    @Test
    public void hideVideoCopyFails() throws Exception {
        File trip = file(device, "Movies/trip.mp4", "trip");
        // A plain file occupies the Videos folder's path, so the copy into the vault cannot be
        // written.
        file(videos.getParentFile(), videos.getName(), "a file where the folder goes");
        fromVault(R.id.rlVideos).findViewById(R.id.ivAdd).performClick();
        Activity picker = AppRun.open(AppRun.nextStarted(1));
        RecyclerView grid = picker.findViewById(R.id.recycleView);
        assertTrue(AppRun.waitUntil(() -> grid.getChildCount() == 1, 10));
        grid.getChildAt(0).performClick();
        picker.findViewById(R.id.ivAdd).performClick();
        CountDownLatch hidden = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs tasks one at a time in submission order. The latch is therefore
        // reached only after the hide task queued before it, and the device file is checked once
        // the hide is over.
        AsyncTask.SERIAL_EXECUTOR.execute(hidden::countDown); // runs after the hide task
        assertTrue(hidden.await(10, TimeUnit.SECONDS));
        assertEquals("trip", read(trip));
    }

    /** A video that can't go back (no row for it; its folder is gone) stays in the vault, with its row. */
    @Test
    public void restoreVideoFails() throws Exception {
        // stray has no row, and trip's recorded folder does not exist, so both restores must fail.
        File stray = file(videos, "stray.mp4", "stray");
        File trip = file(videos, "trip.mp4", "trip");
        new AppLockDatabaseHelper(app).InsetVideoData("trip", new File(device, "Gone/trip.mp4").getPath());
        RecyclerView list = fromVault(R.id.rlVideos).findViewById(R.id.rvVideoList);
        for (String name : new String[]{"stray.mp4", "trip.mp4"}) {
            unhide(row(list, name));
            // The looper is idled so the dialog taken next is the one shown after Yes, which is
            // then awaited until it closes.
            ShadowLooper.idleMainLooper();
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(AppRun.waitUntil(() -> !progress.isShowing(), 10));
        }
        assertTrue(stray.exists() && trip.exists());
        assertEquals(2, list.getAdapter().getItemCount());
        // The failed restores keep both vault files, both list items and trip's row unchanged.
        assertEquals("trip=" + new File(device, "Gone/trip.mp4") + " ", rows("video_table"));
    }

    /** Opens the vault with access allowed and taps one of its rows; returns the screen that opens. */
    private Activity fromVault(int rowId) {
        // Clicking the row starts the next screen; that intent is then opened and returned.
        AppRun.open(new Intent(app, AppLockVaultActivity.class)).findViewById(rowId).performClick();
        return AppRun.open(AppRun.nextStarted(1));
    }

    /**
     * Precondition: the lock click must leave an AlertDialog as the latest dialog, or the cast
     * fails; its positive button confirms the unhide.
     */
    private static void unhide(View row) {
        row.findViewById(R.id.llLock).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Searches only the children the list has laid out, so a row off screen is not found. A
     * missing name throws AssertionError, failing the test with that name.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i).findViewById(R.id.tvMusicName)).equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Rows come ordered by NAME, each as "NAME=PATH " with a trailing space. An empty table gives
     * "", and one row gives e.g. "cat=" plus the path and a space.
     */
    private String rows(String table) {
        StringBuilder rows = new StringBuilder();
        // A new helper opens the database on each call; try-with-resources closes the cursor.
        try (Cursor cursor = new AppLockDatabaseHelper(app).getReadableDatabase().query(table, new String[]{"NAME", "PATH"}, null, null, null, null, "NAME")) {
            while (cursor.moveToNext()) {
                rows.append(cursor.getString(0)).append('=').append(cursor.getString(1)).append(' ');
            }
        }
        return rows.toString();
    }

    /**
     * Missing parent folders are created first. Files.write creates the file or truncates an
     * existing one, and the bytes use the platform default charset.
     */
    private static File file(File dir, String name, String content) throws Exception {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes());
        return file;
    }

    /**
     * Decodes with the platform default charset, the same one file() writes with.
     */
    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }

    /**
     * dir.list() gives null when dir is missing or not a folder, and Arrays.sort then throws
     * NullPointerException. Sorting makes the comparison independent of listing order.
     */
    private static String sorted(File dir) {
        String[] names = dir.list();
        Arrays.sort(names);
        return Arrays.toString(names);
    }
}
