package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ItemSpanBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ItemSpanBundle DEFAULT_INSTANCE;
  private int b;
  private ItemWrapper c;
  private TextSpanWrapper d;
  private byte memoizedIsInitialized;

  static {
    ItemSpanBundle mutable = new ItemSpanBundle();
    DEFAULT_INSTANCE = mutable;
    GeneratedMessageLite.registerDefaultInstance(ItemSpanBundle.class, mutable);
  }

  private ItemSpanBundle() {
    // Results are unused.
    GeneratedMessageLite.emptyProtobufList();
    GeneratedMessageLite.emptyProtobufList();
    GeneratedMessageLite.emptyProtobufList();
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
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0003\u0004\u0002\u0000\u0000\u0002\u0003\u1409\u0000\u0004\u1409\u0001", new Object[] {"b", "c", "d"});
      case 3:
        return new ItemSpanBundle();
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
