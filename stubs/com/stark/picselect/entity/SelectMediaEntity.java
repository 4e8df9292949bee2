package com.stark.picselect.entity;

import com.stark.picselect.constants.MediaType;

/**
 * Stand-in for the picker library's media entry: one image or video of the device's media store.
 */
public class SelectMediaEntity {

    private final String uri;

    private final String relativePath;

    private final String path;

    private final String mimeType;

    private final long duration;

    private final String name;

    private final long size;

    private final int width;

    private final int height;

    private final int dateAdded;

    private MediaType.Type type;

    private boolean checked;

    public SelectMediaEntity(String uri, String relativePath, String path, String mimeType, long duration, String name, long size, int width, int height, int dateAdded) {
        this.uri = uri;
        this.relativePath = relativePath;
        this.path = path;
        this.mimeType = mimeType;
        this.duration = duration;
        this.name = name;
        this.size = size;
        this.width = width;
        this.height = height;
        this.dateAdded = dateAdded;
    }

    public String getUri() {
        return uri;
    }

    public void setType(MediaType.Type type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
