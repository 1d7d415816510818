/*
 * Serves as a banner page holder. createView makes one ImageView and keeps it in a field. UpdateUI
 * then loads the page's URL into that same view through ImageHelper.
 */
package com.belrivel.jinhui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.belrivel.jinhui.utils.ImageHelper;

/**
 * Banner page showing the picture at a URL (MedicalNetworkImageHolderView does the same for a
 * BannerItem).
 */
public class NetworkImageHolderView implements Holder<String> {
    private ImageView image;

    public NetworkImageHolderView() {

    }

    @Override
    public View createView(Context context) {
        // UpdateUI uses this field, so createView must run before UpdateUI on the same holder.
        image = new ImageView(context);
        // FIT_XY stretches the picture to fill the page and ignores its aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        return image;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        ImageHelper.loadImageFromGlide(context, data, image);
    }
}
