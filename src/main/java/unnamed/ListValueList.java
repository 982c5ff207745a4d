package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListValueList extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final ListValueList DEFAULT_INSTANCE;

  static {
    ListValueList refToDefaultInstance = new ListValueList();
    registerDefaultInstance(ListValueList.class, refToDefaultInstance);
    DEFAULT_INSTANCE = refToDefaultInstance;
  }

  private byte memoizedIsInitialized = 2;
  // Field name is read by the message schema below.
  public ProtobufList b;

  private ListValueList() {
    b = emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: // memoized initialization state
        return memoizedIsInitialized;
      case 1: // set memoized initialization state
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2: // message info
        {
          Object[] objects =
              new Object[] {
                "b",
                OneofValue.class,
              };
          String info =
              "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new instance
        return new ListValueList();
      case 4: // new builder
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }

    return null;
  }
}
