/*
 * Shows videos as thumbnails and lets the user pick several for hiding. Selections are stored as
 * list positions in selectedPositions. Each tap toggles one position, redraws that row and tells
 * VideosFolderListActivity either to hide its lock button or that a selection exists.
 * lockSelectedPhoto starts FillVideoCatDataTask, which for each selected item writes a database
 * row, copies the file into the video vault and deletes the original when the copy succeeded. Back
 * on the main thread the selected items are dropped from the list, the selection is cleared and
 * the lock button is hidden, so positions must still match the list between selecting and locking.
 */
package com.zennolix.applockermod.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.R;
import com.zennolix.applockermod.Utils.AppLockUtil;
import com.zennolix.applockermod.activity.VideosFolderListActivity;
import com.zennolix.applockermod.helper.AppLockDatabaseHelper;
import com.zennolix.applockermod.helper.AppLockSingleMediaScanner;
import com.zennolix.applockermod.model.AppLockMusicRes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    /**
     * Assigned on each bind and used by the lock task. The task needs a selection, which can only
     * come from a tap on a bound row, so db is set by then.
     */
    AppLockDatabaseHelper db;
    /**
     * List length seen at the latest bind.
     */
    int size;
    private int selectedPosition = -1;
    String selectedPhotoPath = "";

    /**
     * Adapter positions of selected rows. A set keeps each position once, and its iteration order
     * is not the list order.
     */
    private Set<Integer> selectedPositions = new HashSet<>();

    private Context context;
    /**
     * photoList and musicDataFilter are the same list object from the constructor, so getItemCount
     * sees changes made through musicDataFilter.
     */
    private ArrayList<AppLockMusicRes> photoList;
    private final RequestManager glide;
    public ArrayList<AppLockMusicRes> musicDataFilter;


    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        final AppLockMusicRes bean = musicDataFilter.get(position);
        size = musicDataFilter.size();
        db = new AppLockDatabaseHelper(context);


        String thumbNailPath = bean.getThumbNailPath();

        // Items with no thumbnail path are collapsed to zero size instead of being removed, so the
        // positions still match the list indexes; a recycled row is shown at its size again.
        if (thumbNailPath == null || thumbNailPath.trim().isEmpty()) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            // Restores the layout params captured when the holder was created, undoing a 0x0
            // collapse from an earlier bind of this view.
            holder.itemView.setLayoutParams(holder.layoutParams);
            glide.load(thumbNailPath).apply(new RequestOptions().placeholder(R.drawable.music_icon_selector)).into(holder.image_content);

            boolean isSelected = selectedPositions.contains(position);
            holder.imageCheckmark.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            holder.relMain.setSelected(isSelected);

            // The listener keeps the position from this bind.
            holder.itemView.setOnClickListener(view -> {
                MyApplication.getInstance().EventRegister("select_videos_click_image", new Bundle());

                if (selectedPositions.contains(position)) {
                    // Set.remove boxes the int and removes that value; a Set has no
                    // remove-by-index.
                    selectedPositions.remove(position);
                } else {
                    selectedPositions.add(position);
                }
                // Only this row is rebound, which updates its checkmark and selected state.
                notifyItemChanged(position);
                // Both casts below require the adapter's context to be a VideosFolderListActivity.
                if (selectedPositions.isEmpty()) {
                    ((VideosFolderListActivity) context).hideLockButton();
                } else {
                    ((VideosFolderListActivity) context).notifyDone();
                }

            });


        }
    }

    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return photoList.size();
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relMain;
        ImageView imageCheckmark, image_content;
        ViewGroup.LayoutParams layoutParams;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            // Captured before any bind can replace them, so onBindViewHolder can restore the row's
            // size.
            layoutParams = itemView.getLayoutParams();

            relMain = itemView.findViewById(R.id.relMain);
            imageCheckmark = itemView.findViewById(R.id.imageCheckmark);
            image_content = itemView.findViewById(R.id.imageView);
        }
    }


    public VideoAdapter(Context context, ArrayList<AppLockMusicRes> photoList) {
        this.context = context;
        this.photoList = photoList;
        this.glide = Glide.with(context);
        this.musicDataFilter = photoList;
    }


    public void lockSelectedPhoto() {
        // With nothing selected, only a toast is shown and no task runs.
        if (selectedPositions.isEmpty()) {
            Toast.makeText(context, "No video selected", Toast.LENGTH_SHORT).show();
            return;
        }
        FillVideoCatDataTask task = new FillVideoCatDataTask(context);
        task.execute();
    }


    public class FillVideoCatDataTask extends AsyncTask<Void, Void, Void> {
        private ProgressDialog progress;
        /**
         * Held weakly; onPostExecute skips its UI work when the context has been collected or its
         * activity is finishing.
         */
        private WeakReference<Context> contextRef;

        public FillVideoCatDataTask(Context context) {
            contextRef = new WeakReference<>(context);
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Context context = contextRef.get();
            progress = new ProgressDialog(context, R.style.AppAlertDialog);
            progress.setCancelable(false);
            progress.setMessage("Please wait..");
            progress.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            Context context = contextRef.get();
            List<AppLockMusicRes> selectedItems = new ArrayList<>();

            // Items are collected by position before any file work, while the indexes still match
            // the list.
            for (int position : selectedPositions) {
                selectedItems.add(musicDataFilter.get(position));
            }

            for (AppLockMusicRes bean : selectedItems) {
                String name = bean.getMusicName();
                String resultName = name.replaceAll("[']", "");

                db.InsetVideoData(resultName, bean.getMusicNativePath());

                File originalFile = new File(bean.getMusicNativePath());
                // The vault directory is created for each item before its copy.
                AppLockUtil.createDirectory(AppLockUtil.getVideoVaultPath(context));

                // The copy keeps the original file name inside the video vault.
                File destFileKey = new File(AppLockUtil.getVideoVaultPath(context), originalFile.getName());
                // The original is deleted only once the copy succeeded. The database row has already
                // been written before the copy.
                if (AppLockUtil.copyFileToOther(originalFile.getAbsolutePath(), destFileKey.getAbsolutePath())
                        && originalFile.exists()) {
                    originalFile.delete();
                }
                // The vault path is scanned for every item, whether or not the copy worked.
                new AppLockSingleMediaScanner(context, destFileKey.getAbsolutePath());
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            Context context = contextRef.get();
            // When the context is gone, is not an Activity, or the activity is finishing, no UI
            // work runs here; the dialog, the list and the selection are left as they are.
            if (context == null || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
                return;
            }

            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }

            // Kept items are those whose index is not selected. Example: [a, b, c, d] with {1, 3}
            // selected leaves [a, c]. Building a new list avoids the index shifts that removing by
            // position one at a time would cause.
            List<AppLockMusicRes> remainingItems = new ArrayList<>();
            for (int i = 0; i < musicDataFilter.size(); i++) {
                if (!selectedPositions.contains(i)) {
                    remainingItems.add(musicDataFilter.get(i));
                }
            }

            // clear and addAll keep the same list object, so photoList and getItemCount stay in
            // step.
            musicDataFilter.clear();
            musicDataFilter.addAll(remainingItems);
            // Cleared because the old positions no longer point at the same items.
            selectedPositions.clear();
            notifyDataSetChanged();

            // The button is hidden only when the context is a VideosFolderListActivity.
            if (context instanceof VideosFolderListActivity) {
                ((VideosFolderListActivity) context).hideLockButton();
            }
        }
    }
}
