/*
 * Marker interface with no methods.
 */
package unnamed;

interface LiveRenderHook {
}
