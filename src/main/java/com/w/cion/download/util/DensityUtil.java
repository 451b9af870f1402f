/*
 * Converts dp to pixels by the display density. The added 0.5 rounds positive values, so 1 dp at
 * density 1.5 gives 2 px and 10 dp at density 2.0 gives 20 px.
 */
package com.w.cion.download.util;

import android.content.Context;

/**
 * ClassName : DensityUtil
 * Description : 屏幕密度换算
 *
 */
public class DensityUtil {

    /**
     * dp to px by the display density, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
