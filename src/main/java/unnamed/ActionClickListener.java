/*
 * Routes a single View click to one of twenty-one behaviours chosen by an integer case id that is
 * fixed at construction. The host and payload fields are untyped, and each case casts them to the
 * types it needs, so the pair passed in must match the case id or the click fails with a
 * ClassCastException. Several cases dispatch or route a CommandProto through a CommandRouter, and
 * they substitute CommandProto.DEFAULT_INSTANCE for a null command so the router never receives
 * null. Any id outside 0 to 19 falls to the banner case.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class ActionClickListener
        implements View.OnClickListener {

    /**
     * Object the click acts on, with a concrete type that depends on caseId: for example an
     * AccountItemPresenter for case 0, an Activity for case 4, or a SwitchCompat for cases 8 and
     * 9.
     */
    public final Object host;
    private final int caseId;
    /**
     * Second value the case needs, such as a WeakReference to a listener, a command proto, an
     * Optional or a String id; cases 0, 1 and 7 check it for null before using it.
     */
    public final Object payload;

    /**
     * Typed overload matching case 4, which expects a ConsentDialogDeps payload and an Activity
     * host.
     */
    public ActionClickListener(ConsentDialogDeps dialogDeps, Activity activity, int caseId) {
        this.caseId = caseId;
        this.payload = dialogDeps;
        this.host = activity;
    }

    /**
     * Takes the payload before the host, the reverse order of the three-argument overload.
     */
    public ActionClickListener(Object payload, Object host, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.payload = payload;
        this.host = host;
    }

    public ActionClickListener(Object host, Object payload, int caseId) {
        this.caseId = caseId;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                Object obj;
                AccountItemPresenter presenter = (AccountItemPresenter) this.host;
                // The listener is held weakly, so once it has been collected, or while the
                // presenter has no item bound, the click does nothing; otherwise the bound item is
                // forwarded to the OnItemSelectedListener.
                if (this.payload != null && (obj = ((WeakReference) this.payload).get()) != null && presenter.item != null) {
                    ((OnItemSelectedListener) obj)
                            .onItemSelected(presenter.item);
                    return;
                }
                return;
            case 1:
                IntentItemPresenter intentPresenter = (IntentItemPresenter) this.host;
                if (this.payload != null) {
                    // Same weak-listener pattern as case 0, but the IntentItemPresenter's item
                    // goes to an OnAccountChangedListener.
                    OnAccountChangedListener listener = (OnAccountChangedListener) ((WeakReference) this.payload).get();
                    if (listener != null) {
                        if (intentPresenter.item != null) {
                            listener.onAccountChanged(((IntentItemPresenter) this.host).item);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                CommandRouter router = ((ResultsFragment) this.host).commandRouter;
                CommandProto timing = ((ActionItem) this.payload).timing;
                router.dispatch(timing == null ? CommandProto.DEFAULT_INSTANCE : timing);
                return;
            case 3:
                ((ResultsFragment) this.host).loadResults(((ResultsResponse) ((Optional) this.payload).get()));
                return;
            case 4:
                Intent localIntent = new Intent();
                // Result code 0 is Activity.RESULT_CANCELED; setResult runs before finish so the
                // caller receives this result and its status extra.
                localIntent.putExtra("get_consent_status", "consent_dialog_cancelled");
                ((ConsentDialogDeps) this.payload).dialogFragment.dismiss();
                ((Activity) this.host).setResult(0, localIntent);
                ((Activity) this.host).finish();
                return;
            case 5:
                OfflineRemovalDialogs dialogs = (OfflineRemovalDialogs) this.host;
                // Starts removing the playlist identified by the String payload, then attaches an
                // ErrorLogConsumer and a SwitchingConsumer2 (case 7, with the same host and id) to
                // the returned future on the dialogs' context.
                ListenableFuture future = PlaylistOperations.remove(dialogs.playlistStore, (String) this.payload, false);
                FutureCallbacks.addCallback(dialogs.context,
                        future,
                        new ErrorLogConsumer(14),
                        new SwitchingConsumer2(this.host,
                                this.payload,
                                7,
                                null)
                );
                return;
            case 6:
                ((OfflineRemovalDialogs) this.host).scheduleRemovalFeedback((String) this.payload);
                return;
            case 7:
                // A null payload leaves the switch through break, which has the same effect as the
                // returns in the other cases.
                if (this.payload != null) {
                    ((CommandRouter) ((SignInAwareController) this.host).futures).dispatch((CommandProto) this.payload);
                    return;
                }
                break;
            case 8:
                ((ToggleHandler) this.payload).logToggle(((SwitchCompat) this.host).isChecked());
                return;
            case 9:
                ((SwitchCompat) this.host).setChecked(((SwitchCompat) this.host).isChecked() ^ true);
                ((ToggleHandler) this.payload).logToggle(((SwitchCompat) this.host).isChecked());
                return;
            case 10:
                ((FeatureConstants) this.payload).onOptionsItemSelected((MenuItem) this.host);
                return;
            case 11:
                // Duration 0 is Toast.LENGTH_SHORT; the toast is shown before the Intent held as
                // host is started from the launcher's context.
                Toast.makeText(((LinkLauncher) this.payload).context, 2132017558,
                        0).show();
                ((LinkLauncher) this.payload).context.startActivity((Intent) this.host);
                return;
            case 12:
                ((Fragment) this.payload).onOptionsItemSelected((MenuItem) this.host);
                return;
            case 13:
                HostedWebView surveyView = (HostedWebView) this.host;
                // The response listener is optional; the survey controller is dismissed whether or
                // not the listener was notified.
                if (surveyView.responseListener != null) {
                    surveyView.responseListener.close(surveyView.dismissalEndpoint);
                }
                ((HatsSurveyController) this.payload).dismiss();
                return;
            case 14:
                // Keeps exclusive answers exclusive: every other checkbox is cleared when the
                // clicked option is exclusive or when that box's own option is exclusive. With
                // options A (exclusive), B and C, clicking B clears A but leaves C, and clicking A
                // clears B and C. The clicked box is recognised by equals against the map values,
                // so the clicked view must be the CheckBox stored in the map.
                Iterator entryIt = ((HatsSurveyController) this.payload).checkboxes.entrySet().iterator();
                while (entryIt.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIt.next();
                    CheckBox checkBox = (CheckBox) entry.getValue();

                    if (!view.equals(checkBox) && (((AnswerOption) this.host).exclusive || (((AnswerOption) entry.getKey()).exclusive))) {
                        checkBox.setChecked(false);
                    }
                }
                return;
            case 15:
                // The wrapped listener is optional; the bar is removed from the queue after it
                // runs, whether or not a listener was set.
                if (this.host != null) {
                    ((View.OnClickListener) this.host).onClick(view);
                }
                ((MealbarController) this.payload).removeFromQueue();
                return;
            case 16:
                ClickableImagePresenter clickableImagePresenter = (ClickableImagePresenter) this.host;
                // Without a click endpoint the click is ignored; when there is one, it is routed
                // with null metadata.
                if (clickableImagePresenter.clickEndpoint != null) {
                    ((CommandRouter) this.payload).route(((ClickableImagePresenter) this.host).clickEndpoint, null);
                    return;
                }
                return;
            case 17:
                // Up to two commands are routed, in this order. The toggle command is routed when
                // bit 0x800 of requestFlags is set, with a ClickMetadata flag that is the inverse
                // of bit 0x1000. The request body is routed when bit 0x2000 is set, with the flag
                // true. For flags 0x2800 both are routed and the toggle gets true, since 0x1000 is
                // clear; for 0x3800 the toggle gets false.
                LargeRendererRequest request = (LargeRendererRequest) this.payload;
                int flags = request.requestFlags;
                if ((flags & 0x800) != 0) {
                    boolean is360 = (flags & 0x1000) != 0;
                    CommandProto toggleCommand = request.toggleCommand;
                    ((LargeRendererPresenter) this.host).commandRouter.route(
                            toggleCommand == null ? CommandProto.DEFAULT_INSTANCE : toggleCommand,
                            ClickMetadata.forRenderer(this.payload, !is360));
                }
                if ((request.requestFlags & 0x2000) != 0) {
                    CommandProto requestBody = request.requestBody;
                    ((LargeRendererPresenter) this.host).commandRouter.route(
                            requestBody == null ? CommandProto.DEFAULT_INSTANCE : requestBody,
                            ClickMetadata.forRenderer(this.payload, true));
                    return;
                }
                return;
            case 18:
                ActionList actionList = ((MenuRenderer) this.payload).actionList;
                // Only the first item of the action list is used, and ActionList.DEFAULT_INSTANCE
                // stands in for a missing list.
                CommandProto itemCommand = ((ActionItem) (actionList == null ? ActionList.DEFAULT_INSTANCE : actionList).items.get(0)).timing;
                ((MenuPresenter) this.host).commandRouter.dispatch(itemCommand == null ? CommandProto.DEFAULT_INSTANCE : itemCommand);
                return;
            case 19:
                // Needs a present Optional, as in case 3, and dispatches the extra command of its
                // message.
                CommandProto cmd = ((SwipeableRowMessage) ((Optional) this.payload).get()).extra;
                ((SwipeableRowPresenter) this.host).commandRouter.dispatch(cmd == null ? CommandProto.DEFAULT_INSTANCE : cmd);
                return;
            default:
                // Reached for every case id not listed above.
                CommandProto clickCommand = ((BannerRenderer) this.payload).clickCommand;
                ((BannerPresenter) this.host).commandRouter.dispatch(clickCommand == null ? CommandProto.DEFAULT_INSTANCE : clickCommand);
        }
    }
}
