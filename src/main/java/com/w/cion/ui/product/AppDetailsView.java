/*
 * Vertical cell in the app info header that shows a rating bar above one line holding the version
 * and size text. Every value it shows, and the layout factory, come from the AppInfoView four
 * parent links up, so those fields must be filled in before this view is built.
 */
package com.w.cion.ui.product;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.w.cion.download.util.DensityUtil;

class AppDetailsView extends LinearLayout {

    final AppInfoRatingRow parent;

    TextView versionView;
    TextView sizeView;
    RatingBar ratingBar;

    public AppDetailsView(AppInfoRatingRow parent, Context context) {
        super(context);
        this.parent = parent;

        versionView = new TextView(context);
        sizeView = new TextView(context);
        // The style id read by reflection in AppInfoView, from the ratingBarStyleSmall attribute,
        // is passed as the default style attribute of the bar.
        ratingBar = new RatingBar(context, null, parent.parent.parent.parent.ratingBarStyle);

        // Version and size share one TextView, separated by a bar with carriage returns on each
        // side.
        versionView.setText(parent.parent.parent.parent.versionText + "\r\r|\r\r" + parent.parent.parent.parent.sizeText);

        versionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 6));
        versionView.setHeight(DensityUtil.dip2px(context, 18));
        versionView.setGravity(Gravity.CENTER_VERTICAL);

        ratingBar.setRating(parent.parent.parent.parent.rating);

        LayoutParams ratingBarLayout = parent.parent.parent.parent.layoutFactory.linearParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ratingBarLayout.height = DensityUtil.dip2px(context, 18);
        ratingBarLayout.topMargin = DensityUtil.dip2px(context, 4);

        this.addView(ratingBar, ratingBarLayout);
        this.addView(versionView, parent.parent.parent.parent.layoutFactory.viewParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
