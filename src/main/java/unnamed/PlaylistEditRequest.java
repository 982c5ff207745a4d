/*
 * Collects the edits for one playlist and turns them into an InnertubeRequestBodyMessage sent to
 * the browse/edit_playlist path. Callers set playlistId, may set title and privacyStatus, and
 * append entries through addActions. validate requires an id and at least one action. buildRequest
 * copies each set value into the message and sets that value's own presence bit.
 */
package unnamed;
import com.google.protobuf.Internal;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class PlaylistEditRequest extends InnerTubeRequest {
    /**
     * Must not be null: buildRequest calls isPresent on it, so callers pass an empty Optional when
     * there is no value.
     */
    private final Optional optionalField;
    public final List actions;
    public PrivacyStatus privacyStatus;
    public String title;
    public String playlistId;

    protected PlaylistEditRequest(DownloadCoordinator coordinator, AccountKey key, Optional optionalField) {
        super("browse/edit_playlist", coordinator, key, 1, false, null, null);
        this.optionalField = optionalField;
        // Starts empty and only grows through addActions, so validate fails until at least one
        // entry has been added.
        this.actions = new ArrayList();
    }

    @Override
    protected final void validate() {
        Conditions.checkArgument(this.playlistId != null);
        Conditions.checkArgument(!this.actions.isEmpty());
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder builder = InnertubeRequestBodyMessage.DEFAULT_INSTANCE.newBuilderForType();
        String playlistId = this.playlistId;
        if (playlistId != null) {
            // This method uses four presence bits: 2 for playlistId, 4 for title, 0x10 for the
            // optional value and 0x20 for privacyStatus. With all four set, b gains 0x36.
            BuilderAccess.copyOnWrite(builder);
            InnertubeRequestBodyMessage instance = (InnertubeRequestBodyMessage) BuilderAccess.instance(builder);
            instance.b |= 2;
            instance.playlistId = playlistId;
        }
        Optional optionalField = this.optionalField;
        builder.getClass();
        // The optional value is written to the message reached through this consumer's payload
        // builder, not through builder directly.
        BuilderConsumer switchConsumer = new BuilderConsumer(builder, 19);
        if (optionalField.isPresent()) {
            Object value = optionalField.get();
            GeneratedMessageLite.Builder payloadBuilder = (GeneratedMessageLite.Builder) switchConsumer.payload;
            BuilderAccess.copyOnWrite(payloadBuilder);
            InnertubeRequestBodyMessage instance = (InnertubeRequestBodyMessage) BuilderAccess.instance(payloadBuilder);
            instance.optionalField = (OptionalFieldValue) value;
            instance.b |= 0x10;
        }
        List actions = this.actions;
        BuilderAccess.copyOnWrite(builder);
        InnertubeRequestBodyMessage instance = (InnertubeRequestBodyMessage) BuilderAccess.instance(builder);
        Internal.ProtobufList actionList = instance.actions;
        // The message's list may not accept changes, so it is replaced with a mutable copy before
        // anything is appended.
        if (!actionList.isModifiable()) {
            instance.actions = MessageAccess.mutableCopy(actionList);
        }
        // Appends every collected action in list order after any entries the message already
        // holds.
        MessageAccess.addAll(actions, instance.actions);
        String title = this.title;
        if (title != null) {
            BuilderAccess.copyOnWrite(builder);
            InnertubeRequestBodyMessage instance1 = (InnertubeRequestBodyMessage) BuilderAccess.instance(builder);
            instance1.b |= 4;
            instance1.title = title;
        }
        PrivacyStatus privacyStatus = this.privacyStatus;
        if (privacyStatus != null) {
            BuilderAccess.copyOnWrite(builder);
            InnertubeRequestBodyMessage instance1 = (InnertubeRequestBodyMessage) BuilderAccess.instance(builder);
            instance1.b |= 0x20;
            instance1.privacyStatus = privacyStatus;
        }
        return builder;
    }

    public final void addActions(List list) {
        // Each element is cast to PlaylistVideoEntry. A list holding another type throws
        // ClassCastException partway through, and the elements before it stay added. Duplicates
        // are kept.
        for (PlaylistVideoEntry playlistVideoEntry : (List<PlaylistVideoEntry>) list) {
            this.actions.add(playlistVideoEntry);
        }
    }
}
