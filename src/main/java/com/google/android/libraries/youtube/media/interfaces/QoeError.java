package com.google.android.libraries.youtube.media.interfaces;

import java.util.ArrayList;

/**
 * A playback quality error as the media engine reports it: a short code (for example "cache" or
 * "cache.exception") and the key/value details that go with it.
 */
public final class QoeError {
    public QoeError(String code, ArrayList<QoeErrorDetail> details) {
        this.code = code;
        this.details = details;
    }

    public String getCode() {
        return code;
    }

    public ArrayList<QoeErrorDetail> getDetails() {
        return details;
    }

    @Override
    public String toString() {
        return "QoeError" +
            "{" +
                "code=" + code + "," +
                "details=" + details +
            "}";
    }

    final String code;

    final ArrayList<QoeErrorDetail> details;
}
