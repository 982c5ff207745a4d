package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlaggedMessage
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  
  private int b;
  
  private CheckedMessage c;
  // memoized initialization state: 2 = not yet computed, 0 = not initialized, 1 = initialized
  private byte isInitialized = 2;
  
  FlaggedMessage() {}
  
  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2)
  {
    Object obj = null;
    switch (method.ordinal())
    {
    default: 
      break;
    case 0: 
      obj = Byte.valueOf(this.isInitialized);
      break;
    case 1: 
      this.isInitialized = ((byte)(arg1 == null ? 0 : 1));
      break;
    case 2: 
      obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0005\u0005\u0001\0\0\u0001\u0005\u1409\u0004", new Object[] { "b", "c" });
      break;
    case 3: 
      obj = new FlaggedMessage();
      break;
    case 4: 
      obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      break;
    case 5: 
      obj = DEFAULT_INSTANCE;
      break;
    case 6: 
      obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      break;
    }
    return obj;
  }
  
  public static final FlaggedMessage DEFAULT_INSTANCE = new FlaggedMessage();
  
  static{
    GeneratedMessageLite.registerDefaultInstance(FlaggedMessage.class, DEFAULT_INSTANCE);
  }
}
