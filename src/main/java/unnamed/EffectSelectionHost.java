/*
 * Combines the selection-callback and effect-data-source interfaces under one type, adding no
 * members.
 */
package unnamed;

public interface EffectSelectionHost extends EffectSelectionCallback, EffectDataSource {
}
