/*
 * Defines a protobuf-lite message holding an int, a nested TotalMessage and a NoopMessage, and is
 * itself the nested field of ContainerMessage3. The runtime handles it through dynamicMethod,
 * using the default instance from the static block for builders and parsers.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WrapperMessage3 extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    private WrapperMessage3()
    {
    }

    /**
     * The int argument is ignored; this is the constructor the static block and case 3 use.
     */
    public WrapperMessage3(int i)
    {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra)
    {
        switch (method.ordinal())
        {
        case 0: // '\0'
            // No required fields are tracked, so it always reports initialized and ignores case 1.
            return (byte) 1;
        case 1: // '\001'
        default:
            return null;

        case 2: // '\002'
            return newMessageInfo(defaultInstance, "\004\002\0\001\001\002\002\0\0\0\001\u1009\0\002\u1009\001", new Object[] {
                "b", "c", "d"
            });

        case 3: // '\003'
            return new WrapperMessage3(0);

        case 4: // '\004'
            return new GeneratedMessageLite.Builder(defaultInstance) {};

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
    }

    public static final WrapperMessage3 defaultInstance;
    public int b;
    public NoopMessage d;
    public TotalMessage c;

    static 
    {
        defaultInstance = new WrapperMessage3(0);
        GeneratedMessageLite.registerDefaultInstance(unnamed.WrapperMessage3.class, defaultInstance);
    }
}
