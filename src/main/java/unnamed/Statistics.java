package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Statistics extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private Statistics() {
    c = "";
    i = "";
    k = "";
  }
  public int b;
  public Measurements d;
  public Measurements e;
  public int f;
  public int g;
  public int h;
  public int j;
  public float l;
  public String c;
  public String i;
  public String k;

  // Ordinals: 2 schema info, 3 new instance, 4 new aioj, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 3:
        return new Statistics();
      case 4: {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: {
          Object[] objects = new Object[] {
            "b",
            "c",
            "d",
            "e",
            "f",
            EnumVerifiers.STATISTICS_FIELD4,
            "g",
            EnumVerifiers.STATISTICS_FIELD5,
            "h",
            EnumVerifiers.STATISTICS_FIELD8,
            "i",
            "j",
            EnumVerifiers.STATISTICS_FIELD10,
            "k",
            "l",
          };
        String info =
            "\u0001\n\u0000\u0001\u0001\u0012\n\u0000\u0000\u0000\u0001\u1008"
            + "\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u180c\u0003"
            + "\u0005\u180c\u0004\b\u180c\u0005\t\u1008\u0006\n\u180c\u0007"
            + "\u000b\u1008\b\u0012\u1001\u000f";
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

  public static final unnamed.Statistics DEFAULT_INSTANCE;
  static {
    Statistics defaultInstance = new Statistics();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Statistics.class, defaultInstance);
  }
}
