/*
 * Record type with no fields of its own beyond NamedRecord3.
 */
package unnamed;

public final class ThumbnailMarkerEvent extends NamedRecord3 {
}
