/*
 * Vertical text column of the header, with the product title on a 30-high line and the 45-high
 * rating row beneath it. The rating row is built first but added second, so its place on screen
 * follows the addView calls, not the order of construction.
 */
package com.w.cion.ui.product;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.w.cion.download.util.DensityUtil;

class AppInfoTextRow extends LinearLayout {

    final AppInfoHeaderView parent;

    AppInfoRatingRow ratingRow;
    TextView titleView;

    public AppInfoTextRow(AppInfoHeaderView parent, Context context) {
        super(context);
        this.parent = parent;

        ratingRow = new AppInfoRatingRow(this, context);
        ratingRow.setOrientation(HORIZONTAL);

        titleView = new TextView(context);

        // titleText is set by AppInfoView, two parent links up, before the header is created.
        titleView.setText(parent.parent.titleText);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 10));

        LayoutParams ratingRowLayout = parent.parent.layoutFactory.linearParams(LayoutParams.FILL_PARENT, DensityUtil.dip2px(context, 45));
        LayoutParams titleViewLayout = parent.parent.layoutFactory.viewParams(LayoutParams.FILL_PARENT, DensityUtil.dip2px(context, 30));

        this.addView(titleView, titleViewLayout);
        this.addView(ratingRow, ratingRowLayout);
    }
}
