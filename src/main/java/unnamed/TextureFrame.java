/*
 * Frame held in GL textures, exposing its transform, target, colour, timing and side data, plus
 * update and release hooks.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface TextureFrame {
    float getAspectRatio();

    int getColorspace();

    long getTimestampUs();

    FrameColorInfo getColorInfo();

    ByteBuffer getSupplementalData();

    void update();

    void scheduleRelease();

    void discard();

    float[] getTransformMatrix();

    int getTextureTarget();
}
