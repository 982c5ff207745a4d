/*
 * Builds an AccountInfoMessage request from public fields that the caller sets after construction.
 * The constructor starts both optionals absent and then calls initialize(). validate() rejects a
 * signed request that carries a display name. buildRequest() copies each set field into a fresh
 * builder and marks each one with its presence bit in bitField0. Text fields other than
 * displayName are copied only when non-empty, while signed is written on every call.
 */
package unnamed;

import android.text.TextUtils;
import com.google.common.base.Optional;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AccountInfoRequest extends InnerTubeRequest {
    public String channelId;
    public boolean isSigned;
    public String statusText;
    /**
     * Holds a SearchPageType when present; buildRequest casts the value and stores its number in
     * the message's pageType field.
     */
    public Optional selectedCountry;
    /**
     * Holds a MusicSearchRequestType when present; buildRequest casts the value and stores its
     * number in the message's requestType field.
     */
    public Optional selectedLanguage;
    public String displayName;
    public String avatarUrl;

    public AccountInfoRequest(String endpoint, DownloadCoordinator downloadCoordinator, Identity identity) {
        super(endpoint, downloadCoordinator, identity, 1, true, null, null);
        // Both optionals are set to absent here so buildRequest can call isPresent() without a
        // null check.
        selectedLanguage = Optional.absent();
        selectedCountry = Optional.absent();
        initialize();
    }

    @Override
    protected final void validate() {
        String str = this.displayName;
        // Throws NullPointerException when displayName was never assigned, so callers must set it,
        // even to an empty string, before validation.
        str.getClass();
        // Example: isSigned true with displayName "" passes; isSigned true with "x" throws;
        // isSigned false passes with any non-null name.
        if (this.isSigned && !TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder builder = AccountInfoMessage.defaultInstance.newBuilderForType();
        String displayName = this.displayName;
        // A null displayName is skipped, but an empty one is still written with presence bit 2,
        // unlike the later fields, which are gated by TextUtils.isEmpty.
        if (displayName != null) {
            BuilderAccess.copyOnWrite(builder);
            AccountInfoMessage message = (AccountInfoMessage) BuilderAccess.instance(builder);
            message.bitField0 = 2 | message.bitField0;
            message.displayName = displayName;
        }
        boolean signed = this.isSigned;
        // signed is written unconditionally, so presence bit 16 is set even when isSigned is
        // false.
        BuilderAccess.copyOnWrite(builder);
        AccountInfoMessage signedMessage = (AccountInfoMessage) BuilderAccess.instance(builder);
        signedMessage.bitField0 |= 16;
        signedMessage.signed = signed;
        if (!TextUtils.isEmpty(this.avatarUrl)) {
            String avatarUrl = this.avatarUrl;
            BuilderAccess.copyOnWrite(builder);
            AccountInfoMessage message = (AccountInfoMessage) BuilderAccess.instance(builder);
            avatarUrl.getClass();
            message.bitField0 |= 4;
            message.avatarUrl = avatarUrl;
        }
        if (!TextUtils.isEmpty(this.channelId)) {
            String channelId = this.channelId;
            BuilderAccess.copyOnWrite(builder);
            AccountInfoMessage message = (AccountInfoMessage) BuilderAccess.instance(builder);
            channelId.getClass();
            message.bitField0 |= 8;
            message.channelId = channelId;
        }
        if (!TextUtils.isEmpty(this.statusText)) {
            String statusText = this.statusText;
            BuilderAccess.copyOnWrite(builder);
            AccountInfoMessage message = (AccountInfoMessage) BuilderAccess.instance(builder);
            statusText.getClass();
            message.bitField0 |= 32;
            message.statusText = statusText;
        }
        // The optional's value must be a SearchPageType or the cast below throws
        // ClassCastException; it sets presence bit 8192.
        if (this.selectedCountry.isPresent()) {
            Object country = this.selectedCountry.get();
            BuilderAccess.copyOnWrite(builder);
            AccountInfoMessage message = (AccountInfoMessage) BuilderAccess.instance(builder);
            message.pageType = ((SearchPageType) country).number;
            message.bitField0 |= 8192;
        }
        if (this.selectedLanguage.isPresent()) {
            Object language = this.selectedLanguage.get();
            BuilderAccess.copyOnWrite(builder);
            AccountInfoMessage message = (AccountInfoMessage) BuilderAccess.instance(builder);
            message.requestType = ((MusicSearchRequestType) language).number;
            message.bitField0 |= 16384;
        }
        return builder;
    }
}
