// Part of the EasyPhotos stand-in: a window-less fragment that starts the picker for
// AlbumBuilder.start(SelectCallback) and hands its result to the callback.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class ResultFragment extends Fragment {
    private static final int REQUEST = 0x3e5;

    SelectCallback callback;
    Intent intent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (intent != null) {
            startActivityForResult(intent, REQUEST);
            intent = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST) return;
        SelectCallback cb = callback;
        callback = null;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (cb == null) return;
        ArrayList<Photo> photos = data == null ? null : data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
        if (resultCode == Activity.RESULT_OK && photos != null) {
            cb.onResult(photos, data.getBooleanExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, false));
        } else {
            cb.onCancel();
        }
    }
}
