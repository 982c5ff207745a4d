package com.google.protobuf;

/**
 * The app's code fills a message the way a generated builder does: it calls the builder's
 * copyOnWrite() and then writes the fields of the instance being built. The runtime keeps both
 * members protected, for its generated subclasses, so the app's calls to them come through here.
 */
public final class BuilderAccess {

  private BuilderAccess() {}

  /** Makes the builder's instance its own mutable copy before a write. */
  public static void copyOnWrite(GeneratedMessageLite.Builder<?, ?> builder) {
    builder.copyOnWrite();
  }

  /** The instance that the builder is building. */
  public static GeneratedMessageLite<?, ?> instance(GeneratedMessageLite.Builder<?, ?> builder) {
    return builder.instance;
  }
}
