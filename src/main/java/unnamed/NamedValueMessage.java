package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private NamedValueMessage() {
    this.c = "";
  }

  public int b;
  public String c;
  public CommandProto d;
  public static final NamedValueMessage DEFAULT_INSTANCE;
  private byte memoizedIsInitialized = 2;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // 0: memoized init state, 1: set it, 2: message info, 3: new instance, 4: builder, 5: default, 6: parser
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);

      case 1:
        memoizedIsInitialized = arg1 == null ? 0 : (byte) 1;
        return null;

      case 2:
        {
          Object[] objects = new Object[] {
            "b",
            "c",
            "d",
          };

          String info = "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1008\0\u0002\u1409\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }

      case 3:
        return new NamedValueMessage();

      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new NamedValueMessage();
    registerDefaultInstance(NamedValueMessage.class, DEFAULT_INSTANCE);
  }
}
