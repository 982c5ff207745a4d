/*
 * Marker interface that adds no members beyond those it inherits from afrj.
 */
package unnamed;

public interface EffectsOptionsOrBuilder extends afrj {
}
