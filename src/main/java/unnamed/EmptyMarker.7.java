package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMarker
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  private EmptyMarker()
  {
  }
  
  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2)
  {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    final int ordinal = method.ordinal();
    
    return ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null
            : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE)
          : EmptyMarker.DEFAULT_INSTANCE
        : new GeneratedMessageLite.Builder(EmptyMarker.DEFAULT_INSTANCE) {}
      : new EmptyMarker((byte)0)
      : newMessageInfo(EmptyMarker.DEFAULT_INSTANCE, "\u0004\0", null);
  }
  
  public EmptyMarker(int i)
  {
  }
  
  public static final EmptyMarker DEFAULT_INSTANCE = new EmptyMarker((byte)0);
  static
  {
    GeneratedMessageLite.registerDefaultInstance(EmptyMarker.class, DEFAULT_INSTANCE);
  }
}
