/*
 * Vertical container that, once laid out, reports its size and product to a UI-message handler
 * through SnapshotPreDrawListener. drawCount starts at 0 and is raised by the listener after its
 * single send. The drawing cache is turned on, and the handler runs on the thread that built the
 * view.
 */
package com.w.cion.ui.product;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import com.w.cion.download.common.Logger;
import com.w.cion.download.common.handler.UiMessageCallback;
import com.w.cion.download.model.response.Response;

/**
 * ClassName : ViewSnapshotView
 * Description : 视图快照
 *
 */
public class ViewSnapshotView extends LinearLayout {

    private static final String TAG = ViewSnapshotView.class.getName();

    static final Logger LOG = new Logger(ViewSnapshotView.class);

    /** 产品对象 */
    Response product;

    /** 处理器*/
    Handler handler;

    /** 绘制计数 */
    int drawCount;

    public ViewSnapshotView(Context context, Response product) {
        super(context);

        drawCount = 0;

        this.product = product;

        this.setOrientation(VERTICAL);//垂直排列
        this.setDrawingCacheEnabled(true);

        this.handler = new Handler(new UiMessageCallback(context));

        // 首次绘制前把尺寸和产品发给处理器
        this.getViewTreeObserver().addOnPreDrawListener(new SnapshotPreDrawListener(this));
    }
}
