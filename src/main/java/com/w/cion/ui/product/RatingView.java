/*
 * Row of three dots drawn by DotsView, where at most one, chosen by index, uses the highlight
 * colour and the rest use the normal colour. setSelectedIndex recolours the same DotsView without
 * rebuilding it.
 */
package com.w.cion.ui.product;

import android.content.Context;
import android.widget.LinearLayout;

import com.w.cion.download.common.LayoutFactory;
import com.w.cion.download.ui.widget.view.DotsView;

public class RatingView extends LinearLayout {

    private int normalColor = 0xFFCCCCCC;
    private int selectedColor = 0xFF33CCFF;

    /** 视图布局工厂 */
    private LayoutFactory layoutFactory;

    DotsView ratingBar;

    public RatingView(Context context, int index, int radius) {
        super(context);
        this.setOrientation(LinearLayout.HORIZONTAL);//水平排列
        layoutFactory = new LayoutFactory(context);

        int[] colors = buildColors(index);
        ratingBar = new DotsView(context, colors, radius);
        this.addView(ratingBar, layoutFactory.linearParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Index 1 gives normal, selected, normal, and any index outside 0 to 2, including a negative
     * one, leaves all three normal.
     */
    private int[] buildColors(int index) {
        int[] colors = new int[3];
        for (int i = 0; i < colors.length; ++i) {
            if (i == index) {
                colors[i] = selectedColor;
            } else {
                colors[i] = normalColor;
            }
        }
        return colors;
    }

    /**
     * Only the colour array changes, and the radius given at construction stays.
     */
    public void setSelectedIndex(int index) {
        int[] colors = buildColors(index);
        ratingBar.setColors(colors);
    }
}
