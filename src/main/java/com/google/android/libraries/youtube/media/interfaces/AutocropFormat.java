package com.google.android.libraries.youtube.media.interfaces;

/**
 * The video size an autocrop frame is computed for, in pixels. A non-positive width or height
 * means no frame can be computed.
 */
public final class AutocropFormat {
    public AutocropFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "AutocropFormat" +
            "{" +
                "width=" + width + "," +
                "height=" + height +
            "}";
    }

    final int width;
    final int height;
}
