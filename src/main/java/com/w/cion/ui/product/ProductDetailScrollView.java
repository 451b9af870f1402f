/*
 * Scroll container for the product detail content. It fills the parent ProductDetailView's shared
 * fields from the Response and then builds ProductDetailContent, which reads them.
 */
package com.w.cion.ui.product;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.w.cion.download.common.LayoutFactory;
import com.w.cion.download.model.response.Response;

import java.util.ArrayList;

class ProductDetailScrollView extends ScrollView {

    final ProductDetailView parent;

    public ProductDetailScrollView(ProductDetailView parent, Context context, Response product) {
        super(context);
        this.parent = parent;

        parent.product = product;

        // Copies only the first three items, so the Response must hold at least three.
        parent.items = new ArrayList(3);
        parent.items.add(product.getItems().get(0));
        parent.items.add(product.getItems().get(1));
        parent.items.add(product.getItems().get(2));
        parent.description = product.getDescription();

        parent.chartWidth = 200;
        parent.chartHeight = 300;
        // Set here rather than in ProductDetailView, which uses it only after this constructor
        // returns.
        parent.layoutFactory = new LayoutFactory(context);

        parent.content = new ProductDetailContent(parent, context);
        this.addView(parent.content, parent.layoutFactory.viewParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
    }
}
