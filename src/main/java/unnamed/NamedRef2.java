package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A SourceRef with a name.
 */
public final class NamedRef2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private NamedRef2() { d = ""; }
  public SourceRef c;
  public String d;
  public int b;

  public static final NamedRef2 DEFAULT_INSTANCE;
  static {
    NamedRef2 defaultInstance = new NamedRef2();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(NamedRef2.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 3: return new NamedRef2();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 2:
        Object[] objects = {
          "b",
          "c",
          "d",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1008\u0001", objects);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }
}
