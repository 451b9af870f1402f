/*
 * Horizontal header row with the app icon at a fixed 120 by 80 on the left, then the text column,
 * added with weightParams and a factor of 1. Building the text column here starts the chain of
 * nested rows, and each of those rows reads AppInfoView's fields through its parent links.
 */
package com.w.cion.ui.product;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.w.cion.download.util.DensityUtil;

class AppInfoHeaderView extends LinearLayout {

    final AppInfoView parent;

    AppInfoTextRow textRow;
    ImageView iconView;

    public AppInfoHeaderView(AppInfoView parent, Context context) {
        super(context);
        this.parent = parent;

        textRow = new AppInfoTextRow(this, context);
        textRow.setGravity(Gravity.CENTER_VERTICAL);
        textRow.setOrientation(VERTICAL);

        iconView = new ImageView(context);
        iconView.setImageBitmap(parent.icon);

        this.addView(iconView, parent.layoutFactory.viewParams(DensityUtil.dip2px(context, 120), DensityUtil.dip2px(context, 80)));
        this.addView(textRow, parent.layoutFactory.weightParams(DensityUtil.dip2px(context, 260), DensityUtil.dip2px(context, 80), 1));
    }
}
