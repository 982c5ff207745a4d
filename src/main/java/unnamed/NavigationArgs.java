package unnamed;

/**
 * Arguments carried by navigation metadata and navigation events.
 */
public interface NavigationArgs {}
