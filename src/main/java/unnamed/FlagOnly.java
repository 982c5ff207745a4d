package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagOnly extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  private FlagOnly() {
  }

  public FlagOnly(int i) {
  }

  // Field names are read by the message schema below.
  public boolean b;
  public static final FlagOnly DEFAULT_INSTANCE;

  private int c;

  static {
    FlagOnly refToDefaultInstance = new FlagOnly(0);
    registerDefaultInstance(FlagOnly.class, refToDefaultInstance);
    DEFAULT_INSTANCE = refToDefaultInstance;
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: // message info
        {
          Object[] objects =
              new Object[] {
                "c",
                "b",
              };
          String info =
              "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new instance
        return new FlagOnly(0);
      case 4: // new builder
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }

    return null;
  }

}
