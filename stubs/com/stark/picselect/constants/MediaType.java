package com.stark.picselect.constants;

/**
 * Stand-in for the picker library's media types.
 */
public final class MediaType {

    public enum Type {
        IMAGE, VIDEO
    }
}
