/*
 * Implements PlayabilityPredicate by answering false for every player response and reason.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class DefaultInterceptor implements PlayabilityPredicate {
    @Override
    public final boolean canPlay(PlayerResponse playerResponse, int reason) {
        GoogleLogger logger = TextLogTags.logger;
        return false;
    }
}
