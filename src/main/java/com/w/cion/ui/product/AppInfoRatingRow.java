/*
 * Second line of the text column, where the details cell (rating, version and size) sits beside
 * the preview image cell, both 45 high. The AppInfoView is three parent links up from here, while
 * its child cells need four.
 */
package com.w.cion.ui.product;

import android.content.Context;
import android.widget.LinearLayout;

import com.w.cion.download.util.DensityUtil;

class AppInfoRatingRow extends LinearLayout {

    final AppInfoTextRow parent;

    AppDetailsView detailsView;
    AppIconView iconView;

    public AppInfoRatingRow(AppInfoTextRow parent, Context context) {
        super(context);
        this.parent = parent;

        detailsView = new AppDetailsView(this, context);
        detailsView.setOrientation(VERTICAL);

        iconView = new AppIconView(this, context);
        iconView.setOrientation(VERTICAL);

        // The details cell gets weightParams with 1 on a base width of 90, and the image cell is
        // fixed at 70.
        LayoutParams detailsViewLayout = parent.parent.parent.layoutFactory.weightParams(DensityUtil.dip2px(context, 90), DensityUtil.dip2px(context, 45), 1);
        LayoutParams iconViewLayout = parent.parent.parent.layoutFactory.linearParams(DensityUtil.dip2px(context, 70), DensityUtil.dip2px(context, 45));

        this.addView(detailsView, detailsViewLayout);
        this.addView(iconView, iconViewLayout);
    }
}
