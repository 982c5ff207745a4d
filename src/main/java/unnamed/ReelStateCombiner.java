/*
 * Combines three values into one state object; the constructor index picks which argument types
 * are expected and which result is built.
 */
package unnamed;

import io.reactivex.functions.Function3;
import java.time.Duration;
import java.util.Optional;

public final class ReelStateCombiner implements Function3 {
    private final int variantIndex;

    public ReelStateCombiner(int pVariantIndex) {
        this.variantIndex = pVariantIndex;
    }

    @Override
    public final Object apply(Object pTrayState, Object pCastIconAwarenessState, Object pCastIconClicked) {
        // Any non-zero index builds a CastIconState, passing the arguments in awareness, clicks,
        // tray order rather than the order received.
        if (variantIndex != 0) {
            Boolean trayState = (Boolean) pTrayState;
            CastIconAwarenessState awarenessState = (CastIconAwarenessState) pCastIconAwarenessState;
            Integer clickCount = (Integer) pCastIconClicked;
            Duration timeout = CastIconAwarenessManager.TIMEOUT;
            return new CastIconState(awarenessState, clickCount, trayState);
        } else {
            Optional first = (Optional) pTrayState;
            Optional second = (Optional) pCastIconAwarenessState;
            // Unboxing throws NullPointerException if the third value is null.
            boolean flag = (Boolean) pCastIconClicked;
            String tag = ReelWatchFragment.TAG;
            return new ReelWatchUiState(first, second, flag);
        }
    }
}
