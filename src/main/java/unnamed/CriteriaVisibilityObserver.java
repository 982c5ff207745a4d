/*
 * Fires configured commands as an element enters and leaves view. The constructor turns a
 * CriteriaNode into enter and exit intersection criteria plus commands derived from the template.
 * criteriaMatched then walks the criteria reported as matched and keeps a visible flag so each
 * enter and exit fires once per transition. On enter it dispatches the enter command and may start
 * a timer for a delayed command, which it registers with the layout host; on exit it cancels that
 * timer and dispatches the exit command. A group id and an optional parsed custom config are
 * exposed to the caller.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import android.graphics.Rect;

import com.google.android.libraries.elements.interfaces.IntersectionCriteria;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.IntersectionPropertiesOuterClass$IntersectionObserverConfig;

import io.grpc.Status;

import java.util.Objects;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.base.Strings;

public final class CriteriaVisibilityObserver extends BaseIntersectionObserver {

    public final CommandConverter2 dispatcher;
    private IntersectionCriteria enterCriteria;
    private IntersectionCriteria exitCriteria;
    private MediaPlayerBridge enterAction;
    private MediaPlayerBridge exitAction;
    public MediaPlayerBridge delayedAction;
    private long delayMillis;
    /**
     * Holds the enter criterion first, then the exit criterion when there is one; getCriteriaList
     * hands out this same list.
     */
    private final ArrayList criteriaList;
    private Disposable delayTask;
    /**
     * True between a handled enter and the next exit; it keeps a repeated enter from firing
     * commands again.
     */
    private boolean visible;
    private final String groupId;
    private IntersectionPropertiesOuterClass$IntersectionObserverConfig config;

    public CriteriaVisibilityObserver(CriteriaNode schema, CommandConverter2 converter, CommandContext baseContext, MediaPlayerBridge visibilityState, boolean prominenceFlag) {
        super(baseContext);
        dispatcher = converter;
        criteriaList = new ArrayList();

        CommandListener2 listener = baseContext.listener;

        if (schema.hasEnterCriteria()) {
            enterCriteria = MediaPlayerBridge.toIntersectionCriteria(schema.getEnterCriteria());
            criteriaList.add(enterCriteria);

            if (schema.hasEnterAction()) {
                enterAction = visibilityState.deriveWithCommand(schema.getEnterAction(), listener);
            }
            // A delayed command is only set up alongside enter criteria, because only an enter
            // starts its timer.
            if (schema.hasDelayedAction()) {
                delayedAction = visibilityState.deriveWithCommand(schema.getDelayedAction(), listener);
                // Negative delays clamp to zero: -50 becomes 0, while 300 stays 300.
                delayMillis = Math.max(schema.getDelayMillis(), 0);
            }
        }

        if (schema.hasExitCriteria()) {
            exitCriteria = MediaPlayerBridge.toIntersectionCriteria(schema.getExitCriteria());
            criteriaList.add(exitCriteria);

            if (schema.hasExitAction()) {
                exitAction = visibilityState.deriveWithCommand(schema.getExitAction(), listener);
            }
        } else {
            // Without explicit exit criteria, derive one from the enter ratio.
            IntersectionCriteria reference = enterCriteria;
            if (reference != null) {
                // Reuses the enter ratio with a false flag, so one threshold yields both criteria;
                // no exit command is derived on this path, so such an exit only cancels the timer
                // and clears visible.
                exitCriteria = new IntersectionCriteria(reference.getRatio(), false);
                criteriaList.add(exitCriteria);
            }
        }

        String resolved = schema.getGroupId();
        // A missing group id becomes the empty string, so getGroupId never returns null.
        groupId = Strings.nullToEmpty(resolved);

        // The custom config is parsed only when the flag is on and the schema carries one;
        // otherwise config stays null.
        if (!prominenceFlag || !schema.hasCustomConfig()) {
            return;
        }

        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            // Round-trips the custom config through its bytes into the typed message using the
            // generated extension registry; a parse failure leaves config null instead of failing
            // construction.
            byte[] rawBytes = schema.getCustomConfig().toBytes();
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            IntersectionPropertiesOuterClass$IntersectionObserverConfig parsed = (IntersectionPropertiesOuterClass$IntersectionObserverConfig) MessageAccess.parseFrom(
                    IntersectionPropertiesOuterClass$IntersectionObserverConfig.a,
                    rawBytes,
                    registry
            );
            // Protobuf deserialization into typed message instance
            config = parsed;
        } catch (InvalidProtocolBufferException parseError) {
            config = null;
        }
    }

    /**
     * Stops a pending delayed command: it disposes the timer, unregisters it from the layout host
     * and clears the field, so later calls do nothing until a new enter starts another timer.
     */
    public final void cancelDelay() {
        Disposable activeTask = delayTask;
        if (activeTask == null) return;

        DisposableHelper.b((AtomicReference) activeTask);

        LayoutHost host = getObserverConfig().layoutHost;
        if (host != null) {
            host.remove(activeTask);
        }

        delayTask = null;
    }

    @Override
    public final Status criteriaMatched(ArrayList matchedCriteria) {
        // An empty report returns Status.d rather than OK and changes no state.
        if (matchedCriteria.isEmpty()) {
            return Status.d;
        }

        // Resolved once per call, so every command in this batch uses the same context and view.
        CommandContext resolved = contextForView();
        int index = 0;

        // Criteria are handled in list order. A batch reporting exit then enter leaves the
        // observer visible, while enter then exit leaves it hidden with its timer cancelled.
        for (int i = matchedCriteria.size(); index < i; ++index) {
            IntersectionCriteria criteria = (IntersectionCriteria) matchedCriteria.get(index);

            if (Objects.equals(criteria, enterCriteria)) {
                // While already visible, a repeated enter is skipped, so neither the enter command
                // nor a second timer fires.
                if (visible) {
                    continue;
                }

                visible = true;

                MediaPlayerBridge enterCmd = enterAction;
                if (enterCmd != null) {
                    dispatcher.convert(enterCmd.awaitCommand(), resolved).subscribe();
                }

                if (delayedAction != null) {
                    // The timer fires once after delayMillis on ObserverSchedulers.scheduler and
                    // passes this observer and the resolved context to a MultiCallback; the layout
                    // host also holds the timer until cancelDelay removes it.
                    delayTask = Observable3.timer(delayMillis, TimeUnit.MILLISECONDS)
                            .observeOn(ObserverSchedulers.scheduler)
                            .subscribe(new MultiCallback(this, resolved, 3, null));

                    LayoutHost host = getObserverConfig().layoutHost;
                    if (host != null) {
                        host.add(delayTask);
                    }
                }
            } else {
                // Criteria that match neither the enter nor the exit criterion are ignored.
                if (!Objects.equals(criteria, exitCriteria)) {
                    continue;
                }

                // The timer is cancelled even when not visible, so a pending delayed command never
                // runs after an exit.
                cancelDelay();

                // The exit command fires only after a handled enter, but visible is cleared either
                // way.
                if (visible) {
                    MediaPlayerBridge exitCmd = exitAction;
                    if (exitCmd != null) {
                        dispatcher.convert(exitCmd.awaitCommand(), resolved).subscribe();
                    }
                }

                visible = false;
            }
        }

        return Status.OK;
    }

    @Override
    public final ArrayList getCriteriaList() {
        // Returns the internal list itself, not a copy.
        return criteriaList;
    }

    @Override
    public final IntersectionPropertiesOuterClass$IntersectionObserverConfig getCustomConfig() {
        return config;
    }

    @Override
    public final String getGroupId() {
        return groupId;
    }

    /**
     * Fixed answers: OK here and in visibilityChanged, and no continuous updates; this observer
     * reacts only through criteriaMatched.
     */
    @Override
    public final Status isProminentCandidate(boolean isVisible) {
        return Status.OK;
    }

    @Override
    public final boolean needContinuousUpdate() {
        return false;
    }

    @Override
    public final Status visibilityChanged(float intersectionRatio, Rect visibleRect, Rect viewportBounds) {
        return Status.OK;
    }
}
