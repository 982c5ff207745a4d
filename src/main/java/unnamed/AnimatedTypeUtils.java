package unnamed;

import com.google.android.libraries.jni.UnsafeMemory;

import java.nio.charset.StandardCharsets;

import libcore.io.Memory;

final class AnimatedTypeUtils {

  public static final ScalePair SCALE_RANGE = new ScalePair(-1f, 1f);

  /**
   * Uses the versioned animation when it is supported, otherwise the legacy one.
   */
  public static BadgeIconMessageType getAnimationData(BadgeMessageType type) {
    if (isVersionSupported(type)) {
      return type.getVersionedAnimation();
    }
    return type.getAnimation();
  }

  /**
   * Returns a cache key hashed from the animation's json, or null when caching is disabled.
   */
  static String getAnimationString(BadgeMessageType type) {
    BadgeIconMessageType animation = getAnimationData(type);
    // Null when caching is disabled, even if json is present.
    if (type.isCacheDisabled()) {
      return null;
    }
    int seed = HashingDefaults.SEED;
    // The same json always gives the same key.
    return StringHasher.INSTANCE
        .hashString(animation.getJson(), StandardCharsets.UTF_8)
        .toString();
  }

  /**
   * Returns whether the versioned animation is set and has version 1 or 2, or a raw resource.
   */
  public static boolean isVersionSupported(BadgeMessageType type) {
    boolean supported = false;
    // A null type, or one without a versioned animation, is unsupported.
    if (type != null && type.hasVersionedAnimation()) {
      // The version is a 16-bit value at offset 16 of the native message, in native byte order.
      long pointer = ((UpbMessageWrapper) type.getVersionedAnimation()).address;
      byte first = Memory.peekByte(pointer + 16L);
      byte second = Memory.peekByte(pointer + 17L);
      boolean bigEndian = UnsafeMemory.a;
      // Read as a signed 16-bit value in the byte order given by UnsafeMemory.a. Little-endian
      // bytes 0x01, 0x00 read as 1.
      if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) != 1) {
        long currentPointer = ((UpbMessageWrapper) type.getVersionedAnimation()).address;
        byte currentFirst = Memory.peekByte(16L + currentPointer);
        byte currentSecond = Memory.peekByte(currentPointer + 17L);
        // A raw resource is accepted whatever the version.
        if ((short) ((bigEndian ? currentFirst : currentSecond) << 8
            | (bigEndian ? currentSecond : currentFirst) & 0xff) != 2
            && !type.getVersionedAnimation().hasRawResource()) {
          return supported;
        }
      }
      supported = true;
    }
    return supported;
  }
}
