package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Whether the bottom sheet's list sits at its top; BottomSheetScrollRecorder stores it under
 * "bottom_sheet_scroll_position_key". count holds the presence bit of visible.
 */
public final class BottomSheetScrollPosition extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BottomSheetScrollPosition DEFAULT_INSTANCE = new BottomSheetScrollPosition();
    public int count;
    public boolean visible;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                BottomSheetScrollPosition.class, DEFAULT_INSTANCE);
    }

    private BottomSheetScrollPosition() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                         Object obj,
                                         Object obj2) {
        byte b = 1;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0",
                        new Object[]{
                                "count",
                                "visible"
                        });
            case 3:
                return new BottomSheetScrollPosition();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
