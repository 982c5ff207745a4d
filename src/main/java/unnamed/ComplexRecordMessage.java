package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ComplexRecordMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ComplexRecordMessage DEFAULT_INSTANCE;

  static {
    ComplexRecordMessage instance = new ComplexRecordMessage();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ComplexRecordMessage.class, instance);
  }

  private ComplexRecordMessage() {
    emptyProtobufList();
    ByteString empty = ByteString.EMPTY;
  }

  // Field names are resolved by name through the message info below.
  private int b;
  private SubMessage c;
  private SubMessage d;
  private SubMessage e;
  private SubMessage f;
  private CommandProto g;
  private DetailMessage h;
  private DetailMessage i;
  private DetailMessage j;
  private DetailMessage k;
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
            "\u0001\t\0\u0001\u0002\u001a\t\0\0\t\u0002\u1409\u0001\u0003\u1409\u000b\u0007\u1409\u0010\b\u1409\u0011\t\u1409\u0005\n\u1409\u0006\u000f\u1409\u0002\u0018\u1409\u0012\u001a\u1409\r",
            new Object[] {
              "b",
              "c",
              "g",
              "i",
              "j",
              "e",
              "f",
              "d",
              "k",
              "h",
            });
        return info;
      }
      case 3:
        return new ComplexRecordMessage();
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
