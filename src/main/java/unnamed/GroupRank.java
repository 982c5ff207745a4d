package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GroupRank
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  public Internal.ProtobufList b = emptyProtobufList();
  
  private int d;
  public String c = "";
  
  private GroupRank() {}
  
  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2)
  {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    final int i = method.ordinal();
    
    return i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new GroupRank() : newMessageInfo(GroupRank.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1008\0", new Object[] { "d", "b", CodeWeight.class, "c" });
  }
  
  public static final GroupRank DEFAULT_INSTANCE = new GroupRank();
  
  static{
    GeneratedMessageLite.registerDefaultInstance(GroupRank.class, DEFAULT_INSTANCE);
  }
}
