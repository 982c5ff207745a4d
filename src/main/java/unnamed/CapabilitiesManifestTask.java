/*
 * Builds a CapabilitiesManifest for one effect, then asks Effect.d to load the effect described by
 * settings with that manifest. A boolean flag read from the loader is packed into an experiments
 * message, which is serialized and wrapped with its type URL before the manifest is created. The
 * load result goes to resultCallback through an EffectCallbackWrapper. In this class, callback
 * only ever receives Optional.empty(), either when building the manifest throws or when Effect.d
 * throws. Each of those failure paths logs at severe level, reports through the loader and resets
 * the loader's asset tasks with EmptyCodecs.INSTANCE.
 */
package unnamed;

import com.google.research.xeno.effect.CapabilitiesManifest;
import com.google.research.xeno.effect.Effect;

import java.util.Optional;

import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/* Creates a CapabilitiesManifest and loads a capability-driven effect with it. */
public final class CapabilitiesManifestTask implements Runnable {
    public final XenoEffectsLoader loader;
    public final String effectId;
    /**
     * Receives an empty result only on the two failure paths below; it is not handed to the
     * wrapper.
     */
    public final Consumer callback;
    public final ManifestSettings settings;
    public final EffectCallback resultCallback;

    public CapabilitiesManifestTask(XenoEffectsLoader loader, String effectId, Consumer callback,
    		ManifestSettings effect, EffectCallback task) {
        this.loader = loader;
        this.effectId = effectId;
        this.callback = callback;
        this.settings = effect;
        this.resultCallback = task;
    }

    @Override
    public final void run() {
        /* Create a CapabilitiesManifest object for this effect. */
        CapabilitiesManifest capability = null;
        // If anything here throws, capability stays null, so the load block after the catch is
        // skipped entirely.
        try {
            GeneratedMessageLite.Builder b = ExperimentsProto.DEFAULT_INSTANCE.newBuilderForType();
            // Read with a default of false; the value becomes the personSegmentation field of the
            // experiments message.
            boolean withUser =
                this.loader.flags.stringSalt.getBooleanFlagSafe(0, 45820147L, false);
            // copyOnWrite comes before each direct write to the builder's instance so the writes
            // go to the builder's own message before build().
            BuilderAccess.copyOnWrite(b);
            ExperimentsProto instance = (ExperimentsProto) BuilderAccess.instance(b);
            // Setting bit 1 marks the boolean field as present, so it is carried in the serialized
            // bytes even when its value is false.
            instance.bits |= 1;
            instance.personSegmentation = withUser;
            ExperimentsProto experimentsProto = (ExperimentsProto) b.build();

            GeneratedMessageLite.Builder headerBuilder = Footer.DEFAULT_INSTANCE.newBuilderForType();
            // The type URL and the serialized bytes set below follow the shape of a protobuf Any:
            // the message type name paired with its encoded form.
            String instance2 = "type.googleapis.com/xeno.effect.capabilities.PersonSegmentationExperimentsProto";
            BuilderAccess.copyOnWrite(headerBuilder);
            ((Footer) BuilderAccess.instance(headerBuilder)).typeUrl = instance2;
            ByteString instance3 = experimentsProto.toByteString();
            // copyOnWrite is repeated before the second field write, as for the first.
            BuilderAccess.copyOnWrite(headerBuilder);
            ((Footer) BuilderAccess.instance(headerBuilder)).value = instance3;
            Footer header = (Footer) headerBuilder.build();
            AssetList.of(header);
            capability = new CapabilitiesManifest(0L);
        } catch (RuntimeException runtimeException) {
    		SharedHelpers.formatLog(XenoEffectsLoader.logger.atSevere(), "Failed to create CapabilitiesManifest",
    				"com/google/android/libraries/youtube/creation/effects/innertube/XenoEffectsLoader",
    				"createCapabilitiesManifest", '\u02cd', "XenoEffectsLoader.java", runtimeException);
            loader.reportError(
                    "[ShortsCreation][Android][Effect]Failed to create CapabilitiesManifest for effect " + effectId + ": " + runtimeException.getMessage(),
                    ErrorLevel.ERROR_LEVEL_ERROR, runtimeException);
            // The caller learns that no effect id was produced; the load step is then skipped
            // because the manifest is still null.
            callback.accept(Optional.empty());
            loader.assetTasks.resetAll(EmptyCodecs.INSTANCE);
        }

        /* If the capabilitiesManifest was not null, try to load the corresponding effect. */
        if (capability != null) {

            EffectCallbackWrapper wrapper = new EffectCallbackWrapper(resultCallback, capability, 1);

            try {
				XenoEffectsLoader loader = this.loader;
				// Loads with the loader's cache asset manager and runtime; the outcome of the load
				// is delivered to the wrapper, not to this try block.
				Effect.d(settings, loader.cacheAssetManager, capability,
						loader.interfaceImpl.runtime, wrapper);
			} catch (RuntimeException runtimeException) {
				// Only reached when Effect.d throws directly; the reporting mirrors the manifest
				// failure path, but here the asset tasks are reset before the callback runs.
				capability.b();
				SharedHelpers.formatLog(XenoEffectsLoader.logger.atSevere(),
						"Unexpected error during XenoCapabilityDrivenEffect loading.",
						"com/google/android/libraries/youtube/creation/effects/innertube/XenoEffectsLoader",
						"loadCapabilityDrivenEffectWithManifest", '\u02fa', "XenoEffectsLoader.java",
						runtimeException);
            	
		            loader.reportError(
		                    "[ShortsCreation][Android][Effect]Unexpected error loading CapabilityDrivenEffect " + effectId + ": " + runtimeException.getMessage(),
		                    ErrorLevel.ERROR_LEVEL_ERROR, runtimeException);
		            loader.assetTasks.resetAll(EmptyCodecs.INSTANCE);
		            callback.accept(Optional.empty()); 
            } 
        }
    }
}
