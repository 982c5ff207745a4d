package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class MixedRecordMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final MixedRecordMessage DEFAULT_INSTANCE;

  static {
    MixedRecordMessage instance = new MixedRecordMessage();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(MixedRecordMessage.class, instance);
  }

  private MixedRecordMessage() {
    ByteString empty = ByteString.EMPTY;
  }

  // Field names are resolved by name through the message info below.
  private int b;
  private SubMessage c;
  private SubMessage d;
  private DetailMessage e;
  private CommandProto f;
  private DetailMessage g;
  private byte memoizedIsInitialized = 2;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg,
      Object extra) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = ((arg == null) ? (byte) 0 : (byte) 1);
        return null;
      case 2: {
        Object info = newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0001\u0005\0\u0001\u0001\u0007\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0006\u1409\u0005\u0007\u1409\u0006",
            new Object[] {
              "b",
              "c",
              "d",
              "e",
              "f",
              "g",
            });
        return info;
      }
      case 3:
        return new MixedRecordMessage();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
