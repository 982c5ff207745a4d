package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class StateFlagsSnapshot extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final StateFlagsSnapshot DEFAULT_INSTANCE;

  static {
    StateFlagsSnapshot instance = new StateFlagsSnapshot();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(StateFlagsSnapshot.class, instance);
  }

  public ProtobufList c = emptyProtobufList();
  public int b;
  public long d;

  private StateFlagsSnapshot() {
  }

  // Answers the message runtime's requests, selected by the ordinal of method.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objArr = {"b", "c", StateFlags2.class, "d"};
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1002"
                + "\u0000",
            objArr);
      }
      case 3: return new StateFlagsSnapshot();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5: return DEFAULT_INSTANCE;
      case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default: return null;
    }
  }
}
