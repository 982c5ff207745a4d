/*
 * Event carrying one browse id, which the mapper's case 4 percent-encodes into browse_id.
 */
package unnamed;

public final class BrowseIdEvent extends NamedRecord3 {
  public BrowseIdEvent(final String id) {
    browseId = id;
  }

  public final String browseId;
}
