package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

@Deprecated
public final class DeprecatedEnumMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final DeprecatedEnumMessage DEFAULT_INSTANCE = new DeprecatedEnumMessage();

  private MapFieldLite b = MapFieldLite.emptyMapField();

  static {
    GeneratedMessageLite.registerDefaultInstance(
        DeprecatedEnumMessage.class, DEFAULT_INSTANCE);
  }

  private DeprecatedEnumMessage() {
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
          FieldType keyType = FieldType.STRING;
          FieldType valueType = FieldType.MESSAGE;
          EmptyMessage35 defaultValue = EmptyMessage35.DEFAULT_INSTANCE;
          // Map field "b": string keys to EmptyMessage35 values
          Object[] objects = new Object[] {
            "b",
            MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue),
          };
          String info =
              "\u0001\u0001\0\0\u0004\u0004\u0001\u0001\0\0\u00042";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new DeprecatedEnumMessage();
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
