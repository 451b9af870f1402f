package com.w.cion.download.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * ClassName : DotsView
 * Description : 一排圆点，每种颜色一个，半径 width 像素，间隔 9 像素
 *
 */
public class DotsView extends View {

    static final int GAP = 9;

    int[] colors;
    int width;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DotsView(Context context, int[] colors, int width) {
        super(context);
        this.colors = colors;
        this.width = width;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(colors.length * (2 * width + GAP) - GAP, 2 * width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < colors.length; ++i) {
            paint.setColor(colors[i]);
            canvas.drawCircle(width + i * (2 * width + GAP), width, width, paint);
        }
    }
}
