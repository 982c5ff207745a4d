package unnamed;

/** Provides the loader that fetches fonts; the default one is DefaultFontLoaderProvider. */
public interface FontLoaderProvider {
}
