/*
 * Declares a one-method callback that receives each EffectEvent passed to it.
 */
package unnamed;

public interface ResultCallback17 {
    void onEvent(EffectEvent effectEvent);
}
