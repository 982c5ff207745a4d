package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PriorityState extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PriorityState DEFAULT_INSTANCE;
  public int b;
  public StateDetails c;
  public boolean d;
  public boolean e;

  static {
    PriorityState defaultInstance = new PriorityState(0);

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(PriorityState.class, defaultInstance);
  }

  private PriorityState() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
    Object obj = null;
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // The field names are resolved reflectively by the message schema.
        Object[] objArr = new Object[] {"b", "c", "d", "e"};
        obj =
            newMessageInfo(
                DEFAULT_INSTANCE,
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1007\u0001\u0003\u1007\u0002",
                objArr);
        break;
      case 3:
        obj = new PriorityState(0);
        break;
      case 4:
        obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        break;
      case 5:
        obj = DEFAULT_INSTANCE;
        break;
      case 6:
        obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        break;
      default:
        break;
    }
    return obj;
  }

  public PriorityState(int unused) {}
}
