package unnamed;

/**
 * Where a font's bytes come from: a URL (UrlFontSource) or a local font.
 */
public sealed interface FontSource permits UrlFontSource, LocalFontSource {
}
