package com.stark.picselect.entity;

import com.stark.picselect.constants.MediaType;

/**
 * Stand-in for the picker library's media entry: one image or video of the device's media store,
 * keeping what the app reads.
 */
public class SelectMediaEntity {

    private final String uri;

    private MediaType.Type type;

    private boolean checked;

    public SelectMediaEntity(String uri, String relativePath, String path, String mimeType, long duration, String name, long size, int width, int height, int dateAdded) {
        this.uri = uri;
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
