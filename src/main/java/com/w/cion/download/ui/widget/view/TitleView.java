/*
 * A TextView preset with the given title text and otherwise default styling.
 */
package com.w.cion.download.ui.widget.view;

import android.content.Context;
import android.widget.TextView;

/**
 * ClassName : TitleView
 * Description : 分栏标题
 *
 */
public class TitleView extends TextView {

    public TitleView(Context context, String title) {
        super(context);
        this.setText(title);
    }
}
