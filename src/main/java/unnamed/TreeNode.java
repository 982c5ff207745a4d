package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TreeNode
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  public Internal.ProtobufList j = emptyProtobufList();
  
  
  public Internal.ProtobufList f = emptyProtobufList();
  
  
  public Internal.ProtobufList d = emptyProtobufList();
  
  public int b;
  
  public String e = "";
  public int h;
  public ByteString c = ByteString.EMPTY;
  
  public RecordList3 g;
  
  public Collection3 i;
  
  private TreeNode() {}
  
  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2)
  {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    final int i = method.ordinal();
    
    return i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new TreeNode() : newMessageInfo(TreeNode.DEFAULT_INSTANCE, "\u0004\b\0\u0001\u0001\b\b\0\u0003\0\u0001\u100a\0\u0002\u001b\u0003\u1008\u0001\u0004\u001b\u0005\u1009\u0002\u0006\u1004\u0003\u0007\u1009\u0004\b\u001a", new Object[] { "b", "c", "d", NodeEntry.class, "e", "f", NestedRecord4.class, "g", "h", "i", "j" });
  }
  
  public static final TreeNode DEFAULT_INSTANCE = new TreeNode();
  
  static{
    GeneratedMessageLite.registerDefaultInstance(TreeNode.class, DEFAULT_INSTANCE);
  }
}
