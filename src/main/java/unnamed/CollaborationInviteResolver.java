/*
 * Turns a collaborator-invite command into an asynchronous playlist edit request whose response
 * carries an invite link. execute reads the CollaboratorInviteCommand extension from the incoming
 * command, a PlaylistPage from its first nested command and a ShareMessage from its second. It
 * then builds the request, sends it on the injected executor and hands the result to a
 * CollaborationInviteLinkListener. The listener reads the public toaster and dispatcher fields
 * back, so those fields are state shared between the two classes. A command that is unsupported or
 * missing either flag bit is reported through the toaster, and no request is sent for it.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.app.Activity;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class CollaborationInviteResolver
implements CommandResolver2 {
    /**
     * Public so the listener can log its errors under this resolver's logger.
     */
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/share/endpoint/InvitePlaylistCollaboratorsCommandResolver");
    private final Activity activity;
    private final PlaylistEditService2 requestHelper;
    private final Executor executor;
    public final ElementLogger2 toaster;
    public final Provider dispatcher;
    private final LayersInteractionLoggerProvider eventBus;

    public CollaborationInviteResolver(Activity activity, PlaylistEditService2 requestHelper, Executor executor, Provider dispatcher, ElementLogger2 toaster, LayersInteractionLoggerProvider eventBus) {
        this.activity = activity;
        // requestHelper, toaster and dispatcher must be non-null, while activity, executor and
        // eventBus are stored unchecked.
        this.requestHelper = Objects.requireNonNull(requestHelper);
        this.executor = executor;
        this.toaster = Objects.requireNonNull(toaster);
        this.dispatcher = Objects.requireNonNull(dispatcher);
        this.eventBus = eventBus;
    }

    @Override
    public final void prepare(CommandProto command) {
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final void execute(CommandProto command, Map map) {
        // The extension is checked against the command's message type before hasField, so a
        // command of the wrong type fails here instead of reaching the unsupported toast.
        GeneratedMessageLite.GeneratedExtension supportedExtension = ExtensionAccess.checkIsLite(CollaboratorInviteCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(command, supportedExtension);
        if (!ExtensionAccess.hasField(command, supportedExtension)) {
            this.toaster.showToast("command is not supported by this resolver");
            return;
        }
        GeneratedMessageLite.GeneratedExtension commandExtension = ExtensionAccess.checkIsLite(CollaboratorInviteCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(command, commandExtension);
        Object commandValue = ExtensionAccess.getField(command, commandExtension);
        // A missing extension value falls back to the extension's default, so inviteCommand is
        // never null here.
        CollaboratorInviteCommand inviteCommand = (CollaboratorInviteCommand) (commandValue == null ? commandExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(commandExtension, commandValue));
        TextUtils2.checkNotBlank(inviteCommand.text);
        // For example, a count of 6 sets both bits 2 and 4 and goes on, while a count of 2 goes to
        // the error branch.
        int flags = inviteCommand.count;
        // Both the playlist page and the share message must be present.
        if ((flags & 2) != 0 && (flags & 4) != 0) {
            GeneratedMessageLite.ExtendableMessage first = inviteCommand.first;
            // An unset nested command is replaced by the default instance, so the lookup below
            // still runs and yields the default page.
            if (first == null) {
                first = CommandProto.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension pageSourceExtension = ExtensionAccess.checkIsLite(PlaylistPage.pageSourceExtension);
            ExtensionAccess.verifyExtensionContainingType(first, pageSourceExtension);
            Object pageValue = ExtensionAccess.getField(first, pageSourceExtension);
            Object pageObject = pageValue == null ? pageSourceExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(pageSourceExtension, pageValue);
            PlaylistEditService2 requestHelper = this.requestHelper;
            PlaylistPage playlistPage = (PlaylistPage) pageObject;
            // The request carries the outer command's tracking params, and the page's name,
            // subtitle and items become its playlist id, title and actions.
            PlaylistEditRequest request = requestHelper.createRequest();
            request.setTrackingParams(command.trackingParams);
            request.playlistId = playlistPage.name;
            request.title = playlistPage.subtitle;
            request.addActions(playlistPage.items);
            Executor executor = this.executor;
            // The same executor runs the request and also the callbacks registered below.
            ListenableFuture future = requestHelper.executeAsync(request, executor);
            Activity activity = this.activity;
            GeneratedMessageLite.ExtendableMessage second = inviteCommand.second;
            if (second == null) {
                second = CommandProto.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension shareExtension = ExtensionAccess.checkIsLite(ShareMessage.shareMessageExtension);
            ExtensionAccess.verifyExtensionContainingType(second, shareExtension);
            Object shareValue = ExtensionAccess.getField(second, shareExtension);
            ShareMessage shareMessage = (ShareMessage) (shareValue == null ? shareExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(shareExtension, shareValue));
            Optional optional;
            // The follow-up is present only when bit 2 of the page's sourceCount is set. In that
            // case an unset header becomes the default instance.
            if ((playlistPage.sourceCount & 2) != 0) {
                CommandProto header = playlistPage.header;
                optional = Optional.of(header == null ? CommandProto.DEFAULT_INSTANCE : header);
            } else {
                optional = Optional.empty();
            }
            LayersInteractionLoggerProvider eventBus = this.eventBus;
            CollaborationInviteLinkListener listener = new CollaborationInviteLinkListener(this, activity, shareMessage, optional, eventBus);
            // One listener is wrapped once for each callback slot, and both wrappers are
            // registered on the executor that ran the request.
            FutureCallbacks.addCallback(future, executor, new ErrorCallback2(listener, 4), new WebViewCallback(listener, 2), null);
        } else {
            // Reached when bit 2 or bit 4 is clear.
            this.toaster.showError(new EntityUpdateCommandException());
        }
    }
}
