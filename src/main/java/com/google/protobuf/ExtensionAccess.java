package com.google.protobuf;

/**
 * The app's code reads a message's extensions step by step, as the runtime's getExtension() does:
 * it checks that the extension is a lite one and that it extends the message's type, asks the
 * message's extension set for the field and turns the stored value into the extension's type.
 * The runtime keeps those steps to its own package, so the app's calls to them come through here.
 */
public final class ExtensionAccess {

  private ExtensionAccess() {}

  /** The extension as a lite one; a full (non-lite) extension is refused. */
  public static GeneratedMessageLite.GeneratedExtension checkIsLite(ExtensionLite extension) {
    if (!extension.isLite()) {
      throw new IllegalArgumentException("Expected a lite extension.");
    }
    return (GeneratedMessageLite.GeneratedExtension) extension;
  }

  /** Refuses an extension that extends another message type than this message's. */
  public static void verifyExtensionContainingType(
      GeneratedMessageLite.ExtendableMessage message, GeneratedMessageLite.GeneratedExtension extension) {
    if (extension.getContainingTypeDefaultInstance() != message.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.");
    }
  }

  /** Whether the message's extension set holds the extension's field. */
  public static boolean hasField(
      GeneratedMessageLite.ExtendableMessage message, GeneratedMessageLite.GeneratedExtension extension) {
    return message.extensions.hasField(extension.descriptor);
  }

  /** The value the message's extension set stores for the extension's field, or null. */
  public static Object getField(
      GeneratedMessageLite.ExtendableMessage message, GeneratedMessageLite.GeneratedExtension extension) {
    return message.extensions.getField(extension.descriptor);
  }

  /** A stored value (a list for a repeated extension) in the extension's own type. */
  public static Object fromFieldSetType(GeneratedMessageLite.GeneratedExtension extension, Object value) {
    return extension.fromFieldSetType(value);
  }

  /** One stored element in the extension's own type. */
  public static Object singularFromFieldSetType(GeneratedMessageLite.GeneratedExtension extension, Object value) {
    return extension.singularFromFieldSetType(value);
  }
}
