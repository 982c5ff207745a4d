/*
 * Loads effects through a RemoteAssetManager whose cache sits in an "assets_cache" folder under
 * the app's files directory. loadEffect first records the given config as pending, unless the key
 * is already pending or has a status. Then, under the same lock, it either takes an effect that is
 * already loaded or adds the caller's forwarder to the key's listeners, starting a load only when
 * the key had no listeners yet. The pending, statuses, callbacks, loadedEffects and listeners maps
 * are read and written here only inside synchronized (this). Loaded effects and unknown keys are
 * then handed to a DispatchRunnable on the main thread.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.research.xeno.effect.Effect;
import com.google.research.xeno.effect.RemoteAssetManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.fragment.app.Fragment;

/**
 * Pipeline component to fetch, cache, and load media for effects.
 */
public final class AssetLoader extends BaseAssetLoader {

  private static final ClassLogger logger = new ClassLogger("qth");

  public AssetLoader(Context context) {
    super(createAssetManager(context));
  }

  /**
   * Creates a RemoteAssetManager that caches assets under the app's files directory.
   * Failures to create the cache directory are logged and leave the cache path empty.
   */
  private static RemoteAssetManager createAssetManager(Context context) {
    AssetManagerConfigBuilder builder = AssetManagerConfig.builder();
    String xenoCacheDir = "";

    File dir = context.getFilesDir();
    if (dir == null) {
      MediaEngineLogger errorLogger =
          new MediaEngineLogger(logger, LogLevel.SEVERE);
      errorLogger.attach();
      errorLogger.log("Could not create cache dir: Context.getFilesDir() is null.");
    } else {
      File assetCacheDir = new File(dir, "assets_cache");
      // The folder is created only when missing, and the second exists() check decides whether
      // that worked, so a folder that exists by then counts as success whatever mkdirs() returned.
      if (!assetCacheDir.exists()) {
        assetCacheDir.mkdirs();
      }
      if (!assetCacheDir.exists()) {
        MediaEngineLogger errorLogger =
            new MediaEngineLogger(logger, LogLevel.SEVERE);
        errorLogger.attach();
        errorLogger.log("Could not create cache dir: %s", assetCacheDir);
      } else {
        xenoCacheDir = assetCacheDir.getPath();
      }
    }

    // Stays the empty string when the files directory is null or the folder could not be made, so
    // the manager is still built without that path.
    builder.setCacheDirectory(xenoCacheDir);

    builder.setCacheSizeLimit(-1L);

    builder.fetcher = new DefaultAssetFetcher();

    builder.setInitialEntries(EmptyFrozenCollection.INSTANCE);

    return RemoteAssetManager.a(context, builder.build());
  }

  public static final int DEFAULT_FLAGS = ((int) 0L);

  @Override
  public final void loadEffect(
      String assetFileName, String url, String key, EffectConfig config, EffectLoadCallback callback) {
    // The three parts are joined with no separator, e.g. "fx.bin", "" and "42" give the key
    // "fx.bin42".
    String assetKey = assetFileName + url + key;

    ImmutableMap<String, EffectConfig> additionalAssets = ImmutableMap.of(assetKey, config);

    synchronized (this) {
      for (Map.Entry<String, EffectConfig> entry : additionalAssets.entrySet()) {
        String identifer = entry.getKey();
        EffectConfig xenoAssetConfig = entry.getValue();

        if (!pending.containsKey(identifer) && !statuses.containsKey(identifer)) {
          pending.put(identifer, xenoAssetConfig);
        }
      }
    }

    ImmutableList<String> additionalKeys = ImmutableList.of(assetKey);
    // A nonzero case makes the forwarder pass results straight on to callback; this one instance
    // is both the key's listener and the target of the final dispatch.
    ResultForwarder notifyCallback = new ResultForwarder(callback, 1);

    Map<String, Effect> completeEffects = new HashMap<>();
    List<String> incompleteKeys = new ArrayList<>();

    synchronized (this) {
      for (String id : additionalKeys) {
        EffectConfig xenoConfig = pending.get(id);
        SandboxedEffect status = statuses.get(id);
        EffectDescriptor cb = callbacks.get(id);

        // Ids that are not known in any form are reported back as missing.
        if (xenoConfig == null && status == null && cb == null) {
          incompleteKeys.add(id);
          continue;
        }

        Effect effect = loadedEffects.get(id);

        if (effect != null) {
          completeEffects.put(id, effect);
        } else {
          MultiMap map = listeners;
          // The forwarder is added under id either way; if the key already had listeners, an
          // earlier call has already started its load, so no second load begins.
          boolean filled = map.containsKey(id);
          map.put(id, notifyCallback);

          if (filled) {
            continue;
          }

          // The load path depends on which map knows the key, checked in this order: a pending
          // config, then a sandbox status, else the callbacks descriptor.
          if (xenoConfig != null) {
            Effect.f(xenoConfig, assetManager, new AssetLoadingFutureCallback(this, id, 0));
          } else if (status != null) {
            AssetLoadingFutureCallback sandboxCallback = new AssetLoadingFutureCallback(this, id, 2);
            String sandbox = assetManager.c;
            // Without a sandbox value no SandboxLoadTask is submitted; the failure message is
            // passed along with sandboxCallback and the loop moves on.
            if (sandbox == null) {
              Effect.c(sandboxCallback, null, "RemoteAssetManager sandbox failed to initialize", null);
              continue;
            }
            assetManager.b(new SandboxLoadTask(sandboxCallback, status, sandbox, 0));
          } else {
            Effect.d(cb, assetManager, null, null, new AssetLoadingFutureCallback(this, id, 3));
          }
        }
      }
    }

    Runnable dispatchTask =
        new DispatchRunnable(incompleteKeys, notifyCallback, completeEffects, 7);

    // Run inline when already on the main thread, otherwise posted to it, so DispatchRunnable runs
    // on the main thread whichever thread called loadEffect.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      dispatchTask.run();
    } else {
      Handler handler = new Handler(Looper.getMainLooper());
      handler.post(dispatchTask);
    }
  }
}
