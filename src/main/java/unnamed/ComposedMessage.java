package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ComposedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private ComposedMessage() {
  }

  private int b;
  private PanelInfo c;
  private RenderingMessage d;
  private FlagsMessage e;
  private SingleFieldMessage2 f;
  public static final ComposedMessage DEFAULT_INSTANCE;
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
            "e",
            "c",
            "d",
            "f",
          };

          String info = "\u0001\u0004\0\u0001\ufc43\u196f\uf39a\u1f17\u0004\0\0\u0004\ufc43\u196f\u1409\u0002\ue5d9\u1a6d\u1409\0\uf875\u1be7\u1409\u0001\uf39a\u1f17\u1409\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }

      case 3:
        return new ComposedMessage();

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
    DEFAULT_INSTANCE = new ComposedMessage();
    registerDefaultInstance(ComposedMessage.class, DEFAULT_INSTANCE);
  }
}
