package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FloatMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public float b;

  private int c;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case NEW_MUTABLE_INSTANCE:
        return new FloatMessage(0);
      case NEW_BUILDER:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {
            "c",
            "b",
        };
        return newMessageInfo(
            DEFAULT_INSTANCE, 
"\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1001\u0000", objects);
      case GET_PARSER:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
    }
    return null;
  }
  public static final FloatMessage DEFAULT_INSTANCE = new FloatMessage(0);

  private FloatMessage() {}

  public FloatMessage(int i) {}

  static {
    GeneratedMessageLite.registerDefaultInstance(FloatMessage.class, DEFAULT_INSTANCE);
  }

  /** A message whose one field holds value, marked present. */
  public static FloatMessage of(float value) {
    GeneratedMessageLite.Builder builder = DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(builder);
    FloatMessage instance = (FloatMessage) BuilderAccess.instance(builder);
    instance.c |= 1;
    instance.b = value;
    return (FloatMessage) builder.build();
  }
}
