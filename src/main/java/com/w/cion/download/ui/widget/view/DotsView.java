/*
 * Draws a row of filled circles, one per colour, each of the given radius in pixels with GAP
 * pixels between neighbours. setColors swaps the array and invalidates, so the row is redrawn.
 */
package com.w.cion.download.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * ClassName : DotsView
 * Description : 一排圆点，每种颜色一个，半径 radius 像素，间隔 9 像素
 *
 */
public class DotsView extends View {

    static final int GAP = 9;

    int[] colors;
    int radius;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DotsView(Context context, int[] colors, int radius) {
        super(context);
        this.colors = colors;
        this.radius = radius;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is n diameters plus n−1 gaps. Three dots of radius 8 give 3 × (16 + 9) − 9 =
        // 66 px wide and 16 px high. The measure specs are ignored.
        setMeasuredDimension(colors.length * (2 * radius + GAP) - GAP, 2 * radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < colors.length; ++i) {
            paint.setColor(colors[i]);
            canvas.drawCircle(radius + i * (2 * radius + GAP), radius, radius, paint);
        }
    }
}
