/*
 * Exposes one fixed immutable set holding fourteen integer codes, all listed inline below.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class StatusCodeSet {
  public static final ImmutableSet SUPPORTED_CODES = ImmutableSet.of(2255, 2277, 2278, 2279, 2280, 2281,
      new Integer[]{2282, 2283, 2284, 2285, 2286, 2288, 2293, 2289});
}
