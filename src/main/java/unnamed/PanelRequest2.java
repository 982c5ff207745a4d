/*
 * A panel request whose caller-set fields become an InnertubeRequestProto and also a cache key.
 * The setters for panel ID and params normalize their input, and form data can be set but not
 * cleared. getPrimaryKey covers params, panel ID, continuation, form data, client routing and
 * engagement type. validate requires a panel ID or a continuation.
 */
package unnamed;

import android.text.TextUtils;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PanelRequest2 extends InnerTubeRequest {
   /**
    * Sent as the message's enabled field. PanelRequestHandler reads it back from a built message
    * to decide whether to route the request through its chunk handler.
    */
   public boolean clientRouted;
   public final ExtensionContainer trackingParams;
   public EngagementType engagementType;
   private FormData formData;
   private String panelId;
   private String params;

   public PanelRequest2(String endpointName, DownloadCoordinator registry, Identity account, boolean defaultChunkingSetting, int requestPriority) {
      super(endpointName, registry, account, requestPriority, defaultChunkingSetting, null, null);
      // Always the shared empty metadata, since the field is final and set only here.
      this.trackingParams = EmptyMap.emptyMetadata;
   }

   public final void setPanelId(String panelId) {
      this.panelId = normalize(panelId);
   }

   public final void setParams(String params) {
      this.params = normalize(params);
   }

   public final void setFormData(FormData formData) {
      // Null is ignored, so once form data is set, this setter cannot clear it.
      if (formData != null) {
         this.formData = formData;
      }

   }

   @Override
   public final GeneratedMessageLite.Builder buildRequest() {
      GeneratedMessageLite.Builder builder = InnertubeRequestProto.DEFAULT_INSTANCE.newBuilderForType();
      if (this.panelId != null) {
         BuilderAccess.copyOnWrite(builder);
         InnertubeRequestProto instance = (InnertubeRequestProto)BuilderAccess.instance(builder);
         instance.bitField |= 2;
         instance.token = this.panelId;
      }

      // Continuation is sent only when non-empty, whereas panel ID and params are sent whenever
      // they are non-null.
      if (!TextUtils.isEmpty(this.continuation)) {
         String region = this.continuation;
         BuilderAccess.copyOnWrite(builder);
         InnertubeRequestProto instance = (InnertubeRequestProto)BuilderAccess.instance(builder);
         region.getClass();
         instance.bitField |= 32;
         instance.region = region;
      }

      if (this.params != null) {
         BuilderAccess.copyOnWrite(builder);
         InnertubeRequestProto instance = (InnertubeRequestProto)BuilderAccess.instance(builder);
         instance.bitField |= 16;
         instance.locale = this.params;
      }

      if (this.formData != null) {
         BuilderAccess.copyOnWrite(builder);
         InnertubeRequestProto instance = (InnertubeRequestProto)BuilderAccess.instance(builder);
         instance.clientInfo = this.formData;
         instance.bitField |= 8;
      }

      // The routing flag is always written, so false is sent with its presence bit set.
      boolean value = this.clientRouted;
      BuilderAccess.copyOnWrite(builder);
      InnertubeRequestProto instance = (InnertubeRequestProto)BuilderAccess.instance(builder);
      instance.bitField |= 64;
      instance.enabled = value;
      return builder;
   }

   @Override
   public final String getPrimaryKey() {
      MediaPlayerBridge keyBuilder = this.createKeyBuilder();
      keyBuilder.putString("params", this.params);
      keyBuilder.putString("panelId", this.panelId);
      keyBuilder.putString("continuation", this.continuation);
      if (this.formData != null) {
         keyBuilder.putBytes("formData", this.formData.toByteArray());
      } else {
         // Missing form data is recorded as the string "null", so the formData slot is always
         // filled.
         keyBuilder.putString("formData", "null");
      }

      // The query slot is always recorded with a null value.
      keyBuilder.putString("query", (String)null);
      keyBuilder.putString("isClientRouted", String.valueOf(this.clientRouted));
      // Engagement type adds to the key only when set, using its enum name.
      if (this.engagementType != null) {
         keyBuilder.putString("engagementType", this.engagementType.name());
      }

      return keyBuilder.getStoredValue();
   }

   @Override
   protected final void validate() {
      // The panel ID fills the query position of the inherited check.
      requireQueryOrContinuation(this.panelId, this.continuation);
   }
}
