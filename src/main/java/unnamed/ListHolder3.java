package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ListHolder3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ListHolder3 DEFAULT_INSTANCE = new ListHolder3();
  public static final GeneratedMessageLite.GeneratedExtension listExtension;
  // Field names are resolved by name from the message info below.
  public int c;
  private int d;
  private byte memoizedInitState = 2;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke code, Object arg0, Object arg1) {
    // 0/1: memoized init state, 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
    switch (code.ordinal()) {
      default:
        break;
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 0:
        return memoizedInitState;
      case 1:
        memoizedInitState = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", new java.lang.Object[] {
          "d",
          "c",
          EnumVerifiers.listHolderVerifier,
        });
      case 3:
        return new ListHolder3();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(ListHolder3.class, DEFAULT_INSTANCE);
    listExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        CommandProto.DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        130334581,
        WireFormat.FieldType.MESSAGE,
        ListHolder3.class);
  }

  private ListHolder3() {
    emptyProtobufList();
  }
}
