package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemList18
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  public Internal.ProtobufList b = emptyProtobufList();
  
  private ItemList18() {}
  
  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2) {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    final int i = method.ordinal();
    
    return i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new ItemList18() : newMessageInfo(ItemList18.DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[] { "b", TextSpanEntry.class });
  }
  
  public static final ItemList18 DEFAULT_INSTANCE = new ItemList18();
  
  static{
    GeneratedMessageLite.registerDefaultInstance(ItemList18.class, DEFAULT_INSTANCE);
  }
}
