/*
 * Defines an extendable protobuf-lite message with an int and a ByteString field, so besides its
 * own fields it can carry extensions registered against it. The runtime drives it through
 * dynamicMethod; builders come from ExtendableBuilder so extension values can be set on them, and
 * the registered default instance is the template for new builders and parsers.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class BytesPayloadMessage2 extends GeneratedMessageLite.ExtendableMessage
    implements GeneratedMessageLite.ExtendableMessageOrBuilder
{
    private BytesPayloadMessage2()
    {
        initialized = 2;
        // Starting from ByteString.EMPTY keeps the bytes field non-null for an unset message.
        c = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra)
    {
        switch (method.ordinal())
        {
        case 0: // '\0'
            return Byte.valueOf(initialized);

        case 1: // '\001'
            byte memoized;
            if (argument == null)
                memoized = 0;
            else
                memoized = 1;
            // A null argument stores 0, meaning not initialized, and any non-null argument stores
            // 1.
            initialized = memoized;
            return null;

        case 2: // '\002'
            return newMessageInfo(defaultInstance, "\001\001\0\001\001\001\001\0\0\0\001\u100A\0", new Object[] {
                "b", "c"
            });

        case 3: // '\003'
            return new BytesPayloadMessage2();

        case 4: // '\004'
            return new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    public static final BytesPayloadMessage2 defaultInstance;
    public int b;
    public ByteString c;
    private byte initialized;

    static 
    {
        defaultInstance = new BytesPayloadMessage2();
        GeneratedMessageLite.registerDefaultInstance(unnamed.BytesPayloadMessage2.class, defaultInstance);
    }
}
