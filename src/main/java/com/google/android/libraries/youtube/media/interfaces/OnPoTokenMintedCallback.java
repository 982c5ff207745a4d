package com.google.android.libraries.youtube.media.interfaces;

/**
 * Told the bytes of a minted PoToken (or of the fallback token) when the media stack asks for one.
 */
public abstract class OnPoTokenMintedCallback {
    public abstract void onPoTokenMinted(byte[] poToken);
}
