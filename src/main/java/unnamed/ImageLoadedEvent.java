/*
 * Record type with no fields beyond NamedRecord3; only its class distinguishes it.
 */
package unnamed;

public final class ImageLoadedEvent extends NamedRecord3 {
}
