package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtendedMessage4 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final ExtendedMessage4 DEFAULT_INSTANCE = new ExtendedMessage4(0);

  public static final GeneratedExtension extension;

  public int c;
  public NestedMessage d;

  static {
    GeneratedMessageLite.registerDefaultInstance(
        ExtendedMessage4.class, DEFAULT_INSTANCE);
    extension =
        GeneratedMessageLite.newSingularGeneratedExtension(
            HeaderMessage.defaultInstance,
            DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            null,
            1005,
            FieldType.MESSAGE,
            ExtendedMessage4.class);
  }

  private ExtendedMessage4() {
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
          Object[] objects = new Object[] {
            "c",
            "d",
          };
          String info =
              "\u0004\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u1009\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ExtendedMessage4(0);
      }
      case 4: {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
      default: {
        return null;
      }
    }
  }

  public ExtendedMessage4(int unused) {
  }
}
