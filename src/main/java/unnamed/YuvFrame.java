/*
 * Bridges a decoder's YUV output buffers to three GL textures, one per plane. setOutputBuffer
 * wraps each buffer in a pooled DecodedFrame and stores it as the single pending frame, releasing
 * any frame it replaces. update later takes that frame, uploads its planes, and copies its colour,
 * timing, aspect and supplemental data before releasing it. pendingFrame is the hand-off between
 * the two sides.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;

import androidx.media3.decoder.VideoDecoderOutputBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import androidx.media3.common.ColorInfo;
import androidx.media3.exoplayer.video.VideoDecoderOutputBufferRenderer;

public final class YuvFrame implements VideoDecoderOutputBufferRenderer, TextureFrame {
    private final Handler handler;

    /**
     * When true, frames arriving after released has been set are released at once instead of
     * queued.
     */
    public final boolean deferRelease;

    public boolean released;

    public final int[] textures;

    private ByteBuffer supplementalData;

    private int colorspace;

    public final AtomicReference pendingFrame;

    private float aspectRatio;

    private FrameColorInfo colorInfo;

    private final float[] transformMatrix;

    private long timestampUs;

    public YuvFrame(Handler handler, boolean deferRelease) {
        this.textures = new int[3];
        this.colorspace = 2;
        this.handler = handler;
        this.deferRelease = deferRelease;
        // Texture names are generated here, so construction needs a current GL context on the
        // calling thread.
        GLES20.glGenTextures(3, this.textures, 0);
        for (int i = 0; i < 3; i++) {
            GlUtils.checkGlObject(this.textures[i]);
        }
        this.pendingFrame = new AtomicReference();
        float[] matrix = new float[16];
        this.transformMatrix = matrix;
        Matrix.setIdentityM(matrix, 0);
        // Flip the texture vertically.
        this.transformMatrix[5] = -1.0f;
        // With y scaled by −1 and offset by 1, texture y becomes 1 − y, so 0 maps to 1 and 1 maps
        // to 0, and coordinates stay in [0, 1].
        this.transformMatrix[13] = 1.0f;
    }

    @Override
    public final float getAspectRatio() {
        return this.aspectRatio;
    }

    @Override
    public final int getColorspace() {
        return this.colorspace;
    }

    @Override
    public final long getTimestampUs() {
        return timestampUs;
    }

    @Override
    public final FrameColorInfo getColorInfo() {
        return this.colorInfo;
    }

    @Override
    public final ByteBuffer getSupplementalData() {
        return this.supplementalData;
    }

    @Override
    public final void update() {
        int height;
        // getAndSet(null) takes each pending frame exactly once. With none pending, the textures
        // are only rebound and keep their previous contents.
        DecodedFrame frame = (DecodedFrame) this.pendingFrame.getAndSet(null);
        ByteBuffer byteBuffer = null;
        for (int plane = 0; plane < 3; plane++) {
            // Plane i is bound on the i-th texture unit counted from the base unit, so the
            // textures for planes 0, 1 and 2 sit on consecutive units.
            GLES20.glActiveTexture(33984 + plane);
            GLES20.glBindTexture(3553, this.textures[plane]);
            GLES20.glTexParameterf(3553, 10241, 9729.0f);
            GLES20.glTexParameterf(3553, 10240, 9729.0f);
            GLES20.glTexParameterf(3553, 10242, 33071.0f);
            GLES20.glTexParameterf(3553, 10243, 33071.0f);
            if (frame != null) {
                // The chroma planes have half the height of the luma plane.
                if (plane == 0) {
                    height = frame.getHeight();
                } else {
                    // Rounding up keeps the last row for odd heights; a 1081-row frame has 541-row
                    // chroma planes.
                    height = (frame.getHeight() + 1) / 2;
                }
                GLES20.glPixelStorei(3317, 1);
                // The width passed is the plane's stride, so row padding is uploaded too, and
                // aspectRatio below selects the visible part.
                GLES20.glTexImage2D(3553, 0, 6409, frame.getStrides()[plane], height, 0, 6409, 5121, frame.getBuffer().yuvPlanes[plane]);
            }
        }
        if (frame != null) {
            this.colorspace = frame.getBuffer().colorspace;
            this.colorInfo = frame.colorInfo;
            // Fraction of the stride holding visible pixels, less half a texel. Width 1920 with
            // stride 2048 gives 1919.5 / 2048 ≈ 0.937.
            this.aspectRatio = (frame.getBuffer().width + (-0.5f)) / frame.getStrides()[0];
            this.timestampUs = frame.getBuffer().timeUs;
            VideoDecoderOutputBuffer videoDecoderOutputBuffer = frame.buffer;
            if (videoDecoderOutputBuffer != null) {
                byteBuffer = videoDecoderOutputBuffer.supplementalData;
            }
            if (byteBuffer != null) {
                int limit = byteBuffer.limit();
                ByteBuffer existing = this.supplementalData;
                // The copy buffer is reused while it is big enough and reallocated only for a
                // larger payload. clear, put and flip leave it readable from 0 to the payload
                // length.
                if (existing == null || existing.capacity() < limit) {
                    this.supplementalData = ByteBuffer.allocate(limit);
                }
                ((Buffer) this.supplementalData).clear();
                this.supplementalData.put(byteBuffer);
                ((Buffer) this.supplementalData).flip();
            }
            // Released only after every plane and field has been read from it.
            frame.release();
        }
    }

    @Override
    public final void scheduleRelease() {
        // Posts message code 1 carrying this frame to the handler, so the release work runs on
        // that handler's thread.
        this.handler.obtainMessage(1, this).sendToTarget();
    }

    @Override
    public final void discard() {
    }

    @Override
    public final float[] getTransformMatrix() {
        return this.transformMatrix;
    }

    @Override
    public final int getTextureTarget() {
        return 2;
    }

    public final void setPendingFrame(DecodedFrame frame) {
        synchronized (this) {
            // Replacing an unconsumed frame releases it, so only the newest frame waits and
            // dropped frames are still handed back.
            if (this.deferRelease && this.released) {
                frame.release();
            } else {
                DecodedFrame previous = (DecodedFrame) this.pendingFrame.getAndSet(frame);
                if (previous != null) {
                    previous.release();
                }
            }
        }
    }

    @Override
    public final synchronized void setOutputBuffer(VideoDecoderOutputBuffer videoDecoderOutputBuffer) {
        // Reuses a pooled DecodedFrame when one is available and allocates one otherwise.
        DecodedFrame frame = (DecodedFrame) DecodedFrame.pool.acquire();
        if (frame == null) {
            frame = new DecodedFrame(videoDecoderOutputBuffer);
        }
        boolean deferRelease = this.deferRelease;
        frame.buffer = videoDecoderOutputBuffer;
        frame.deferRelease = deferRelease;
        ColorInfo colorInfo = videoDecoderOutputBuffer.format.colorInfo;
        // Colour info is set on both paths, so a pooled frame never keeps the previous buffer's
        // value.
        if (colorInfo != null) {
            frame.colorInfo = new FrameColorInfo(colorInfo);
        } else {
            frame.colorInfo = null;
        }
        setPendingFrame(frame);
    }
}
