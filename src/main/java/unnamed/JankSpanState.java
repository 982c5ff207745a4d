package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class JankSpanState extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final unnamed.JankSpanState DEFAULT_INSTANCE = new unnamed.JankSpanState();
  private int b;
  private SpanGroup c;
  private SpanGroup d;
  private SpanStateInfo e;
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(JankSpanState.class, DEFAULT_INSTANCE);
  }

  private JankSpanState() {
    emptyProtobufList();
    // Reads the empty bytes default; the value is not used.
    ByteString emptyBytes = ByteString.EMPTY;
  }

  // Dispatch on the ordinal: 0/1 read and set the memoized init flag, 2 message info,
  // 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;

      case 1:memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;

      case 2: {
        Object[] objects = new Object[] {"b", "d", "e", "c"};
        final String info = "\u0001\u0003\u0000\u0001\u0001\u0007\u0003\u0000\u0000\u0003\u0001\u1409\u0001\u0002\u1409"
                + "\u0002\u0007\u1409\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new unnamed.JankSpanState();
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
