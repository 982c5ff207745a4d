package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Internal.ProtobufList;

public final class MediaBrowserRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final MediaBrowserRequest DEFAULT_INSTANCE = new MediaBrowserRequest();
  // Field names are looked up reflectively through the message info below.
  public int b;
  public MapFieldLite e = MapFieldLite.emptyMapField();
  public String c = "";
  public String d = "";
  public ProtobufList f = emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(MediaBrowserRequest.class, DEFAULT_INSTANCE);
  }

  private MediaBrowserRequest() {
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        {
          FieldType type = FieldType.STRING;
          MapEntryLite metadata = MapEntryLite.newDefaultInstance(type, "", type, "");
          return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\u0001\u0001\0\u0001\u1008\0\u0002\u1008\u0001\u00032\u0004\u001b", new Object[] { "b", "c", "d", "e", metadata, "f", MediaBrowserItem.class});
        }
      case 3:
        return new MediaBrowserRequest();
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
