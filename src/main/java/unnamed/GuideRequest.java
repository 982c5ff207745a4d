package unnamed;

import java.util.List;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * Request to the "guide" path. Its message carries fixed flags and a nested entity update holding
 * the given keys.
 */
public final class GuideRequest extends ClonableProtoRequest {
   private final List entityKeys;

   public GuideRequest(DownloadCoordinator registry, Identity identity, List entityKeys) {
      GeneratedMessageLite.Builder newBuilder = GuideRequestMessage.DEFAULT_INSTANCE.createBuilder();
      newBuilder.copyOnWrite();
      GuideRequestMessage request = (GuideRequestMessage) newBuilder.instance;
      // Setting the presence bit makes enabled count as set, so false is sent rather than left
      // out. The same applies to the other bit-and-value pairs below.
      request.bitField0 |= 2;
      request.enabled = false;
      List values = CollectionUtils.listOf("");
      newBuilder.copyOnWrite();
      GuideRequestMessage valuesRequest = (GuideRequestMessage) newBuilder.instance;
      Internal.ProtobufList currentValues = valuesRequest.values;
      if (!currentValues.isModifiable()) {
         valuesRequest.values = GeneratedMessageLite.mutableCopy(currentValues);
      }
      AbstractMessageLite.addAll(values, valuesRequest.values);
      newBuilder.copyOnWrite();
      GuideRequestMessage refreshRequest = (GuideRequestMessage) newBuilder.instance;
      refreshRequest.bitField0 |= 8;
      refreshRequest.refresh = false;
      GeneratedMessageLite.Builder updateBuilder = EntityUpdateMessage.DEFAULT_INSTANCE.createBuilder();
      updateBuilder.copyOnWrite();
      EntityUpdateMessage update = (EntityUpdateMessage) updateBuilder.instance;
      update.bitField0 |= 4;
      update.enabled = false;
      updateBuilder.copyOnWrite();
      EntityUpdateMessage preloadUpdate = (EntityUpdateMessage) updateBuilder.instance;
      preloadUpdate.bitField0 |= 0x10;
      preloadUpdate.preload = false;
      updateBuilder.copyOnWrite();
      EntityUpdateMessage refreshUpdate = (EntityUpdateMessage) updateBuilder.instance;
      refreshUpdate.bitField0 |= 8;
      refreshUpdate.refresh = false;
      updateBuilder.copyOnWrite();
      EntityUpdateMessage keysUpdate = (EntityUpdateMessage) updateBuilder.instance;
      Internal.ProtobufList currentKeys = keysUpdate.entityKeys;
      if (!currentKeys.isModifiable()) {
         keysUpdate.entityKeys = GeneratedMessageLite.mutableCopy(currentKeys);
      }
      AbstractMessageLite.addAll(entityKeys, keysUpdate.entityKeys);
      // The nested message is built before being attached, so later changes to updateBuilder are
      // not sent.
      EntityUpdateMessage entityUpdate = (EntityUpdateMessage) updateBuilder.build();
      newBuilder.copyOnWrite();
      GuideRequestMessage updateRequest = (GuideRequestMessage) newBuilder.instance;
      entityUpdate.getClass();
      updateRequest.entityRequest = entityUpdate;
      // Bit 0x20 marks entityRequest as present.
      updateRequest.bitField0 |= 0x20;
      super(registry, identity, "guide", newBuilder, true);
      this.entityKeys = entityKeys;
      // Runs after super, so these settings replace whatever the base constructor set.
      requestType = 3;
      clearTrackingParams();
   }

   @Override
   protected final void validate() {
   }

   @Override
   public final String getCacheKey() {
      List entityKeys = this.entityKeys;
      MediaPlayerBridge params = this.getKeyBuilder();
      // Only the presence of keys reaches the cache key, not which keys. Any two requests with
      // non-empty key lists share a key. Null and empty lists also share one.
      if(entityKeys != null && !entityKeys.isEmpty()) {
         params.putString("entityKeysToUpdate", "true");
      }

      return params.getStoredValue();
   }
}
