package unnamed;

import android.graphics.Bitmap;

/**
 * One image of an animation composition: its size in pixels, its id, the file and folder it is
 * loaded from, and the bitmap once loaded. LottieComposition rescales these for the screen density.
 */
public final class ImageAsset {
    public final int width;
    public final int height;
    public final String id;
    public final String fileName;
    public final String dirName;
    public Bitmap bitmap;

    public ImageAsset(int width, int height, String id, String fileName, String dirName) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.fileName = fileName;
        this.dirName = dirName;
    }
}
