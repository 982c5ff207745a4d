package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ActionExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ActionExtension DEFAULT_INSTANCE;
  public static final GeneratedExtension ACTION_EXTENSION;
  public int c;
  public ActionMessage d;

  private ActionExtension() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // Dispatch by ordinal: 0/1 memoized init state, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser; anything else yields null.
    switch (method.ordinal()) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "c",
            "d",
          };
          String info =
              "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ActionExtension();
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

  private byte memoizedIsInitialized = 2;
  static {
    ActionExtension defaultInstance = new ActionExtension();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        ActionExtension.class, defaultInstance);
    ACTION_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(
        ExtensionContainer.DEFAULT_INSTANCE,
        defaultInstance,
        defaultInstance,
        null,
        36905,
        FieldType.MESSAGE,
        ActionExtension.class);
  }
}
