/*
 * Immutable result of one progress poll: the bytes received so far, the expected total and the
 * path of the file being written, as HttpRequestHelper.getProgress reads them from the server's
 * JSON.
 */
package com.w.cion.download.model;

/**
 * ClassName : DownloadProgress
 * Description : 下载进度，大小以字节计
 *
 */
public class DownloadProgress {

    private final long currentSize;
    private final long totalSize;
    private final String filePath;

    public DownloadProgress(long currentSize, long totalSize, String filePath) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.filePath = filePath;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public String getFilePath() {
        return filePath;
    }
}
