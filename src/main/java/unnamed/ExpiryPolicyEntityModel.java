/*
 * Presents an ExpiryPolicyProto as a stored entity. Its key is the proto's string c, its stored
 * value is the proto's serialized bytes, and equals and hashCode follow the proto. Edits go
 * through toBuilder, which seeds a builder from this proto and wraps it in an ExpiryPolicyMutation
 * that builds a new model. Stored bytes come back through the shared serializer instance that
 * getType returns.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ExpiryPolicyEntityModel implements Entity2 {
   static final ExpiryPolicyEntitySerializer serializer = new ExpiryPolicyEntitySerializer();
   public static final BuilderTypeDescriptor serializerType;
   private final ExpiryPolicyProto proto;

   public ExpiryPolicyEntityModel(ExpiryPolicyProto proto) {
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
      return new ExpiryPolicyMutation(builder);
   }

   @Override
   public final boolean equals(Object other) {
      // instanceof is false for null, so equals(null) returns false without reading either proto.
      boolean same = other instanceof ExpiryPolicyEntityModel;
      if (same) {
         ExpiryPolicyProto own = this.proto;
         ExpiryPolicyProto others = ((ExpiryPolicyEntityModel) other).proto;
         same = own.equals(others);
      }

      return same;
   }

   public Boolean getEnableFinishedItemAutoDeletion() {
      return Boolean.valueOf(this.proto.d);
   }

   public Boolean getEnableUnfinishedItemAutoDeletion() {
      return Boolean.valueOf(this.proto.f);
   }

   public Long getFinishedAutoDeletionDelayFromLastPlaybackSeconds() {
      return Long.valueOf(this.proto.e);
   }

   public TypeDescriptor getType() {
      return this.getSerializerType();
   }

   public Long getUnfinishedAutoDeletionDelayFromAddedSeconds() {
      return Long.valueOf(this.proto.g);
   }

   @Override
   public final int hashCode() {
      int protoHash = this.proto.hashCode();
      // XOR with a fixed constant keeps the hash a function of the proto hash alone, so two models
      // with equal protos, which equals treats as equal, also hash alike.
      int result = protoHash ^ 0xf6181;
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder text = (new StringBuilder()).append("MusicPodcastContentExpiryPolicyEntityModel{");
      ExpiryPolicyProto value = this.proto;
      String result = text.append(value).append("}").toString();
      return result;
   }

   public BuilderTypeDescriptor getSerializerType() {
      return serializerType;
   }

   static {
      // serializer is already set here because its field initializer comes before this block in
      // textual order, so serializerType is never null.
      serializerType = serializer;
   }
}
