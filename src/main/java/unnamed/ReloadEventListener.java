/*
 * Records continuations arriving for a TopLevelBrowseFragment. For reload continuations it also
 * rebuilds the continuation request and logs a screen, plus the fragment's visual element when an
 * experiment flag is on.
 */
package unnamed;

public final class ReloadEventListener implements ResponseListener {

  public final TopLevelBrowseFragment fragment;
  
  public ReloadEventListener(TopLevelBrowseFragment fragment) {
      this.fragment = fragment;
  }

  @Override
  public void onResponse(ContinuationData nextContinuation, CommandProto command) {
      TopLevelBrowseFragment fragment = this.fragment;
      // Every continuation is stored, not only reloads.
      fragment.lastContinuation = nextContinuation;
      if (nextContinuation.getType() == ContinuationType.RELOAD) {
          fragment.continuationRequest = ContinuationRequestInfo.forReloadContinuation(nextContinuation, command);
          // The screen is logged with a default visual element type built from the fragment's own
          // type id.
          int id = fragment.getVisualElementType();
          fragment.interactionLogger.logScreen(VeTypeRegistry.createDefaultVeType(id), command, null);
          if (fragment.experimentConfig.isEnabled(169, 45656291L)) {
              VisualElementWrapper ve = fragment.visualElement;
              if (ve != null) {
                  fragment.interactionLogger.logVisualElement(ve);
              }
          }
      }
  }
}
