/*
 * Collects AssetDetail entries and turns them into a request message for the asset/get_asset path.
 * addAsset appends to a shared list. buildRequest copies every entry into the message items and
 * writes the mode and the updated flag. getPrimaryKey sorts that same list in place and joins the
 * asset ids into an assetIds key. validate rejects requestMode 0 and 1, yet the constructor starts
 * the mode at 1, so a caller must set another mode before validation.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.AssetDetail;

import java.util.StringJoiner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class GetAssetRequest extends InnerTubeRequest {
   /**
    * Read by both buildRequest and getPrimaryKey, and reordered in place by getPrimaryKey.
    */
   private final List assetDetails;
   public int requestMode;
   /**
    * Set only through markUpdated and never reset once it is true.
    */
   private boolean updated;

   public GetAssetRequest(DownloadCoordinator registry, Identity identity) {
      super("asset/get_asset", registry, identity, 3, true, null, null);
      this.assetDetails = new ArrayList();
      this.requestMode = 1;
      this.updated = false;
   }

   public final void markUpdated() {
      this.updated = true;
   }

   @Override
   public final GeneratedMessageLite.Builder buildRequest() {
      GeneratedMessageLite.Builder newContext = AssetRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(newContext);
      AssetRequestMessage existing = (AssetRequestMessage) BuilderAccess.instance(newContext);
      Internal.ProtobufList items = existing.items;
      // A default instance's list may be immutable, so it is swapped for a mutable copy before
      // entries are added.
      if (!items.isModifiable()) {
         existing.items = MessageAccess.mutableCopy(items);
      }

      MessageAccess.addAll(this.assetDetails, existing.items);
      int mode = this.requestMode;
      // Modes 0 and 1 are not written to the request.
      if (mode != 0 && mode != 1) {
         BuilderAccess.copyOnWrite(newContext);
         AssetRequestMessage existingRequest = (AssetRequestMessage) BuilderAccess.instance(newContext);
         // The stored count is one less than the mode; for example, mode 3 is written as count 2
         // with presence bit 2.
         mode += -1;
         existingRequest.count = mode;
         existingRequest.flags |= 2;
      }

      if (this.updated) {
         BuilderAccess.copyOnWrite(newContext);
         AssetRequestMessage existingRequest = (AssetRequestMessage) BuilderAccess.instance(newContext);
         // Bit 4 marks enabled as present.
         existingRequest.flags |= 4;
         existingRequest.enabled = true;
      }

      return newContext;
   }

   @Override
   protected final void validate() {
      // `x == 0 ^ true` is the negation of `x == 0`, so these two checks throw
      // IllegalStateException for mode 0 or mode 1.
      Preconditions.checkState(this.requestMode == 0 ^ true);
      Preconditions.checkState(this.requestMode == 1 ^ true);
   }

   @Override
   public final String getPrimaryKey() {
      MediaPlayerBridge params = this.createKeyBuilder();
      // Sorts case-insensitively on the string that DispatchingFunction9(9) yields, so the key
      // does not depend on the order in which assets were added.
      Comparator comparator = java.util.Comparator.comparing(new DispatchingFunction9(9), String.CASE_INSENSITIVE_ORDER);
      List assetDetails = this.assetDetails;
      Collections.sort(assetDetails, comparator);
      StringJoiner joiner = new StringJoiner(",");
      Iterator iterator = assetDetails.iterator();

      while(true) {
         if (!iterator.hasNext()) {
            // With no assets, the joiner yields an empty string for assetIds.
            params.putString("assetIds", joiner.toString());
            return params.getStoredValue();
         }

         AssetDetail detail = (AssetDetail)iterator.next();
         joiner.add(detail.assetId);
      }
   }

   public final void addAsset(AssetDetail detail) {
      this.assetDetails.add(detail);
   }
}
