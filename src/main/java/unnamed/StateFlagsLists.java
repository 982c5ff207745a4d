package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class StateFlagsLists extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final StateFlagsLists DEFAULT_INSTANCE;

  static {
    StateFlagsLists instance = new StateFlagsLists();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(StateFlagsLists.class, instance);
  }

  public ProtobufList b = emptyProtobufList();
  public ProtobufList c = emptyProtobufList();

  private StateFlagsLists() {
  }

  // Answers the message runtime's requests, selected by the ordinal of method.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objArr = {"b", StateFlags2.class, "c", StateFlags2.class};
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b",
            objArr);
      }
      case 3: return new StateFlagsLists();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5: return DEFAULT_INSTANCE;
      case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default: return null;
    }
  }
}
