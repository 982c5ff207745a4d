/*
 * Supplies a Renderer; DEFAULT_PROVIDER always returns the shared no-op renderer.
 */
package unnamed;

public interface RendererProvider {
  public static final RendererProvider DEFAULT_PROVIDER = new DefaultRendererProvider();

  Renderer getRenderer();
}
