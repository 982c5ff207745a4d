package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Settings3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private Settings3() {
    d = "";
    e = "";
  }
  public int b;
  public int c;
  public boolean f;
  public boolean g;
  public SettingsDetail h;
  public String d;
  public String e;

  // Ordinals: 2 schema info, 3 new instance, 4 new aioj, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 3:
        return new Settings3();
      case 4: {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: {
          Object[] objects = new Object[] {
            "b",
            "c",
            EnumVerifiers.SETTINGS3_FIELD2,
            "d",
            "e",
            "h",
            "f",
            "g",
          };
        String info =
            "\u0001\u0006\u0000\u0001\u0002\u0007\u0006\u0000\u0000\u0000"
            + "\u0002\u180c\u0000\u0003\u1008\u0001\u0004\u1008\u0002\u0005"
            + "\u1009\u0005\u0006\u1007\u0003\u0007\u1007\u0004";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
    }
    return null;
  }

  public static final unnamed.Settings3 DEFAULT_INSTANCE;
  static {
    Settings3 defaultInstance = new Settings3();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Settings3.class, defaultInstance);
  }
}
