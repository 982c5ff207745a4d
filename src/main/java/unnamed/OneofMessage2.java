/*
 * Defines a protobuf-lite message built around an Object field c and an int field b, with
 * ThrottleConfig named in the schema array as a message type the runtime may store. The runtime
 * reads and writes c and b by reflection through the schema from case 2, and the static block
 * registers the default instance that backs builders and parsers.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofMessage2 extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    private OneofMessage2()
    {
        // b starts at 0 explicitly for both new and default instances.
        b = 0;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra)
    {
        switch (method.ordinal())
        {
        case 0: // '\0'
            return (byte) 1;
        case 1: // '\001'
        default:
            return null;

        case 2: // '\002'
            return newMessageInfo(defaultInstance, "\001\001\001\0\uEC16\u387F\uEC16\u387F\001\0\0\0\uEC16\u387F<\0", new Object[] {
                "c", "b", unnamed.ThrottleConfig.class
            });

        case 3: // '\003'
            return new OneofMessage2();

        case 4: // '\004'
            return new GeneratedMessageLite.Builder(defaultInstance) {};

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
    }

    public static final OneofMessage2 defaultInstance;
    public Object c;
    public int b;

    static 
    {
        defaultInstance = new OneofMessage2();
        GeneratedMessageLite.registerDefaultInstance(unnamed.OneofMessage2.class, defaultInstance);
    }
}
