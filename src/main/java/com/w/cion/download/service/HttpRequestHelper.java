/*
 * Fetches JSON from the download server. get appends a path and query to the static server
 * address, reads the whole answer as UTF-8 and parses it. getProgress maps the progress answer to
 * a DownloadProgress and throws every error to its caller.
 */
package com.w.cion.download.service;

import com.w.cion.download.model.DownloadProgress;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * ClassName : HttpRequestHelper
 * Description : 向下载服务器查询下载进度
 *
 */
public class HttpRequestHelper {

    /** 下载服务器地址，两个辅助类共用 */
    public static String server = "http://localhost:8080";

    /**
     * GET /progress?id=… answers {"currentSize":…,"totalSize":…,"filePath":…}.
     */
    public DownloadProgress getProgress(long id) throws IOException, JSONException {
        JSONObject json = get("/progress?id=" + id);
        return new DownloadProgress(json.getLong("currentSize"), json.getLong("totalSize"), json.getString("filePath"));
    }

    /** 请求服务器并解析其 JSON 应答 */
    static JSONObject get(String path) throws IOException, JSONException {
        // URL.openStream throws an IOException on a 4xx or 5xx answer, so an unknown id fails here
        // rather than in JSON parsing.
        try (InputStream in = new URL(server + path).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), "UTF-8"));
        }
    }
}
