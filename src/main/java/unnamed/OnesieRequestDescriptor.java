/*
 * Abstract description of a request that exposes its HTTP key, request key and priority.
 */
package unnamed;

public abstract class OnesieRequestDescriptor {
  public abstract HttpRequestKey getHttpRequestKey();
  public abstract OnesieRequestKey getKey();
  public abstract int getPriority();
}
