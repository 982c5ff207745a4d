/*
 * Marker interface with no members, implemented by FutureSource and ProtoSource.
 */
package unnamed;

interface ParseSource {
}
