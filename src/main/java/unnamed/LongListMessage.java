package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LongListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public LongList b = emptyLongList();

  private LongListMessage() {}

  public static final LongListMessage DEFAULT_INSTANCE;
  static {
    LongListMessage defaultInstance = new LongListMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(LongListMessage.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatches on the ordinal of the requested operation.
    switch (method.ordinal()) {
      case 3: { // new instance
        return new LongListMessage();
      }
      case 4: { // new builder
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: { // message layout info
          Object[] objects = new Object[] {
            "b",
          };
          String info =
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001%";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    case 0: {
      return (byte) 1;
    }
    case 1: {
      return null;
    }
  }
  return null;
}
}
