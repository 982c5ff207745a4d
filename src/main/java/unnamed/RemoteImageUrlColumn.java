/*
 * String column "remote_image_url" holding an ImageEntity's remote image URL, read directly.
 */
package unnamed;

final class RemoteImageUrlColumn extends StringColumn {

  public RemoteImageUrlColumn() {
    super("remote_image_url");
  }

  @Override
  public final Object readValue(Entity2 entity, EntityMetadata metadata) {
    ImageEntity image = (ImageEntity) entity;
    return image.getRemoteImageUrl();
  }
}
