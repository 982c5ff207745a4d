/*
 * Column "associated_videos" that reads an entity's drmAssociatedVideos metadata string, giving an
 * empty string when the value is absent.
 */
package unnamed;

final class AssociatedVideosColumn extends StringColumn {

  public AssociatedVideosColumn() {
    super("associated_videos");
  }

  @Override
  public final Object readValue(Entity2 entity, EntityMetadata metadata) {
    License license = (License) entity;
    return TextUtils2.nullToEmpty(metadata.getString("drmAssociatedVideos"));
  }
}
