package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class SettingsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();

  // Field names are looked up by newMessageInfo.
  public MapFieldLite b;
  public MapFieldLite c;
  public MapFieldLite d;
  public MapFieldLite e;
  public MapFieldLite f;
  public MapFieldLite g;

  static {
    GeneratedMessageLite.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
  }

  private SettingsProto() {
    MapFieldLite emptyMap = MapFieldLite.emptyMapField();

    this.b = emptyMap;
    this.c = emptyMap;
    this.d = emptyMap;
    this.e = emptyMap;
    this.f = emptyMap;
    this.g = emptyMap;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object param1, Object param2) {
    Object object = null;

    switch(method.ordinal())
    {
    case 0: return (byte) 1;
    case 2:
      object = newMessageInfo(
              SettingsProto.DEFAULT_INSTANCE,
              "\u0004\u0006\0\0\u0001\u0006\u0006\u0006\0\0\u00012\u00022\u00032\u00042\u00052\u00062",
              new Object[] {
                      "b",
                      MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT32, 0),
                      "c",
                      MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.INT32, 0),
                      "d",
                      MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT32, 0),
                      "e",
                      MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT32, 0),
                      "f",
                      MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT32, 0),
                      "g",
                      MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT32, 0)
              });
      break;
    case 3:
      object = new SettingsProto();
      break;
    case 4:
      object = new GeneratedMessageLite.Builder(SettingsProto.DEFAULT_INSTANCE) {};
      break;
    case 5:
      object = SettingsProto.DEFAULT_INSTANCE;
      break;
    case 6:
      object = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      break;
    }

    return object;
  }
}
