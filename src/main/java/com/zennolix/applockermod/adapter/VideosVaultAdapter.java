/*
 * Lists videos stored in the vault and lets the user play one or restore it to where it came from.
 * Each bind builds an AppLockMusicRes and appends it to MyApplication.allVideoPath. It also reads
 * the length through a short-lived MediaPlayer, formats it with getDuration and loads a thumbnail
 * from the file. Confirming unhide starts a background task. The task finds the original path in
 * the database by the name without its extension and copies the vault file back there. Only after
 * that copy succeeds does onPostExecute delete the vault file, scan the restored file, refresh the
 * activity and remove the database row. Click handlers and the task pass state through shared
 * fields such as path, name, pos, oldPath, oldPathFile and finalResultName.
 */
package com.zennolix.applockermod.adapter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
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
import com.zennolix.applockermod.activity.VideosPlayer;
import com.zennolix.applockermod.activity.VideosVaultActivity;
import com.zennolix.applockermod.helper.AppLockDatabaseHelper;
import com.zennolix.applockermod.model.AppLockMusicRes;
import com.zennolix.applockermod.model.AppLockVideoData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

public class VideosVaultAdapter extends RecyclerView.Adapter<VideosVaultAdapter.MyViewHolder> {
    /**
     * This player is replaced on every bind; each bind releases its own once the length is read.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * getItemViewType returns this for every position, so only one row layout is used.
     */
    int NORMAL_TYPE = 1;
    VideosVaultActivity context;
    public ArrayList<AppLockVideoData> videoList;
    private final RequestManager glide;
    /**
     * name, path and pos are set by the click handlers; the task and deleteImage read them later,
     * so they always refer to the row tapped last.
     */
    String name;
    /**
     * Filled from the database inside doInBackground. It stays null when no row matches the name.
     */
    String oldPath;
    int pos;
    AppLockDatabaseHelper db;
    ProgressDialog progress;
    String path;
    /**
     * Set to the restore destination only when the copy is attempted; onPostExecute scans this
     * file after a successful copy.
     */
    File oldPathFile;
    /**
     * The video name with apostrophes and extension removed. It is both the database lookup key
     * and the key for the final row deletion.
     */
    String finalResultName;

    /**
     * This holder is an inner, non-static class, so each holder also keeps a reference to its
     * adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        protected TextView tvMusicName;
        protected LinearLayout llLock;
        protected TextView tvMusicEndTime;
        protected ImageView imageContent;
        protected LinearLayout linearLayout;
        protected ImageView ivLock;
        ImageView ivPopularPlayPause;
        protected ImageView ivShareVideo;
        protected ImageView ivDeleteVideo;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvMusicName = itemView.findViewById(R.id.tvMusicName);
            llLock = itemView.findViewById(R.id.llLock);
            tvMusicEndTime = itemView.findViewById(R.id.tvMusicEndTime);
            imageContent = itemView.findViewById(R.id.ivFolder);
            linearLayout = itemView.findViewById(R.id.image_layout);
            ivLock = itemView.findViewById(R.id.ivLock);
            ivPopularPlayPause = itemView.findViewById(R.id.ivPopularPlayPause);
            ivShareVideo = itemView.findViewById(R.id.ivShareVidoe);
            ivDeleteVideo = itemView.findViewById(R.id.ivDeleteVideo);
        }
    }

    public VideosVaultAdapter(VideosVaultActivity adapterContext, ArrayList<AppLockVideoData> musicListData) {
        this.context = adapterContext;
        this.videoList = musicListData;

        // An empty builder yields a VM policy with no detections enabled, and it replaces the
        // process-wide policy each time the adapter is constructed.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        glide = Glide.with(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_videos_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A fresh helper is made on every bind; the unhide task queries and deletes through
        // whichever one was created last.
        db = new AppLockDatabaseHelper(context);
        try {
            AppLockMusicRes data = new AppLockMusicRes();
            data.setMusicName(videoList.get(position).videoName);
            data.setThumbNailPath(videoList.get(position).videoFullPath);

            // Each bind appends to the shared list without clearing it first.
            MyApplication.allVideoPath.add(data);

            // MediaPlayer.create returns null when the file cannot be opened. In that case, as when
            // an exception is thrown, the duration text shows "--:--".
            mediaPlayer = MediaPlayer.create(context, Uri.parse(videoList.get(position).videoFullPath));
            if (mediaPlayer != null) {
                data.setMusicTotalTime(mediaPlayer.getDuration());
                holder.tvMusicEndTime.setText(getDuration(mediaPlayer.getDuration()));
                mediaPlayer.release();
            } else {
                holder.tvMusicEndTime.setText("--:--");
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.tvMusicEndTime.setText("--:--");
        }

        // The lock icon is loaded into every row.
        glide.load(R.drawable.ic_lock).into(holder.ivLock);
        // Only the last path segment of the stored name is shown, e.g. "a/b/clip.mp4" appears as
        // "clip.mp4".
        holder.tvMusicName.setText(new File(videoList.get(position).videoName).getName());

        // The thumbnail is decoded by Glide from the video file itself, with the placeholder shown
        // while it loads.
        glide.load(videoList.get(position).videoFullPath)
                .apply(new RequestOptions().placeholder(R.drawable.music_icon_selector))
                .into(holder.imageContent);

        holder.itemView.setOnClickListener(v -> {
            path = videoList.get(position).videoFullPath;
            pos = position;
            name = videoList.get(position).videoName;
            playVideo();
        });

        holder.llLock.setOnClickListener(v -> {
            path = videoList.get(position).videoFullPath;
            name = videoList.get(position).videoName;
            dialogLock();
            // The dialog is shown without blocking, so pos is already set before the user can
            // press Yes.
            pos = position;
        });

    }

    @Override
    public int getItemCount() {
        AppLockLog.d("VideoVaultListSize", String.valueOf(videoList.size()));
        return videoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return NORMAL_TYPE;
    }

    /**
     * The vault file and its list entry are removed together, but only when the file still exists;
     * failures are ignored and leave the list unchanged.
     */
    private void deleteImage() {
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
                videoList.remove(pos);
            }
        } catch (Exception ignored) {
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class FillSongCatDataTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progress = new ProgressDialog(context, R.style.AppAlertDialog);
            progress.setCancelable(false);
            progress.setMessage("Please wait..");
            progress.show();
        }

        @Override
        public Object doInBackground(Object[] params) {
            String finalName = name.replaceAll("[']", "");
            // The name needs a dot: lastIndexOf returns -1 otherwise, and substring then throws
            // outside the try block. For "clip.v1.mp4", dot is 7 and the key is "clip.v1".
            int dot = finalName.lastIndexOf(".");
            finalResultName = finalName.substring(0, dot);
            Cursor cur = db.getVideoData(finalResultName);
            oldPath = null;
            // When several rows match, the path from the last row wins.
            if (cur.getCount() != 0) {
                while (cur.moveToNext()) {
                    // Column index 2 of the returned rows is read as the original location.
                    oldPath = cur.getString(2);
                }
            }
            cur.close();

            try {
                // These log the vault path and the previous destination, which is still null
                // before the first restore.
                Log.e("SSSSSSSS", "path ==> " + path);
                Log.e("SSSSSSSS", "oldPathFile ==> " + oldPathFile);
                // The local variable is the vault file, and the field is the original location
                // read from the database. The copy goes from the vault back to that location. If
                // no row matched, oldPath is null, constructing the File throws, and the catch
                // skips the copy. The result tells onPostExecute whether the copy succeeded.
                File oldPathFile = new File(path);
                VideosVaultAdapter.this.oldPathFile = new File(oldPath);
                return AppLockUtil.copyFileToOther(oldPathFile.getAbsolutePath(), VideosVaultAdapter.this.oldPathFile.getAbsolutePath());
            } catch (Exception ignored) {
            }
            return false;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Only after a successful copy, in this order: first the vault copy and its list entry
            // are removed, then the restored file is scanned, then the screen is refreshed, and
            // finally the database row is deleted by its extension-less name. A failed copy keeps
            // the vault file, its entry and its row.
            if ((Boolean) result) {
                deleteImage();
                // oldPathFile was set in doInBackground just before the successful copy, so it
                // names the restored file.
                scanFile(oldPathFile.getAbsolutePath());
                context.refreshList();
                // The row is deleted last, only after the list has been refreshed.
                db.deleteVideoData(finalResultName);
            }
            progress.dismiss();
        }
    }

    /**
     * Minutes and seconds after a colon take two digits. For example, 3,725,000 ms gives
     * "1:02:05", 65,000 ms gives "1:05", and 5,000 ms gives "00:05". The cast to int limits input
     * to about 596 hours.
     */
    private String getDuration(long time) {
        int s = (int) (time);
        int minute = s / 60000;
        int hour = s / 3600000;
        // Reduces total minutes to minutes within the hour: 3,725,000 ms gives 62 minutes, which
        // becomes 2, while hour is 1.
        minute = minute % 60;
        // Whole seconds within the minute; milliseconds are dropped, e.g. 65,400 gives 5,400 and
        // then 5.
        int second = (s % 60000) / 1000;
        if (hour > 0) {
            return hour + ":" + (minute < 10 ? "0" : "") + minute + ":" + (second < 10 ? "0" : "") + second;
        } else if (minute > 0) {
            return minute + ":" + (second < 10 ? "0" : "") + second;
        } else {
            return "00:" + (second < 10 ? "0" : "") + second;
        }

    }

    /**
     * The scan runs asynchronously, and its completion callback does nothing, so the caller does
     * not wait for the media index to update.
     */
    private void scanFile(String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null,
                (path1, uri) -> {
                });
    }

    public void dialogLock() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setTitle("Are You Sure You Want to UnHide this.");
        builder.setNegativeButton("No", (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton("Yes", (dialog, which) -> {
            Bundle bundle = new Bundle();
            // An analytics event with an empty bundle is logged before the restore starts.
            MyApplication.getInstance().EventRegister("videos_cllick_unlock_image", bundle);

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
