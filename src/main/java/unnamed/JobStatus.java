package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class JobStatus
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  
  private int b;
  
  private JobConfig c;
  
  private ListPairMessage2 d;
  
  private JobDetail e;
  
  private CheckedMessage f;
  
  private CheckedMessage g;
  
  private CheckedMessage h;
  
  private CheckedMessage i;
  
  private CheckedMessage j;
  
  private CheckedMessage k;
  private CheckedMessage l;
  private CheckedMessage m;
  private CheckedMessage n;
  private CheckedMessage o;
  // memoized initialization state: 2 = not yet computed, 0 = not initialized, 1 = initialized
  private byte isInitialized = 2;
  
  private JobStatus() {}
  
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
      obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\0\u0001\u0001\u001d\r\0\0\r\u0001\u1409\u0006\u0002\u1409\u0007\u0004\u1409\u000f\u0005\u1409\u0010\u0006\u1409\b\n\u1409\u000b\u0010\u1409\f\u0011\u1409\u0016\u0012\u1409\u0015\u0013\u1409\u000e\u0014\u1409\r\u001a\u1409\u0017\u001d\u1409\u0011", new Object[] { "b", "c", "d", "j", "k", "e", "f", "g", "n", "m", "i", "h", "o", "l" });
      break;
    case 3: 
      obj = new JobStatus();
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
  
  public static final JobStatus DEFAULT_INSTANCE = new JobStatus();
  
  static{
    GeneratedMessageLite.registerDefaultInstance(JobStatus.class, DEFAULT_INSTANCE);
  }
}
