package unnamed;

/**
 * Clock of the elements services. ElementsServices.close closes it quietly with the other
 * services.
 */
public abstract class ElementsClock implements AutoCloseable {
    @Override
    public abstract void close();
}
