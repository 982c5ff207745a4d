package com.google.protobuf;

import java.lang.reflect.Constructor;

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

  /**
   * The app's generated extension registry: the runtime the app was built with loaded a generated
   * class by name and parsed with it; the runtime now served has no such lookup, and its registry's
   * constructors are kept to this package, so the registry is made here and asks the generated
   * tables for each extension. Without the generated class, the empty registry.
   */
  public static ExtensionRegistryLite generatedRegistry() {
    return GeneratedRegistryHolder.REGISTRY;
  }

  /** The lookup the app's generated registry class answers from its tables. */
  public interface GeneratedRegistry {
    GeneratedMessageLite.GeneratedExtension findLiteExtensionByNumber(MessageLite parent, int fieldNumber);
  }

  private static final class GeneratedRegistryHolder {
    static final ExtensionRegistryLite REGISTRY = load();

    private static ExtensionRegistryLite load() {
      final GeneratedRegistry tables;
      try {
        Constructor<?> constructor =
            Class.forName("unnamed.GeneratedExtensionRegistry").getDeclaredConstructor();
        constructor.setAccessible(true);
        tables = (GeneratedRegistry) constructor.newInstance();
      } catch (ClassNotFoundException e) {
        return ExtensionRegistryLite.getEmptyRegistry();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot load the generated extension registry.", e);
      }
      return new ExtensionRegistryLite() {
        @Override
        @SuppressWarnings("unchecked")
        public <ContainingType extends MessageLite>
            GeneratedMessageLite.GeneratedExtension<ContainingType, ?> findLiteExtensionByNumber(
                ContainingType parent, int fieldNumber) {
          return tables.findLiteExtensionByNumber(parent, fieldNumber);
        }
      };
    }
  }
}
