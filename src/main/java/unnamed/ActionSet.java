package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionSet extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ActionSet DEFAULT_INSTANCE;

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
        return GeneratedMessageLite.newMessageInfo(ActionSet.DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0011\u0007\0\0\u0007\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0006\u1409\u0005\u0007\u1409\u0006\u0011\u1409\u000f", new Object[]{"b", "c", "d", "e", "f", "g", "h", "i"});
      }
      case 3: {
        return new ActionSet();
      }
      case 4: {
        return new GeneratedMessageLite.Builder(ActionSet.DEFAULT_INSTANCE) {};
      }
      case 5: {
        return ActionSet.DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
    }

    return result;
  }

  private int b;
  private ActionCommand c;
  private ActionCommand d;
  private ActionGroup e;
  private ActionGroup f;
  private ActionGroup g;
  private ActionCommand h;
  private ActionCommand i;
  private byte memoizedIsInitialized;

  private ActionSet() {
    super();
    this.memoizedIsInitialized = 2;
    // Both results are unused.
    ByteString d = ByteString.EMPTY;
    emptyProtobufList();
  }

  static {
    ActionSet defaultInstance = new ActionSet();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ActionSet.class, defaultInstance);
  }
}
