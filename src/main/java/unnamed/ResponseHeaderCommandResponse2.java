package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseHeaderCommandResponse2 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final ResponseHeaderCommandResponse2 DEFAULT_INSTANCE;

  static {
    ResponseHeaderCommandResponse2 instance = new ResponseHeaderCommandResponse2();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ResponseHeaderCommandResponse2.class, instance);
  }

  public int b;
  public ResponseHeader c;
  private CommandProto f;
  private TraceInfo g;
  public ResponseBody d;
  public ByteString e = ByteString.EMPTY;

  private ResponseHeaderCommandResponse2() {
    this.memoizedIsInitialized = (byte) 2;
  }

  // Answers the message runtime's requests, selected by the ordinal of method.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return memoizedIsInitialized;
      case 1: {
        this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
        return null;
      }
      case 2: {
        Object[] objArr = {"b", "c", "d", "f", "e", "g"};
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0004\u0005\u0000\u0001\u0001\u0309\u0005\u0000\u0000\u0004\u0001\u1409\u0000\u0003"
                + "\u1409\u0001\u0004\u1409\u0002\u0006\u100a\u0004\u0309\u1409\u0005",
            objArr);
      }
      case 3: return new ResponseHeaderCommandResponse2();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5: return DEFAULT_INSTANCE;
      case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  private byte memoizedIsInitialized;
}
