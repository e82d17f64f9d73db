// Part of the EasyPhotos stand-in: the picker screen AlbumBuilder.start() opens. It has no album of its
// own: it asks the system for the pictures (ACTION_GET_CONTENT) or for a new photo (ACTION_IMAGE_CAPTURE),
// copies what comes back into app storage so each Photo has a file path, and returns the previously
// selected photos plus the new ones (at most the builder's count) under EasyPhotos.RESULT_PHOTOS.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_ONLY_CAMERA = "easyphotos.onlyCamera";
    public static final String EXTRA_AUTHORITY = "easyphotos.authority";
    public static final String EXTRA_COUNT = "easyphotos.count";
    public static final String EXTRA_GIF = "easyphotos.gif";
    public static final String EXTRA_SELECTED = "easyphotos.selected";

    private static final int REQUEST_ALBUM = 11;
    private static final int REQUEST_CAMERA = 12;
    private static final String STATE_CAMERA_FILE = "cameraFile";

    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(STATE_CAMERA_FILE);
            if (path != null) cameraFile = new File(path);
            return;
        }
        try {
            if (getIntent().getBooleanExtra(EXTRA_ONLY_CAMERA, false)) {
                openCamera();
            } else {
                openAlbum();
            }
        } catch (ActivityNotFoundException | IOException | IllegalArgumentException e) {
            cancel();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) outState.putString(STATE_CAMERA_FILE, cameraFile.getAbsolutePath());
    }

    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (room() > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    private void openCamera() throws IOException {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(getFilesDir(), "Pictures");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri output = fileUri(cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    private Uri fileUri(File file) {
        String authority = getIntent().getStringExtra(EXTRA_AUTHORITY);
        if (!TextUtils.isEmpty(authority)) {
            try {
                return FileProvider.getUriForFile(this, authority, file);
            } catch (IllegalArgumentException e) {
                // no provider for that authority here: fall back to the file itself
            }
        }
        return Uri.fromFile(file);
    }

    /** How many photos may be picked beside the already selected ones. */
    private int room() {
        int count = Math.max(1, getIntent().getIntExtra(EXTRA_COUNT, 1));
        return Math.max(0, count - selected().size());
    }

    private ArrayList<Photo> selected() {
        ArrayList<Photo> list = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED);
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            cancel();
            return;
        }
        List<Photo> picked = new ArrayList<>();
        if (requestCode == REQUEST_CAMERA) {
            if (cameraFile != null && cameraFile.length() > 0) {
                picked.add(new Photo(cameraFile.getName(), fileUri(cameraFile), cameraFile.getAbsolutePath(),
                        cameraFile.lastModified(), cameraFile.length(), "image/jpeg"));
            }
        } else if (requestCode == REQUEST_ALBUM && data != null) {
            boolean gif = getIntent().getBooleanExtra(EXTRA_GIF, false);
            for (Uri uri : uris(data)) {
                Photo photo = copyIn(uri);
                if (photo == null) continue;
                if (!gif && "image/gif".equalsIgnoreCase(photo.type)) continue;
                picked.add(photo);
            }
        }
        if (picked.isEmpty()) {
            cancel();
            return;
        }
        ArrayList<Photo> result = selected();
        int room = room();
        for (Photo photo : picked) {
            if (room <= 0) break;
            if (result.contains(photo)) continue;
            result.add(photo);
            room--;
        }
        Intent out = new Intent();
        out.putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, result);
        // The original-image flag is always false in this stub, whereas EasyPhotos' picker reports
        // whether the user ticked its original-image option.
        out.putExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, false);
        setResult(RESULT_OK, out);
        finish();
    }

    private static List<Uri> uris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) uris.add(uri);
            }
        }
        if (uris.isEmpty() && data.getData() != null) uris.add(data.getData());
        return uris;
    }

    /** Copies the picked content into cache/easyphotos and describes it; null when it cannot be read. */
    private Photo copyIn(Uri uri) {
        ContentResolver resolver = getContentResolver();
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            File file = new File(uri.getPath());
            if (!file.isFile()) return null;
            return new Photo(file.getName(), uri, file.getAbsolutePath(), file.lastModified(), file.length(), mimeOf(file.getName()));
        }
        String name = displayName(uri);
        File dir = new File(getCacheDir(), "easyphotos");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        File target = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (IOException | SecurityException e) {
            target.delete();
            return null;
        }
        String type = resolver.getType(uri);
        if (type == null) type = mimeOf(name);
        return new Photo(name, uri, target.getAbsolutePath(), target.lastModified(), target.length(), type);
    }

    private String displayName(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0);
        } catch (RuntimeException ignored) {
            // the provider does not describe it: use the last path segment
        }
        String last = uri.getLastPathSegment();
        return TextUtils.isEmpty(last) ? "image.jpg" : last.replace('/', '_');
    }

    private static String mimeOf(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".webp")) return "image/webp";
        return "image/jpeg";
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
