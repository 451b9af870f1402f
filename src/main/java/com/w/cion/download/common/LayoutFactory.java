/*
 * Builds layout parameter objects for views made in code, so callers need not construct
 * LinearLayout or WindowManager parameters themselves. Only dividerParams uses the stored context,
 * to turn its 1 dp height into pixels through DensityUtil. The other methods take sizes already in
 * pixels or the MATCH_PARENT and WRAP_CONTENT constants.
 */
package com.w.cion.download.common;

import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.w.cion.download.util.DensityUtil;

/**
 * ClassName : LayoutFactory
 * Description : 视图布局工厂
 *
 */
public class LayoutFactory {

    Context context;

    public LayoutFactory(Context context) {
        this.context = context;
    }

    public LinearLayout.LayoutParams linearParams(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }

    public LinearLayout.LayoutParams viewParams(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }

    public LinearLayout.LayoutParams weightParams(int width, int height, float weight) {
        return new LinearLayout.LayoutParams(width, height, weight);
    }

    public WindowManager.LayoutParams windowParams(int width, int height) {
        // Only width and height are set; type, flags and format keep the
        // WindowManager.LayoutParams defaults.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = width;
        params.height = height;
        return params;
    }

    /** 分隔线：全宽，1 dp 高 */
    public LinearLayout.LayoutParams dividerParams() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 1));
    }
}
