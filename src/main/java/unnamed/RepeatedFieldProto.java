package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RepeatedFieldProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // Field names are looked up by name through the message info strings.
  public int b;
  public ItemListProto c;
  private int d;
  private ItemListProto e;
  private byte memoizedIsInitialized = 2;
  public static final RepeatedFieldProto DEFAULT_INSTANCE;

  private RepeatedFieldProto() {
    emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    Object result = null;
    switch (method.ordinal()) {
      default:
        break;
      case 1:
        this.memoizedIsInitialized = ((byte)(arg0 == null ? 0 : 1));
        break;
      case 0:
        result = Byte.valueOf(this.memoizedIsInitialized);
        break;
      case 2:
        Object[] objects = { "d", "b", FieldNames.kindName, "c", "e" };
        result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0002\u0006\u0003\0\0\u0002\u0002\u180c\u0001\u0004\u1409\u0003\u0006\u1409\u0004", objects);
        break;
      case 3:
        result = new RepeatedFieldProto();
        break;
      case 4:
        result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        break;
    }

    return result;
  }

  static {
    RepeatedFieldProto defaultInstance = new RepeatedFieldProto();
    GeneratedMessageLite.registerDefaultInstance(RepeatedFieldProto.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }
}
