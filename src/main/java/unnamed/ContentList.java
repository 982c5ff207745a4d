package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class ContentList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ContentList DEFAULT_INSTANCE = new ContentList();
  public static final GeneratedExtension Retrieving;
  private byte memoizedIsInitialized = 2;
  public ProtobufList c = emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(ContentList.class, DEFAULT_INSTANCE);
		Retrieving = GeneratedMessageLite.newSingularGeneratedExtension(LegacyMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 520452313, FieldType.MESSAGE, ContentList.class);
  }

  private ContentList() {}

  public final void ensureMutableList() {
    ProtobufList protobufList = this.c;
    if (!protobufList.isModifiable()) {
      this.c = GeneratedMessageLite.mutableCopy(protobufList);
    }
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
        return null;
      case 2:
        // Field names are resolved reflectively by the message schema.
        Object[] objects = {"c", ContentChoice.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", objects);
      case 3:
        return new ContentList();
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
