/*
 * Provider that always returns the shared Renderer.NO_OP.
 */
package unnamed;

public final class DefaultRendererProvider implements RendererProvider {
  @Override
  public final Renderer getRenderer() {
    return Renderer.NO_OP;
  }
}
