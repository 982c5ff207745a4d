package unnamed;

/**
 * What a DestinationResolver yields for a route; FragmentCreatedEvent carries the created fragment.
 */
public abstract class RouteDestination {
}
