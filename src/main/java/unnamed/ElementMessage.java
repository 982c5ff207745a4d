package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ElementMessage extends GeneratedMessageLite.ExtendableMessage
    implements MessageLiteOrBuilder {
  public int c;

  public boolean k;

  public int b;

  public EmptyMessageOne l;

  public int e;

  public int f;

  public int i;

  public float h;

  public int j;

  public float m;

  public int n;

  public int o;

  public String g;

  public Object d;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case NEW_MUTABLE_INSTANCE:
        return new ElementMessage();
      case NEW_BUILDER:
        return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {
            "d",
            "c",
            "b",
            "e",
            "f",
            "h",
            "i",
            "j",
            CaseRange.range3,
            CaseRange.range0,
            "k",
            "l",
            "m",
            "n",
            CaseRange.range3,
            "o",
            EnumRangeVerifier5.RANGE_VERIFIER_20,
            "g",
        };
        return newMessageInfo(
            DEFAULT_INSTANCE, 
"\u0001\r\u0001\u0001\u0001\u000e\r\u0000\u0000\u0001\u0001\u100b\u0000\u0002\u100b\u0001\u0004\u1001\u0004\u0005\u100b\u0007\u0006\u180c\b\u0007>\u0000\b\u083f\u0000\t\u1007\t\n\u1409\u000b\u000b\u1001\f\f\u180c\r\r\u180c\u000e\u000e\u1008\u0003", objects);
      case GET_PARSER:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case GET_MEMOIZED_IS_INITIALIZED:
        return memoizedIsInitialized;
      case SET_MEMOIZED_IS_INITIALIZED:
        memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
        return null;
      default:
    }
    return null;
  }
  public static final ElementMessage DEFAULT_INSTANCE = new ElementMessage();

  private byte memoizedIsInitialized = 2;

  private ElementMessage() {
    emptyProtobufList();
    this.g = "";
    this.c = 0;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(ElementMessage.class, DEFAULT_INSTANCE);
  }
}
