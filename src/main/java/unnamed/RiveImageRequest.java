package unnamed;

/**
 * An image for a Rive image property: its bytes, or a url to fetch them from. RiveImageAssetLoader
 * caches one per asset name or list item and resolves it to bytes when it loads.
 */
public abstract sealed class RiveImageRequest permits BytesImageSource, UrlImageSource {
}
