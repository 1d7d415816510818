package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Stand-in for PictureSelector 2.x's PictureSelectionModel (com.luck.picture.lib), which no
 * registry serves: the chained options of a pick. The system picker shows its own screen, so the
 * options of the library's own screen (theme, grid, previews, camera button, crop, compression,
 * click sound) don't apply; the selection mode and the maximum decide whether several files may
 * be picked.
 */
public class PictureSelectionModel {

    private final PictureSelector selector;
    private final int mimeType;
    private int maxSelectNum = 1;
    private int selectionMode = PictureConfig.SINGLE;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        return this;
    }

    /** Starts the system picker; the picked files come back with requestCode. */
    public void forResult(int requestCode) {
        // Any mimeType but 1 opens every file type, while the library limits a video or audio pick
        // to that kind.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(mimeType == 1 ? "image/*" : "*/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        // The system picker has no limit on how many files the user picks, while the library's own
        // screen stops at maxSelectNum.
        if (selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        selector.startForResult(intent, requestCode);
    }

    /** Opens a viewer for the image at position. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        // Only the one file at position is shown, while the library's preview pages through the
        // whole list starting from position.
        selector.view(medias.get(position).getPath(), "image/*");
    }
}
