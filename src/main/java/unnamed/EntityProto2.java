package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntityProto2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntityProto2 DEFAULT_INSTANCE;
    public int b;
    public int c;
    public Object d;
    public EntityLink e;
    public ExtensionContainer f;
    public EntityLink g;
    public ToolbarEntityRecord h;
    public EntityLink i;
    public ExtensionContainer j;
    public Internal.ProtobufList k;
    public boolean l;
    public ExtensionContainer m;
    public int n;
    public CommandProto o;
    public ExtensionContainer p;
    public ExtensionContainer q;
    public ExtensionContainer r;
    private ExtensionContainer s;
    private ExtensionContainer t;
    private ExtensionContainer u;
    private ExtensionContainer v;
    private CommandProto w;
    private CommandProto x;
    private byte memoizedIsInitialized;

    private EntityProto2() {
        super();
        this.c = 0;
        this.memoizedIsInitialized = 2;
        this.k = emptyProtobufList();
        final ByteString defaultBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        int i = 1;
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                if (o == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte)i;
                return null;
            }
            case 2: {
                return newMessageInfo(EntityProto2.DEFAULT_INSTANCE, "\u0001\u0016\u0001\u0001\u0001\u001d\u0016\0\u0001\u0014\u0001\u1409\u0001\u0002\u1409\u0003\u0003\u1409\u0004\u0004\u1409\u0002\u0005\u1409\u0005\u0006\u1409\u0006\b\u1409\u000b\n\u1409\u0011\r\u043c\0\u000e\u1007\t\u000f\u1409\u000e\u0010\u1409\u0012\u0011\u1409\u0013\u0013\u1409\u000f\u0014\u180c\f\u0015\u1409\r\u0016\u1409\n\u0017\u1409\u0015\u0019\u041b\u001a\u1409\u0007\u001c\u043c\0\u001d\u1409\u0018", new Object[] { "d", "c", "b", "e", "g", "h", "f", "i", "j", "t", "v", ArtworkThumbnail.class, "l", "u", "w", "x", "p", "n", RangeCheck.RANGE_19, "o", "m", "q", "k", ExtensionContainer.class, "s", RepeatedItemsMessage2.class, "r" });
            }
            case 3: {
                return new EntityProto2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EntityProto2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EntityProto2.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EntityProto2.DEFAULT_INSTANCE);
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new EntityProto2();
        GeneratedMessageLite.registerDefaultInstance(EntityProto2.class, EntityProto2.DEFAULT_INSTANCE);
    }
}
