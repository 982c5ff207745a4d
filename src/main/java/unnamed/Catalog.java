package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Catalog extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  
  public static final Catalog DEFAULT_INSTANCE = new Catalog();
  
  static {
    GeneratedMessageLite.registerDefaultInstance(Catalog.class, DEFAULT_INSTANCE);
  }
  
  // Field names are read reflectively through the message info below.
  public int b;
  
  public GroupList d;
  
  public EntryList e;
  
  public RefList f;
  
  public int g;
  
  public Internal.ProtobufList c = emptyProtobufList();
  
  public Internal.ProtobufList h = emptyProtobufList();
  
  public Internal.ProtobufList i = emptyProtobufList();
  
  private Catalog() {}
  
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    switch (method.ordinal()) {
      case 2: {
        Object[] objs = new Object[] {
          "b",
          "c",
          Composite.class,
          "d",
          "e",
          "f",
          "g",
          FieldTypes.CATALOG_KIND,
          "h",
          TextBits.class,
          "i",
          TextBits.class
        };
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\u0003\0\u0001\u001b\u0002\u1009\0\u0003\u1009\u0001\u0004\u1009\u0002\u0005\u180c\u0003\u0006\u001b\u0007\u001b",
            objs);
      }
      
      case 3: {
        return new Catalog();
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
      
      case 0:
          return (byte) 1;
      case 1:
      default: {
        return null;
      }
    }
  }
}
