package com.google.android.libraries.video.mediaengine.textures;

import android.opengl.GLES30;
import android.util.Half;

import java.util.Optional;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import unnamed.SharedHelpers;
import unnamed.GlOperationException;
import unnamed.GlUtil2;

/** Generates and uploads tone-mapping 3D LUTs to the GPU. */
public final class TonemapLutGenerator {
  public Optional optionalLut = Optional.empty();
  public Optional optionalTexture = Optional.empty();

  private static native boolean nativeGenerateLut(
      int colorTransfer, int resolution, FloatBuffer outputLut);

  /**
   * Allocates a 3D LUT texture with the values for the specified {@code colorTransfer}. The
   * returned texture must be deleted using {@link
   * GLES30#glDeleteTextures(int, int[], int)}.
   *
   * @throws GlOperationException if LUT generation or a GL call fails.
   */
  public static final int createLutTexture(int colorTransfer) throws GlOperationException {
    // 1. Generate LUT and pack into native/CPU-side buffer.
    final int[] textureId = new int[1];
    // The texture is created before the try block so the catch can delete it on any failure.
    GLES30.glGenTextures(1, textureId, 0);
    GLES30.glBindTexture(GLES30.GL_TEXTURE_3D, textureId[0]);
    try {
      // 32x32x32 entries x 3 channels x 4 bytes per float = 393216 bytes. This must agree with the
      // resolution below and the texture dimensions.
      final java.nio.FloatBuffer lut =
          ByteBuffer.allocateDirect(393216).order(ByteOrder.nativeOrder()).asFloatBuffer();
      // The resolution of 32 must match the buffer size above and the width, height and depth
      // passed to glTexImage3D.
      if (!TonemapLutGenerator.nativeGenerateLut(colorTransfer, 32, lut)) {
        throw new GlOperationException(
            SharedHelpers.concatIntAfter(colorTransfer, "Failed to generate 3D LUT for color transfer: "));
      }
      // Rewinding makes the conversion start at the first entry.
      lut.rewind();
      // The half-float copy holds the same 98304 values at 2 bytes each, which is 196608 bytes.
      final java.nio.ShortBuffer lutBuffer =
          ByteBuffer.allocateDirect(lut.remaining() * Short.BYTES)
              .order(ByteOrder.nativeOrder())
              .asShortBuffer();
      while (lut.hasRemaining()) {
        // Half.toHalf gives the 16-bit bit pattern that GL_HALF_FLOAT expects.
        lutBuffer.put(Half.toHalf(lut.get()));
      }
      // The puts left the position at the end, and glTexImage3D reads from the current position.
      lutBuffer.rewind();

      // 2. Copy native/CPU-side buffer to GPU as 32x32x32 16-bit floating point RGB texture.
      GLES30.glTexImage3D(
          GLES30.GL_TEXTURE_3D,
          /* level= */ 0,
          /* internalformat= */ GLES30.GL_RGB16F,
          /* width= */ 32,
          /* height= */ 32,
          /* depth= */ 32,
          /* border= */ 0,
          /* format= */ GLES30.GL_RGB,
          /* type= */ GLES30.GL_HALF_FLOAT,
          /* data= */ lutBuffer);
      // Linear filtering interpolates between the 32 samples per axis. Clamping keeps lookups at
      // the edges from wrapping to the opposite side.
      GLES30.glTexParameteri(
          GLES30.GL_TEXTURE_3D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR);
      GLES30.glTexParameteri(
          GLES30.GL_TEXTURE_3D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
      GLES30.glTexParameteri(
          GLES30.GL_TEXTURE_3D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
      GLES30.glTexParameteri(
          GLES30.GL_TEXTURE_3D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
      GLES30.glTexParameteri(
          GLES30.GL_TEXTURE_3D, GLES30.GL_TEXTURE_WRAP_R, GLES30.GL_CLAMP_TO_EDGE);
      GLES30.glBindTexture(GLES30.GL_TEXTURE_3D, 0);
      GlUtil2.checkGlError("upload 3D LUT to GPU");
      return textureId[0];
    } catch (GlOperationException e) {
      // Delete texture if 3D LUT generation/upload fails.
      GLES30.glDeleteTextures(1, textureId, 0);
      // After deleting the texture, rethrow so the caller never receives an id it would have to
      // free.
      throw e;
    }
  }
}
