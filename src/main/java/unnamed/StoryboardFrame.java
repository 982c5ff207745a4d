/*
 * Holds a storyboard mosaic bitmap and the rectangle within it to show, with equality, hashing and
 * text all built from both fields; forMosaic makes a frame covering the whole bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class StoryboardFrame {
    public final Bitmap mosaic;
    private final Rect rect;

    public StoryboardFrame(Bitmap bitmap, Rect rect) {
        this.mosaic = bitmap;
        this.rect = rect;
    }

    public static StoryboardFrame forMosaic(Bitmap bitmap) {
        // A 320x180 bitmap, for example, gives the rectangle (0, 0, 320, 180).
        return new StoryboardFrame(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StoryboardFrame) {
            StoryboardFrame storyboardFrame = (StoryboardFrame) obj;
            return this.mosaic.equals(storyboardFrame.mosaic) && this.rect.equals(storyboardFrame.rect);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes in a fixed order, so equal frames always hash alike.
        return ((this.mosaic.hashCode() ^ 1000003) * 1000003) ^ this.rect.hashCode();
    }

    @Override
    public final String toString() {
        String bitmap = this.mosaic.toString();
        String rect = this.rect.toString();
        StringBuilder sb = new StringBuilder("StoryboardFrame{mosaic=");
        sb.append(bitmap);
        sb.append(", rect=");
        sb.append(rect);
        sb.append("}");
        return sb.toString();
    }

    // Not meant to be called.
    public StoryboardFrame() {
        // Throws NullPointerException at once, so this constructor never yields a frame.
        throw null;
    }
}
