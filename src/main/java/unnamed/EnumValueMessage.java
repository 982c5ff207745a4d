package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;

public final class EnumValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EnumValueMessage DEFAULT_INSTANCE;

  static {
    EnumValueMessage instance = new EnumValueMessage();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(EnumValueMessage.class, instance);
  }

  private EnumValueMessage() {}

  // Field name is resolved by name through the message info below.
  public MapFieldLite b = MapFieldLite.emptyMapField();

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg,
      Object extra) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object info = newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0001\u0001\0\0\u0001\u0001\u0001\u0001\0\0\u00012",
            new Object[] {
              "b",
              MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, MapValueInput.DEFAULT_INSTANCE),
            });
        return info;
      }
      case 3:
        return new EnumValueMessage();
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
