package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsValue extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final SettingsValue DEFAULT_INSTANCE;

  static {
    SettingsValue refToDefaultInstance = new SettingsValue();
    registerDefaultInstance(SettingsValue.class, refToDefaultInstance);
    DEFAULT_INSTANCE = refToDefaultInstance;
  }

  // Field names are read by the message schema below.
  public int b;
  public String c;

  private SettingsValue() {
    c = "";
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
                "b",
                "c",
              };
          String info = "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new instance
        return new SettingsValue();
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
