package com.stark.downloader;

/**
 * Stand-in for the downloader library's failure cause.
 */
public class FailCause {

    private final Exception exception;

    public FailCause(Exception exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return exception.toString();
    }
}
