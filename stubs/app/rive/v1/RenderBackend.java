// Stand-in for the Rive renderer runtime, which no registry serves (its core is native): no drawing, no native calls.
package app.rive.v1;

/** The graphics back end a command queue renders with; the ordinal order is the one callers switch on. */
public enum RenderBackend {
    Vulkan,
    GL
}
