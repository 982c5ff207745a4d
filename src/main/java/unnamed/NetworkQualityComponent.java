/*
 * Declares an empty final subclass of acj that adds no members of its own.
 */
package unnamed;

public final class NetworkQualityComponent extends acj {}
