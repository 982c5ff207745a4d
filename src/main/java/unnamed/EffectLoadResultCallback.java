package unnamed;

import com.google.research.xeno.effect.Effect;

import java.util.Optional;

import java.util.function.Consumer;

/* Handles the result of loading an {@link Effect}: on success it stores the effect in the
 * loader, on failure it logs the error and reports an empty result. */
public final class EffectLoadResultCallback implements EffectCallback {
    public final XenoEffectsLoader loader;
	public final String effectId;
    public final Consumer callback;
	public final EffectDescriptor provider;
    public final AssetItem assetItem;
    public final Session2 session;
    public final AssetList assets;
	public final ManifestSettings settings;
 
    public EffectLoadResultCallback(XenoEffectsLoader loader,
    		String effectId, Consumer callback, EffectDescriptor provider,
                                              AssetItem assetItem, Session2 session,
                                              AssetList assets, ManifestSettings settings) {
        this.loader = loader;
        this.effectId = effectId;
        this.callback = callback;
        this.provider = provider;
        this.assetItem = assetItem;
        this.session = session;
        this.assets = assets;
        this.settings = settings;
    }

	@Override
    public final void onResult(Effect effect, String error) {

    	/* Instantiate some helpful variables. */
    	XenoEffectsLoader loader = this.loader;
    	Consumer callback = this.callback;
    	String effectId = this.effectId;
    	// Only effectsByName uses the normalized key. pendingEffects, the asset reset and the
    	// callback get the raw effectId.
    	String key = KeyUtils.normalizeKey(effectId);

        /* If the effect wasn't loaded successfully, log it and report an empty result. */
        if (effect == null) {
            CreationLog.log(LogLevel.ERROR, LogCategory2.reels, SharedHelpers.concatFourParts(error, effectId, "[ShortsCreation][Android][Effect]Error loading Effect ", ": "));
            loader.assetTasks.resetAll(EmptyCodecs.INSTANCE);
            callback.accept(Optional.empty());
            return;
        }

        /* If the effect was already loaded, log this. */
        if (loader.effectsByName.containsKey(key)) {
            CreationLog.log(LogLevel.WARNING, LogCategory2.reels, "[ShortsCreation][Android][Effect]Attempt to load already loaded effect.");
            callback.accept(Optional.of(effectId));
            return;
        }

        /* Add the loaded effect to the map */
        AssetList assets = this.assets;
		Session2 session = this.session;
		AssetItem assetItem = this.assetItem;
		EffectDescriptor provider = this.provider;
		EffectAssetEntry info = null;
        // A provider takes precedence over settings. With neither, nothing is stored, yet the id
        // is still marked pending and reported as loaded.
        if (provider != null) {
        	info = new EffectAssetEntry(effect, assetItem, session, assets, provider, null);
        } else {
			ManifestSettings object2 = this.settings;
			if (object2 != null) {
				info = new EffectAssetEntry(effect, assetItem, session, assets, null, object2);
			}
		}
        if (info != null) {
        	loader.effectsByName.put(key, info);
        }
        
		Object lock;
		/* Add the effect id to the pendingEffects set */
		lock = loader.mapLock;
		// pendingEffects is guarded by mapLock, while the effectsByName put above happens outside
		// it.
		synchronized (lock) {
			loader.pendingEffects.add(effectId);
		}

        /* Notify asset tasks of the loaded effect id. */
        loader.assetTasks.resetAll(new ClassSetImpl(effectId));
        callback.accept(Optional.of(effectId));
    }
}
