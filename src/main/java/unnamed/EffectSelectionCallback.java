/*
 * Callbacks for selecting an asset or request, clearing, dismissing and reporting errors.
 */
package unnamed;

public interface EffectSelectionCallback {
  void onAssetSelected(String id);

  void onRequestSelected(EffectSelectionRequest request);

  void onClear();

  void onDismiss();

  void onError(String message);
}
