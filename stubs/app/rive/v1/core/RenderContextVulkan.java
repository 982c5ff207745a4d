// Stand-in for the Rive renderer runtime, which no registry serves (its core is native): no drawing, no native calls.
package app.rive.v1.core;

/** A Vulkan render context. */
public final class RenderContextVulkan extends RenderContext {

    @Override
    public void cppDelete(long pointer) {
    }
}
