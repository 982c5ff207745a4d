package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

@Deprecated
public final class DeprecatedRecordMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  public static final DeprecatedRecordMessage DEFAULT_INSTANCE;

  static {
    DeprecatedRecordMessage instance = new DeprecatedRecordMessage();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(DeprecatedRecordMessage.class, instance);
  }

  private DeprecatedRecordMessage() {
    emptyProtobufList();
    emptyProtobufList();
    ByteString empty = ByteString.EMPTY;
  }

  // Field names are resolved by name through the message info below.
  private int b;
  private SubMessage c;
  private SubMessage d;
  private SubMessage e;
  private ColorRef f;
  private ColorRef g;
  private SubMessage h;
  private NestedRecordMessage i;
  private SubMessage k;
  private SubMessage l;
  private CommandProto m;
  private DetailMessage n;
  private byte memoizedIsInitialized = 2;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object extra) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = (arg == null ? (byte) 0 : (byte) 1);
        return null;
      case 2: {
        Object info = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\0\u0001\u0003\u0018\u000b\0\0\u000b\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003\b\u1409\t\t\u1409\u000b\f\u1409\u0006\r\u1409\u0005\u000f\u1409\n\u0012\u1409\r\u0016\u1409\u0010\u0018\u1409\u0007", new Object[]{"b", "c", "d", "e", "i", "l", "g", "f", "k", "m", "n", "h"});
        return info;
      }
      case 3:
        return new DeprecatedRecordMessage();
      case 4:
        return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
