/*
 * Computes one Measurable from a Resolver, a list of measurables and long-encoded constraints.
 */
package unnamed;

import java.util.List;

public interface Measurer {
	Measurable measure_3p2s80s(Resolver instance, List measurables, long constraints);
}
