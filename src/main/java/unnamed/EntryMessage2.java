package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EntryMessage2 defaultInstance;
  private int b;
  private EntryPayload c;
  private byte MEMOIZED_IS_INITIALIZED;

  static {
    defaultInstance = new EntryMessage2();
    registerDefaultInstance(EntryMessage2.class, defaultInstance);
  }

  private EntryMessage2() {
    this.MEMOIZED_IS_INITIALIZED = 2;
  }

  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
    final int n = 1;
    final int memoized_IS_INITIALIZED = 0;
    Object yields = null;
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        yields = new EntryMessage2();
        return yields;
      case NEW_BUILDER:
        yields = new GeneratedMessageLite.Builder(defaultInstance) {};
        return yields;
      case BUILD_MESSAGE_INFO: {
          final Object[] objects = new Object[2];
          objects[0] = "b";
          objects[n] = "c";
          yields = newMessageInfo(defaultInstance, "\u0001\u0001\u0000\uf86a\u1f0a\uf86a\u1f0a\u0001\u0000\u0000\u0001\uf86a\u1f0a\u1409\u0000", objects);
          return yields;
      }
      case GET_DEFAULT_INSTANCE:
        yields = defaultInstance;
        return yields;
      case GET_PARSER: {
          yields = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
          return yields;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        yields = this.MEMOIZED_IS_INITIALIZED;
        return yields;
      case SET_MEMOIZED_IS_INITIALIZED:
        yields = (arg0 == null) ? ((byte)memoized_IS_INITIALIZED) : ((byte)n);
        MEMOIZED_IS_INITIALIZED = (byte)yields;
        return null;
    }
    yields = null;
    return yields;
  }
}
