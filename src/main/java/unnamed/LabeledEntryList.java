package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class LabeledEntryList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final LabeledEntryList DEFAULT_INSTANCE = new LabeledEntryList();
  public ProtobufList b = emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(LabeledEntryList.class, DEFAULT_INSTANCE);
  }

  private LabeledEntryList() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // Field names are resolved reflectively by the message schema.
        Object[] objects = {"b", StringIntLabeledEntry.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
      case 3:
        return new LabeledEntryList();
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
