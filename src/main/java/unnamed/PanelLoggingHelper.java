/*
 * Holds what panel logging needs: a state stream filtered and mapped from the player store flags,
 * the size state provider, a fragment holder and a replaceable logger. buildClientState turns a
 * PanelState5 into a SessionState proto by building a nested IndexedPair that carries a numeric
 * state and attaching it to the session message.
 */
package unnamed;

import io.reactivex.Flowable;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class PanelLoggingHelper {

    public final EngagementPanelStateProvider sizeCalculator;
    /**
     * Not final, so it can be swapped after construction; it starts as a SwitchSupplier.
     */
    public Provider5 logger;
    public final ValueHolder7 fragment;
    public static final ElementInfo VISUAL_ELEMENT_TYPE = new VisualElementWrapper(StringResources.createVeType(96494));

    public PanelLoggingHelper(PlayerStore playerStore, EngagementPanelStateProvider sizeCalculator,
                              ValueHolder7 fragment) {
        logger = new SwitchSupplier(1);
        // stateStream is declared final at the end of the class, so it must be assigned here
        // before the constructor returns.
        stateStream = ((Flowable) playerStore.flags).filter(new RoutePredicate(16)).map(new ResultMapper6(20));
        this.sizeCalculator = sizeCalculator;
        this.fragment = fragment;
    }

    public static SessionState buildClientState(PanelState5 stateKey) {
        GeneratedMessageLite.Builder stateSessionBuilder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder indexedPairBuilder = IndexedPair.DEFAULT_INSTANCE.newBuilderForType();

        int state = 0;
        // Every PanelState5 constant has a case, with both expanded variants sharing 2, so no
        // current constant reaches the default; a null stateKey throws NullPointerException at the
        // switch.
        switch (stateKey) {
            case FULL_BLEED:
                state = 5;
                break;
            case EXPANDED_WITH_MINI_PLAYER:
            case EXPANDED:
                state = 2;
                break;
            case HIDDEN:
                state = 4;
                break;
            case WRAP_CONTENT:
                state = 6;
                break;
            default:
                throw new RuntimeException(null, null);
        }

        // copyOnWrite runs before each direct write into a builder's instance.
        BuilderAccess.copyOnWrite(indexedPairBuilder);
        IndexedPair indexedPair = (IndexedPair) BuilderAccess.instance(indexedPairBuilder);
        // The stored value is one less than the chosen code: FULL_BLEED picks 5 and stores 4, and
        // HIDDEN picks 4 and stores 3.
        indexedPair.state = state - 1;
        indexedPair.bitField |= 1;
        BuilderAccess.copyOnWrite(stateSessionBuilder);
        SessionState sessionState = (SessionState) BuilderAccess.instance(stateSessionBuilder);

        IndexedPair indexedPair2 = (IndexedPair) indexedPairBuilder.build();
        // getClass forces a NullPointerException if build returned null, before the pair is
        // stored.
        indexedPair2.getClass();
        sessionState.indexedPair = indexedPair2;
        sessionState.bitField |= 65536;

        return (SessionState) stateSessionBuilder
                .build();
    }

    public final Flowable stateStream;
}
