package unnamed;

/** An image request whose bytes are fetched from url. */
public final class UrlImageSource extends RiveImageRequest {
    public final String url;

    public UrlImageSource(String url) {
        this.url = url;
    }
}
