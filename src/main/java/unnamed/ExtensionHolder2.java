package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtensionHolder2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ExtensionHolder2 DEFAULT_INSTANCE;
  public static final GeneratedExtension commandExtension;
  public int c;

  private ExtensionHolder2() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // Dispatch by ordinal: 2 message info, 3 new instance, 4 builder,
    // 5 default instance, 6 parser; anything else yields null.
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
          Object[] objects = new Object[] {
            "d",
            "c",
            ExtensionStatus.VERIFIER,
          };
          String info =
              "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ExtensionHolder2(0);
      }
      case 4: {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
      default:
        return null;
    }
  }

  public ExtensionHolder2(int i) {}

  private int d;
  static {
    ExtensionHolder2 defaultInstance = new ExtensionHolder2(0);
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        ExtensionHolder2.class, defaultInstance);
    commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        DetailedItem.DEFAULT_INSTANCE,
        defaultInstance,
        defaultInstance,
        null,
        259430334,
        FieldType.MESSAGE,
        ExtensionHolder2.class);
  }
}
