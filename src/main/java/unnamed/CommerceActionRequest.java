/*
 * Builds the protobuf request for the "ypc/commerce_action" endpoint from four public fields that
 * a caller fills in before sending. buildRequest starts from an empty ContextRequestWithItems
 * builder and copies in only the fields that carry data: a non-empty id string, a non-empty token
 * string, a non-empty item list and a present entity. validate rejects the request when actionId
 * is empty, so actionId must be set. The other fields may stay at their defaults and are then left
 * unset in the message.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.base.Preconditions;

public final class CommerceActionRequest extends InnerTubeRequest {
  /**
   * Must be non-empty before sending, because validate checks it. When empty it is also left out
   * of the message.
   */
  public String actionId = "";
  public String actionToken = "";
  /**
   * When present, the value must be a DetailsMessage, because buildRequest casts it to that type.
   */
  public Optional actionEntity = Optional.empty();
  public final List items = new ArrayList();

  public CommerceActionRequest(DownloadCoordinator downloadCoordinator, Identity identity, boolean z) {
    super("ypc/commerce_action", downloadCoordinator, identity, 1, z, null, null);
  }

  @Override
  public final GeneratedMessageLite.Builder buildRequest() {
    GeneratedMessageLite.Builder builder1 = ContextRequestWithItems.DEFAULT_INSTANCE.newBuilderForType();
    if (!TextUtils.isEmpty(this.actionId)) {
      String str = this.actionId;
      BuilderAccess.copyOnWrite(builder1);
      ContextRequestWithItems crwi = (ContextRequestWithItems) BuilderAccess.instance(builder1);
      str.getClass();
      // Presence bit 2 marks id as set. Bit 1 is left for the context, and bits 4 and 8 are used
      // below.
      crwi.bitField0_ |= 2;
      crwi.id = str;
    }
    if (!TextUtils.isEmpty(this.actionToken)) {
      String str2 = this.actionToken;
      BuilderAccess.copyOnWrite(builder1);
      ContextRequestWithItems crwi2 = (ContextRequestWithItems) BuilderAccess.instance(builder1);
      str2.getClass();
      // Bit 4 marks label as set.
      crwi2.bitField0_ |= 4;
      crwi2.label = str2;
    }
    List list = this.items;
    if (!list.isEmpty()) {
      BuilderAccess.copyOnWrite(builder1);
      ContextRequestWithItems crwi3 = (ContextRequestWithItems) BuilderAccess.instance(builder1);
      ProtobufList list2 = crwi3.items;
      // The repeated field of a message may be an unmodifiable list, so it is swapped for a
      // mutable copy before the caller's items are appended.
      if (!list2.isModifiable()) {
        crwi3.items = MessageAccess.mutableCopy(list2);
      }
      MessageAccess.addAll(list, crwi3.items);
    }
    Optional optional = this.actionEntity;
    builder1.getClass();
    // The entity is written through the builder that the consumer wraps, which is builder1 itself,
    // so all four fields end up in the same message.
    MutationConsumer csr = new MutationConsumer(builder1, 3);
    if (true == optional.isPresent()) {
      Object obj = optional.get();
      GeneratedMessageLite.Builder mb = (GeneratedMessageLite.Builder) csr.target;
      BuilderAccess.copyOnWrite(mb);
      ContextRequestWithItems crwi4 = (ContextRequestWithItems) BuilderAccess.instance(mb);
      crwi4.details = (DetailsMessage) obj;
      // Bit 8 marks details as set. It is only set when the Optional holds a value.
      crwi4.bitField0_ |= 8;
    }
    return builder1;
  }

  @Override
  protected final void validate() {
    // An empty or null actionId throws IllegalArgumentException here.
    Preconditions.checkArgument(!TextUtils.isEmpty(this.actionId));
  }
}
