package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MemberGroupList extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  
  public static final MemberGroupList DEFAULT_INSTANCE = new MemberGroupList();
  
  static {
    GeneratedMessageLite.registerDefaultInstance(MemberGroupList.class, DEFAULT_INSTANCE);
  }
  
  // Field name is read reflectively through the message info below.
  public Internal.ProtobufList b = emptyProtobufList();
  
  private MemberGroupList() {}
  
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    switch (method.ordinal()) {
      case 2: {
        Object[] objs = new Object[] {
          "b",
          MemberGroup.class
        };
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b",
            objs);
      }
      
      case 3: {
        return new MemberGroupList();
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
