package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;

public final class EntryMapMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EntryMapMessage DEFAULT_INSTANCE;
  private MapFieldLite b;

  static {
    EntryMapMessage mutable = new EntryMapMessage();
    DEFAULT_INSTANCE = mutable;
    GeneratedMessageLite.registerDefaultInstance(EntryMapMessage.class, mutable);
  }

  private EntryMapMessage() {
    this.b = MapFieldLite.emptyMapField();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", new Object[] {"b", MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, EntryValue.defaultInstance)});
      case 3:
        return new EntryMapMessage();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }
}
