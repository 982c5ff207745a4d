package unnamed;

import java.nio.ByteBuffer;

/**
 * A video frame source that scene nodes draw from: its texture target, the latest frame's
 * transform, timestamp and color details, and the release of its frames and surface.
 */
public interface VideoTexture {
    float getAspectRatio();

    int getColorspace();

    long getTimestampUs();

    ColorInfo getColorInfo();

    ByteBuffer getSupplementalData();

    void update();

    void scheduleRelease();

    void discard();

    float[] getTransformMatrix();

    int getTextureTarget();
}
