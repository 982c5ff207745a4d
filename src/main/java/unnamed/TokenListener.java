/*
 * Callback handed a TokenProvider2; EventLogger2 stores its account id.
 */
package unnamed;

public interface TokenListener {
    void onTokenReady(TokenProvider2 tokenProvider);
}
