package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagMessage16 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final FlagMessage16 DEFAULT_INSTANCE;

  public int b;

  public boolean c;

  private FlagMessage16() {
  }

  public FlagMessage16(int ignored) {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested operation.
    switch (method.ordinal()) {
        case 0: return (byte) 1;
        case 3: // new instance
          return new FlagMessage16(0);
        case 4: // new builder
          return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        case 2: // message info
          Object[] objects = new Object[]{"b", "c"};
          String info = "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1007\u0000";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 5: // default instance
          return DEFAULT_INSTANCE;
        case 6: // parser
          return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new FlagMessage16(0);
    GeneratedMessageLite.registerDefaultInstance(FlagMessage16.class, DEFAULT_INSTANCE);
  }
}
