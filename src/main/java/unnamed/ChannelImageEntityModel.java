/*
 * Wraps a ChannelImageEntityProto as an Entity2. The key is the proto's string field c, the value
 * is its serialized bytes, and toBuilder hands a proto builder to ChannelImageEntityModelFactory.
 * PARSER turns stored bytes back into models.
 */
package unnamed;

public final class ChannelImageEntityModel implements Entity2 {
  static final ChannelImageEntityParser PARSER = new ChannelImageEntityParser();
  /**
   * TYPE is the same object as PARSER, so getType returns the parser.
   */
  public static final BuilderTypeDescriptor TYPE = PARSER;
  private final ChannelImageEntityProto proto;

  public ChannelImageEntityModel(ChannelImageEntityProto proto) {
    this.proto = proto;
  }

  @Override
  public final EntitySchema getSchema() {
    return AssetDetailTypes.getSchemaInstance();
  }

  @Override
  public final String getKey() {
    return proto.c;
  }

  @Override
  public final byte[] getValue3() {
    return proto.toByteArray();
  }

  @Override
  public final EntityModelBuilder toBuilder() {
    return new ChannelImageEntityModelFactory(proto.toBuilder());
  }

  @Override
  public final boolean equals(Object other) {
    return (other instanceof ChannelImageEntityModel) && proto.equals(((ChannelImageEntityModel)other).proto);
  }

  public RepeatedItemsMessage2 getImage() {
    RepeatedItemsMessage2 image = proto.d;
    // An unset message field is read as the default instance, so callers never get null.
    return image == null ? RepeatedItemsMessage2.defaultInstance : image;
  }

  public Boolean getIsDefault() {
    // The primitive field e is autoboxed, so this never returns null; an unset field reads as
    // false.
    return proto.e;
  }

  @Override
  public BuilderTypeDescriptor getType() {
    return TYPE;
  }

  public PhotoUploadStatus getUploadStatus() {
    // Numbers that forNumber does not recognise map to the unspecified status instead of null.
    PhotoUploadStatus status = PhotoUploadStatus.forNumber(proto.f);
    return status == null ? PhotoUploadStatus.PHOTO_UPLOAD_STATUS_UNSPECIFIED : status;
  }

  @Override
  public final int hashCode() {
    // Derived only from the proto, so models whose protos are equal (as equals requires) get equal
    // hashes.
    return proto.hashCode() ^ 0xf6181;
  }

  @Override
  public final String toString() {
    return "ChannelImageEntityModel" + '{' + proto + '}';
  }
}
