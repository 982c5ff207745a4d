package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EditionEmptyMarker4
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  private EditionEmptyMarker4()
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
          : EditionEmptyMarker4.DEFAULT_INSTANCE
        : new GeneratedMessageLite.Builder(EditionEmptyMarker4.DEFAULT_INSTANCE) {}
      : new EditionEmptyMarker4((byte)0)
      : newMessageInfo(EditionEmptyMarker4.DEFAULT_INSTANCE, "\u0004\0", null);
  }
  
  public EditionEmptyMarker4(int i)
  {
  }
  
  public static final EditionEmptyMarker4 DEFAULT_INSTANCE = new EditionEmptyMarker4((byte)0);
  static
  {
    GeneratedMessageLite.registerDefaultInstance(EditionEmptyMarker4.class, DEFAULT_INSTANCE);
  }
}
