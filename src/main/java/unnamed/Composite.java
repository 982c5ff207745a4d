package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Composite extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  
  public static final Composite DEFAULT_INSTANCE = new Composite();
  
  static {
    GeneratedMessageLite.registerDefaultInstance(Composite.class, DEFAULT_INSTANCE);
  }
  
  // Field names are read reflectively through the message info below.
  public int b;
  
  public NamedValue d;
  
  public WrapperList e;
  
  public String c = "";
  
  private Composite() {}
  
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    switch (method.ordinal()) {
      case 2: {
        Object[] objs = new Object[] {
          "b",
          "c",
          "d",
          "e"
        };
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1009\u0001\u0003\u1009\u0002",
            objs);
      }
      
      case 3: {
        return new Composite();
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
      
      case 0:
          return (byte) 1;
      case 1:
      default: {
        return null;
      }
    }
  }
}
