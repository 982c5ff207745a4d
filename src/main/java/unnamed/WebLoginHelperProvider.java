/*
 * Supplies a WebLoginHelper from whatever class implements it.
 */
package unnamed;

public interface WebLoginHelperProvider {
    public WebLoginHelper getWebLoginHelper();
}
