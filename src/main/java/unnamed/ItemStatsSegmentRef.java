/*
 * A protobuf-lite message with two ints and an ItemStats field; the runtime reaches it only
 * through dynamicMethod, whose ordinal switch reads or stores the init byte, builds message info
 * over fields b, c and d, or yields a new instance, builder, the shared default or a parser.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemStatsSegmentRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemStatsSegmentRef defaultInstance = new ItemStatsSegmentRef();
    public int b;
    public int c;
    public ItemStats d;
    private byte memoizedIsInitialized = 2;

    static {
        // Static initializers run in text order, so defaultInstance is already set when it is
        // registered here.
        GeneratedMessageLite.registerDefaultInstance(ItemStatsSegmentRef.class, defaultInstance);
    }

    private ItemStatsSegmentRef() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) memoizedIsInitialized;
            }
            case 1: {
                // A null argument stores 0 and any other stores 1; the starting value 2 is neither
                // of these.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                return newMessageInfo(
                        defaultInstance,
                        "",
                        new Object[]{"b", "c", "d"});
            }
            case 3: {
                return new ItemStatsSegmentRef();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        }
        return null;
    }
}
