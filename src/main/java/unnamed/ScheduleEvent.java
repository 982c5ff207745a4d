package unnamed;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScheduleEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScheduleEvent DEFAULT_INSTANCE;
    public int state;
    public Object value;
    public int kind;
    public Duration start;
    public Duration end;
    public Duration anchor;
    public float scale;
    public boolean enabled;
    public long timestamp;
    private byte memoizedIsInitialized;
    public Internal.ProtobufList entries;
    static {
        DEFAULT_INSTANCE = new ScheduleEvent();
        GeneratedMessageLite.registerDefaultInstance(ScheduleEvent.class, DEFAULT_INSTANCE);
    }
    private ScheduleEvent() {
        this.state = 0;
        this.memoizedIsInitialized = 2;
        this.entries = GeneratedMessageLite.emptyProtobufList();
    }
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        resolve: {
            switch (methodToInvoke.ordinal()) {
                case 0: {
                    return this.memoizedIsInitialized;
                }
                case 1: {
                    this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                    return null;
                }
                case 2: {
                    // Field names are resolved reflectively and must match the declarations.
                    final Object[] array = {"value", "state", "kind", "timestamp", "start", "end", "scale", "anchor", "entries", ScheduleMarker.class, "enabled", ItemLabel.class, LegacyConfig.class, DeviceInfo6.class};
                    final String s = "\u0004\n\u0001\u0001\u0001f\n\u0000\u0001\u0002\u0001\u1002\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1001\u0004\u0005\u1009\u0003\u0006\u041b\u0007\u1007\u0005d<\u0000e\u043c\u0000f<\u0000";
                    final Object DEFAULT_INSTANCE = ScheduleEvent.DEFAULT_INSTANCE;
                    final Object[] array2 = array;
                    final String s2 = s;
                    return GeneratedMessageLite.newMessageInfo((GeneratedMessageLite)DEFAULT_INSTANCE, s2, array2);
                }
                case 3: {
                    return new ScheduleEvent();
                }
                case 4: {
                    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
                case 5: {
                    return ScheduleEvent.DEFAULT_INSTANCE;
                }
                case 6:
                    break;
                default:
                    break resolve;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
    
    public final void ensureEntriesMutable() {
        final Internal.ProtobufList entries = this.entries;
        if (!entries.isModifiable()) {
            this.entries = GeneratedMessageLite.mutableCopy(entries);
        }
    }
}
