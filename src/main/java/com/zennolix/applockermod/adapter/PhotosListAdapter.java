/*
 * Lists photos with their thumbnails and names and lets the user open or hide each one. Tapping a
 * row fills the shared MyApplication.allImagePath with the current items and opens
 * PhotosViewActivity on that row's path. Tapping the lock area asks for confirmation. On Yes,
 * FillSongCatDataTask records the photo in the database and copies it into the image vault, and
 * when the copy succeeds deleteImage removes the original file and its list entry. The chosen item
 * reaches the dialog, the task and the delete step only through the shared fields path, name, pos
 * and Size, so each step handles whatever item was tapped last.
 */
package com.zennolix.applockermod.adapter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.R;
import com.zennolix.applockermod.Utils.AppLockUtil;
import com.zennolix.applockermod.activity.PhotosListActivity;
import com.zennolix.applockermod.activity.PhotosViewActivity;
import com.zennolix.applockermod.databinding.RowPhotosListItemBinding;
import com.zennolix.applockermod.helper.AppLockDatabaseHelper;
import com.zennolix.applockermod.helper.AppLockSingleMediaScanner;
import com.zennolix.applockermod.model.AppLockCustomMediaModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

public class PhotosListAdapter extends RecyclerView.Adapter<PhotosListAdapter.MyViewHolder> {


    /**
     * Rebuilt on every bind; FillSongCatDataTask uses whichever instance the latest bind left
     * here.
     */
    AppLockDatabaseHelper db;
    /**
     * path, name, pos and Size describe the item from the most recent tap. The dialog, the task
     * and deleteImage read them later instead of receiving them as arguments.
     */
    String name, path;
    int pos, Size;
    private final PhotosListActivity context;

    int NORMAL_TYPE = 1;

    /**
     * Holds the same list object the activity passed to the constructor, so removals here also
     * change the caller's list.
     */
    public ArrayList<AppLockCustomMediaModel> customMedia;
    /**
     * Created in onPreExecute and dismissed in onPostExecute of the hide task.
     */
    ProgressDialog progress;

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        db = new AppLockDatabaseHelper(context);

        final AppLockCustomMediaModel bean = customMedia.get(position);


        holder.binding.tvMusicName.setText(bean.getMediaName());


        // The thumbnail is loaded only when the item has a size; rows without one show the
        // placeholder, not the image the recycled view showed before.
        if (bean.getSize() != null) {
            Glide.with(context).
                    load(bean.getPath())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon))
                    .into(holder.binding.ivFolder);
        } else {
            Glide.with(context).load(R.drawable.icon).into(holder.binding.ivFolder);
        }


        holder.itemView.setOnClickListener(view -> {
            path = bean.getPath();
            Log.d("getMediaName", bean.getMediaName());
            // The shared list is cleared and refilled with every current item, not just the tapped
            // one, before the viewer opens.
            MyApplication.allImagePath.clear();
            MyApplication.allImagePath.addAll(customMedia);
            showIntersialAd();
        });

        holder.binding.llLock.setOnClickListener(view -> {
            // Size is the item count at the time of the tap; deleteImage uses it to tell whether
            // the last photo is being hidden.
            Size = customMedia.size();
            path = bean.getPath();
            name = bean.getMediaName();
            lockDialog();
            // pos is set after lockDialog returns. The task that reads it starts only from the
            // dialog's Yes button, so pos is in place by then.
            pos = position;
        });
    }

    @Override
    public PhotosListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowPhotosListItemBinding binding = RowPhotosListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowPhotosListItemBinding binding;

        public MyViewHolder(RowPhotosListItemBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }


    public PhotosListAdapter(PhotosListActivity context, ArrayList<AppLockCustomMediaModel> list) {
        this.context = context;
        customMedia = list;
    }


    /**
     * When Size is 1 the activity refreshes its image list and finishes; otherwise the adapter is
     * told to rebind. The file at path is then deleted if it exists, the entry at pos is removed
     * and listRefresh is called, and any exception is swallowed. Example: with three items and pos
     * 1, customMedia drops to two entries.
     */
    private void deleteImage() {
        if (Size == 1) {
            context.imageListRefresh();
            context.finish();
        } else {
            notifyDataSetChanged();
        }
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
                customMedia.remove(pos);
                context.listRefresh();
            }
        } catch (Exception e) {

        }
    }


    private void showIntersialAd() {
        playVideo();
    }


    @Override
    public int getItemCount() {
        return customMedia.size();
    }


    @Override
    public int getItemViewType(int position) {
        return NORMAL_TYPE;
    }


    /**
     * Only the Yes button starts the hide task; No or cancelling leaves the file and the list as
     * they are.
     */
    public void lockDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setCancelable(true);
        dialog.setTitle("Are You Sure You Want to Hide this.");
        dialog.setNegativeButton("No", (dialog1, which) -> dialog1.dismiss());
        dialog.setPositiveButton("Yes", (dialog12, which) -> {
            FillSongCatDataTask task = new FillSongCatDataTask();
            task.execute();
            dialog12.dismiss();
        });
        dialog.show();
    }

    /**
     * path must already hold the tapped row's path, which the click handler sets.
     */
    public void playVideo() {
        Intent i = new Intent(context, PhotosViewActivity.class);
        i.putExtra("SELECTED_IMAGE_PATH", path);
        context.startActivity(i);
    }

    /**
     * Runs the hide: the database row is written first, then the file is copied into the vault;
     * the original is deleted later on the main thread, only if the copy succeeded.
     */
    public class FillSongCatDataTask extends AsyncTask {

        @Override
        public Object doInBackground(Object[] params) {
            // Apostrophes are stripped before the name is stored, so "it's.jpg" is saved as
            // "its.jpg".
            String resultName = name.replaceAll("[']", "");
            db.InsetImageData(resultName, path);

            File originalFile = new File(path);
            // The vault directory is created before the copy, and the copy keeps the original file
            // name inside it.
            AppLockUtil.createDirectory(AppLockUtil.getImageVaultPath(context));
            File destFileKey = new File(AppLockUtil.getImageVaultPath(context) + File.separator + originalFile.getName());
            // The boolean from the copy becomes the task result that onPostExecute checks.
            return AppLockUtil.copyFileToOther(originalFile.getAbsolutePath(), destFileKey.getAbsolutePath());
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // The result is cast to Boolean, and the original is deleted only on true.
            if ((Boolean) o) {
                deleteImage();
            }
            // The original path goes to the media scanner whether or not the copy succeeded.
            new AppLockSingleMediaScanner(context, path);
            progress.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progress = new ProgressDialog(context, R.style.AppAlertDialog);
            // Not cancellable, so the dialog stays up until onPostExecute dismisses it.
            progress.setCancelable(false);
            progress.setMessage("Please wait..");
            progress.show();
        }
    }
}
