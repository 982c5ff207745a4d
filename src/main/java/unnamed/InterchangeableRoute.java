package unnamed;

/**
 * A navigation route that may stand in for any other route of this kind.
 */
public interface InterchangeableRoute extends NavigationKey {
}
