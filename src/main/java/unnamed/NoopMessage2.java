/*
 * Defines a protobuf-lite message with no declared fields, so its schema array is null and there
 * is nothing for the runtime to fill by reflection. The runtime still needs the default instance,
 * builder and parser cases, which all rest on the instance registered in the static block.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NoopMessage2 extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    private NoopMessage2()
    {
    }

    public NoopMessage2(int i)
    {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra)
    {
        switch (method.ordinal())
        {
        case 0: // '\0'
            // With no fields there is nothing to check, so it always reports initialized.
            return (byte) 1;
        case 1: // '\001'
        default:
            return null;

        case 2: // '\002'
            return newMessageInfo(defaultInstance, "\004\0", null);

        case 3: // '\003'
            return new NoopMessage2(0);

        case 4: // '\004'
            return new GeneratedMessageLite.Builder(defaultInstance) {};

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
    }

    public static final NoopMessage2 defaultInstance;

    static 
    {
        defaultInstance = new NoopMessage2(0);
        GeneratedMessageLite.registerDefaultInstance(unnamed.NoopMessage2.class, defaultInstance);
    }
}
