/*
 * Marker interface for two-argument functions, implemented by DiffFactory.
 */
package unnamed;

import java.util.function.BiFunction;

public interface ElementPairFunction extends BiFunction {}
