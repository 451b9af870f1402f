/*
 * Click handler that, once a download has finished, installs the downloaded file through the
 * task's FileDownloader, using the file path from the captured progress and the download record's
 * name.
 */
package com.w.cion.ui.product;

import android.view.View;

import com.w.cion.download.model.DownloadProgress;

import java.io.File;

class ApkInstallListener implements View.OnClickListener {

    final DownloadTask task;
    final DownloadProgress progress;

    ApkInstallListener(DownloadTask task, DownloadProgress progress) {
        this.task = task;
        this.progress = progress;
    }

    @Override
    public void onClick(View v) {
        File file = new File(progress.getFilePath());
        task.fileDownloader.install(task.context, task.downloadRecord.getName(), file);
    }
}
