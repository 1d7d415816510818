/*
 * Supplies one page of a banner carousel: createView builds the ImageView and UpdateUI loads the
 * item's picture into it through ImageHelper, so createView must run on a holder before UpdateUI
 * uses the image field.
 */
package com.belrivel.jinhui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.belrivel.jinhui.bean.BannerItem;
import com.belrivel.jinhui.utils.ImageHelper;

public class MedicalNetworkImageHolderView implements Holder<BannerItem>{
    private ImageView image;

    public MedicalNetworkImageHolderView(){

    }

    @Override
    public View createView(Context context) {
        image=new ImageView(context);
        // FIT_XY stretches the picture to fill the page exactly, ignoring its aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        return image;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerItem data) {
        ImageHelper.loadImageFromGlide(context, data.picture, image);
    }
}
