/*
 * Action that detaches its owner's sink by setting it to null when run.
 */
package unnamed;

public final class ClearOwnerAction implements EffectCallback2 {

  public final EffectsProvider owner;

  public ClearOwnerAction(EffectsProvider owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.sink = null;
  }
}
