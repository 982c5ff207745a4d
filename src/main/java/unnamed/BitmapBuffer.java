/*
 * Double-buffers drawing: create makes two same-sized ARGB_8888 bitmaps, and each nextBuffer call
 * switches to the other bitmap, clears it to transparent and returns it. The bitmap returned by
 * the previous call is left untouched while the next one is drawn.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapBuffer {
  private final Bitmap frontBitmap;
  private final Bitmap backBitmap;
  private Bitmap current;
  public final int width;
  public final int height;

  private BitmapBuffer(Bitmap front, Bitmap back, int width, int height) {
    this.frontBitmap = front;
    this.backBitmap = back;
    this.width = width;
    this.height = height;
    this.current = front;
  }

  public static BitmapBuffer create(int width, int height) {
    // Sizes are clamped to at least 1, so create(0, 0) gives two 1x1 bitmaps.
    int clampedWidth = Math.max(width, 1);
    int clampedHeight = Math.max(height, 1);
    return new BitmapBuffer(
        createBitmap(clampedWidth, clampedHeight), createBitmap(clampedWidth, clampedHeight), clampedWidth, clampedHeight);
  }

  private static Bitmap createBitmap(int width, int height) {
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
  }

  public final Bitmap nextBuffer() {
    Bitmap previous = this.current;
    Bitmap front = this.frontBitmap;
    // current starts at front, so the first call returns back, the second returns front, and so
    // on.
    this.current = previous == front ? this.backBitmap : front;
    this.current.eraseColor(0);
    return this.current;
  }
}
