package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Coordinates extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  
  public static final Coordinates DEFAULT_INSTANCE = new Coordinates(0);
  
  static {
    GeneratedMessageLite.registerDefaultInstance(Coordinates.class, DEFAULT_INSTANCE);
  }
  
  // Field names are read reflectively through the message info below.
  public double b;
  
  public double c;
  
  public double d;
  
  public double e;
  
  private int f;
  
  private Coordinates() {}
  
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    switch (method.ordinal()) {
      case 2: {
        Object[] objs = new Object[] {
          "f",
          "b",
          "c",
          "d",
          "e"
        };
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1000\0\u0002\u1000\u0001\u0003\u1000\u0002\u0004\u1000\u0003",
            objs);
      }
      
      case 3: {
        return new Coordinates(0);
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
  
  public Coordinates(int unused) {}
}
