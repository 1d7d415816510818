package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry serves. Picking
 * starts the system picker for a result in the activity or fragment that asked;
 * obtainMultipleResult turns the result's file and content URIs into LocalMedia paths (a content
 * URI is copied into the cache folder first, so that the path is a file). Previews open a viewer
 * (ACTION_VIEW) for the file or URL.
 */
public final class PictureSelector {

    /** Kept for reading content URIs in obtainMultipleResult, which gets only the result. */
    private static Context appContext;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    /** The result comes back to the fragment's onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** mimeType: PictureMimeType.ofImage() picks images. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** For openExternalPreview; the viewer has its own look. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this, 1);
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    /** Opens a viewer for a local path or a URL. */
    void view(String path, String type) {
        Uri uri = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type));
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** The picked files of a picker result: all of its ClipData, else its data URI. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            LocalMedia media = toMedia(uri);
            if (media != null) {
                result.add(media);
            }
        }
        return result;
    }

    private static LocalMedia toMedia(Uri uri) {
        if (uri == null) {
            return null;
        }
        String path;
        String type;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && appContext != null) {
            ContentResolver resolver = appContext.getContentResolver();
            try {
                type = resolver.getType(uri);
            } catch (RuntimeException e) {
                type = null; // the provider doesn't say; the copy is then taken for a JPEG
            }
            path = copyToCache(resolver, uri, type);
        } else {
            path = uri.getPath();
            type = path == null ? null : URLConnection.guessContentTypeFromName(path);
        }
        if (path == null) {
            return null;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        // Nothing is compressed: the picked file is its own compressed copy.
        media.setCompressPath(path);
        media.setPictureType(type);
        return media;
    }

    /** The path of a cache file holding the content, or null if it can't be read. */
    private static String copyToCache(ContentResolver resolver, Uri uri, String type) {
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File dir = new File(appContext.getCacheDir(), "picture");
        try {
            dir.mkdirs();
            File file = File.createTempFile("pick", "." + (extension == null ? "jpg" : extension), dir);
            InputStream in = resolver.openInputStream(uri);
            if (in == null) {
                return null;
            }
            try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = input.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
