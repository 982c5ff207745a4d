package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HeaderMessage3 extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    private HeaderMessage3()
    {
        // 2 means the initialization check is not cached yet; case 1 only ever writes 0 or 1.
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
            // A null argument caches a failed check (0); a non-null one caches a passed check (1).
            byte memoized;
            if (argument == null)
                memoized = 0;
            else
                memoized = 1;
            initialized = memoized;
            return null;

        case 2: // '\002'
            // "b" and "c" are matched in order against the info string.
            return newMessageInfo(defaultInstance, "\001\001\0\001\ufa55\u30cf\ufa55\u30cf\001\0\0\001\ufa55\u30cf\u1409\0", new Object[] {
                "b", "c"
            });

        case 3: // '\003'
            return new HeaderMessage3();

        case 4: // '\004'
            return new GeneratedMessageLite.Builder(defaultInstance) {};

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    public static final HeaderMessage3 defaultInstance;
    private HeaderDetail c;
    private int b;
    private byte initialized;

    static 
    {
        defaultInstance = new HeaderMessage3();
        GeneratedMessageLite.registerDefaultInstance(unnamed.HeaderMessage3.class, defaultInstance);
    }
}
