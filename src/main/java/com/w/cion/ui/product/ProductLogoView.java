/*
 * Shows the product's logo bitmap in a single image slot fixed at 154 by 20, which
 * ProductDetailContent aligns to the left.
 */
package com.w.cion.ui.product;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.w.cion.download.common.LayoutFactory;
import com.w.cion.download.model.response.Response;
import com.w.cion.download.util.DensityUtil;

/**
 * ClassName : ProductLogoView
 * Description : 产品商标显示
 *
 */
public class ProductLogoView extends LinearLayout {

    private LayoutFactory layoutFactory;
    ImageView logoImage;

    public ProductLogoView(Context context, Response product) {
        super(context);

        this.setOrientation(VERTICAL);//垂直排列
        layoutFactory = new LayoutFactory(context);

        logoImage = new ImageView(context);
        logoImage.setImageBitmap(product.getLogo());

        LayoutParams layout = layoutFactory.linearParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The wrap-content size from linearParams is overwritten here, so the image always gets
        // this fixed box, whatever the bitmap's size.
        layout.height = DensityUtil.dip2px(context, 20);
        layout.width = DensityUtil.dip2px(context, 154);
        this.addView(logoImage, layout);
    }
}
