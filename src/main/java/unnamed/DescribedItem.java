package unnamed;

/**
 * Display metadata. The artwork is exposed as a Command.
 */
public interface DescribedItem {

  Command getArtwork();

  String getDescription();

  String getSubtitle();

  String getAuthor();
}
