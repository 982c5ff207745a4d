/*
 * Describes a segment in focus inside a viewport. createFocusedSegment maps the square from -1 to
 * 1 through screenToWorldMatrix to get the segment's pixel bounds. It also builds a matrix that
 * takes viewport pixels back into the segment's own 0 to 1 space. equals, hashCode and toString
 * cover all five fields, including the matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import java.util.Optional;

public final class FocusedSegment {
    private final Optional editorId;
    public final Optional uuid;
    public final Rect boundingBox;
    public final Rect localBoundingBox;
    public final Matrix inverseTransformMatrix;

    public FocusedSegment(Optional optional, Optional optional2, Rect rect, Rect rect2, Matrix matrix) {
        this.editorId = optional;
        this.uuid = optional2;
        this.boundingBox = rect;
        this.localBoundingBox = rect2;
        this.inverseTransformMatrix = matrix;
    }

    public static Optional createFocusedSegment(Optional optional, Optional optional2, Matrix screenToWorldMatrix, Size viewportSize) {
        float viewportWidth = viewportSize.getWidth();
        float viewportHeight = viewportSize.getHeight();
        RectF standardNdcRect = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);
        RectF mappedRectInNdc = new RectF();
        screenToWorldMatrix.mapRect(mappedRectInNdc, standardNdcRect);
        // Pixel x is (ndc + aspect) * height / 2 and pixel y is (ndc + 1) * height / 2, so one
        // unit equals half the viewport height. For a 1080 by 1920 viewport and an identity
        // matrix, the bounds come out as -420, 0, 1500, 1920.
        float aspectRatio = (float) viewportSize.getWidth() / (float) viewportSize.getHeight();
        float heightF = viewportSize.getHeight();
        Rect segmentBoundsOnScreen = new Rect(Math.round(((mappedRectInNdc.left + aspectRatio) * heightF) / 2.0f), Math.round(((mappedRectInNdc.top + 1.0f) * heightF) / 2.0f), Math.round(((mappedRectInNdc.right + aspectRatio) * heightF) / 2.0f), Math.round(((mappedRectInNdc.bottom + 1.0f) * heightF) / 2.0f));
        Matrix invertedTransformMatrix = new Matrix();
        // If the matrix cannot be inverted, invert leaves the new matrix as identity. The
        // postScale that follows flips Y either way.
        screenToWorldMatrix.invert(invertedTransformMatrix);
        invertedTransformMatrix.postScale(1.0f, -1.0f);
        Matrix viewportToNormalizedMatrix = new Matrix();
        float heightF2 = viewportSize.getHeight();
        // Pixels are scaled by 2 / height and shifted by -aspect and -1 into the same centered
        // units. They then go through the flipped inverse, are shifted by 1 and halved into the 0
        // to 1 range. With an identity matrix, the center pixel 540, 960 of a 1080 by 1920
        // viewport maps to 0.5, 0.5.
        viewportToNormalizedMatrix.postScale(2.0f / heightF2, 2.0f / heightF2);
        viewportToNormalizedMatrix.postTranslate(-(viewportWidth / viewportHeight), -1.0f);
        viewportToNormalizedMatrix.postConcat(invertedTransformMatrix);
        viewportToNormalizedMatrix.postTranslate(1.0f, 1.0f);
        viewportToNormalizedMatrix.postScale(0.5f, 0.5f);
        // The local bounding box is always the fixed rectangle 0, 0, 1, 1, and the returned
        // Optional is always present.
        Rect normalizedRect = new Rect(0, 0, 1, 1);
        optional.isPresent();
        optional2.isPresent();
        return Optional.of(new FocusedSegment(optional, optional2, segmentBoundsOnScreen, normalizedRect, viewportToNormalizedMatrix));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FocusedSegment) {
            FocusedSegment focusedSegment = (FocusedSegment) obj;
            if (this.editorId.equals(focusedSegment.editorId) && this.uuid.equals(focusedSegment.uuid) && this.boundingBox.equals(focusedSegment.boundingBox) && this.localBoundingBox.equals(focusedSegment.localBoundingBox) && this.inverseTransformMatrix.equals(focusedSegment.inverseTransformMatrix)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ((((((((this.editorId.hashCode() ^ 1000003) * 1000003) ^ this.uuid.hashCode()) * 1000003) ^ this.boundingBox.hashCode()) * 1000003) ^ this.localBoundingBox.hashCode()) * 1000003) ^ this.inverseTransformMatrix.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FocusedSegment{editorId=" + this.editorId.toString() + ", uuid=" + this.uuid.toString() + ", boundingBox=" + this.boundingBox.toString() + ", localBoundingBox=" + this.localBoundingBox.toString() + ", inverseTransformMatrix=" + this.inverseTransformMatrix.toString() + "}";
    }

    public FocusedSegment() {
        throw null;
    }
}
