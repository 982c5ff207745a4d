package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The criterion of an on-page-exited trigger (payload case 22 of its config): the page id, with its has-bit in bitField0,
 * and the reel ad transition types it fires on.
 */
public final class PageExitTrigger extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageExitTrigger DEFAULT_INSTANCE;
    public static final Internal.ListAdapter.Converter TRANSITION_TYPES_CONVERTER = new EnumLookup(18);
    // Checks the listed transition numbers as case 12 of Verifiers does (that file is not in the build yet).
    private static final Internal.EnumVerifier TRANSITION_TYPES_VERIFIER = number -> ReelAdTransitionType.forNumber(number) != null;
    // Placeholder field numbers 1 and 2: the code shows none of this message's numbers.
    public int bitField0;
    public String pageId = "";
    public Internal.IntList transitionTypes = emptyIntList();
    private byte memoizedIsInitialized = 2;

    static {
        PageExitTrigger defaultInstance = new PageExitTrigger();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PageExitTrigger.class, defaultInstance);
    }

    private PageExitTrigger() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u081e", new Object[] {"bitField0", "pageId", "transitionTypes", TRANSITION_TYPES_VERIFIER});
            case 3:
                return new PageExitTrigger();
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
