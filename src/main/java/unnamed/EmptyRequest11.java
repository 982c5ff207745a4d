package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRequest11
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  private EmptyRequest11()
  {
    emptyProtobufList();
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
          : EmptyRequest11.DEFAULT_INSTANCE
        : new GeneratedMessageLite.Builder(EmptyRequest11.DEFAULT_INSTANCE) {}
      : new EmptyRequest11()
      : newMessageInfo(EmptyRequest11.DEFAULT_INSTANCE, "\u0001\0", null);
  }
  
  public static final EmptyRequest11 DEFAULT_INSTANCE = new EmptyRequest11();
  static
  {
    GeneratedMessageLite.registerDefaultInstance(EmptyRequest11.class, DEFAULT_INSTANCE);
  }
}
