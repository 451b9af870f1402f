/*
 * Vertical block of three text lines: a section heading, a product-intro label and the summary
 * text. The summary is indented by eight leading carriage returns and kept 20 from the right edge.
 * The heading is drawn at size 10 and the other two lines at size 8.
 */
package com.w.cion.ui.product;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.w.cion.download.common.LayoutFactory;
import com.w.cion.download.util.DensityUtil;

/**
 * ClassName : ProductInfoView
 * Description : 产品属性摘要视图
 *
 */
public class ProductInfoView extends LinearLayout {

    /** 标题视图 */
    TextView productTitle;

    /** 摘要视图 */
    TextView summaryView;

    /** 产品摘要标题视图 */
    TextView contentTitle;

    /** 视图布局工厂 */
    LayoutFactory layoutFactory;

    int minHeight = 60;

    /** 摘要信息 */
    String summaryText;

    /**
     * Holds the same padded string as summaryText once the constructor has run.
     */
    String paddedText;

    public ProductInfoView(Context context, String summaryText) {
        super(context);

        setOrientation(LinearLayout.VERTICAL);//垂直排列

        layoutFactory = new LayoutFactory(context);

        // String concatenation turns a null summary into the text "null" after the padding rather
        // than failing.
        paddedText = "\r\r\r\r\r\r\r\r" + summaryText;
        this.summaryText = paddedText;

        contentTitle = new TextView(context);
        productTitle = new TextView(context);
        summaryView = new TextView(context);

        contentTitle.setText("内容提要");
        productTitle.setText("【产品简介】");
        summaryView.setText(this.summaryText);

        contentTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 10));
        productTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 8));
        summaryView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 8));

        // All three lines fill the width and take the height of their content.
        LinearLayout.LayoutParams contentTitleLayout = layoutFactory.linearParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams productTitleLayout = layoutFactory.linearParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams summaryLayout = layoutFactory.linearParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Only the summary gets a right margin, so its text wraps short of the edge.
        summaryLayout.rightMargin = DensityUtil.dip2px(context, 20);

        this.addView(contentTitle, contentTitleLayout);
        this.addView(productTitle, productTitleLayout);
        this.addView(summaryView, summaryLayout);
    }
}
