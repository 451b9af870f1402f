/*
 * Vertical, centred body of the product detail view: a title, a chart of the product items, a row
 * of three dots, the logo and the product summary, with dividers before the logo and before the
 * summary. It reads items, chart size, description, product and layoutFactory from the parent
 * ProductDetailView. It writes the views it creates back into the parent's fields, so the parent
 * must be filled in first, as ProductDetailScrollView does.
 */
package com.w.cion.ui.product;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.w.cion.download.ui.widget.view.ChartView;
import com.w.cion.download.ui.widget.view.DividerView;
import com.w.cion.download.ui.widget.view.TitleView;
import com.w.cion.download.util.DensityUtil;

class ProductDetailContent extends LinearLayout {
    final ProductDetailView parent;

    public ProductDetailContent(ProductDetailView parent, Context context) {
        super(context);
        this.parent = parent;

        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER);

        TitleView detailTitle = new TitleView(context, "详细信息");

        // chartWidth and chartHeight arrive as the plain numbers 200 and 300 set by the scroll
        // view.
        parent.chartView = new ChartView(context, parent.items, parent.chartWidth, parent.chartHeight);

        // Index 1 marks the middle of the three dots as selected.
        parent.ratingBarView = new RatingView(context, 1, DensityUtil.dip2px(context, parent.dotRadius));
        parent.infoView = new ProductInfoView(context, parent.description);
        parent.logoView = new ProductLogoView(context, parent.product);

        // With dotRadius 4: width is dip2px(24) plus 18 px and height is twice dip2px(4). The
        // extra 18 is added after conversion, so it stays in raw pixels.
        WindowManager.LayoutParams ratingLayout = parent.layoutFactory.windowParams(DensityUtil.dip2px(context, parent.dotRadius * 2 * 3) + 18, DensityUtil.dip2px(context, parent.dotRadius) * 2);
        LinearLayout.LayoutParams logoLayout = parent.layoutFactory.linearParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        logoLayout.leftMargin = DensityUtil.dip2px(context, 4);

        DividerView logoDivider = new DividerView(context);
        DividerView infoDivider = new DividerView(context);

        this.addView(detailTitle, parent.layoutFactory.linearParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The chart slot is dip2px(312) tall, which is 52 times 6, regardless of the chartHeight
        // passed to ChartView.
        this.addView(parent.chartView, parent.layoutFactory.linearParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(context, 52 * 6)));
        this.addView(parent.ratingBarView, ratingLayout);

        this.addView(logoDivider, parent.layoutFactory.dividerParams());
        parent.logoView.setGravity(Gravity.LEFT);
        this.addView(parent.logoView, logoLayout);
        this.addView(infoDivider, parent.layoutFactory.dividerParams());
        this.addView(parent.infoView, parent.layoutFactory.linearParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
