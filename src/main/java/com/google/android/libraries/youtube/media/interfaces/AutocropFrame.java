package com.google.android.libraries.youtube.media.interfaces;

/**
 * The native interface record of one autocrop frame: its top-left corner (x, y) and its size, in
 * pixels of the AutocropFormat it was computed for.
 */
public final class AutocropFrame {
    public AutocropFrame(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "AutocropFrame" +
            "{" +
                "x=" + x + "," +
                "y=" + y + "," +
                "width=" + width + "," +
                "height=" + height +
            "}";
    }

    final int x;
    final int y;
    final int width;
    final int height;
}
