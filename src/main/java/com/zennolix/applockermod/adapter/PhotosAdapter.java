/*
 * Shows photos in a list where each tap toggles the row's selection by adapter position.
 * lockSelectedPhoto moves the selected photos into the image vault on a background task. For each
 * one it records the name and path in the database, copies the file into the vault directory, and
 * deletes the original once the copy succeeds. Afterwards the selected rows are dropped, the
 * selection is cleared and the host PhotosFolderListActivity is told to hide its lock button. The
 * context must be that activity, as it is cast to one after taps and after locking.
 */
package com.zennolix.applockermod.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.applockermod.R;
import com.zennolix.applockermod.Utils.AppLockUtil;
import com.zennolix.applockermod.activity.PhotosFolderListActivity;
import com.zennolix.applockermod.helper.AppLockDatabaseHelper;
import com.zennolix.applockermod.model.AppLockCustomMediaModel;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.PhotoViewHolder> {

    private ArrayList<AppLockCustomMediaModel> photoList;
    private Context context;
    /**
     * Created in onBindViewHolder, so it exists once any row has been bound; a selection needs a
     * tapped row, so it is set before LockPhotoTask uses it.
     */
    AppLockDatabaseHelper db;
    String selectedPhotoPath = "";
    /**
     * Holds adapter positions, not photos, so the set is only valid until the list changes and is
     * cleared when locking ends.
     */
    private Set<Integer> selectedPositions = new HashSet<>();

    public PhotosAdapter(Context context, ArrayList<AppLockCustomMediaModel> photoList) {
        this.context = context;
        this.photoList = photoList;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        AppLockCustomMediaModel photoModel = photoList.get(position);
        db = new AppLockDatabaseHelper(context);

        // A blank path cannot be loaded, so the row is hidden and given zero size instead of being
        // removed, which leaves the positions unchanged; a recycled row is shown at its size again.
        if (photoModel.getPath() == null || photoModel.getPath().trim().isEmpty()) {
            Log.d("PhotoList", "Skipping empty image at position: " + position);
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // Restores the size captured when the holder was created, since a recycled holder may have
        // been shrunk to zero for a blank path.
        holder.itemView.setLayoutParams(holder.layoutParams);

        Glide.with(context).load(photoModel.getPath()).into(holder.imageView);

        holder.imageCheckmark.setVisibility(selectedPositions.contains(position) ? View.VISIBLE : View.GONE);
        holder.relMain.setSelected(selectedPositions.contains(position));

        holder.itemView.setOnClickListener(v -> {
            if (selectedPositions.contains(position)) {
                // Set has no index-based remove, so the int is boxed and the position value itself
                // is removed.
                selectedPositions.remove(position);
            } else {
                selectedPositions.add(position);
            }
            notifyItemChanged(position);
            ((PhotosFolderListActivity) context).notifyDone();
        });
    }

    @Override
    public int getItemCount() {
        return photoList.size();
    }

    public void lockSelectedPhoto() {
        if (selectedPositions.isEmpty()) {
            Toast.makeText(context, "No photo selected", Toast.LENGTH_SHORT).show();
            return;
        }
        // The task works on a copy of the selection; its order follows HashSet iteration, not
        // screen order.
        List<Integer> selectedIndexes = new ArrayList<>(selectedPositions);
        new LockPhotoTask().execute(selectedIndexes);
    }

    public class LockPhotoTask extends AsyncTask<List<Integer>, Void, Void> {

        private ProgressDialog progress;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The progress dialog is shown only while the activity is alive; otherwise progress
            // stays null, which onPostExecute checks.
            if (context != null && !((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
                progress = new ProgressDialog(context);
                progress.setMessage("Locking photos...");
                progress.setCancelable(false);
                progress.show();
            }
        }

        @Override
        public Void doInBackground(List<Integer>... params) {
            List<Integer> selectedIndexes = params[0];
            for (int index : selectedIndexes) {
                AppLockCustomMediaModel photoModel = photoList.get(index);
                // Every apostrophe is removed from the stored name, so "it's.jpg" becomes
                // "its.jpg".
                String mediaName = photoModel.getMediaName().replaceAll("[']", "");
                db.InsetImageData(mediaName, photoModel.getPath());
                File srcFile = new File(photoModel.getPath());
                AppLockUtil.createDirectory(AppLockUtil.getImageVaultPath(context));
                // The vault copy keeps the source file's name.
                File dest = new File(AppLockUtil.getImageVaultPath(context), srcFile.getName());
                // The source file is deleted only once the vault holds its copy.
                if (AppLockUtil.copyFileToOther(srcFile.getAbsolutePath(), dest.getAbsolutePath())) {
                    srcFile.delete();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismisses the dialog only while the activity is still alive.
            if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
            }

            // Keeps the rows whose index is not selected, in order: five photos with {1, 3}
            // selected leave photos 0, 2 and 4. This needs the selection, so it runs before the
            // clear below.
            List<AppLockCustomMediaModel> remainingPhotos = new ArrayList<>();
            for (int i = 0; i < photoList.size(); i++) {
                if (!selectedPositions.contains(i)) {
                    remainingPhotos.add(photoList.get(i));
                }
            }
            photoList.clear();
            photoList.addAll(remainingPhotos);

            selectedPositions.clear();
            // A full refresh, because several positions may have been removed at once.
            notifyDataSetChanged();

            ((PhotosFolderListActivity) context).hideLockButton();
        }
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        RelativeLayout relMain;
        ImageView imageCheckmark;
        ViewGroup.LayoutParams layoutParams;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            // Keeps the inflated row's layout params so a row hidden at zero size can get its
            // normal size back when rebound.
            layoutParams = itemView.getLayoutParams();
            imageView = itemView.findViewById(R.id.imageView);
            relMain = itemView.findViewById(R.id.relMain);
            imageCheckmark = itemView.findViewById(R.id.imageCheckmark);
        }
    }
}
