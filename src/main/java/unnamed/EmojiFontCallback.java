/*
 * Forwards the result of an emoji font request. On success the FontLoader gets this callback, not
 * the typeface; on failure only a warning is logged.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import android.util.Log;

final class EmojiFontCallback extends FontRequestCallback {
    public EmojiFontCallback(FontLoader loader) {
        super();
        this.loader = loader;
    }

    final FontLoader loader;

    @Override
    public final void onTypefaceRetrieved(Typeface typeface) {
        loader.onFontReady(this);
    }

    @Override
    public final void onTypefaceRequestFailed(int reason) {
        Log.w("UnicodeEmojiUtils", "FontRequest for emoji failed.");
    }
}
