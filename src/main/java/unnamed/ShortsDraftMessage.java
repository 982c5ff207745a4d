package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

public final class ShortsDraftMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShortsDraftMessage DEFAULT_INSTANCE;
    public static final Internal.ListAdapter.Converter CONVERTER;
    private byte memoizedIsInitialized = 2;
    // Field names must match the names listed in the message info; the schema looks them up by name.
    public int c;
    public InnertubeContext$InnerTubeContext d;
    public ModeMessage e;
    public int g;
    public DraftSettings h;
    public ShortsDraftDimensions i;
    public ShortsDraftWrapper j;
    public IntList f;

    private ShortsDraftMessage() {
        this.f = emptyIntList();
        emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke methodToInvoke,
            final Object o,
            final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(ShortsDraftMessage.DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\t\u0007\u0000\u0001\u0001\u0001\u1409\u0000\u0002\u1009\u0001\u0003\u081e\u0004\u180c\u0002\u0005\u1009\u0003\u0007\u1009\u0004\t\u1009\u0006", new Object[] { "c", "d", "e", "f", DraftFieldConstants.DRAFT_FIELD, "g", ItemConstants.ITEM_TAG, "h", "i", "j" });
            case 3:
                return new ShortsDraftMessage();
            case 4:
                return new GeneratedMessageLite.Builder(ShortsDraftMessage.DEFAULT_INSTANCE) {};
            case 5:
                return ShortsDraftMessage.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ShortsDraftMessage.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        CONVERTER = new EnumLookup(11);
        DEFAULT_INSTANCE = new ShortsDraftMessage();
        registerDefaultInstance(ShortsDraftMessage.class, ShortsDraftMessage.DEFAULT_INSTANCE);
    }
}
