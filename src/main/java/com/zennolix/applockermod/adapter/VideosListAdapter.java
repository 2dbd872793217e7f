/*
 * Lists ordinary videos and lets the user play one or move it into the vault. Each row shows the
 * name, the formatted length and a Glide thumbnail taken from an AppLockMusicRes. Tapping a row
 * copies the whole list into the shared MyApplication.allVideoPath and opens VideosPlayer. Tapping
 * the lock area asks for confirmation and then runs a background task. The task records the video
 * in the database, copies it into the vault directory and scans the copy; after a successful copy
 * the original is deleted and its entry removed. The click handlers store name, path and pos in
 * fields, so the task and deleteVideo always act on the row tapped last.
 */
package com.zennolix.applockermod.adapter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.R;
import com.zennolix.applockermod.Utils.AppLockLog;
import com.zennolix.applockermod.Utils.AppLockUtil;
import com.zennolix.applockermod.activity.VideosListActivity;
import com.zennolix.applockermod.activity.VideosPlayer;
import com.zennolix.applockermod.helper.AppLockDatabaseHelper;
import com.zennolix.applockermod.helper.AppLockSingleMediaScanner;
import com.zennolix.applockermod.model.AppLockMusicRes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")
public class VideosListAdapter extends RecyclerView.Adapter<VideosListAdapter.MyViewHolder> {

    /**
     * getItemViewType always returns this value, so every row uses the one layout inflated in
     * onCreateViewHolder.
     */
    int NORMAL_TYPE = 1;

    /**
     * Backs the list. The row click handler copies all of it into allVideoPath, and deleteVideo
     * removes entries from it by index.
     */
    public ArrayList<AppLockMusicRes> musicDataFilter;
    private final VideosListActivity context;
    private final RequestManager glide;

    /**
     * Refreshed to the list size on every bind; deleteVideo reads it to tell whether the hidden
     * video was the only one left.
     */
    int size;
    ProgressDialog progress;
    /**
     * name, path and pos are written by the row click handlers and read later by playVideo, the
     * hide task and deleteVideo.
     */
    String name;
    String path;
    AppLockDatabaseHelper db;
    private int pos;

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        protected TextView tvMusicName;
        protected TextView tvMusicEndTime;
        protected ImageView image_content;
        protected LinearLayout image_layout;
        protected ImageView ivLock;
        protected LinearLayout llLock;
        ImageView ivPopularPlayPause;
        protected ImageView ivShareVideo;
        protected ImageView ivDeleteVideo;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvMusicName = itemView.findViewById(R.id.tvMusicName);
            tvMusicEndTime = itemView.findViewById(R.id.tvMusicEndTime);
            image_content = itemView.findViewById(R.id.ivFolder);
            image_layout = itemView.findViewById(R.id.image_layout);
            ivLock = itemView.findViewById(R.id.ivLock);
            llLock = itemView.findViewById(R.id.llLock);
            ivPopularPlayPause = itemView.findViewById(R.id.ivPopularPlayPause);
            ivShareVideo = itemView.findViewById(R.id.ivShareVidoe);
            ivDeleteVideo = itemView.findViewById(R.id.ivDeleteVideo);
        }
    }

    public VideosListAdapter(VideosListActivity adapterContext, ArrayList<AppLockMusicRes> texMusicData) {
        this.context = adapterContext;
        this.musicDataFilter = texMusicData;

        // Installing a policy built from an empty builder replaces the process-wide VM policy with
        // one that enables no detections; this happens again each time an adapter is built.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        glide = Glide.with(adapterContext);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_videos_list_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A new helper is created on every bind; the hide task uses whichever one was created
        // last.
        db = new AppLockDatabaseHelper(context);
        final AppLockMusicRes data = musicDataFilter.get(position);
        size = musicDataFilter.size();

        // The stored total time is in milliseconds and is turned into display text by AppLockUtil.
        holder.tvMusicEndTime.setText(AppLockUtil.milliSecondsToTimer(data.getMusicTotalTime()));
        holder.tvMusicName.setText(data.getMusicName());

        glide.load(data.getThumbNailPath())
                .apply(new RequestOptions().placeholder(R.drawable.music_icon_selector))
                .into(holder.image_content);

        // The position is captured when the row is bound. The shared list is cleared before it is
        // filled, so the player sees exactly this adapter's list and no entries from an earlier
        // one.
        holder.itemView.setOnClickListener(v -> {
            pos = position;
            MyApplication.allVideoPath.clear();
            MyApplication.allVideoPath.addAll(musicDataFilter);
            path = data.getMusicNativePath();

            showIntersialAd();
        });

        holder.llLock.setOnClickListener(v -> {
            name = data.getMusicName();
            pos = position;
            path = data.getMusicNativePath();
            dialogLock();
        });
    }

    @Override
    public int getItemCount() {
        AppLockLog.d("VideoListSize", String.valueOf(musicDataFilter.size()));
        return musicDataFilter.size();
    }

    @Override
    public int getItemViewType(int position) {
        return NORMAL_TYPE;
    }

    /**
     * Example: with size 3 and pos 1, the adapter is notified, the file is deleted and index 1 is
     * removed. onPostExecute notifies again afterwards, so the removal is shown. With size 1, the
     * activity refreshes its list and finishes. If the file no longer exists, its entry stays, and
     * any exception is swallowed.
     */
    private void deleteVideo() {
        if (size == 1) {
            this.context.videoListRefresh();
            this.context.finish();
        } else {
            notifyDataSetChanged();
        }
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
                musicDataFilter.remove(pos);
            }
        } catch (Exception ignored) {
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class FillSongCatDataTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Stored in the adapter field so that onPostExecute can dismiss the same dialog.
            // Because it is not cancelable, the user waits for the task.
            progress = new ProgressDialog(context, R.style.AppAlertDialog);
            progress.setCancelable(false);
            progress.setMessage("Please wait..");
            progress.show();
        }

        @Override
        public Object doInBackground(Object[] params) {
            // Apostrophes are removed only from the stored name; the path is used unchanged.
            String finalName = name.replaceAll("[']", "");
            // The row is written before the copy, so it exists whether or not the copy succeeds.
            db.InsetVideoData(finalName, path);
            final File oldPathFile = new File(path);
            AppLockUtil.createDirectory(AppLockUtil.getVideoVaultPath(context));

            // The vault copy keeps the original file name, placed directly inside the vault
            // directory.
            final File dstFile = new File(new File(AppLockUtil.getVideoVaultPath(context)) + File.separator + oldPathFile.getName());
            boolean copied = AppLockUtil.copyFileToOther(oldPathFile.getAbsolutePath(), dstFile.getAbsolutePath());
            new AppLockSingleMediaScanner(context, dstFile.getAbsolutePath());

            return copied;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The original is deleted only after the copy has succeeded. The original path is then
            // rescanned so the media index drops it. A failed copy keeps the original and its list entry.
            if ((Boolean) result) {
                deleteVideo();
                new AppLockSingleMediaScanner(context, path);
            }
            progress.dismiss();
            notifyDataSetChanged();
        }
    }

    /**
     * No ad is shown; this goes straight to playVideo.
     */
    private void showIntersialAd() {
        playVideo();
    }

    public void dialogLock() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setTitle("Are You Sure You Want to Hide this.");
        builder.setNegativeButton("No", (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton("Yes", (dialog, which) -> {
            // This relies on name, path and pos having been set by the lock click handler just
            // before the dialog was opened.
            new FillSongCatDataTask().execute();
            dialog.dismiss();
        });
        builder.show();
    }

    public void playVideo() {
        Intent intent = new Intent(context, VideosPlayer.class);
        // The player receives the path of the row tapped last under the "video_path" extra.
        intent.putExtra("video_path", path);
        context.startActivity(intent);
    }
}
