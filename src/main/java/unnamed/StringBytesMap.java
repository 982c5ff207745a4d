package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class StringBytesMap extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final StringBytesMap DEFAULT_INSTANCE;
  // Map field from string keys to byte-string values.
  private MapFieldLite b = MapFieldLite.emptyMapField();

  static {
    StringBytesMap defaultInstance = new StringBytesMap();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(StringBytesMap.class, defaultInstance);
  }

  private StringBytesMap() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object a, Object b) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
        WireFormat.FieldType bytesType = WireFormat.FieldType.BYTES;
        ByteString emptyBytes = ByteString.EMPTY;
        Object[] data = {"b", MapEntryLite.newDefaultInstance(stringType, "", bytesType, emptyBytes)};

        return GeneratedMessageLite.newMessageInfo(
          DEFAULT_INSTANCE,
          "\u0001\u0001\u0000\u0000"
            + "\u0001\u0001\u0001\u0001"
            + "\u0000\u0000"
            + "\u00012",
          data
        );
      }

      case 3:
        return new StringBytesMap();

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
