package unnamed;

/**
 * What an error that the element loggers report was about (an effect, a segment, a transition or
 * just an error type). Implementations are values with their own equals, hashCode and toString;
 * the type has no methods.
 */
public interface ErrorContext {
}
