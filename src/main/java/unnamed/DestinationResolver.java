package unnamed;

/**
 * setState calls resolve only for non-ScreenProvider resolvers; a null result throws IllegalState.
 */
public interface DestinationResolver {

    /**
     * Resolves the destination spec for the given route.
     */
    aadl resolve(NavigationKey navigationKey);

}
