package unnamed;

public final class DefaultInterceptor implements PlayabilityPredicate {
    @Override
    public final boolean canPlay(PlayerResponse playerResponse, int reason) {
        Logger logger = TextLogTags.logger;
        return false;
    }
}
