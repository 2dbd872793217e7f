/*
 * Lists photos already hidden in the vault and lets the user view or restore each one. Tapping a
 * row opens PhotosViewActivity on the vault file; tapping the lock area logs an event and asks for
 * confirmation. On Yes, FillSongCatDataTask looks up the photo's original location in the database
 * by its base name and copies the vault file back there. On success, onPostExecute deletes the
 * vault copy, removes the row, refreshes the activity and removes the database record once the
 * vault file is gone. The chosen item is handed on through the shared fields path, name, newName
 * and pos, which the last tap sets.
 */
package com.zennolix.applockermod.adapter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.zennolix.applockermod.Utils.AppLockUtil;
import com.zennolix.applockermod.activity.PhotosVaultActivity;
import com.zennolix.applockermod.activity.PhotosViewActivity;
import com.zennolix.applockermod.helper.AppLockDatabaseHelper;
import com.zennolix.applockermod.helper.AppLockSingleMediaScanner;
import com.zennolix.applockermod.model.AppLockCustomMediaModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

public class PhotosVaultAdapter extends RecyclerView.Adapter<PhotosVaultAdapter.MyViewHolder> {


    AppLockDatabaseHelper db;
    /**
     * newName is the media name up to its first dot. resultName is newName with apostrophes
     * removed, and it serves as the key both for the lookup and for deleting the record.
     */
    String newName, name, resultName, path;
    int pos;
    /**
     * The original location read from the database; the task resets it to null before each lookup.
     */
    String oldPath;
    int NORMAL_TYPE = 1;
    PhotosVaultActivity context;
    public ArrayList<AppLockCustomMediaModel> dMediaPrivates;
    ProgressDialog progress;


    /**
     * One Glide request manager, tied to the activity in the constructor and reused for every
     * bind.
     */
    private final RequestManager glide;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as the photo list, with views looked up by id in MyViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_photos_list_item, parent, false);
        return new MyViewHolder(view);
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        db = new AppLockDatabaseHelper(context);


        final AppLockCustomMediaModel bean = this.dMediaPrivates.get(position);

        holder.tvMusicName.setText(bean.getMediaName());

        // The thumbnail path is the vault file itself; the same value is used for viewing and for
        // restoring.
        glide.load(bean.getThumbNailPath()).apply(new RequestOptions().placeholder(R.drawable.music_icon_selector)).into(holder.image_content);

        glide.load(R.drawable.ic_lock).into(holder.ivLock);

        holder.itemView.setOnClickListener(view -> {
            path = bean.getThumbNailPath();
            playVideo();
        });

        holder.llLock.setOnClickListener(view -> {
            path = bean.getThumbNailPath();
            name = bean.getMediaName();
            // The regex splits on a literal dot, so "beach.trip.jpg" gives "beach"; a name with no
            // dot is kept whole.
            newName = name.split("\\.")[0];
            dialogLock();
            // pos is set after dialogLock returns, which is before any tap on Yes can start the
            // task.
            pos = position;
        });
    }

    public PhotosVaultAdapter(PhotosVaultActivity context, ArrayList<AppLockCustomMediaModel> list) {
        this.context = context;
        dMediaPrivates = list;
        // Installs a VM policy built with no detections. This replaces the StrictMode VM policy
        // for the whole process, not just for this adapter.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        this.glide = Glide.with(this.context);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        protected TextView tvMusicEndTime;
        protected TextView tvMusicName;
        protected ImageView ivLock;
        ImageView ivPopularPlayPause;
        protected ImageView image_content, ivShareVideo, ivDeleteVideo;
        protected LinearLayout image_layout, llLock;


        public MyViewHolder(View view) {
            super(view);

            tvMusicName = view.findViewById(R.id.tvMusicName);
            tvMusicEndTime = view.findViewById(R.id.tvMusicEndTime);
            image_content = view.findViewById(R.id.ivFolder);
            image_layout = view.findViewById(R.id.image_layout);
            ivLock = view.findViewById(R.id.ivLock);
            llLock = view.findViewById(R.id.llLock);
            ivPopularPlayPause = view.findViewById(R.id.ivPopularPlayPause);
            ivShareVideo = view.findViewById(R.id.ivShareVidoe);
            ivDeleteVideo = view.findViewById(R.id.ivDeleteVideo);

        }
    }

    public class FillSongCatDataTask extends AsyncTask {
        @Override
        public Object doInBackground(Object[] params) {
            resultName = newName.replaceAll("[']", "");
            // If several rows match, the loop leaves oldPath set from the last one; column 2 holds
            // the recorded original path.
            Cursor resCursor = db.getImageData(resultName);
            oldPath = null;

            if (resCursor.getCount() != 0) {
                while (resCursor.moveToNext()) {
                    String songCatName = resCursor.getString(0);
                    String songCatNameNew = resCursor.getString(1);
                    oldPath = resCursor.getString(2);
                }
            }
            // Closed before any copy is attempted.
            resCursor.close();
            // Without a recorded original path there is nowhere to restore to, so an exception is
            // returned and nothing is copied or deleted; so is a copy that fails.
            if (oldPath != null) {
                try {

                    File originalFile = new File(path);
                    File destFileKey = new File(oldPath);
                    // A failed copy is returned, not thrown, so onPostExecute sees every failure
                    // as an Exception result.
                    if (!AppLockUtil.copyFileToOther(originalFile.getAbsolutePath(), destFileKey.getAbsolutePath())) {
                        return new Exception("Copy failed");
                    }
                    // The restored file is scanned here on the background thread; the vault path
                    // is scanned later, only on success.
                    new AppLockSingleMediaScanner(context, oldPath);
                    // null marks success.
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return e; // Return the exception to signal an error
                }
            } else {
                return new Exception("OldPath is null");
            }

        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Any Exception result, whether returned or caught, shows an error dialog and leaves
            // the vault file, the row and the database record unchanged.
            if (o instanceof Exception) {
                // Handle the error
                AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                dialog.setCancelable(true);
                dialog.setTitle("Error");
                dialog.setMessage("Failed to unhide the file.");
                dialog.setPositiveButton("OK", (dialog1, which) -> dialog1.dismiss());
                dialog.show();
            } else {
                // deleteImage removes the vault file and its row, and the activity then reloads
                // its list.
                deleteImage();
                new AppLockSingleMediaScanner(context, path);
                context.refreshList();
                // The row is deleted by the same quote-stripped name that was used for the lookup,
                // once the vault copy is gone.
                if (!new File(path).exists()) {
                    db.deleteImageData(resultName);
                }
            }
            // Dismissed on both branches.
            progress.dismiss();

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progress = new ProgressDialog(context, R.style.AppAlertDialog);
            progress.setCancelable(false);
            progress.setMessage("Please wait..");
            progress.show();
        }
    }


    /**
     * The row at pos is removed only when the vault file was deleted, which keeps the list in
     * step with the disk.
     */
    private void deleteImage() {
        // Example: with items [a, b, c] and pos 1, a successful delete leaves [a, c] and every row
        // is rebound. A false return or any exception leaves the list unchanged.
        try {
            File file = new File(path);
            if (file.delete()) {
                dMediaPrivates.remove(pos);
                notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
    }


    public void dialogLock() {
        Bundle bundle = new Bundle();
        // The event is logged on every lock tap, before the user answers.
        MyApplication.getInstance().EventRegister("photos_cllick_unlock_image", bundle);

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setCancelable(true);
        dialog.setTitle("Are You Sure You Want to UnHide this.");
        dialog.setNegativeButton("No", (dialog1, which) -> dialog1.dismiss());
        // Only Yes starts the restore task; No or cancelling changes nothing.
        dialog.setPositiveButton("Yes", (dialog12, which) -> {
            FillSongCatDataTask task = new FillSongCatDataTask();
            task.execute();
            dialog12.dismiss();
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return dMediaPrivates.size();
    }

    @Override
    public int getItemViewType(int position) {
        return NORMAL_TYPE;
    }

    public void playVideo() {
        Intent i = new Intent(context, PhotosViewActivity.class);
        i.putExtra("SELECTED_IMAGE_PATH", path);
        // path is the vault file of the last tapped row.
        context.startActivity(i);
    }

}
