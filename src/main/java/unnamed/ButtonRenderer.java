package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ButtonRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ButtonRenderer DEFAULT_INSTANCE;
  private int b;
  private NestedMessage c;
  private CommandProto d;
  private ExtendableMessage e;
  private byte memoizedIsInitialized;

  static {
    ButtonRenderer mutable = new ButtonRenderer();
    DEFAULT_INSTANCE = mutable;
    GeneratedMessageLite.registerDefaultInstance(ButtonRenderer.class, mutable);
  }

  private ButtonRenderer() {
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
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0007\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0003\u1409\u0002\u0007\u1409\u0006", new Object[] {"b", "c", "d", "e"});
      case 3:
        return new ButtonRenderer();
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
