/*
 * Supplies the DeepLinkHandler to whoever needs it.
 */
package unnamed;

public interface DeepLinkHandlerProvider {
  DeepLinkHandler getDeepLinkHandler();
}
