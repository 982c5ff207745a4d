/*
 * Builds the whole guide request message inside the constructor and hands the builder to
 * ClonableProtoRequest. The top message gets enabled and refresh cleared with their presence bits
 * set, plus a values list holding one empty string. A nested EntityUpdateMessage carries the given
 * entity keys with its enabled, preload and refresh flags cleared. The key list is also kept so
 * that getPrimaryKey can mark keyed requests.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.protobuf.BuilderAccess;

public final class GuideRequest extends ClonableProtoRequest {
   private final List entityKeys;

   public GuideRequest(DownloadCoordinator registry, Identity identity, List entityKeys) {
      GeneratedMessageLite.Builder newBuilder = GuideRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(newBuilder);
      GuideRequestMessage request = (GuideRequestMessage) BuilderAccess.instance(newBuilder);
      request.bitField0 |= 2;
      request.enabled = false;
      // listOf gives a one-element list. The message's values list is made mutable before that
      // element is appended.
      List values = CollectionsKt.listOf("");
      BuilderAccess.copyOnWrite(newBuilder);
      GuideRequestMessage valuesRequest = (GuideRequestMessage) BuilderAccess.instance(newBuilder);
      Internal.ProtobufList currentValues = valuesRequest.values;
      if (!currentValues.isModifiable()) {
         valuesRequest.values = MessageAccess.mutableCopy(currentValues);
      }
      MessageAccess.addAll(values, valuesRequest.values);
      BuilderAccess.copyOnWrite(newBuilder);
      GuideRequestMessage refreshRequest = (GuideRequestMessage) BuilderAccess.instance(newBuilder);
      refreshRequest.bitField0 |= 8;
      refreshRequest.refresh = false;
      // The nested update is built on its own builder and frozen with build before it is attached
      // under presence bit 0x20.
      GeneratedMessageLite.Builder updateBuilder = EntityUpdateMessage.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(updateBuilder);
      EntityUpdateMessage update = (EntityUpdateMessage) BuilderAccess.instance(updateBuilder);
      update.bitField0 |= 4;
      update.enabled = false;
      BuilderAccess.copyOnWrite(updateBuilder);
      EntityUpdateMessage preloadUpdate = (EntityUpdateMessage) BuilderAccess.instance(updateBuilder);
      preloadUpdate.bitField0 |= 0x10;
      preloadUpdate.preload = false;
      BuilderAccess.copyOnWrite(updateBuilder);
      EntityUpdateMessage refreshUpdate = (EntityUpdateMessage) BuilderAccess.instance(updateBuilder);
      refreshUpdate.bitField0 |= 8;
      refreshUpdate.refresh = false;
      BuilderAccess.copyOnWrite(updateBuilder);
      EntityUpdateMessage keysUpdate = (EntityUpdateMessage) BuilderAccess.instance(updateBuilder);
      Internal.ProtobufList currentKeys = keysUpdate.entityKeys;
      if (!currentKeys.isModifiable()) {
         keysUpdate.entityKeys = MessageAccess.mutableCopy(currentKeys);
      }
      MessageAccess.addAll(entityKeys, keysUpdate.entityKeys);
      EntityUpdateMessage entityUpdate = (EntityUpdateMessage) updateBuilder.build();
      BuilderAccess.copyOnWrite(newBuilder);
      GuideRequestMessage updateRequest = (GuideRequestMessage) BuilderAccess.instance(newBuilder);
      // getClass acts as a null check before the assignment.
      entityUpdate.getClass();
      updateRequest.entityRequest = entityUpdate;
      updateRequest.bitField0 |= 0x20;
      super(registry, identity, "guide", newBuilder, true);
      this.entityKeys = entityKeys;
      // requestType and initialize belong to the superclass and are applied after super has run.
      requestType = 3;
      initialize();
   }

   /**
    * Performs no checks, so every request passes validation.
    */
   @Override
   protected final void validate() {
   }

   @Override
   public final String getPrimaryKey() {
      List entityKeys = this.entityKeys;
      MediaPlayerBridge params = this.createKeyBuilder();
      // Only a non-null, non-empty key list adds entityKeysToUpdate=true, so null and empty lists
      // produce the same key.
      if(entityKeys != null && !entityKeys.isEmpty()) {
         params.putString("entityKeysToUpdate", "true");
      }

      return params.getStoredValue();
   }
}
