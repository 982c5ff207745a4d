package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelInfoPlaybackState extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final LabelInfoPlaybackState DEFAULT_INSTANCE;
  public int b;
  public boolean c;
  public LabelInfo d;
  public ByteRange e;
  public boolean f;

  static {
    LabelInfoPlaybackState defaultInstance = new LabelInfoPlaybackState(0);

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(LabelInfoPlaybackState.class, defaultInstance);
  }

  private LabelInfoPlaybackState() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
    Object obj = null;
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // The field names are resolved reflectively by the message schema.
        Object[] objArr = new Object[] {"b", "c", "d", "e", "f"};
        obj =
            newMessageInfo(
                DEFAULT_INSTANCE,
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1007\u0003",
                objArr);
        break;
      case 3:
        obj = new LabelInfoPlaybackState(0);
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

  public LabelInfoPlaybackState(int unused) {}
}
