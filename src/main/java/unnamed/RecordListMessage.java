package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class RecordListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public ProtobufList b = emptyProtobufList();

  private RecordListMessage() {}

  public static final RecordListMessage DEFAULT_INSTANCE;
  static {
    RecordListMessage defaultInstance = new RecordListMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(RecordListMessage.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatches on the ordinal of the requested operation.
    switch (method.ordinal()) {
      case 3: { // new instance
        return new RecordListMessage();
      }
      case 4: { // new builder
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: { // message layout info
          Object[] objects = new Object[] {
            "b",
            TimedRecordMessage.class,
          };
          String info =
              "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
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
  public final void ensureRecordsMutable() {
    ProtobufList tmp = b;
    if (!tmp.isModifiable()) {
      b = GeneratedMessageLite.mutableCopy(tmp);
     }
  }

}
