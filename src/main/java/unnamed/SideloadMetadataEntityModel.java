/*
 * Presents a SideloadMetadataProto as a stored entity. Its key is the proto's string c, its stored
 * value is the serialized bytes, and equality and hashing follow the proto. Changes go through a
 * SideloadMetadataMutation that is seeded from a proto's builder, either by toBuilder or by the
 * static mutationOf. Stored bytes are read back through the shared serializer instance that
 * getType returns.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class SideloadMetadataEntityModel implements Entity2 {
   static final SideloadMetadataEntitySerializer serializer = new SideloadMetadataEntitySerializer();
   public static final BuilderTypeDescriptor serializerType;
   private final SideloadMetadataProto proto;

   public SideloadMetadataEntityModel(SideloadMetadataProto proto) {
      this.proto = proto;
   }

   @Override
   public final EntitySchema getSchema() {
      return AssetDetailTypes.defaultSchema();
   }

   @Override
   public final String getKey() {
      return this.proto.c;
   }

   @Override
   public final byte[] getValue3() {
      return this.proto.toByteArray();
   }

   @Override
   public final EntityModelBuilder toBuilder() {
      GeneratedMessageLite.Builder builder = this.proto.toBuilder();
      return new SideloadMetadataMutation(builder);
   }

   @Override
   public final boolean equals(Object other) {
      // instanceof is false for null, so equals(null) returns false without reading the proto.
      boolean same = other instanceof SideloadMetadataEntityModel;
      if (same) {
         SideloadMetadataProto own = this.proto;
         SideloadMetadataProto others = ((SideloadMetadataEntityModel) other).proto;
         same = own.equals(others);
      }

      return same;
   }

   public String getAndroidMediaStoreContentUri() {
      return this.proto.d;
   }

   public TypeDescriptor getType() {
      return this.getSerializerType();
   }

   @Override
   public final int hashCode() {
      int protoHash = this.proto.hashCode();
      // XOR with a fixed constant keeps the hash a function of the proto hash alone, so models
      // with equal protos hash alike, which matches equals.
      int result = protoHash ^ 0xf6181;
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder text = (new StringBuilder()).append("MusicPlaylistSideloadMetadataEntityModel{");
      SideloadMetadataProto value = this.proto;
      String result = text.append(value).append("}").toString();
      return result;
   }

   /**
    * Works like toBuilder, but starts from a raw proto, so the caller doesn't have to wrap it in a
    * model first.
    */
   public static SideloadMetadataMutation mutationOf(SideloadMetadataProto model) {
      GeneratedMessageLite.Builder builder = model.toBuilder();
      return new SideloadMetadataMutation(builder);
   }

   public BuilderTypeDescriptor getSerializerType() {
      return serializerType;
   }

   static {
      // serializer's initializer comes before this block in textual order, so it is already set
      // and serializerType is never null.
      serializerType = serializer;
   }
}
