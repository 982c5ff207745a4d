package unnamed;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Extendable message with a oneof (string or VariantMessage) and a flag.
 */
public final class OneofMessage4 extends GeneratedMessageLite.ExtendableMessage
    implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  private OneofMessage4() {}
  public int b;

  public int c = 0;
  public Object d;
  private byte memoizedIsInitialized = 2;
  public boolean e;

  public static final OneofMessage4 DEFAULT_INSTANCE;
  static {
    OneofMessage4 defaultInstance = new OneofMessage4();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(OneofMessage4.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg1,
      Object arg2) {
    // 0/1: memoized initialization state, 2: message info, 3: new instance,
    // 4: builder, 5: default instance, 6: parser
    switch (method.ordinal()) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        memoizedIsInitialized = (arg1 == null ? (byte) 0 : (byte) 1);
        return null;
      }
      case 3: {
        return new OneofMessage4();
      }
      case 4: {
        return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
      }
      case 2: {
          Object[] objects = 
          new Object[] {
            "d",
            "c",
            "b",
            VariantMessage.class,
            "e",
          };
          return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0001\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001;\u0000\u0002<\u0000\u0004\u1007\u0001", objects);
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

}
