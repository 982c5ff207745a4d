/*
 * Creates a DebuggerClient identified by the device's ANDROID_ID, the app's package name and its
 * label. Its executor comes from the optional ExecutorRegistry's background thread when config is
 * present; otherwise a new single-core scheduled pool is wrapped for the purpose. The callback is
 * taken from callbackProvider on every create() call.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import com.google.android.libraries.elements.interfaces.DebuggerCallback;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.Executor;
import com.google.android.libraries.elements.interfaces.ExecutorRegistry;
import com.google.android.libraries.elements.interfaces.ExecutorThread;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import com.google.common.base.Optional;
import javax.inject.Provider;

public final class DebuggerClientFactory implements ObjectFactory {

  public final Optional config;
  public final Context context;
  public final Provider callbackProvider;
  public final String clientName;

  public DebuggerClientFactory(
      String clientName,
      Context context,
      Optional config,
      Provider callbackProvider) {
    this.clientName = clientName;
    this.context = context;
    this.config = config;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public final Object create() {
    // String.valueOf turns a null ANDROID_ID into the text "null" instead of failing. The id is
    // later joined directly to the package name with no separator.
    String deviceId =
        String.valueOf(
            Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    String packageName = String.valueOf(context.getPackageName());
    String applicationName =
        String.valueOf(
            String.valueOf(
                context.getApplicationInfo().loadLabel(context.getPackageManager())));
    Executor executor;
    if (config.isPresent()) {
      ExecutorRegistry executorRegistry = (ExecutorRegistry) config.get();
      executor = executorRegistry.executorForExecutorThread(ExecutorThread.BACKGROUND);
    } else {
      // A fresh pool is made on every call without a registry. The bound given to BoundedExecutor
      // is getPoolSize(), which is the pool's thread count at the moment right after construction,
      // before any task has been submitted.
      ScheduledThreadPoolExecutor scheduledExecutor = new ScheduledThreadPoolExecutor(1);
      executor = new BoundedExecutor(
              new HandlerExecutor(scheduledExecutor, 1), scheduledExecutor.getPoolSize());
    }
    // The client id is deviceId followed immediately by packageName, and the display name is the
    // application label prefixed with "Android - ".
    return DebuggerClient.create(
        clientName,
        deviceId + packageName,
        "Android - " + applicationName,
        executor,
        (DebuggerCallback) callbackProvider.get());
  }
}
