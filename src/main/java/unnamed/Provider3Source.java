package unnamed;

/**
 * Returns a Provider3 each time get is called.
 */
public interface Provider3Source {

	Provider3 get();

}
