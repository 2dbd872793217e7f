/*
 * Lists the device's images in a three-column grid so the user can pick some to lock. onCreate
 * resets the static selection state, shows a loading view and starts FillSongCatDataTask. That
 * task runs getList off the main thread, then setLayout builds the grid from getList. Each getList
 * call queries MediaStore, keeps only existing files with common image extensions, and rebuilds
 * the static folder maps. The Next button may show an interstitial first. The close, failure and
 * no-ad paths all lock the selected photos and open ResultActivity, while Back opens
 * PhotosVaultActivity.
 */
package com.zennolix.applockermod.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.qtonz.ads.QtonzAd;
import com.ads.qtonz.ads.wrapper.ApNativeAd;
import com.ads.qtonz.funtion.AdCallback;
import com.zennolix.applockermod.BaseActivity;
import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.R;
import com.zennolix.applockermod.Utils.ActivityTracker;
import com.zennolix.applockermod.Utils.AdSDKPref;
import com.zennolix.applockermod.adapter.PhotosAdapter;
import com.zennolix.applockermod.databinding.ActivityPhotosFolderListBinding;
import com.zennolix.applockermod.model.AppLockCustomMediaModel;
import com.zennolix.applockermod.model.AppLockMusicDirData;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PhotosFolderListActivity extends BaseActivity {
    private ActivityPhotosFolderListBinding binding;
    private SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Folder id (from getUniqueIdOfAudDir) to folder name and path. It is replaced with a new map
     * on every getList call, so it reflects only the latest query.
     */
    public static Map<Integer, AppLockMusicDirData> allDirMap;
    /**
     * Static, so it outlives this activity; init resets it to -1 on every launch.
     */
    public static int Selected;
    /**
     * Folder id to the images in that folder, in query order; rebuilt together with allDirMap.
     */
    public Map<Integer, List<AppLockCustomMediaModel>> dirImgList;
    private PhotosAdapter photosAdapter;
    /**
     * -1 means nothing selected; init resets both this and selectLastTab to -1 on each create,
     * because static values carry over from earlier instances.
     */
    public static int selectLastPos = -1;
    public static int selectLastTab = -1;
    /**
     * Navigation flag: loadNextActivity acts only when this is 100, which both back paths set
     * first.
     */
    int id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotosFolderListBinding.inflate(getLayoutInflater());
        MyApplication.getInstance().hideNavigationBar2(this);
        setContentView(binding.getRoot());
        MyApplication.getInstance().EventRegister("select_photo_view", new Bundle());
        MyApplication.instance().LoadNativeForPhotoSeleTwo(this);
        init();
        addListener();
        setHorizontalTab();
    }
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
    @Override
    public void onBackPressed() {
        id = 100;
        loadNextActivity();
    }

    @Override
    public void onResume() {
        // The ad observer is tied to this activity's lifecycle, so updates stop once it is
        // destroyed.
        super.onResume();
        loadNativeAd();
    }

    @Override
    public void onStart() {
        super.onStart();
        ActivityTracker.setCurrentActivity(this);
    }

    @SuppressLint("ResourceAsColor")
    private void init() {
        sharedPreferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        binding.rlToolbar.tvTitle.setText(getResources().getString(R.string.select_photos));

        // Static selection fields are reset here so a new visit starts with no selection left over
        // from a previous one.
        try {
            selectLastPos = -1;
            selectLastTab = -1;
            Selected = -1;

        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            handler.post(() -> {
            });
        });
        executor.shutdown();
    }

    private void addListener() {
        // Sets the flag before onBackPressed so loadNextActivity's id == 100 check passes.
        binding.rlToolbar.ivBack.setOnClickListener(v -> {
            id = 100;
            onBackPressed();
        });

        binding.rlToolbar.ivAdd.setOnClickListener(v -> {
            // Logs the event before the ad decision, so it is counted whether or not an ad is
            // shown.
            MyApplication.getInstance().EventRegister("select_photo_click_next", new Bundle());
            showIntersialAd();
        });
    }

    public void setHorizontalTab() {
        // The loading overlay stays visible until setLayout hides it after the background query
        // finishes.
        binding.rlLoadSoundActivity.setVisibility(View.VISIBLE);
        PhotosFolderListActivity.FillSongCatDataTask task = new PhotosFolderListActivity.FillSongCatDataTask();
        task.execute();
    }

    @SuppressLint("StaticFieldLeak")
    public class FillSongCatDataTask extends AsyncTask<Object, Object, Object> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs getList on a worker thread and discards the result; onPostExecute then calls
         * setLayout on the main thread.
         */
        @Override
        public Object doInBackground(Object[] objects) {
            getList();
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            setLayout();
        }
    }

    public void setLayout() {
        // Hides the overlay first so it goes away on both the filled-grid and the empty-list path.
        binding.rlLoadSoundActivity.setVisibility(View.GONE);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recycleView.setLayoutManager(layoutManager);
        // getList returns null when the query has zero rows and an empty list when no row passes
        // the filter; either case shows tvNoMusicFound. Each call queries MediaStore again and
        // rebuilds allDirMap and dirImgList.
        if (getList() != null && !getList().isEmpty()) {
            photosAdapter = new PhotosAdapter(this, getList());
            for (AppLockCustomMediaModel media : getList()) {
                Log.d("PhotoList", "Photo Path: " + media.getPath());
            }
            binding.recycleView.setAdapter(photosAdapter);
        } else {
            binding.tvNoMusicFound.setVisibility(View.VISIBLE);
            Log.d("VideoAdapter", "List is empty, not setting adapter.");
        }
    }

    /**
     * Returns images ordered by file path, descending, and fills allDirMap and dirImgList as it
     * goes. A cursor with no rows returns null rather than an empty list. If an exception occurs,
     * the cursor is closed and the items collected up to that point are returned.
     */
    public ArrayList<AppLockCustomMediaModel> getList() {
        allDirMap = new ConcurrentHashMap<>();
        dirImgList = new ConcurrentHashMap<>();

        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.TITLE, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE};
        ArrayList<AppLockCustomMediaModel> itemsInFile = new ArrayList<>();
        Cursor cursor = null;

        try {
            // Sorting by DATA orders rows by path string, so files in the same folder appear next
            // to each other.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATA + " DESC");

            if (cursor != null) {
                if (cursor.getCount() == 0) {
                    cursor.close();
                    return null;
                }

                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    String mediaName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    String size = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                    // A row is kept only if its path ends in one of these extensions, in any case
                    // (".JPG" too), and the file exists on disk. A null DATA value skips the row.
                    String lowerCasePath = path == null ? "" : path.toLowerCase(Locale.ROOT);
                    if ((!lowerCasePath.endsWith(".jpg") || !new File(path).exists()) &&
                            (!lowerCasePath.endsWith(".png") || !new File(path).exists()) &&
                            (!lowerCasePath.endsWith(".webp") || !new File(path).exists()) &&
                            (!lowerCasePath.endsWith(".apng") || !new File(path).exists()) &&
                            (!lowerCasePath.endsWith(".avif") || !new File(path).exists()) &&
                            (!lowerCasePath.endsWith(".gif") || !new File(path).exists())&&
                            (!lowerCasePath.endsWith(".jpeg") || !new File(path).exists())){
                        continue;
                    }

                    // The path is passed twice, so each item's thumbnail path is the image file
                    // itself.
                    AppLockCustomMediaModel media = initItem(id, mediaName, size, path, path);
                    itemsInFile.add(media);

                    File file = new File(path);
                    File parentFile = file.getParentFile();
                    // Example: /storage/emulated/0/DCIM/Camera/a.jpg and b.jpg share the parent
                    // Camera, so both get the same id. That yields one allDirMap entry and one
                    // dirImgList entry holding two items.
                    int uIdOfAudDir = getUniqueIdOfAudDir(parentFile.getAbsolutePath(), parentFile.getName());

                    // In both branches the folder is added only if its id is not yet in the map;
                    // an existing entry is never replaced.
                    if (allDirMap != null && allDirMap.size() == 0) {
                        allDirMap.put(uIdOfAudDir, new AppLockMusicDirData(parentFile.getName(), parentFile.getAbsolutePath()));
                    } else if (allDirMap.get(uIdOfAudDir) == null) {
                        allDirMap.put(uIdOfAudDir, new AppLockMusicDirData(parentFile.getName(), parentFile.getAbsolutePath()));
                    }

                    // The first image seen for a folder creates that folder's list; later images
                    // are appended in cursor order.
                    if (dirImgList.size() == 0) {
                        dirImgList.put(uIdOfAudDir, new ArrayList<>());
                        dirImgList.get(uIdOfAudDir).add(media);
                    } else if (dirImgList.get(uIdOfAudDir) == null) {
                        dirImgList.put(uIdOfAudDir, new ArrayList<>());
                        dirImgList.get(uIdOfAudDir).add(media);
                    } else {
                        dirImgList.get(uIdOfAudDir).add(media);
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) cursor.close();
        }
        return itemsInFile;
    }

    /**
     * Copies one cursor row into a new model object; size stays the string read from the SIZE
     * column.
     */
    private AppLockCustomMediaModel initItem(int id, String mediaName, String size, String path, String thumpNailPath) {
        AppLockCustomMediaModel media = new AppLockCustomMediaModel();
        media.setMediaId(id);
        media.setMediaName(mediaName);
        media.setPath(path);
        media.setThumbNailPath(thumpNailPath);
        media.setSize(size);
        return media;
    }

    // Folder id: hash code of the MD5 hex of the folder path joined with its name.
    public static int getUniqueIdOfAudDir(String path, String name) {
        // The name is appended to the full path, e.g. "/sdcard/DCIM/Camera" and "Camera" give
        // "/sdcard/DCIM/Camera/Camera".
        String md5 = path + File.separator + name;
        StringBuilder s = new StringBuilder();
        byte[] digest;
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            digest = instance.digest(md5.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        }

        // Each byte is written as two lowercase hex digits with a leading zero when below 0x10
        // (0x0a gives "0a"), giving a 32-character string. Its String.hashCode is the int id, so
        // two different folders can share an id.
        for (byte b : digest) {
            int i = b & 0xFF;
            if (i < 0x10) s.append("0");
            s.append(Integer.toHexString(i));
        }
        return s.toString().hashCode();
    }

    private void loadNativeAd() {
        // The app-wide holder is observed: a non-null ad fills layoutAdNative, and null hides the
        // ad area.
        MyApplication.getInstance().photoSeleNativeAd.observe(this, apNativeAd -> {
            if (apNativeAd != null) {
                QtonzAd.getInstance().populateNativeAdView(PhotosFolderListActivity.this, apNativeAd, binding.layoutAdNative, binding.layouinclude.shimmerContainerNative);
            } else {
                binding.layoutAdNative.setVisibility(View.GONE);
            }
        });
    }
    public void hideLockButton() {
        // Hides ivAdd, the button that starts the lock flow, so it cannot be pressed in this
        // state.
        binding.rlToolbar.ivAdd.setVisibility(View.GONE);
    }

    public void notifyDone() {
        // Shows the lock button again and switches the ad slot to the second native ad holder.
        binding.rlToolbar.ivAdd.setVisibility(View.VISIBLE);
        loadNativeAdSelected();
    }
    private void loadNativeAdSelected() {
        MyApplication.getInstance().photoSeleNativeAdTwo.observe(this, apNativeAd -> {
            if (apNativeAd != null) {
                QtonzAd.getInstance().populateNativeAdView(PhotosFolderListActivity.this, apNativeAd, binding.layoutAdNative, binding.layouinclude.shimmerContainerNative);
            } else {
                binding.layoutAdNative.setVisibility(View.GONE);
            }
        });
    }
    private void loadHomeInterCalled() {
        // A remote setting of "0" (also the default when unset) skips the interstitial and locks
        // straight away.
        if (!AdSDKPref.getInstance(this).getString("inter_lock", "0").equals("0")) {
            // The tracker string is set to "AdClick" before the ad is shown.
            ActivityTracker.setCurrentString("AdClick");
            QtonzAd.getInstance().loadAndShowIntersialAd(this, MyApplication.mAdmobLockInterId, new AdCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    ActivityTracker.setCurrentString("AdClick");
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    photosAdapter.lockSelectedPhoto();
                    callActivity();
                    ActivityTracker.setCurrentString("AdClose");
                }

                @Override
                public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    photosAdapter.lockSelectedPhoto();
                    callActivity();
                }

                @Override
                public void onAdFailedToShow(@Nullable AdError adError) {
                    super.onAdFailedToShow(adError);
                    photosAdapter.lockSelectedPhoto();
                    callActivity();
                    ActivityTracker.setCurrentString("AdClose");
                }

                @Override
                public void onNextAction() {
                    super.onNextAction();
                }
            });
        } else {
            photosAdapter.lockSelectedPhoto();
            callActivity();
        }
    }

    private void callActivity() {
        // Updates the app's lock counter before leaving. finish() removes this picker so back from
        // the result screen does not return here.
        MyApplication.getInstance().userLockCount();
        Log.d("callActivity", "callActivity");
        Intent resultIntent = new Intent(this, ResultActivity.class);
        // ResultActivity receives "Photos" in the "Activity" extra.
        resultIntent.putExtra("Activity", "Photos");
        startActivity(resultIntent);
        finish();
    }

    private void showIntersialAd() {
        // The count is only read here: even values (0, 2, …) take the ad path, odd values lock
        // straight away.
        int clickCount = MyApplication.getInstance().clickCount;
        if (clickCount % 2 == 0) {
            loadHomeInterCalled();
        } else {
            photosAdapter.lockSelectedPhoto();
            callActivity();
        }
    }

    private void loadNextActivity() {
        // Anything other than 100 does nothing, so a back press without the flag would stay on
        // this screen.
        if (id == 100) {
            MyApplication.getInstance().EventRegister("select_photo_click_back", new Bundle());
            Intent backIntent = new Intent(this, PhotosVaultActivity.class);
            startActivity(backIntent);
            finish();
        }
    }
}
