package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class Root extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  
  public static final Root DEFAULT_INSTANCE = new Root();
  
  static {
    GeneratedMessageLite.registerDefaultInstance(Root.class, DEFAULT_INSTANCE);
  }
  
  // Field names are read reflectively through the message info below.
  public int b;
  
  public PrimarySection c;
  
  public SecondarySection d;
  
  public TertiarySection e;
  
  public int f;
  
  public int g;
  
  public Selection h;
  
  private CommandProto i;
  
  private CommandProto j;
  
  private CommandProto k;
  
  private MapFieldLite l = MapFieldLite.emptyMapField();
  
  private MapFieldLite m = l;
  
  private Root() {
    // Results are discarded; these reads have no effect on the instance.
    emptyIntList();
    emptyIntList();
    emptyIntList();
    emptyProtobufList();
    emptyProtobufList();
    ByteString unused = ByteString.EMPTY;
  }
  
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Ordinals: 0/1 get/set memoized init state, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser.
    switch (method.ordinal()) {
      case 2: {
        WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
        WireFormat.FieldType messageType = WireFormat.FieldType.MESSAGE;
        CommandProto commandDefault = CommandProto.DEFAULT_INSTANCE;
        MapEntryLite commandEntry = MapEntryLite.newDefaultInstance(stringType, "", messageType, commandDefault);
        MapValue mapValueDefault = MapValue.DEFAULT_INSTANCE;
        MapEntryLite valueEntry = MapEntryLite.newDefaultInstance(stringType, "", messageType, mapValueDefault);
        Object[] objs = new Object[] {
          "b",
          "c",
          "d",
          "e",
          "f",
          FieldTypes.ROOT_PRIMARY_KIND,
          "g",
          FieldTypes.ROOT_SECONDARY_KIND,
          "i",
          "j",
          "k",
          "h",
          "l",
          commandEntry,
          "m",
          valueEntry
        };
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0004\u000b\0\u0001\u0001\u0012\u000b\u0002\0\u0004\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0005\u180c\u0003\u0006\u180c\u0004\r\u1409\u0007\u000e\u1409\b\u000f\u1409\t\u0010\u1009\n\u0011\u0432\u00122",
            objs);
      }
      
      case 3: {
        return new Root();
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
      
      case 1: {
        this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      
      case 0: {
        return Byte.valueOf(memoizedIsInitialized);
      }
    }
    return null;
  }
  
  private byte memoizedIsInitialized = 2;
}
