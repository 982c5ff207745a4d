package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The empty state of the taste builder form; the screen reads only its tracking params.
 */
public final class TasteBuilderData extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TasteBuilderData DEFAULT_INSTANCE = new TasteBuilderData();
  public int b;
  public ByteString trackingParams = ByteString.EMPTY;

  static {
    GeneratedMessageLite.registerDefaultInstance(TasteBuilderData.class, DEFAULT_INSTANCE);
  }

  private TasteBuilderData() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // placeholder field number: 1 trackingParams
        Object[] objects = {"b", "trackingParams"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100a\0", objects);
      case 3:
        return new TasteBuilderData();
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
