package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToolbarEntityWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ToolbarEntityWrapper DEFAULT_INSTANCE;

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
        break;
      }
      case 2: {
        // The protobuf runtime resolves the listed field names reflectively.
        return GeneratedMessageLite.newMessageInfo(ToolbarEntityWrapper.DEFAULT_INSTANCE, "\u0001\u0001\u0001\0\ufaea\u4220\ufaea\u4220\u0001\0\0\u0001\ufaea\u4220\u043c\0", new Object[]{"c", "b", ToolbarEntityProto.class});
      }
      case 3: {
        return new ToolbarEntityWrapper();
      }
      case 4: {
        return new GeneratedMessageLite.Builder(ToolbarEntityWrapper.DEFAULT_INSTANCE) {};
      }
      case 5: {
        return ToolbarEntityWrapper.DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
    }

    return result;
  }

  public Object c;
  public int b;
  private byte memoizedIsInitialized;

  private ToolbarEntityWrapper() {
    super();
    this.b = 0;
    this.memoizedIsInitialized = 2;
  }

  static {
    ToolbarEntityWrapper defaultInstance = new ToolbarEntityWrapper();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ToolbarEntityWrapper.class, defaultInstance);
  }
}
