/*
 * A View with a fixed grey background; its thickness comes from layout params such as
 * LayoutFactory.dividerParams.
 */
package com.w.cion.download.ui.widget.view;

import android.content.Context;
import android.view.View;

/**
 * ClassName : DividerView
 * Description : 灰色分隔线，高度由布局给出
 *
 */
public class DividerView extends View {

    public DividerView(Context context) {
        super(context);
        this.setBackgroundColor(0xFFCCCCCC);
    }
}
