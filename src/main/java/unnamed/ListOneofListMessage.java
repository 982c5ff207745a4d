package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.FloatList;
import com.google.protobuf.Internal.IntList;

public final class ListOneofListMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public int b;

  public IntList d = emptyIntList();

  public FloatList e = emptyFloatList();

  public Object c;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case NEW_MUTABLE_INSTANCE:
        return new ListOneofListMessage();
      case NEW_BUILDER:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {
            "c",
            "b",
            "d",
            "e",
            RangeMessage.class,
        };
        return newMessageInfo(
            DEFAULT_INSTANCE, 
"\u0001\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u001d\u0002\u0013\u00034\u0000\u0004<\u0000", objects);
      case GET_PARSER:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
    }
    return null;
  }
  public static final ListOneofListMessage DEFAULT_INSTANCE = new ListOneofListMessage();

  private ListOneofListMessage() {
    this.b = 0;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(ListOneofListMessage.class, DEFAULT_INSTANCE);
  }
}
