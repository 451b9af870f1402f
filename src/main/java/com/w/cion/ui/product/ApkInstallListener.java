package com.w.cion.ui.product;

import android.view.View;

import com.w.cion.download.model.DownloadProgress;

import java.io.File;

/**
 * Installs the downloaded file when the finished progress text is clicked.
 */
class ApkInstallListener implements View.OnClickListener {

    final DownloadTask task;
    final DownloadProgress download;

    ApkInstallListener(DownloadTask task, DownloadProgress download) {
        this.task = task;
        this.download = download;
    }

    @Override
    public void onClick(View v) {
        // Path and name come from the task's final progress snapshot and its download record.
        File file = new File(download.getFilePath());
        task.utils.install(task.context, task.downloader.getName(), file);
    }
}
