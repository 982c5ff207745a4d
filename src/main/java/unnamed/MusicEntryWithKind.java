package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class MusicEntryWithKind extends GeneratedMessageLite
  implements MessageLiteOrBuilder {
  public static final MusicEntryWithKind DEFAULT_INSTANCE;
  private byte memoizedIsInitialized;
  public ItemDescriptor e;
  public int b;
  public ProgressInfo j;
  public MapFieldLite h;
  public float k;
  public boolean f;
  public boolean g;
  public int i;
  public Internal.ProtobufList d;
  public Artwork c;

  private MusicEntryWithKind() {
    memoizedIsInitialized = 2;
    h = MapFieldLite.emptyMapField();
    d = emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        return null;
      case 2: {
        // Map entry for field "h": string keys, Placeholder message values.
        Object[] fields = new Object[]{"b", "c", "d", MusicItemDetails.class, "e", "f", "g", "h",
          MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Placeholder.DEFAULT_INSTANCE), "i", "j", "k"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\u0000\u0001\u0001\t\t\u0001\u0001\u0002\u0001\u1409\u0000\u0002\u041b\u0003\u1009\u0001\u0004\u1007\u0002\u0005\u1007\u0003\u00062\u0007\u100c\u0004\b\u1009\u0005\t\u1001\u0006", fields);
      }
      case 3:
        return new MusicEntryWithKind();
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

  static {
    DEFAULT_INSTANCE = new MusicEntryWithKind();
    GeneratedMessageLite.registerDefaultInstance(MusicEntryWithKind.class, DEFAULT_INSTANCE);
  }
}
