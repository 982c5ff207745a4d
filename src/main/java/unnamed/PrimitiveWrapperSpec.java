/*
 * Contract exposing the input class that PrimitiveRegistrar uses as each wrapper's key.
 */
package unnamed;

public interface PrimitiveWrapperSpec {
    Class getInputClass();
}
