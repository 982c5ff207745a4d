/*
 * Accepts mutation results and failures without acting on them.
 */
package unnamed;

/** A no-op callback for mutation results. */
public final class NoOpMutationCallback implements MutationResultCallback {
  public NoOpMutationCallback() {}

  @Override
  public final void onMutationsApplied(Object mutations, ContinuationData continuationData) {
    // The cast still throws ClassCastException for anything but a PanelState6.
    PanelState6 panelState6Param = (PanelState6) mutations;
    continuationData.getClass();
  }

  @Override
  public final void onMutationFailed(ChunkError exception, ContinuationData continuationData) {
    // Both calls only reject null arguments with NullPointerException.
    exception.getClass();
    continuationData.getClass();
  }
}
