/*
 * Before the first draw of a ViewSnapshotView, sends its measured width and height and its product
 * to the view's handler, with what set to 1. It then raises drawCount so that later draws send
 * nothing.
 */
package com.w.cion.ui.product;

import android.os.Message;
import android.view.ViewTreeObserver;

class SnapshotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ViewSnapshotView view;

    SnapshotPreDrawListener(ViewSnapshotView view) {
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {

        if (view.drawCount == 0) {
            ViewSnapshotView.LOG.debug("" + view.drawCount);
            Message m = new Message();
            m.arg1 = view.getMeasuredWidth();
            m.arg2 = view.getMeasuredHeight();
            m.what = 1;
            m.obj = new Object[]{view, view.product};
            view.handler.sendMessage(m);
            view.drawCount++;
        }

        // Returning true lets every draw go ahead.
        return true;
    }
}
