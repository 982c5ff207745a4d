package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DisplaySpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final DisplaySpec DEFAULT_INSTANCE;
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object argument, Object otherArgument) {
      Object result = null;
      switch(methodToInvoke.ordinal()) {
          case 0: {
              return (byte) 1;
          }
          case 1: {
              return result;
          }
          case 2: {
              // The protobuf runtime resolves the listed field names reflectively.
              return GeneratedMessageLite.newMessageInfo(DisplaySpec.DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u180c\u0001", new Object[]{"b", "c", ErrorCodeVerifiers.getErrorCode, "d", PayloadVerifiers.payload});
          }
          case 3: {
              return new DisplaySpec(0);
          }
          case 4: {
              return new GeneratedMessageLite.Builder(DisplaySpec.DEFAULT_INSTANCE) {};
          }
          case 5: {
              return DisplaySpec.DEFAULT_INSTANCE;
          }
          case 6: {
              return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
      }

      return result;
  }
  
  public int b;
  public int c;
  public int d;
  
  static {
      DisplaySpec defaultInstance = new DisplaySpec(0);
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DisplaySpec.class, defaultInstance);
  }

  private DisplaySpec() {
      super();
  }

  public DisplaySpec(int i) {
  }
}
