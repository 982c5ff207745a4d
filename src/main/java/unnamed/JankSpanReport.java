package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class JankSpanReport extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final unnamed.JankSpanReport DEFAULT_INSTANCE = new unnamed.JankSpanReport();

  static {
    GeneratedMessageLite.registerDefaultInstance(JankSpanReport.class, DEFAULT_INSTANCE);
  }

  private JankSpanReport() {
    emptyProtobufList();
    // Reads the empty bytes default; the value is not used.
    ByteString emptyBytes = ByteString.EMPTY;
  }
  private int b;
  private SpanGroup c;
  private SpanGroup d;
  private SpanGroup e;
  private SpanGroup f;
  private SpanGroup g;
  private SpanGroup h;
  private SpanGroup i;
  private SpanSize j;
  private SpanSize k;
  private SpanSize l;
  private SpanSize m;
  private SpanSize n;
  private CommandProto o;
  private CachePageSet p;
  private SpanGroup q;
  private SpanSize r;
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
        Object[] objects = new Object[] {"b", "c", "d", "e", "j", "k", "l", "o", "p", "m", "n", "i", "q", "f", "g", "h", "r"};
        final String info = "\u0001\u0010\u0000\u0001\u0004\u0017\u0010\u0000\u0000\u0010\u0004\u1409\u0001\u0006\u1409"
                + "\u0002\u0007\u1409\u0003\b\u1409\b\t\u1409\t\n\u1409\n\f\u1409\r\r\u1409\u0011\u000e\u1409\u000b"
                + "\u000f\u1409\f\u0010\u1409\u0007\u0011\u1409\u0012\u0013\u1409\u0004\u0014\u1409\u0005\u0015\u1409"
                + "\u0006\u0017\u1409\u0015";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new unnamed.JankSpanReport();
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
