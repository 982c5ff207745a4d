/*
 * Defines a deprecated protobuf-lite message with two ByteString fields and a CommandSet field,
 * and declares it as a singular message extension of CommandProto under field number 168118343.
 * The static block registers the default instance first, since the extension is built from it as
 * default value and prototype. The message memoizes its initialization check, and the runtime
 * drives parsing, building and serialization through dynamicMethod.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

@Deprecated
public final class LegacyMessage2 extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    private LegacyMessage2()
    {
        // Leaves the check uncomputed, and gives both byte fields the empty ByteString so unset
        // values are never null.
        initialized = 2;
        c = ByteString.EMPTY;
        d = ByteString.EMPTY;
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
            // Stores 1 for a non-null argument and 0 for null, which case 0 then returns on later
            // checks.
            initialized = memoized;
            return null;

        case 2: // '\002'
            return newMessageInfo(defaultInstance, "\004\003\0\001\001\003\003\0\0\001\001\u100A\0\002\u100A\001\003\u1409\002", new Object[] {
                "f", "c", "d", "e"
            });

        case 3: // '\003'
            return new LegacyMessage2();

        case 4: // '\004'
            return new GeneratedMessageLite.Builder(defaultInstance) {};

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    public static final LegacyMessage2 defaultInstance;
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public ByteString c;
    public ByteString d;
    public CommandSet e;
    private int f;
    private byte initialized;

    static 
    {
        defaultInstance = new LegacyMessage2();
        GeneratedMessageLite.registerDefaultInstance(unnamed.LegacyMessage2.class, defaultInstance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(unnamed.CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 168118343, WireFormat.FieldType.MESSAGE, unnamed.LegacyMessage2.class);
    }
}
