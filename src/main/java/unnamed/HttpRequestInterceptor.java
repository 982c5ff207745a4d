/*
 * Deprecated hook that turns an HttpRequest into an HttpResponse2 and may throw IOException.
 */
package unnamed;

import java.io.IOException;

@Deprecated
public abstract class HttpRequestInterceptor
{
    protected HttpRequestInterceptor() {
    }
    
    public abstract HttpResponse2 intercept(final HttpRequest p0) throws IOException;
}
