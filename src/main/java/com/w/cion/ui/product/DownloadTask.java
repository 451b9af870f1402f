package com.w.cion.ui.product;

import android.content.Context;
import android.os.Message;
import android.widget.TextView;

import com.w.cion.download.model.DownloadProgress;
import com.w.cion.download.model.DownloadRecord;
import com.w.cion.download.model.response.Response;
import com.w.cion.download.service.DownloadHelper;
import com.w.cion.download.service.HttpRequestHelper;
import com.w.cion.download.util.FileDownloader;

import org.json.JSONException;

import java.io.IOException;

/**
 * Polls the server for the progress of one download record every 500 ms until it reaches 100%,
 * then arms a click-to-install listener.
 */
class DownloadTask implements Runnable {
    /** 下载辅助类 */
    FileDownloader fileDownloader;

    Context context;

    final DownloadPanel panel;

    /**
     * HttpRequestHelper 对象
     */
    HttpRequestHelper helper;

    /**
     * DownloadHelper 对象
     */
    DownloadHelper downloadHelper;

    /** 进度文本 */
    TextView progressText;

    /** 下载记录 */
    DownloadRecord downloadRecord;

    public DownloadTask(DownloadPanel panel, Context context, Response response, TextView progressText) {
        this.panel = panel;
        helper = new HttpRequestHelper();
        downloadHelper = new DownloadHelper();
        fileDownloader = new FileDownloader();
        this.progressText = progressText;
        this.context = context;

        // The record is looked up once here; every poll and the install step use its id and name.
        this.downloadRecord = downloadHelper.getDownload(response.getDownloadId());
    }

    public void run() {
        try {
            int percent = 0;
            do {
                DownloadProgress progress;
                try {
                    progress = helper.getProgress(downloadRecord.getId());
                } catch (IOException | JSONException e) {
                    // A failed request is logged and asked again at the next poll.
                    DownloadPanel.LOG.error("进度查询失败！", e);
                    Thread.sleep(500);
                    continue;
                }
                // Integer division truncates, e.g. 3,000 of 12,000 gives 25. Only an exact 100
                // ends the loop. A total of zero (not yet known) shows as 0.
                percent = progress.getTotalSize() == 0 ? 0 : (int) (progress.getCurrentSize() * 100L / progress.getTotalSize());

                Message message = new Message();
                // The handler receives the target view and the text to show; at 100 the text is
                // the completion message instead of a percentage.
                message.obj = new Object[]{progressText, percent == 100 ? "下载完成！" : (percent + "%")};
                message.what = 13;

                // 下载完成后点击安装
                if (percent == 100) {
                    // The listener keeps this final progress snapshot, whose file path is used at
                    // install time.
                    progressText.setOnClickListener(new ApkInstallListener(this, progress));
                }

                // 发送消息
                panel.handler.sendMessage(message);

                // Any other exception, including an interrupt during this sleep, ends polling and
                // is only logged.
                Thread.sleep(500);
            } while (percent != 100);

        } catch (Exception e) {
            DownloadPanel.LOG.error("线程出现错误！", e);
        }
    }
}
