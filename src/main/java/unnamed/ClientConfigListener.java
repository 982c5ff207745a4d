/*
 * Callback interface that is handed a MediaPlayerBridge through onClientConfig.
 */
package unnamed;

public interface ClientConfigListener {
   void onClientConfig(MediaPlayerBridge bridge);
}
