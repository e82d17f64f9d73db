// Stand-in for EasyPhotos' picker settings, chained by the app's picture pickers; start(requestCode)
// delivers the result to the activity's onActivityResult, start(SelectCallback) to the callback.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;

public class AlbumBuilder {
    private static final String FRAGMENT_TAG = "com.huantansheng.easyphotos.builder.ResultFragment";

    private final Activity activity;
    private final boolean onlyCamera;
    private boolean showCamera;
    private final ImageEngine imageEngine;
    private String fileProviderAuthority;
    private int count = 1;
    private int cameraLocation;
    private boolean puzzleMenu = true;
    private boolean cleanMenu = true;
    private boolean gif;
    private ArrayList<Photo> selectedPhotos = new ArrayList<>();

    public AlbumBuilder(Activity activity, boolean onlyCamera, boolean showCamera, ImageEngine imageEngine) {
        this.activity = activity;
        this.onlyCamera = onlyCamera;
        this.showCamera = showCamera;
        this.imageEngine = imageEngine;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.fileProviderAuthority = authority;
        return this;
    }

    public AlbumBuilder setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AlbumBuilder setSingleSelection() {
        this.count = 1;
        return this;
    }

    public AlbumBuilder setCameraLocation(int cameraLocation) {
        this.cameraLocation = cameraLocation;
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        this.puzzleMenu = shouldShow;
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean shouldShow) {
        this.cleanMenu = shouldShow;
        return this;
    }

    public AlbumBuilder setGif(boolean shouldShow) {
        this.gif = shouldShow;
        return this;
    }

    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
        this.selectedPhotos = selectedPhotos == null ? new ArrayList<>() : new ArrayList<>(selectedPhotos);
        return this;
    }

    // The settings below are taken as the pickers chain them; this stand-in's picker lists every
    // file it is handed and returns it unchanged, so they change nothing in what it returns.
    public AlbumBuilder setMinCount(int minCount) {
        return this;
    }

    public AlbumBuilder setCompress(boolean compress) {
        return this;
    }

    public AlbumBuilder setMediaType(int mediaType) {
        return this;
    }

    public AlbumBuilder setCameraEnabled(boolean enabled) {
        return this;
    }

    public AlbumBuilder setMixedSource(boolean mixed) {
        return this;
    }

    public AlbumBuilder setCropEnabled(boolean enabled) {
        return this;
    }

    public AlbumBuilder setPreviewEnabled(boolean enabled) {
        return this;
    }

    public AlbumBuilder setColumnCount(int columnCount) {
        return this;
    }

    public AlbumBuilder setVideoMaxSeconds(int seconds) {
        return this;
    }

    /**
     * Only five settings reach the picker: the camera-only flag, the authority, the count, the gif
     * flag and the preselected photos. showCamera, cameraLocation, the puzzle and clean menus and
     * the image engine are stored but never passed, whereas the EasyPhotos album honours them.
     */
    private Intent pickerIntent() {
        Intent intent = new Intent(activity, EasyPhotosActivity.class);
        intent.putExtra(EasyPhotosActivity.EXTRA_ONLY_CAMERA, onlyCamera);
        intent.putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, fileProviderAuthority);
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        intent.putExtra(EasyPhotosActivity.EXTRA_GIF, gif);
        intent.putParcelableArrayListExtra(EasyPhotosActivity.EXTRA_SELECTED, selectedPhotos);
        return intent;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(pickerIntent(), requestCode);
    }

    public void start(SelectCallback callback) {
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        ResultFragment fragment = new ResultFragment();
        fragment.callback = callback;
        fragment.intent = pickerIntent();
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }
}
