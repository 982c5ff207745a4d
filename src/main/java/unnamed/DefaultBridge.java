/*
 * A final subclass of ModelBase that adds no members of its own.
 */
package unnamed;

public final class DefaultBridge extends ModelBase {}
