/*
 * Handles the result of a Xeno effect load. On success, it notifies the descriptor's listeners and
 * stores a new EffectAssetEntry, holding only the effect and the provider, in the loader under the
 * normalized descriptor name. Then, under the loader's map lock, it runs a consumer over every
 * registered effect. A null effect instead logs the error text with the effect id at severe level,
 * and nothing is stored.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import com.google.research.xeno.effect.Effect;


/* Stores a loaded effect in the loader, or logs the failure to create it. */
public final class EffectLoadCallback implements EffectCallback {
 public final XenoEffectsLoader loader;
 public final VideoEffect descriptor;
 public final EffectDescriptor provider;
 public final String effectId;

 public EffectLoadCallback(XenoEffectsLoader host, VideoEffect descriptor,
                             EffectDescriptor provider, String effectId) {
  this.loader = host;
  this.descriptor = descriptor;
  this.provider = provider;
  this.effectId = effectId;
 }
 
 /** Called when the effect load completes. */
 @Override
 public final void onResult(Effect effect, String error) {

  // A null effect is the failure signal, and the error string is then the only detail kept.
  if (effect != null) {
   XenoEffectsLoader loader = this.loader;
   VideoEffect descriptor = this.descriptor;
   EffectDescriptor provider = this.provider;
   descriptor.notifyListeners();

   // No asset item, session or manifest settings are known here, so those slots are null and the
   // asset list is empty.
   EffectAssetEntry info = new EffectAssetEntry(effect, null, null, ImmutableList.of(), provider, null);
   // The key comes from the descriptor's name, not from effectId.
   loader.effectsByName.put(KeyUtils.normalizeKey(descriptor.name), info);

   // This is the same lock EffectLoadResultCallback holds when adding to pendingEffects.
   synchronized (loader.mapLock) {
    loader.registeredEffects.stream()
            .forEach(new DispatchConsumer4(11));
   }
  } else {
   ((GoogleLogger.Api)((GoogleLogger.Api) XenoEffectsLoader.logger.atSevere())
           .withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/innertube/XenoEffectsLoader",
                   "handleSwazzleEffectLoad", 595, "XenoEffectsLoader.java"))
           .log("Error creating Effect %s: %s", effectId, error);
  }
 }
}
