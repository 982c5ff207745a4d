package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SuggestEditableTextRangeProto extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final SuggestEditableTextRangeProto DEFAULT_INSTANCE;
  // Field names are referenced by name in the message info below.
  private int b;
  private RectListProto c;
  private RectListProto d;
  private RectListProto e;
  private byte memoizedIsInitialized;

  private SuggestEditableTextRangeProto() {
    this.memoizedIsInitialized = 2;
  }

  static {
    SuggestEditableTextRangeProto defaultInstance = new SuggestEditableTextRangeProto();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(SuggestEditableTextRangeProto.class, defaultInstance);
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
        Object[] objects = new Object[]{"b", "c", "d", "e"};
        result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\f\u0003\u0000\u0000\u0003\u0001\u1409\u0000\t\u1409\u0001\f\u1409\u0002", objects);
        break;
      case 3:
        result = new SuggestEditableTextRangeProto();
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
