/*
 * Item exposing artwork, a description, a subtitle and an author.
 */
package unnamed;

public interface DescribedItem {

  CommandProto getArtwork();

  String getDescription();

  String getSubtitle();

  String getAuthor();
}
