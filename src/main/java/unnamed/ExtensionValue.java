package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ExtensionValue extends GeneratedMessageLite
  implements MessageLiteOrBuilder {
  public static final ExtensionValue DEFAULT_INSTANCE;
  public static final GeneratedMessageLite.GeneratedExtension messageExtension;
  private int j;
  public int c;
  public int d;
  public int e;
  public int f;
  public String i = "";
  public int g;
  public int h;

  private ExtensionValue() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] fields = new Object[]{"j", "c", "d", EnumVerifiers.extensionValueVerifier, "e", "f", "g", "i", "h"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\u000b\u0007\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u180c\u0001\u0004\u100b\u0003\u0006\u100b\u0005\u0007\u100b\u0006\n\u1008\b\u000b\u1004\u0007", fields);
      }
      case 3:
        return new ExtensionValue();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new ExtensionValue();
    GeneratedMessageLite.registerDefaultInstance(ExtensionValue.class, DEFAULT_INSTANCE);
    messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(
      ExtensionBundle.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
      DEFAULT_INSTANCE, null, 1000,
      WireFormat.FieldType.MESSAGE, ExtensionValue.class
    );
  }
}
