/*
 * Centred column for LoadingView holding a large spinner above a message line. It creates the
 * spinner and message views and stores them in the parent's fields, which is how
 * LoadingView.setMessage later reaches the text. It also uses the parent's layout factory, so that
 * must be set before this view is built.
 */
package com.w.cion.ui.product;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class LoadingContentView extends LinearLayout {

    final LoadingView parent;

    public LoadingContentView(LoadingView parent, Context context) {
        super(context);
        this.parent = parent;
        this.setOrientation(VERTICAL);//垂直排列

        parent.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);

        parent.messageView = new TextView(context);
        parent.messageView.setText("正在拼了命为你加载...");

        LayoutParams progressBarParam = parent.layoutFactory.linearParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        LayoutParams messageViewParam = parent.layoutFactory.linearParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        progressBarParam.gravity = Gravity.CENTER;
        messageViewParam.gravity = Gravity.CENTER;

        this.addView(parent.progressBar, progressBarParam);
        this.addView(parent.messageView, messageViewParam);
    }
}
