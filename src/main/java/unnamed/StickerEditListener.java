/*
 * Callbacks for sticker editing: start with a fragment, completion, cancellation, a deprecated
 * legacy dismiss, and submit or update calls carrying the model builder and sticker data.
 */
package unnamed;
import androidx.fragment.app.Fragment;

public interface StickerEditListener {
   @Deprecated
   void onLegacyDismiss();

   void onEditCancelled();

   void onEditCompleted();

   void onEditStarted(Fragment fragment);

   void onStickerSubmitted(EffectsSource source, SamplingInfoBuilder builder, StickerAsset asset);

   void onStickerUpdated(SamplingInfoBuilder builder, StickerModelParams params);
}
