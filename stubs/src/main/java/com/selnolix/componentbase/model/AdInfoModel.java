// Stand-in for the com.selnolix ad SDK: one loaded ad (this stand-in never loads one).
package com.selnolix.componentbase.model;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class AdInfoModel {
    public String adPositionId;
    public String imageUrl;

    /** Shows the ad's image in the container, in place of what it held. */
    public void showSplashAd(ViewGroup container) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.removeAllViews();
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with(image).load(imageUrl).into(image);
    }
}
