/*
 * Defines a large extendable protobuf-lite message mixing ints, a boolean, a ByteString, several
 * TimeValue and OwnerInfo fields, Object-typed fields and two repeated lists. The schema array
 * from case 2 names these fields together with the message classes and the enum verifier the
 * runtime needs to parse them, such as ArtworkThumbnail, CommandProto, ArtworkHolder,
 * OneofMessage2, StyledText and TimingRecord2. Builders are ExtendableBuilder so extensions can be
 * set, and the initialization check is memoized in a byte.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class RequestMessage2 extends GeneratedMessageLite.ExtendableMessage
    implements GeneratedMessageLite.ExtendableMessageOrBuilder
{
    private RequestMessage2()
    {
        // The int fields b, d and f start at 0 explicitly, and initialized starts at 2 so the
        // check is still to run.
        b = 0;
        d = 0;
        f = 0;
        initialized = 2;
        // Byte and list fields start as empty values so an unset message never exposes null for
        // them.
        n = ByteString.EMPTY;
        o = emptyProtobufList();
        emptyProtobufList();
        q = emptyProtobufList();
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
            return newMessageInfo(defaultInstance, "\001\022\003\001\001\031\022\0\002\013\001\u1409\001\002\u1409\002\003\u1409\003\004\u1409\005\005\u043C\0\007;\002\t\u100A\b\n\u1409\004\013\u1409\t\f\u041B\r\u1007\n\016\u043C\001\017\u1409\013\024<\002\025<\001\026\u180C\0\030\u043C\0\031\033", new Object[] {
                "c", "b", "e", "d", "g", "f", "r", "i", "k", "l", "s", unnamed.ArtworkThumbnail.class, 
                "n", "m", "t", "o", unnamed.CommandProto.class, "p", unnamed.ArtworkHolder.class, "u", unnamed.OneofMessage2.class, unnamed.EmptyMessage.class, 
                "h", unnamed.Defaults.enumVerifier, unnamed.StyledText.class, "q", unnamed.TimingRecord2.class
            });

        case 3: // '\003'
            return new RequestMessage2();

        case 4: // '\004'
            // ExtendableBuilder, unlike the plain Builder, also accepts extension values for this
            // message.
            return new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    public static final RequestMessage2 defaultInstance;
    private int r;
    public int b;
    public Object c;
    private TimeValue s;
    public Object e;
    public ByteString n;
    public Object g;
    private CommandProto t;
    private HeaderMessage u;
    public Internal.ProtobufList o;
    public TimeValue i;
    public TimeValue k;
    public OwnerInfo l;
    public OwnerInfo m;
    public int h;
    public boolean p;
    public int d;
    public int f;
    public Internal.ProtobufList q;
    private byte initialized;

    static 
    {
        defaultInstance = new RequestMessage2();
        GeneratedMessageLite.registerDefaultInstance(unnamed.RequestMessage2.class, defaultInstance);
    }
}
