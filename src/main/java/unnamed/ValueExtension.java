package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ValueExtension extends GeneratedMessageLite.ExtendableMessage
  implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  public static final ValueExtension DEFAULT_INSTANCE;
  public static final GeneratedMessageLite.GeneratedExtension messageExtension;
  public boolean d;
  public boolean e;
  public long f;
  public boolean g;
  public int c;
  private byte memoizedIsInitialized;

  private ValueExtension() {
    memoizedIsInitialized = 2;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        return null;
      case 2: {
        Object[] fields = new Object[]{"c", "d", "e", "f", "g"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\b\u0004\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001\u0003\u1003\u0002\b\u1007\u0007", fields);
      }
      case 3:
        return new ValueExtension();
      case 4:
        return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new ValueExtension();
    GeneratedMessageLite.registerDefaultInstance(ValueExtension.class, DEFAULT_INSTANCE);
    messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(
      ExtensionRoot.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
      DEFAULT_INSTANCE, null, 410667140,
      WireFormat.FieldType.MESSAGE, ValueExtension.class
    );
  }
}
