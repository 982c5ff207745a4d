package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ShelfRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ShelfRenderer DEFAULT_INSTANCE;
  public boolean b;
  private int c;
  private int d;
  private NestedMessage e;
  private OverlayRenderer f;
  private ExtendableMessage g;
  private ExtendableMessage h;
  private NestedMessage i;
  private NestedMessage j;
  private NestedMessage k;
  private NestedMessage l;
  private ExtendableMessage m;
  private ExtendableMessage n;
  private ExtendableMessage o;
  private NestedMessage p;
  private ExtendableMessage q;
  private ExtendableMessage r;
  private ExtendableMessage s;
  private ExtendableMessage t;
  private ExtendableMessage u;
  private ExtendableMessage v;
  private CommandProto w;
  private byte memoizedIsInitialized;

  static {
    ShelfRenderer mutable = new ShelfRenderer();
    DEFAULT_INSTANCE = mutable;
    GeneratedMessageLite.registerDefaultInstance(ShelfRenderer.class, mutable);
  }

  private ShelfRenderer() {
    // Results are unused.
    GeneratedMessageLite.emptyProtobufList();
    ByteString empty = ByteString.EMPTY;
    GeneratedMessageLite.emptyProtobufList();
    GeneratedMessageLite.emptyProtobufList();
    GeneratedMessageLite.emptyProtobufList();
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
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0014\u0000\u0002\u0001+\u0014\u0000\u0000\u0013\u0001\u1409\u0000\u0002\u1409\u0001\n\u1409\b\u000b\u1409\t\u0010\u1409\u0010\u0011\u1409\f\u0012\u1409\u0011\u0014\u1409\u0004\u0015\u1409\n\u0016\u1409\u000b\u0017\u1409\u0013\u0018\u1409\u0014\u001d\u1409\u0016\u001e\u1409\u0017\"\u1409\u001a#\u1409\u001b$\u1409\u001c&\u1409\u001e)\u1409\u0003+\u1007!", new Object[] {"c", "d", "e", "f", "i", "j", "n", "m", "o", "h", "k", "l", "p", "q", "r", "s", "t", "u", "v", "w", "g", "b"});
      case 3:
        return new ShelfRenderer();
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
