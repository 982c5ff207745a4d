package unnamed;

/**
 * A font that is not fetched from a URL but comes with the app; its bytes are not read through
 * RiveFontAssetLoader.resolveBytes.
 */
public final class LocalFontSource implements FontSource {
}
