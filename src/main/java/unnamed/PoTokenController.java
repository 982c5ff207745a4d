/*
 * Contract for getting, asynchronously minting, resetting and invalidating PoTokens, plus access
 * to a fallback token and the last minting error.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnPoTokenMintedCallback;

public interface PoTokenController {
    PoToken getPoToken(TokenRequest tokenRequest);

    PoToken getFallbackToken();

    void release(TokenRequest tokenRequest);

    Throwable getError(TokenRequest tokenRequest);

    void requestPoToken(OnPoTokenMintedCallback onPoTokenMintedCallback, TokenRequest tokenRequest);

    void reset();

    void invalidate();
}
