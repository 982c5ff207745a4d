package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StreamState extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final StreamState DEFAULT_INSTANCE;
  public int b;
  public MediaTrack c;
  public boolean d;
  public boolean e;

  static {
    StreamState defaultInstance = new StreamState(0);

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(StreamState.class, defaultInstance);
  }

  private StreamState() {}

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
        obj = new StreamState(0);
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

  public StreamState(int unused) {}
}
