package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Text with an optional nested message.
 */
public final class StringIntTextBlock extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private StringIntTextBlock() { b = ""; }
  private int d;
  public String b;
  public aimz c;

  public static final StringIntTextBlock DEFAULT_INSTANCE;
  static {
    StringIntTextBlock defaultInstance = new StringIntTextBlock();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(StringIntTextBlock.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 3: return new StringIntTextBlock();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 2:
        Object[] objects = {
          "d",
          "b",
          "c",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1009\u0001", objects);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }
}
