package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ListRecord3 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final ListRecord3 DEFAULT_INSTANCE;

  private ListRecord3() {
    b = emptyProtobufList();
  }

  static {
    ListRecord3 refToDefaultInstance = new ListRecord3();
    registerDefaultInstance(ListRecord3.class, refToDefaultInstance);
    DEFAULT_INSTANCE = refToDefaultInstance;
  }

  // Field name is read by the message schema below.
  public ProtobufList b;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: // message info
        {
          Object[] objects =
              new Object[] {
                "b",
              };
          String info =
              "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new instance
        return new ListRecord3();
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
