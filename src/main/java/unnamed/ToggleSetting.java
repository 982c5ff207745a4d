package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToggleSetting extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ToggleSetting DEFAULT_INSTANCE;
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
              return GeneratedMessageLite.newMessageInfo(ToggleSetting.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0", new Object[]{"b", "c"});
          }
          case 3: {
              return new ToggleSetting();
          }
          case 4: {
              return new GeneratedMessageLite.Builder(ToggleSetting.DEFAULT_INSTANCE) {};
          }
          case 5: {
              return ToggleSetting.DEFAULT_INSTANCE;
          }
          case 6: {
              return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
      }

      return result;
  }
  public boolean c;
  public int b;
  
  static {
      ToggleSetting defaultInstance = new ToggleSetting();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ToggleSetting.class, defaultInstance);
  }
  
  private ToggleSetting() {
      super();
      this.c = true;
  }
}
