package com.google.android.libraries.youtube.media.interfaces;

/**
 * One detail of a QoeError: a short key (for example "c" or "op") and its value.
 */
public final class QoeErrorDetail {
    public QoeErrorDetail(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "QoeErrorDetail" +
            "{" +
                "key=" + key + "," +
                "value=" + value +
            "}";
    }

    final String key;

    final String value;
}
