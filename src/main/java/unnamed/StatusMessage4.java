package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final StatusMessage4 DEFAULT_INSTANCE;
  private int b;
  private PageSpec c;
  private byte memoizedIsInitialized;

  static {
    DEFAULT_INSTANCE = new StatusMessage4();
    GeneratedMessageLite.registerDefaultInstance(StatusMessage4.class, DEFAULT_INSTANCE);
  }

  private StatusMessage4() {
    this.memoizedIsInitialized = 2;
    emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // The requested operation is identified by its ordinal.
    switch (method.ordinal()) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2: {
        Object[] objects = {"b", "c"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0001", objects);
      }
      case 3:
        return new StatusMessage4();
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
