package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class EnumRecord extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final EnumRecord DEFAULT_INSTANCE;

  static {
    EnumRecord refToDefaultInstance = new EnumRecord();
    registerDefaultInstance(EnumRecord.class, refToDefaultInstance);
    DEFAULT_INSTANCE = refToDefaultInstance;
  }

  // Map field from string to bytes; name is read by the message schema below.
  public MapFieldLite b;

  private EnumRecord() {
    b = MapFieldLite.emptyMapField();
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: // message info
        {
          FieldType keyType = FieldType.STRING;
          FieldType valueType = FieldType.BYTES;
          ByteString defaultValue = ByteString.EMPTY;
          Object[] objects =
              new Object[] {
                "b",
                MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue),
              };
          String info =
              "\u0004\u0001\0\0\u0001\u0001\u0001\u0001\0\0\u00012";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new instance
        return new EnumRecord();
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
