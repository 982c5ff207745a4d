package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRequest12
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  private EmptyRequest12()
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
          : EmptyRequest12.DEFAULT_INSTANCE
        : new GeneratedMessageLite.Builder(EmptyRequest12.DEFAULT_INSTANCE) {}
      : new EmptyRequest12()
      : newMessageInfo(EmptyRequest12.DEFAULT_INSTANCE, "\u0004\0", null);
  }
  
  public static final EmptyRequest12 DEFAULT_INSTANCE = new EmptyRequest12();
  static
  {
    GeneratedMessageLite.registerDefaultInstance(EmptyRequest12.class, DEFAULT_INSTANCE);
  }
}
