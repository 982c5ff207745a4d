/*
 * Ties an activity-result callback registered under a key to a lifecycle owner's events. On
 * ON_START it registers the callback with its contract in the RenderRegistry. It then delivers any
 * result that arrived while no callback was registered: first an already parsed one, then a raw
 * ResultEntry from the pending bundle, which the contract parses. ON_STOP only removes the
 * callback entry, while ON_DESTROY calls the registry's unregister for the key.
 */
package unnamed;
import androidx.activity.result.ActivityResultCallback;

import android.os.Bundle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBinding implements LifecycleListener {

  public LifecycleBinding(
      RenderRegistry renderRegistry,
      String key,
      ActivityResultCallback callback,
      ActivityContract androidXActivityResultContract) {
    this.registry = renderRegistry;
    this.key = key;
    this.callback = callback;
    this.factory = androidXActivityResultContract;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
    RenderRegistry renderRegistry = this.registry;
    String key = this.key;
    if (androidx.lifecycle.Lifecycle.Event.ON_START.equals(event)) {
      ActivityContract androidXActivityResultContract =
          this.factory;
      ActivityResultCallback callback = this.callback;
      // Registration comes before delivery, so results arriving later find this callback.
      renderRegistry.registeredCallbacks.put(key, new EventRegistry(callback, androidXActivityResultContract));
      if (renderRegistry.parsedResults.containsKey(key)) {
        Object obj = renderRegistry.parsedResults.get(key);
        // Each stored result is removed before it is delivered, so a later ON_START does not
        // deliver it again.
        renderRegistry.parsedResults.remove(key);
        callback.onActivityResult(obj);
      }
      Bundle bundle = renderRegistry.pendingResults;
      ResultEntry resultEntry = (ResultEntry) RoomDbUtilKt.getParcelableCompat(bundle, key, ResultEntry.class);
      if (resultEntry != null) {
        bundle.remove(key);
        callback.onActivityResult(androidXActivityResultContract.parseResult(resultEntry.resultCode, resultEntry.data));
      }
    } else {

      if (androidx.lifecycle.Lifecycle.Event.ON_STOP.equals(event)) {
        renderRegistry.registeredCallbacks.remove(key);
      } else if (androidx.lifecycle.Lifecycle.Event.ON_DESTROY.equals(event)) {
        renderRegistry.unregister(key);
      }

    }
  }
  public final RenderRegistry registry;
  public final String key;
  public final ActivityResultCallback callback;
  public final ActivityContract factory;
}
