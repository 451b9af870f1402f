/*
 * Holds the preview image from AppInfoView, reached through four parent links, at a fixed size of
 * dip2px(57) by dip2px(30), placed beside the details cell in the rating row.
 */
package com.w.cion.ui.product;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.w.cion.download.util.DensityUtil;

class AppIconView extends LinearLayout {

    final AppInfoRatingRow parent;

    ImageView imageView;

    public AppIconView(AppInfoRatingRow parent, Context context) {
        super(context);
        this.parent = parent;

        imageView = new ImageView(context);
        imageView.setImageBitmap(parent.parent.parent.parent.previewImage);

        LayoutParams imageLayout = parent.parent.parent.parent.layoutFactory.linearParams(DensityUtil.dip2px(context, 57), DensityUtil.dip2px(context, 30));
        this.addView(imageView, imageLayout);
    }
}
