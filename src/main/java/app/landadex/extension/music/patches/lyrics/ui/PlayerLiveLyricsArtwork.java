/*
 * Builds music-note outlines into a Path supplied by the caller, resetting it first so the same
 * Path can be reused without new allocations. All coordinates are fractions of the given size, so
 * the glyph scales with its box. Stem and beam thicknesses have small minimums so the shapes stay
 * visible at tiny sizes.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.graphics.Path;
import android.graphics.RectF;

final class PlayerLiveLyricsArtwork {
    private PlayerLiveLyricsArtwork() {}

    /**
     * Builds an oval head in the lower left, a stem rising from the head's centre line up to 8% of
     * the height near its right edge, and a flag closed by two cubic curves. For a 100x100 box,
     * the head is centred at (33, 78) with radii 25 and 13, and the stem spans x 45.5 to 56.5.
     */
    public static void buildSingleNotePathInto(Path path, float w, float h) {
        path.reset();
        float rx = w * 0.25f;
        float ry = h * 0.13f;
        float cx = w * 0.33f;
        float cy = h * 0.78f;
        float stemW = Math.max(1.2f, h * 0.11f);
        float stemRight = cx + rx * 0.94f;
        float stemLeft = stemRight - stemW;
        RectF head = new RectF(cx - rx, cy - ry, cx + rx, cy + ry);
        path.addOval(head, Path.Direction.CW);
        path.addRect(stemLeft, h * 0.08f, stemRight, cy, Path.Direction.CW);
        path.moveTo(stemLeft, h * 0.08f);
        path.cubicTo(stemRight + w * 0.26f, h * 0.16f, w * 0.98f, h * 0.30f, w * 0.86f, h * 0.50f);
        path.cubicTo(w * 0.84f, h * 0.36f, stemRight + w * 0.14f, h * 0.28f, stemRight, h * 0.08f + h * 0.17f);
        path.close();
    }

    /**
     * Builds two heads with the right one higher, a stem on each head (the right stem reaching 4%
     * of the size and the left 16%), and a sloping beam of height flagH joining the tops of the
     * stems.
     */
    public static void buildDoubleNotePathInto(Path path, float size) {
        path.reset();
        float headW = size * 0.34f;
        float headH = size * 0.24f;
        float stemW = Math.max(1.2f, size * 0.11f);
        float flagH = Math.max(1.6f, size * 0.17f);

        float leftCx = size * 0.20f;
        float leftCy = size * 0.80f;
        float rightCx = size * 0.78f;
        float rightCy = size * 0.68f;

        RectF leftHead = new RectF(leftCx - headW * 0.5f, leftCy - headH * 0.5f,
                leftCx + headW * 0.5f, leftCy + headH * 0.5f);
        RectF rightHead = new RectF(rightCx - headW * 0.5f, rightCy - headH * 0.5f,
                rightCx + headW * 0.5f, rightCy + headH * 0.5f);
        path.addOval(leftHead, Path.Direction.CW);
        path.addOval(rightHead, Path.Direction.CW);

        float leftStemLeft = leftCx + headW * 0.34f - stemW;
        float rightStemLeft = rightCx + headW * 0.34f - stemW;
        float topY = size * 0.16f;
        path.addRect(leftStemLeft, topY, leftStemLeft + stemW, leftCy, Path.Direction.CW);
        path.addRect(rightStemLeft, size * 0.04f, rightStemLeft + stemW, rightCy, Path.Direction.CW);

        path.moveTo(leftStemLeft, topY);
        path.lineTo(rightStemLeft + stemW, size * 0.04f);
        path.lineTo(rightStemLeft + stemW, size * 0.04f + flagH);
        path.lineTo(leftStemLeft, topY + flagH);
        path.close();
    }

}
