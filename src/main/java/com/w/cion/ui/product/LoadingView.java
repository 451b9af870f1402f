/*
 * Full-size loading screen that centres a LoadingContentView and lets callers replace its message
 * text.
 */
package com.w.cion.ui.product;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.w.cion.download.common.LayoutFactory;
import com.w.cion.download.common.Logger;

/**
 * ClassName : LoadingView
 * Description : 加载中显示界面
 *
 */
public class LoadingView extends LinearLayout {

    private static final Logger LOG = new Logger(LoadingView.class);

    LayoutFactory layoutFactory;
    ProgressBar progressBar;
    TextView messageView;

    public LoadingView(Context context) {
        super(context);

        this.setOrientation(VERTICAL);//垂直排列
        // Must be assigned before LoadingContentView is created, since that view builds its layout
        // params from it.
        layoutFactory = new LayoutFactory(context);
        this.setGravity(Gravity.CENTER);

        LinearLayout contentView = new LoadingContentView(this, context);
        this.addView(contentView, layoutFactory.linearParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMessage(String message) {
        // messageView is filled in by LoadingContentView during construction, and until then this
        // call does nothing.
        if (messageView != null) {
            messageView.setText(message);
        }
    }
}
