package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ConfigWrapper DEFAULT_INSTANCE;
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object argument, Object otherArgument) {
      Object result = null;
      int initialized = 1;
      switch(methodToInvoke.ordinal()) {
          case 0: {
              return Byte.valueOf(this.memoizedIsInitialized);
          }
          case 1: {
              if(argument == null) {
                  initialized = 0;
              }

              this.memoizedIsInitialized = (byte)initialized;
              return result;
          }
          case 2: {
              // The protobuf runtime resolves the listed field names reflectively.
              return GeneratedMessageLite.newMessageInfo(ConfigWrapper.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\uf655\u2bd3\uf655\u2bd3\u0001\0\0\u0001\uf655\u2bd3\u1409\0", new Object[]{"b", "c"});
          }
          case 3: {
              return new ConfigWrapper();
          }
          case 4: {
              return new GeneratedMessageLite.Builder(ConfigWrapper.DEFAULT_INSTANCE) {};
          }
          case 5: {
              return ConfigWrapper.DEFAULT_INSTANCE;
          }
          case 6: {
              return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
          default: {
              return result;
          }
      }
  }
  private int b;
  private byte memoizedIsInitialized = 2;
  private WrappedConfig c;

  private ConfigWrapper() {
  }
  
  static {
      ConfigWrapper defaultInstance = new ConfigWrapper();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ConfigWrapper.class, defaultInstance);
  }
}
