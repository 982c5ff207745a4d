package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ViewConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ViewConfig DEFAULT_INSTANCE;

  static {
    ViewConfig config = new ViewConfig();
    DEFAULT_INSTANCE = config;
    GeneratedMessageLite.registerDefaultInstance(ViewConfig.class, config);
    extension = GeneratedMessageLite.newSingularGeneratedExtension(
        EmptyMessage39.DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        188911708,
        FieldType.MESSAGE,
        ViewConfig.class);
  }

  private ViewConfig() {
  }

  public int c;
  public int d;
  private int f;
  public boolean e = true;

  public static final GeneratedExtension extension;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 2: {
        Object[] objects = {
          "f",
          "c",
          "d",
          "e",
        };
        String info = "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u100b\0\u0002\u1004\u0001\u0003"
                + "\u1007\u0002";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new ViewConfig();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 0:
          return (byte) 1;
      case 1:
      case 7:
      default:
        return null;
    }
  }
}
