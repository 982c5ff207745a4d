/*
 * KeyComparator whose rule is picked by caseId. Case 0 treats two keys as equivalent whenever the
 * left one is a VoiceSearchRoute, whatever the right one is. Every other case requires both keys
 * to be InterchangeableRoute.
 */
package unnamed;

public final class RoutePairPredicate implements KeyComparator {
    private final int caseId;

    public RoutePairPredicate(int caseId) {
        this.caseId = caseId;
    }

    @Override public final boolean areEquivalent(NavigationKey left, NavigationKey right) {
        switch (this.caseId) {
            case 0:
                return left instanceof VoiceSearchRoute;
            default:
                if (!(left instanceof InterchangeableRoute) || !(right instanceof InterchangeableRoute))
                    return false;
                return true;
        }
    }
}
