/*
 * Abstract Hilt activity base joining twelve listener, provider and host interfaces, adding no
 * members of its own.
 */
package unnamed;

public abstract class ActivityBase extends HiltActivityBase implements InterstitialListener, PanelCallbacks, MiniPlayerListener, ThemeAccountListener, EndpointResponseListener, CompletionCallback2, WatchController, LayersInteractionLoggerProvider, ViewProvider, LabelProvider, Refreshable2, CallbackHostActivity {
}
