package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShardStats
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  
  public int b;
  public int c;
  public long d;
  public String e = "";
  public int f;
  public int g;
  public long h;
  public int i;
  public String j = "";
  
  private ShardStats() {}
  
  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2)
  {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    final int i = method.ordinal();
    
    return i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new ShardStats() : newMessageInfo(ShardStats.DEFAULT_INSTANCE, "\u0004\b\0\u0001\u0001\n\b\0\0\0\u0001\u180c\0\u0002\u1002\u0001\u0004\u1008\u0003\u0005\u1004\u0004\u0006\u1002\u0006\b\u180c\b\t\u1008\t\n\u1004\u0005", new Object[] { "b", "c", StatsEnumVerifiers.VERIFIER_14, "d", "e", "f", "h", "i", StatsEnumVerifiers.VERIFIER_15, "j", "g" });
  }
  
  public static final ShardStats DEFAULT_INSTANCE = new ShardStats();
  
  static{
    GeneratedMessageLite.registerDefaultInstance(ShardStats.class, DEFAULT_INSTANCE);
  }
}
