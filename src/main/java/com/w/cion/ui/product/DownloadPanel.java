/*
 * Horizontal bar that shows download progress for one Response as a percentage text and starts a
 * DownloadTask on the shared executor to update it. The task polls in the background and posts its
 * updates through this panel's handler. The handler and progressText must therefore exist before
 * the task is submitted, which the constructor's order ensures.
 */
package com.w.cion.ui.product;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.w.cion.download.OutScreenS;
import com.w.cion.download.common.LayoutFactory;
import com.w.cion.download.common.Logger;
import com.w.cion.download.common.handler.UiMessageCallback;
import com.w.cion.download.model.response.Response;
import com.w.cion.download.service.DownloadHelper;
import com.w.cion.download.service.HttpRequestHelper;
import com.w.cion.download.ui.widget.view.ColorTextView;
import com.w.cion.download.util.DensityUtil;

/**
 * ClassName : DownloadPanel
 * Description : 下载分栏对象
 *
 */
public class DownloadPanel extends LinearLayout {
    /** 日志对象 */
    static final Logger LOG = new Logger(DownloadPanel.class);

    /**
     * HttpRequestHelper 对象
     */
    HttpRequestHelper helper = new HttpRequestHelper();

    /**
     * DownloadHelper 对象
     */
    DownloadHelper downloadHelper = new DownloadHelper();

    /** 进度文本 */
    TextView progressText;
    /** 视图布局工厂 */
    LayoutFactory layoutFactory;
    /** 处理器 */
    Handler handler;

    public DownloadPanel(Context context, Response response) {
        super(context);

        this.setOrientation(LinearLayout.HORIZONTAL);//水平排列
        // getBackground() returns the drawable this call creates, so the two calls must stay in
        // this order.
        this.setBackgroundColor(0xCCCCCCCC);//设置透明度为80%
        this.getBackground().setAlpha(80);
        layoutFactory = new LayoutFactory(context);
        // A Handler built with only a callback uses the looper of the constructing thread, so
        // messages posted by the background task are handled on that thread.
        handler = new Handler(new UiMessageCallback(context));

        // Starts at 0% until the first poll result arrives.
        progressText = new ColorTextView(context, 0xFF33CCFF, 8, 8, 8, 8);

        progressText.setText("0%");
        progressText.setTextColor(Color.WHITE);
        progressText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 10));

        // The progress text gets weightParams with 1 and margins of 20 on each side, centred in
        // the bar.
        LinearLayout.LayoutParams progressLayout = layoutFactory.weightParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        LinearLayout.LayoutParams cancelLayout = layoutFactory.linearParams(DensityUtil.dip2px(context, 60), DensityUtil.dip2px(context, 30));
        LinearLayout.LayoutParams confirmLayout = layoutFactory.linearParams(DensityUtil.dip2px(context, 30), DensityUtil.dip2px(context, 30));

        progressLayout.leftMargin = DensityUtil.dip2px(context, 20);
        progressLayout.rightMargin = DensityUtil.dip2px(context, 20);
        cancelLayout.leftMargin = DensityUtil.dip2px(context, 10);
        confirmLayout.rightMargin = DensityUtil.dip2px(context, 10);

        progressLayout.gravity = Gravity.CENTER;
        cancelLayout.gravity = Gravity.CENTER;
        confirmLayout.gravity = Gravity.CENTER;

        this.addView(progressText, progressLayout);

        // 启动任务下载
        OutScreenS.getExecutor().submit(new DownloadTask(this, context, response, progressText));
    }
}
