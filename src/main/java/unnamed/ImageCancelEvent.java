/*
 * Record type that adds nothing to NamedRecord3; only its class tells it apart.
 */
package unnamed;

public final class ImageCancelEvent extends NamedRecord3 {
}
