package unnamed;

/**
 * Where a font's bytes come from: a URL (UrlFontSource) or a local font.
 */
public interface FontSource {
}
