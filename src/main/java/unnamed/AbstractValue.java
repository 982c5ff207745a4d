package unnamed;

/**
 * Base of the program's immutable value classes (each holds final fields and writes its own equals,
 * hashCode and toString over all of them). It carries no state or behaviour of its own.
 */
public abstract class AbstractValue {
}
