package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EndpointBinding extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EndpointBinding DEFAULT_INSTANCE;
  private int b;
  private BindingTarget c;

  private EndpointBinding() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // Dispatch by ordinal: 0/1 memoized init state, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser; anything else yields null.
    switch (method.ordinal()) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "b",
            "c",
          };
          String info =
              "\u0004\u0001\0\u0001\u0002\u0002\u0001\0\0\u0001\u0002\u1409\u0001";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new EndpointBinding();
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
      default:
        return null;
    }
  }

  private byte memoizedIsInitialized = 2;
  static {
    EndpointBinding defaultInstance = new EndpointBinding();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        EndpointBinding.class, defaultInstance);
  }
}
