package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtensionPayload6 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  
  public static final ExtensionPayload6 DEFAULT_INSTANCE = new ExtensionPayload6();
  
  static {
    GeneratedMessageLite.registerDefaultInstance(ExtensionPayload6.class, DEFAULT_INSTANCE);
  }
  
  // Field names are read reflectively through the message info below.
  private int b;
  
  private ItemSet c;
  
  private ItemSet d;
  
  private ExtensionHost e;
  
  private ExtensionHost f;
  
  private ItemSet g;
  
  private ExtensionHost h;
  
  private ExtensionPayload6() {}
  
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Ordinals: 0/1 get/set memoized init state, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser.
    switch (method.ordinal()) {
      case 2: {
        Object[] objs = new Object[] {
          "b",
          "c",
          "d",
          "e",
          "f",
          "h",
          "g"
        };
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0004\u0006\0\u0001\u0001\u0006\u0006\0\0\u0006\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0005\u0006\u1409\u0004",
            objs);
      }
      
      case 3: {
        return new ExtensionPayload6();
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
      
      case 1: {
        this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      
      case 0: {
        return Byte.valueOf(memoizedIsInitialized);
      }
    }
    return null;
  }
  
  private byte memoizedIsInitialized = 2;
}
