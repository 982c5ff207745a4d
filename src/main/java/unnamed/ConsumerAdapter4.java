/*
 * Adapts one ValueConsumer class to several callbacks. kind picks a branch in accept, and target
 * and argument carry whatever objects that branch casts them to. The branches dispatch panel
 * commands and report success, tag outgoing requests with a request context, pause an ad listener,
 * track a fragment's pending identity, collect resolved reel endpoints, or build and show dialogs.
 * A kind that does not match the objects passed fails with ClassCastException when the casts run.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import androidx.fragment.app.Fragment;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class ConsumerAdapter4 implements ValueConsumer {
    /**
     * Selects the branch of accept: 0 through 6 have their own cases, and every other value takes
     * the DialogOptions branch.
     */
    private final int kind;
    public final Object target;
    public final Object argument;

    public ConsumerAdapter4(Object target, Object argument, int discriminator) {
        this.kind = discriminator;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0:
                // Null results are ignored. When bit 8 of panelState.b is set, the timing command,
                // or the default instance when null, is dispatched through the router in argument
                // before the target callback gets the section (default when null) and the metadata
                // value.
                ChunkPayload result = (ChunkPayload) arg;
                if (result != null) {
                    PanelState2 panelState = result.response;
                    if ((panelState.b & 8) != 0) {
                        CommandRouter2 router = (CommandRouter2) ((RouterHolder) this.argument).backend;
                        CommandProto cmd = panelState.timing;
                        if (cmd == null) {
                            cmd = CommandProto.DEFAULT_INSTANCE;
                        }
                        router.dispatch(cmd);
                    }
                    PanelValue panel = panelState.section;
                    if (panel == null) {
                        panel = PanelValue.DEFAULT_INSTANCE;
                    }
                    PanelValue resolved = panel;
                    CommandCallback2 cb = (CommandCallback2) this.target;
                    cb.onSuccess(resolved, panelState.metadata.G());
                }
                break;
            case 1:
                InnerTubeRequest request = (InnerTubeRequest) arg;
                // A WatchNextRequest always gets the context and request type 1. Other requests
                // get them only when they are a CommentRequest and the experiment flag read from
                // the target ElementsController is on, which defaults to false.
                if (request instanceof WatchNextRequest) {
                    WatchNextRequest watchNextRequest = (WatchNextRequest) request;
                    watchNextRequest.metadataContext = (RequestContext) this.argument;
                    watchNextRequest.setRequestType(1);
                } else {
                    ElementsController controller = (ElementsController) this.target;
                    boolean overlayEnabled = controller.experimentFlags.isEnabled(11, 45407731L, false);
                    if (overlayEnabled && request instanceof CommentRequest) {
                        CommentRequest setCommentRequest = (CommentRequest) request;
                        setCommentRequest.requestContext = (RequestContext) this.argument;
                        setCommentRequest.requestType = 1;
                    }
                }
                return;
            case 2:
                // Calls onAdPaused on the listener that was passed in.
                AdListener listener = (AdListener) arg;
                Object key = this.argument;
                AdState state = (AdState) this.target;
                String value = (String) state.entries.get(key);
                listener.onAdPaused();
                break;
            case 3:
                // The error itself is ignored. pendingIdentity is cleared only if it still equals
                // target, so a failure for an identity that is no longer pending leaves the newer
                // one in place.
                Throwable err = (Throwable) arg;
                ReelWatchFragment fragment3 = (ReelWatchFragment) this.argument;
                Object identity = this.target;
                Identity currentFragment = fragment3.pendingIdentity;
                if (identity.equals(currentFragment)) {
                    fragment3.pendingIdentity = null;
                }
                break;
            case 4:
                // Acts only while target is still the fragment's pendingIdentity. With a context
                // and an account, it reads that account's controller, stores isValueEnabled, and
                // adds a subscription built on the controller's output with the main scheduler and
                // a ControllerConsumer. Without either, it clears pendingIdentity instead.
                Object owner = this.target;
                ReelWatchFragment fragment2 = (ReelWatchFragment) this.argument;
                AccountId accountId = (AccountId) arg;
                if (owner.equals(fragment2.pendingIdentity)) {
                    // argument is the same fragment, cast again to Fragment to read its context.
                    Fragment hostFragment = (Fragment) this.argument;
                    Context ctx = hostFragment.getContext();
                    if (ctx != null && accountId != null) {
                        DisposableValueHolder setup = ((HasController) EntryPointLookup.get(ctx, HasController.class, accountId)).getController();
                        fragment2.controllerValue = setup.isValueEnabled();
                        fragment2.subscriptions.c(setup.output.P(fragment2.mainScheduler).af(new ControllerConsumer(this.argument, setup, 8, null)));
                    } else {
                        fragment2.pendingIdentity = null;
                    }
                }
                break;
            case 5:
                // Null items are skipped; each other item is converted by the target
                // ReelItemConverter and appended to the list in argument.
                ReelItem result3 = (ReelItem) arg;
                if (result3 != null) {
                    List collector = (List) this.argument;
                    collector.add(((ReelItemConverter) this.target).resolveReelEndpoint(result3));
                }
                break;
            case 6:
                // For a non-null account, builds the DialogRequest from the builder in argument
                // and shows it with no callback.
                AccountId account0 = (AccountId) arg;
                if (account0 != null) {
                    DialogRequest dialogRequest0 = (DialogRequest) ((GeneratedMessageLite.Builder) this.argument).build();
                    ((DialogPresenter) this.target).showDialog(account0, dialogRequest0, null, null);
                }
                break;
            default:
                // Builds a DialogRequest from DialogOptions, copying each optional field only when
                // it is non-null. A title sets bit 1, list style bit 8, item style bit 4 and
                // cancel command bit 16, and the source goes to the builder's al call. enabled and
                // bit 2 are always written. Example: options with only a title and enabled false
                // give bitField 1|2 = 3.
                AccountId account = (AccountId) arg;
                if (account != null) {
                    DialogOptions opts = (DialogOptions) this.argument;
                    GeneratedMessageLite.Builder resultBuilder = DialogRequest.DEFAULT_INSTANCE.newBuilderForType();
                    String titleStr = opts.title;
                    if (titleStr != null) {
                        BuilderAccess.copyOnWrite(resultBuilder);
                        DialogRequest dialog = (DialogRequest) BuilderAccess.instance(resultBuilder);
                        dialog.bitField |= 1;
                        dialog.title = titleStr;
                    }
                    DialogSource dialogSource = opts.source;
                    if (dialogSource != null) {
                        resultBuilder.al(dialogSource);
                    }
                    DialogStyle listStandard = opts.listStyle;
                    if (listStandard != null) {
                        BuilderAccess.copyOnWrite(resultBuilder);
                        DialogRequest dialog2 = (DialogRequest) BuilderAccess.instance(resultBuilder);
                        dialog2.listStyle = listStandard;
                        dialog2.bitField |= 8;
                    }
                    DialogStyle itemStandard = opts.itemStyle;
                    if (itemStandard != null) {
                        BuilderAccess.copyOnWrite(resultBuilder);
                        DialogRequest dialog3 = (DialogRequest) BuilderAccess.instance(resultBuilder);
                        dialog3.itemStyle = itemStandard;
                        dialog3.bitField |= 4;
                    }
                    CommandProto cancelCmd = opts.cancelCommand;
                    if (cancelCmd != null) {
                        BuilderAccess.copyOnWrite(resultBuilder);
                        DialogRequest dialog4 = (DialogRequest) BuilderAccess.instance(resultBuilder);
                        dialog4.cancelCommand = cancelCmd;
                        dialog4.bitField |= 16;
                    }
                    DialogPresenter host = (DialogPresenter) this.target;
                    boolean enabled = opts.enabled;
                    BuilderAccess.copyOnWrite(resultBuilder);
                    DialogRequest final2 = (DialogRequest) BuilderAccess.instance(resultBuilder);
                    final2.bitField |= 2;
                    final2.enabled = enabled;
                    DialogRequest built = (DialogRequest) resultBuilder.build();
                    DialogCallback cb = opts.callback;
                    host.showDialog(account, built, null, cb);
                }
                break;
        }
    }

    /**
     * Takes argument before target; the byte array is not stored.
     */
    public ConsumerAdapter4(Object argument, Object target, int discriminator, byte[] marker) {
        this.kind = discriminator;
        this.argument = argument;
        this.target = target;
    }
}
