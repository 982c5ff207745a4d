/*
 * Builds the body as an AccountsListMessage and passes it, with the endpoint path and enabled
 * flag, to ClonableProtoRequest. The constructor then records the account identity and calls
 * initialize().
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;

/**
 * A request for {@code account/accounts_list}.
 */
public final class AccountsListRequest extends ClonableProtoRequest {

  public AccountsListRequest(
      DownloadCoordinator registry, Identity singleton,
      Identity gcoreId, String lookupId, int skipCount,
      String token, boolean enabled) {

    // Set up the proto based params.
    super(registry, singleton, "account/accounts_list",
        buildBody(gcoreId, lookupId, skipCount, token), enabled);
    this.accountIdentity = gcoreId;
    initialize();
  }

  private static com.google.protobuf.GeneratedMessageLite.Builder buildBody(
      Identity gcoreId, String lookupId, int skipCount, String token) {

    com.google.protobuf.GeneratedMessageLite.Builder proto = AccountsListMessage.DEFAULT_INSTANCE.newBuilderForType();
    // A null lookupId becomes a one-entry list holding an empty string, so entries_ receives
    // exactly one element either way.
    List list = Utils.toSingletonList(lookupId == null ? "" : lookupId);
    // copyOnWrite is called before each write through instance(), as the lite builder requires
    // before its message is mutated.
    BuilderAccess.copyOnWrite(proto);
    AccountsListMessage entriesInstance = (AccountsListMessage) BuilderAccess.instance(proto);
    ProtobufList entries = entriesInstance.entries_;
    // The list may be immutable, so it is swapped for a mutable copy before addAll.
    if (!entries.isModifiable()) {
      entriesInstance.entries_ = MessageAccess.mutableCopy(entries);
    }
    MessageAccess.addAll(list, entriesInstance.entries_);

    BuilderAccess.copyOnWrite(proto);
    AccountsListMessage countInstance = (AccountsListMessage) BuilderAccess.instance(proto);
    // Stored one below skipCount, with bit 2 marking it set; for example, skipCount 1 gives count_
    // 0 and skipCount 0 gives -1.
    countInstance.count_ = skipCount - 1;
    countInstance.bitField0_ |= 2;

    if (gcoreId.isPresent()) {
      String typeId = gcoreId.getId();
      BuilderAccess.copyOnWrite(proto);
      AccountsListMessage typeInstance = (AccountsListMessage) BuilderAccess.instance(proto);
      // Case 14 of typeCase_ puts the identity's id string in body_; set only when
      // gcoreId.isPresent().
      typeInstance.typeCase_ = 14;
      typeInstance.body_ = typeId;
    }

    if (token != null) {
      BuilderAccess.copyOnWrite(proto);
      AccountsListMessage tokenInstance = (AccountsListMessage) BuilderAccess.instance(proto);
      // Bit 4 marks the token as set; a null token leaves both the bit and token_ untouched.
      tokenInstance.bitField0_ |= 4;
      tokenInstance.token_ = token;
    }
    return proto;
  }

  @Override
  protected final void validate() {
    // Do nothing.
  }
}
