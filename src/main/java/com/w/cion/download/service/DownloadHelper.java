/*
 * Asks the download server for one download's record through HttpRequestHelper.get and turns the
 * JSON answer into a DownloadRecord. Every failure, whether network, HTTP status or a missing key,
 * is logged and becomes null, so callers must check the result.
 */
package com.w.cion.download.service;

import com.w.cion.download.common.Logger;
import com.w.cion.download.model.DownloadRecord;

import org.json.JSONObject;

/**
 * ClassName : DownloadHelper
 * Description : 向下载服务器查询下载记录
 *
 */
public class DownloadHelper {

    static final Logger LOG = new Logger(DownloadHelper.class);

    /**
     * GET /download?id=… answers {"id":…,"name":…}; null when the server does not know the id or
     * cannot be reached.
     */
    public DownloadRecord getDownload(long downloadId) {
        try {
            JSONObject json = HttpRequestHelper.get("/download?id=" + downloadId);
            return new DownloadRecord(json.getLong("id"), json.getString("name"));
        } catch (Exception e) {
            LOG.error("下载记录查询失败：" + downloadId, e);
            return null;
        }
    }
}
