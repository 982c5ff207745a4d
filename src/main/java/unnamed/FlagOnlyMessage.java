package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class FlagOnlyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final FlagOnlyMessage DEFAULT_INSTANCE;

  static {
    FlagOnlyMessage instance = new FlagOnlyMessage();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(FlagOnlyMessage.class, instance);
  }

  private FlagOnlyMessage() {
    ByteString empty = ByteString.EMPTY;
  }

  private byte memoizedIsInitialized = 2;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg,
      Object extra) {
    switch (method.ordinal()) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        memoizedIsInitialized = (byte) ((arg == null) ? 0 : 1);
        return null;
      }
      case 2: {
        Object info = newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0001\0",
            null);
        return info;
      }
      case 3: {
        return new FlagOnlyMessage();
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
}
