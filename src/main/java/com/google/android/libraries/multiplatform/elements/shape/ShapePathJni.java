package com.google.android.libraries.multiplatform.elements.shape;

import dalvik.annotation.optimization.FastNative;

/**
 * Interface for interacting with native ShapePath methods.
 *
 * <p>Pointers to native objects are represented as longs.
 */
public final class ShapePathJni {
  /**
   * Holds only static native entry points and is never instantiated.
   */
  private ShapePathJni() {}

  /** Parses an SVG path. */
  @FastNative
  public static native byte[] jniParseSvgPath(String path);

  /** Builds a path with an outer corner from the given coordinates. */
  @FastNative
  public static native byte[] jniBuildOuterCornerPath(
      float v0x,
      float v0y,
      float v1x,
      float v1y,
      float t0x,
      float t0y,
      float t1x,
      float t1y,
      float c0x,
      float c0y);

  // Access to a node's native path data without copying it.

  @FastNative
  public static native int jniGetNodePathDataSize(long nodePathHandle);

  /**
   * Pair with jniGetNodePathDataSize to read the node's path data in place; the address is a raw
   * native pointer carried in a long.
   */
  @FastNative
  public static native long jniGetNodePathDataPtr(long nodePathHandle);
}
