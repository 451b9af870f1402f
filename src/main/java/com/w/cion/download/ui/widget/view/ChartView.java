/*
 * Draws the product screenshots side by side in one fixed-size view. Width and height arrive in dp
 * and are converted to pixels once, in the constructor, and onMeasure reports that size whatever
 * the parent offers.
 */
package com.w.cion.download.ui.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.w.cion.download.util.DensityUtil;

import java.util.List;

/**
 * ClassName : ChartView
 * Description : 截图并排画在 width×height dp 的画布上
 *
 */
public class ChartView extends View {

    List items;
    int width;
    int height;

    public ChartView(Context context, List items, int width, int height) {
        super(context);
        this.items = items;
        this.width = DensityUtil.dip2px(context, width);
        this.height = DensityUtil.dip2px(context, height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = items.size();
        for (int i = 0; i < count; ++i) {
            // Each slot's edges are computed from the full width, so rounding never accumulates: 3
            // items across 1000 px give 0–333, 333–666 and 666–1000. An empty list draws nothing,
            // and each bitmap is stretched to its slot.
            Rect slot = new Rect(i * width / count, 0, (i + 1) * width / count, height);
            canvas.drawBitmap((Bitmap) items.get(i), null, slot, null);
        }
    }
}
