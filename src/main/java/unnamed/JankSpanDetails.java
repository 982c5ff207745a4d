package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class JankSpanDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final unnamed.JankSpanDetails DEFAULT_INSTANCE = new unnamed.JankSpanDetails();

  static {
    GeneratedMessageLite.registerDefaultInstance(JankSpanDetails.class, DEFAULT_INSTANCE);
  }

  private JankSpanDetails() {
    emptyProtobufList();
    emptyProtobufList();
  }
  private int b;
  private SpanHeader c;
  private SpanGroup d;
  private SpanSize e;
  private SpanTiming f;
  private SpanGroup g;
  private SpanSize h;
  private SpanSize i;
  private CachePageSet j;
  private CommandProto k;
  private byte memoizedIsInitialized = 2;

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
        Object[] objects = new Object[] {"b", "c", "d", "e", "f", "g", "h", "i", "j", "k"};
        final String info = "\u0001\t\u0000\u0001\u0001\r\t\u0000\u0000\t\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409"
                + "\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\f\u1409\b\r\u1409"
                + "\t";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new unnamed.JankSpanDetails();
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
