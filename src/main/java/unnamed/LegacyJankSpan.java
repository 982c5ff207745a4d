package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

@Deprecated
public final class LegacyJankSpan extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final unnamed.LegacyJankSpan DEFAULT_INSTANCE = new unnamed.LegacyJankSpan();

  static {
    GeneratedMessageLite.registerDefaultInstance(LegacyJankSpan.class, DEFAULT_INSTANCE);
  }

  private LegacyJankSpan() {
    this.d = "";
    this.e = "";
    this.f = emptyProtobufList();
    emptyProtobufList();
    this.h = ByteString.EMPTY;
  }
  public String d;
  public int b;
  public String e;
  public Dimensions3 c;
  private SpanSize i;
  public IntListMessage2 g;
  public Internal.ProtobufList f;
  public ByteString h;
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
        Object[] objects = new Object[] {"b", "e", "g", "h", "d", "c", "f", SpanGroup.class, "i"};
        final String info = "\u0001\u0007\u0000\u0001\u0001\b\u0007\u0000\u0001\u0004\u0001\u1008\u0002\u0002\u1409"
                + "\u0005\u0003\u100a\u0006\u0004\u1008\u0001\u0005\u1409\u0000\u0006\u041b\b\u1409\u0003";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new unnamed.LegacyJankSpan();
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
