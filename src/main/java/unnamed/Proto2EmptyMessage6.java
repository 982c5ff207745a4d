/*
 * Defines a protobuf-lite message with no fields, whose schema array is null; all behaviour goes
 * through dynamicMethod, where the registered default instance is returned as the default, wrapped
 * for builders and used as the parser's template.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMessage6 extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    private Proto2EmptyMessage6()
    {
    }

    /**
     * The int argument is ignored; the static block and case 3 both use this constructor.
     */
    public Proto2EmptyMessage6(int i)
    {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra)
    {
        switch (method.ordinal())
        {
        case 0: // '\0'
            // Nothing to check, so no memoized state is kept.
            return (byte) 1;
        case 1: // '\001'
        default:
            return null;

        case 2: // '\002'
            return newMessageInfo(defaultInstance, "\001\0", null);

        case 3: // '\003'
            return new Proto2EmptyMessage6(0);

        case 4: // '\004'
            return new GeneratedMessageLite.Builder(defaultInstance) {};

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
    }

    public static final Proto2EmptyMessage6 defaultInstance;

    static 
    {
        defaultInstance = new Proto2EmptyMessage6(0);
        GeneratedMessageLite.registerDefaultInstance(unnamed.Proto2EmptyMessage6.class, defaultInstance);
    }
}
