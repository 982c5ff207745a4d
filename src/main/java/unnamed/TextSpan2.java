package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class TextSpan2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TextSpan2 DEFAULT_INSTANCE;
  private int b;
  private NestedMessage c;
  private byte memoizedIsInitialized;

  static {
    TextSpan2 mutable = new TextSpan2();
    DEFAULT_INSTANCE = mutable;
    GeneratedMessageLite.registerDefaultInstance(TextSpan2.class, mutable);
  }

  private TextSpan2() {
    // Value is unused.
    ByteString empty = ByteString.EMPTY;
    this.memoizedIsInitialized = (byte) 2;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[] {"b", "c"});
      case 3:
        return new TextSpan2();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }
}
