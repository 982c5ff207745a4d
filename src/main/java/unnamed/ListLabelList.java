package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class ListLabelList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ListLabelList DEFAULT_INSTANCE;

  static {
    ListLabelList list = new ListLabelList();
    DEFAULT_INSTANCE = list;
    GeneratedMessageLite.registerDefaultInstance(ListLabelList.class, list);
    extension = GeneratedMessageLite.newSingularGeneratedExtension(
        EmptyMessage40.DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        386334485,
        FieldType.MESSAGE,
        ListLabelList.class);
  }

  private ListLabelList() {}

  public ProtobufList c = emptyProtobufList();

  public static final GeneratedExtension extension;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    return switch (method.ordinal()) {
      case 0 -> (byte) 1;
      case 2 -> {
        Object[] objects = {
          "c",
          LabelHolder.class,
        };
        String info = "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
        yield newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3 -> new ListLabelList();
      case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5 -> DEFAULT_INSTANCE;
      case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default -> null;
    };
  }
}
