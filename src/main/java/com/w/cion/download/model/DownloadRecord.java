/*
 * Immutable id and file name of one download, built by DownloadHelper.getDownload from the
 * server's answer.
 */
package com.w.cion.download.model;

/**
 * ClassName : DownloadRecord
 * Description : 下载记录
 *
 */
public class DownloadRecord {

    private final long id;
    private final String name;

    public DownloadRecord(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
