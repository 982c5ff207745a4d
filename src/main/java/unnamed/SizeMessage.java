/*
 * Defines a protobuf-lite message holding three ints and a float, plus an int f that the schema
 * array lists first, ahead of those value fields. All work is done by the runtime through
 * dynamicMethod, and the static block registers the default instance used for builders, parsers
 * and default lookups.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SizeMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    private SizeMessage()
    {
    }

    /**
     * The int argument is ignored; the runtime creates new instances through it in case 3.
     */
    public SizeMessage(int i)
    {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra)
    {
        switch (method.ordinal())
        {
        case 0: // '\0'
            // Always initialized, with nothing cached.
            return (byte) 1;
        case 1: // '\001'
        default:
            return null;

        case 2: // '\002'
            return newMessageInfo(defaultInstance, "\001\004\0\001\001\004\004\0\0\0\001\u1004\0\002\u1004\001\003\u1004\002\004\u1001\003", new Object[] {
                "f", "b", "c", "d", "e"
            });

        case 3: // '\003'
            return new SizeMessage(0);

        case 4: // '\004'
            return new GeneratedMessageLite.Builder(defaultInstance) {};

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
    }

    public static final SizeMessage defaultInstance;
    private int f;
    public int b;
    public int c;
    public int d;
    public float e;

    static 
    {
        defaultInstance = new SizeMessage(0);
        GeneratedMessageLite.registerDefaultInstance(unnamed.SizeMessage.class, defaultInstance);
    }
}
