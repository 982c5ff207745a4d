package unnamed;

/** Looks up key primitives; PrimitiveConstructorRegistry holds the constructors. */
public interface PrimitiveLookup {
}
