/*
 * Defines a protobuf-lite message with a boolean and an int field, handled entirely by the runtime
 * through dynamicMethod, with the registered default instance as the template for new instances,
 * builders and parsers.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagMessage5 extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    private FlagMessage5()
    {
    }

    /**
     * The int argument is unused; this gives the runtime and the static block a public way to make
     * instances.
     */
    public FlagMessage5(int i)
    {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra)
    {
        switch (method.ordinal())
        {
        case 0: // '\0'
            // Answers 1 without caching, so case 1 has nothing to store.
            return (byte) 1;
        case 1: // '\001'
        default:
            return null;

        case 2: // '\002'
            return newMessageInfo(defaultInstance, "\004\001\0\001\001\001\001\0\0\0\001\u1007\0", new Object[] {
                "b", "c"
            });

        case 3: // '\003'
            return new FlagMessage5(0);

        case 4: // '\004'
            return new GeneratedMessageLite.Builder(defaultInstance) {};

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
    }

    public static final FlagMessage5 defaultInstance;
    public boolean c;
    public int b;

    static 
    {
        defaultInstance = new FlagMessage5(0);
        GeneratedMessageLite.registerDefaultInstance(unnamed.FlagMessage5.class, defaultInstance);
    }
}
