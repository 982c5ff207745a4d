package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class KeyedEntityProto extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final KeyedEntityProto DEFAULT_INSTANCE;
  public static final GeneratedExtension modelExtension;
  // Field names are referenced by name in the message info below.
  public int c;
  public int d;
  public Object e;
  public String f;
  public boolean h;
  public boolean i;
  private byte memoizedIsInitialized;
  public int g;

  private KeyedEntityProto() {
    this.d = 0;
    this.f = "";
    this.memoizedIsInitialized = 2;
  }

  static {
    KeyedEntityProto defaultInstance = new KeyedEntityProto();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(KeyedEntityProto.class, defaultInstance);
    modelExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHolder.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 256, FieldType.MESSAGE, KeyedEntityProto.class);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object extra) {
    Object result;
    switch (method.ordinal()) {
      case 0:
        result = this.memoizedIsInitialized;
        break;
      case 1:
        byte initialized;
        if (other == null) {
          initialized = 0;
        } else {
          initialized = 1;
        }

        this.memoizedIsInitialized = initialized;
        result = null;
        break;
      case 2:
        Object[] objects = new Object[]{"e", "d", "c", "f", ValueKind.class, "g", Constants.ENUM_VERIFIER, "h", "i"};
        result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0001\u0001\u0001\u0006\u0006\u0000\u0000\u0001\u0001\u1008\u0000\u0002;\u0000\u0003\u043c\u0000\u0004\u180c\u0001\u0005\u1007\u0002\u0006\u1007\u0003", objects);
        break;
      case 3:
        result = new KeyedEntityProto();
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
      default:
        result = null;
    }

    return result;
  }
}
