/*
 * Marker interface for two-argument functions, implemented by PairFactory.
 */
package unnamed;

import java.util.function.BiFunction;

public interface ClipPairFunction extends BiFunction {}
