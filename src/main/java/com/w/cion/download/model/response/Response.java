/*
 * Mutable holder of one product's display data, filled through setters by the caller and read by
 * the product views. No field is checked or given a default beyond Java's nulls and zeros. The
 * download id ties the product to the download server and also names the snapshot file that
 * UiMessageCallback writes, so id 7 gives 7.png in the cache directory.
 */
package com.w.cion.download.model.response;

import android.graphics.Bitmap;

import java.util.List;

/**
 * ClassName : Response
 * Description : 产品信息
 *
 */
public class Response {

    /** 图标 */
    private Bitmap icon;
    /** 图标旁的预览图 */
    private Bitmap previewImage;
    /** 商标 */
    private Bitmap logo;
    private String name;
    private String version;
    /** 标题栏文字 */
    private String headline;
    /** 简介 */
    private String description;
    /** 大小，单位 KB */
    private long size;
    private float rating;
    /** 截图，至少三张 */
    private List<Bitmap> items;
    private long downloadId;

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public Bitmap getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(Bitmap previewImage) {
        this.previewImage = previewImage;
    }

    public Bitmap getLogo() {
        return logo;
    }

    public void setLogo(Bitmap logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getSize() {
        return size;
    }

    /**
     * The size is in kilobytes. The tests expect 2560 to show as 2.5MB and 1500 as 1.4MB, since
     * 1500 / 1024 = 1.46 is cut, not rounded, to one decimal.
     */
    public void setSize(long size) {
        this.size = size;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public List<Bitmap> getItems() {
        return items;
    }

    /**
     * The list is stored as given. The tests expect the detail view to take only its first three
     * bitmaps.
     */
    public void setItems(List<Bitmap> items) {
        this.items = items;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }
}
