package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SuggestEditableTextResponseKeyValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private SuggestEditableTextResponseKeyValueMessage() {
  }

  private int b;
  private SuggestEditableTextResponseProto c;
  public static final SuggestEditableTextResponseKeyValueMessage DEFAULT_INSTANCE;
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
          };

          String info = "\u0001\u0001\0\u0001\uff7e\u2d27\uff7e\u2d27\u0001\0\0\u0001\uff7e\u2d27\u1409\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }

      case 3:
        return new SuggestEditableTextResponseKeyValueMessage();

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
    DEFAULT_INSTANCE = new SuggestEditableTextResponseKeyValueMessage();
    registerDefaultInstance(SuggestEditableTextResponseKeyValueMessage.class, DEFAULT_INSTANCE);
  }
}
