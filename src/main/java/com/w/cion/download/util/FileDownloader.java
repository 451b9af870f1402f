/*
 * Hands a finished download to the system package installer. install logs the name and path, then
 * starts an ACTION_VIEW activity for the file's URI with the package-archive MIME type.
 */
package com.w.cion.download.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.w.cion.download.common.Logger;

import java.io.File;

/**
 * ClassName : FileDownloader
 * Description : 下载辅助类
 *
 */
public class FileDownloader {

    static final Logger LOG = new Logger(FileDownloader.class);

    /**
     * Starts the system installer for the downloaded file.
     */
    public void install(Context context, String name, File file) {
        LOG.debug("安装 " + name + "：" + file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // NEW_TASK lets the call work from a context that is not an Activity, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
