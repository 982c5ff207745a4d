package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AnchorPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final AnchorPayload DEFAULT_INSTANCE;

  private AnchorPayload() {}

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
            "b",
          };
          String info =
              "\u0001\u0002\0\u0001\u0001\u0003\u0002\0\0\u0001\u0001\u1409\0"
              + "\u0003\u100a\u0002";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new AnchorPayload();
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

  private int c;
  private ExtensionContainer d;
  private byte memoizedIsInitialized = 2;
  public ByteString b = ByteString.EMPTY;

  static {
    AnchorPayload defaultInstance = new AnchorPayload();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        AnchorPayload.class, defaultInstance);
  }
}
