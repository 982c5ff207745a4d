package unnamed;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The editor's media composition: its graphical and audio segments, its extension holders, its time ranges, an overlay name, a
 * background colour, a duration, an id and whether it has been initialized. Presence bits are in
 * flags at the masks its callers read and write (name 1, initialized 8, color 16); the bits of
 * duration and id and all field numbers (1 to 9) are placeholders.
 */
public final class Composition extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Composition DEFAULT_INSTANCE;
    public int flags;
    public String name = "";
    public Duration duration;
    public boolean initialized;
    public int color;
    public String id = "";
    public Internal.ProtobufList graphicalSegments = emptyProtobufList();
    public Internal.ProtobufList audioSegments = emptyProtobufList();
    public Internal.ProtobufList extensions = emptyProtobufList();
    public Internal.ProtobufList timeRanges = emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    static {
        Composition defaultInstance = new Composition();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Composition.class, defaultInstance);
    }

    private Composition() {
    }

    public final void ensureGraphicalSegmentsIsMutable() {
        Internal.ProtobufList list = this.graphicalSegments;
        if (!list.isModifiable()) {
            this.graphicalSegments = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void ensureAudioSegmentsIsMutable() {
        Internal.ProtobufList list = this.audioSegments;
        if (!list.isModifiable()) {
            this.audioSegments = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void ensureExtensionsIsMutable() {
        Internal.ProtobufList list = this.extensions;
        if (!list.isModifiable()) {
            this.extensions = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void ensureTimeRangesIsMutable() {
        Internal.ProtobufList list = this.timeRanges;
        if (!list.isModifiable()) {
            this.timeRanges = GeneratedMessageLite.mutableCopy(list);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0009\u0000\u0001\u0001\u0009\u0009\u0000\u0004\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1007\u0003\u0004\u1004\u0004\u0005\u1008\u0002\u0006\u001b\u0007\u001b\u0008\u001b\u0009\u001b",
                        new Object[]{"flags", "name", "duration", "initialized", "color", "id", "graphicalSegments", InsetsAnimationState.class, "audioSegments", ScheduleEvent.class, "extensions", ExtensionHolder.class, "timeRanges", TimeRange.class});
            case 3:
                return new Composition();
            case 4:
                return new CompositionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
