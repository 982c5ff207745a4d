package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnumHolderMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final EnumHolderMessage DEFAULT_INSTANCE = new EnumHolderMessage(0);

  private int b;
  private DeprecatedEnumMessage c;

  static {
    GeneratedMessageLite.registerDefaultInstance(
        EnumHolderMessage.class, DEFAULT_INSTANCE);
  }

  private EnumHolderMessage() {
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
          Object[] objects = new Object[] {
            "b",
            "c",
          };
          String info =
              "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new EnumHolderMessage(0);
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

  public EnumHolderMessage(int unused) {
  }
}
