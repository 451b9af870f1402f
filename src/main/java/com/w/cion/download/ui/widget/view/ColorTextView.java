/*
 * A TextView with a solid background colour and padding given in dp, each side converted to pixels
 * through DensityUtil when the view is built.
 */
package com.w.cion.download.ui.widget.view;

import android.content.Context;
import android.widget.TextView;

import com.w.cion.download.util.DensityUtil;

/**
 * ClassName : ColorTextView
 * Description : 带背景色的文本，内边距以 dp 计
 *
 */
public class ColorTextView extends TextView {

    public ColorTextView(Context context, int color, int left, int top, int right, int bottom) {
        super(context);
        this.setBackgroundColor(color);
        this.setPadding(DensityUtil.dip2px(context, left), DensityUtil.dip2px(context, top),
                DensityUtil.dip2px(context, right), DensityUtil.dip2px(context, bottom));
    }
}
