package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemListMessage12 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final ItemListMessage12 DEFAULT_INSTANCE = new ItemListMessage12();

  public static final GeneratedExtension messageExtension;

  public int c;
  public String d = "";
  public ProtobufList e = emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(
        ItemListMessage12.class, DEFAULT_INSTANCE);
    messageExtension =
        GeneratedMessageLite.newSingularGeneratedExtension(
            ExtensionHolder.defaultInstance,
            DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            null,
            492,
            FieldType.MESSAGE,
            ItemListMessage12.class);
  }

  private ItemListMessage12() {
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
          Object[] objects = new Object[] {
            "c",
            "d",
            "e",
            EmptyMessage36.class,
          };
          String info =
              "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1008\0\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ItemListMessage12();
      }
      case 4: {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
      default: {
        return null;
      }
    }
  }
}
