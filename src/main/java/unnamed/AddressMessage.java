/*
 * Defines a protobuf-lite message whose parsing, building and serialization are done by the
 * library runtime, which calls dynamicMethod with a MethodToInvoke and reads or writes the fields
 * below by reflection. The schema from case 2 ties those fields to wire fields, and the static
 * block creates and registers the one shared default instance that cases 2, 4, 5 and 6 hand back
 * or build on.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AddressMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    private AddressMessage()
    {
        // 2 means the required-fields check has not run yet; case 0 reports this value and case 1
        // later replaces it with 0 or 1.
        initialized = 2;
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
            initialized = memoized;
            return null;

        case 2: // '\002'
            return newMessageInfo(defaultInstance, "\004\007\0\001\001\016\007\0\0\006\001\u1409\0\002\u1409\001\003\u1409\002\004\u1409\003\n\u1009\f\f\u1409\b\016\u1409\n", new Object[] {
                "b", "c", "d", "e", "g", "f", "h", "i"
            });

        case 3: // '\003'
            return new AddressMessage();

        case 4: // '\004'
            return new GeneratedMessageLite.Builder(defaultInstance) {};

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    public static final AddressMessage defaultInstance;
    public AddressInfo c;
    public FlagMessage5 f;
    public AddressInfo d;
    public int b;
    public ConfigInfo e;
    private ConfigInfo g;
    private ConfigInfo i;
    private AddressInfo h;
    private byte initialized;

    static 
    {
        defaultInstance = new AddressMessage();
        GeneratedMessageLite.registerDefaultInstance(unnamed.AddressMessage.class, defaultInstance);
    }
}
