package unnamed;

import android.util.Log;

final class EmojiFontCallback extends FontRequestCallback {
    public EmojiFontCallback(FontLoader loader) {
        super();
        this.loader = loader;
    }

    final FontLoader loader;

    @Override
    public final void onTypefaceRetrieved() {
        // The loader is notified on success only. A failure is just logged.
        loader.onFontReady(this);
    }

    @Override
    public final void onTypefaceRequestFailed() {
        Log.w("UnicodeEmojiUtils", "FontRequest for emoji failed.");
    }
}
