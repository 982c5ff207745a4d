package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ItemRenderer2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ItemRenderer2 DEFAULT_INSTANCE;
  private int b;
  private ItemText c;
  private ItemText d;
  private NestedMessage e;
  private CommandProto f;
  private CommandProto g;
  private Badge h;
  private Avatar i;
  private Thumbnail2 j;
  private ItemText k;
  private ItemImage l;
  private ItemText m;
  private ExtendableMessage n;
  private ExtendableMessage o;
  private CommandProto p;
  private CommandProto q;
  private byte memoizedIsInitialized;

  static {
    ItemRenderer2 mutable = new ItemRenderer2();
    DEFAULT_INSTANCE = mutable;
    GeneratedMessageLite.registerDefaultInstance(ItemRenderer2.class, mutable);
  }

  private ItemRenderer2() {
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
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\u0000\u0001\u0001\u0018\u000f\u0000\u0000\u000f\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u1409\u0004\u0005\u1409\u0005\b\u1409\u0007\t\u1409\b\n\u1409\t\u000b\u1409\u000b\r\u1409\n\u000e\u1409\u0006\u0010\u1409\f\u0012\u1409\r\u0015\u1409\u0012\u0016\u1409\u0013\u0018\u1409\u0015", new Object[] {"b", "c", "d", "e", "f", "h", "i", "j", "l", "k", "g", "m", "n", "o", "p", "q"});
      case 3:
        return new ItemRenderer2();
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
