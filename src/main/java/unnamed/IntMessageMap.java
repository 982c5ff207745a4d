package unnamed;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class IntMessageMap extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  private MapFieldLite b;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case NEW_MUTABLE_INSTANCE:
        return new IntMessageMap();
      case NEW_BUILDER:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {
            "b",
            MapEntryLite.newDefaultInstance(
                FieldType.INT32,
                0,
                FieldType.MESSAGE,
                IntBoolMessage.DEFAULT_INSTANCE),
        };
        return newMessageInfo(
            DEFAULT_INSTANCE, 
"\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", objects);
      case GET_PARSER:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
    }
    return null;
  }
  public static final IntMessageMap DEFAULT_INSTANCE = new IntMessageMap();

  private IntMessageMap() {
    this.b = MapFieldLite.emptyMapField();
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(IntMessageMap.class, DEFAULT_INSTANCE);
  }
}
