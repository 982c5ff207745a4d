package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventBatch extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final EventBatch DEFAULT_INSTANCE = new EventBatch();
  public Internal.ProtobufList b = emptyProtobufList();
  public Internal.ProtobufList c = emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(EventBatch.class, DEFAULT_INSTANCE);
  }

  private EventBatch() {
  }

  // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {"b", EventMessage.class, "c", EventEnvelope.class};
        String info = "\u0004\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u001b\u0002\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new EventBatch();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
