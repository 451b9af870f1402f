package com.w.cion.ui.product;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.w.cion.download.common.LayoutFactory;
import com.w.cion.download.model.response.Response;
import com.w.cion.download.ui.widget.view.ChartView;

import java.util.List;

/**
 * ClassName : ProductDetailView
 * Description : 产品的详细信息控件
 *
 */
public class ProductDetailView extends LinearLayout {

    /** 画布宽度*/
    int chartWidth;

    /** 画布高度*/
    int chartHeight;

    /** 简介内容 */
    String description;

    /**
     * Dot radius in dp for the rating row; the rating layout's width and height are both derived
     * from it.
     */
    int dotRadius = 4;

    List items;
    Response product;

    RatingView ratingBarView;
    ProductInfoView infoView;
    ProductDetailContent content;
    ProductLogoView logoView;
    ChartView chartView;
    LayoutFactory layoutFactory;

    /**
     * All fields are filled in by ProductDetailScrollView and ProductDetailContent during
     * construction.
     */
    public ProductDetailView(Context context, Response product) {
        super(context);

        ScrollView scroll = new ProductDetailScrollView(this, context, product);
        scroll.setVerticalScrollBarEnabled(false);

        // layoutFactory is non-null only because the scroll view's constructor above assigned it.
        this.addView(scroll, layoutFactory.viewParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
    }
}
