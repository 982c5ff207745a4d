/*
 * Observer for ElementsBoolNode configs. It requires both enter and exit criteria, dispatches an
 * enter command on the IO scheduler and can start a delayed-command timer. It dispatches an exit
 * command unless a one-shot suppressed flag is set. A visible flag pairs each enter with at most
 * one exit command. The group id and custom config are fixed at empty and null.
 */
package unnamed;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import android.graphics.Rect;

import com.google.android.libraries.elements.interfaces.IntersectionCriteria;
import com.google.protos.youtube.elements.IntersectionPropertiesOuterClass$IntersectionObserverConfig;

import io.grpc.Status;

import java.util.Objects;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedVisibilityObserver extends BaseIntersectionObserver {

    public final CommandConverter2 actionDispatcher;
    private IntersectionCriteria enterCriteria;
    private IntersectionCriteria exitCriteria;
    private MediaPlayerBridge enterAction;
    private MediaPlayerBridge exitAction;
    public MediaPlayerBridge delayedAction;
    private long delayMillis;
    private final ArrayList criteriaList;
    private Disposable delayTask;
    private boolean visible;
    /**
     * Public so other code can skip the next exit command; criteriaMatched resets it to false on
     * every handled exit.
     */
    public boolean suppressed;

    public DelayedVisibilityObserver(ElementsBoolNode config, CommandConverter2 dispatcher, CommandContext contextRef, MediaPlayerBridge actionBase) {
        super(contextRef);
        actionDispatcher = dispatcher;
        criteriaList = new ArrayList();

        if (config.hasEnterCriteria()) {
            enterCriteria = MediaPlayerBridge.toIntersectionCriteria(config.getEnterCriteria());
            criteriaList.add(enterCriteria);
        }

        if (config.hasExitCriteria()) {
            exitCriteria = MediaPlayerBridge.toIntersectionCriteria(config.getExitCriteria());
            criteriaList.add(exitCriteria);
        }

        // Both criteria are required; otherwise nothing is observed.
        if (enterCriteria == null || exitCriteria == null) {
            // Returning here skips everything below, so all three commands stay null and
            // delayMillis stays 0.
            criteriaList.clear();
            return;
        }

        CommandListener2 configHolder = contextRef.listener;

        if (config.hasEnterAction()) {
            enterAction = actionBase.deriveWithCommand(config.getEnterAction(), configHolder);
        }
        if (config.hasExitAction()) {
            exitAction = actionBase.deriveWithCommand(config.getExitAction(), configHolder);
        }
        if (config.hasDelayedAction()) {
            delayedAction = actionBase.deriveWithCommand(config.getDelayedAction(), configHolder);
        }
        // Set even without a delayed command, and clamped so negative values become 0.
        delayMillis = Math.max(config.getDelayMillis(), 0);
    }

    @Override
    public final Status criteriaMatched(ArrayList matchedCriteria) {
        if (matchedCriteria.isEmpty()) {
            return Status.d;
        }

        CommandContext resolvedContext = contextForView();
        int index = 0;

        for (int i = matchedCriteria.size(); index < i; ++index) {
            IntersectionCriteria listener = (IntersectionCriteria) matchedCriteria.get(index);
            if (Objects.equals(listener, enterCriteria)) {
                // A repeated enter while visible is skipped, so the commands fire once per
                // transition.
                if (visible) continue;
                visible = true;

                MediaPlayerBridge enterCommand = enterAction;
                if (enterCommand != null) {
                    StreamFunction unusedFunction = StreamFunctions.defaultFunction;
                    // The enter command is subscribed on the IO scheduler, while the exit command
                    // below is subscribed on the calling thread.
                    actionDispatcher.convert(enterCommand.awaitCommand(), resolvedContext)
                            .subscribeOn(Schedulers.io())
                            .subscribe();
                }

                MediaPlayerBridge delayed = delayedAction;
                if (delayed != null) {
                    // No observeOn is applied to this timer, unlike in CriteriaVisibilityObserver;
                    // the host keeps a reference to the task when one exists.
                    delayTask = Observable3
                            .timer(delayMillis, TimeUnit.MILLISECONDS)
                            .subscribe(new MultiCallback(this, resolvedContext, 2, null));
                    LayoutHost host = getObserverConfig().layoutHost;
                    if (host != null) host.add(delayTask);
                }
                continue;
            }

            // Criteria that match neither the enter nor the exit criterion are ignored.
            if (!Objects.equals(listener, exitCriteria)) continue;

            // Any pending timer is disposed on exit, so the delayed command does not run after the
            // element leaves view.
            Disposable task = delayTask;
            if (task != null) {
                DisposableHelper.b((AtomicReference) task);
            }

            // Example: an enter followed by an exit while suppressed is true skips the exit
            // command once; afterwards both suppressed and visible are cleared.
            if (visible && !suppressed) {
                MediaPlayerBridge exitCommand = exitAction;
                if (exitCommand != null) {
                    actionDispatcher.convert(exitCommand.awaitCommand(), resolvedContext).subscribe();
                }
            }

            suppressed = false;
            visible = false;
        }

        return Status.OK;
    }

    @Override
    public final ArrayList getCriteriaList() {
        return criteriaList;
    }

    /**
     * This kind of observer has no custom config and an empty group id.
     */
    @Override
    public final IntersectionPropertiesOuterClass$IntersectionObserverConfig getCustomConfig() {
        return null;
    }

    @Override
    public final String getGroupId() {
        return "";
    }

    /**
     * Fixed OK answers and no continuous updates; all of the work happens in criteriaMatched.
     */
    @Override
    public final Status isProminentCandidate(boolean candidate) {
        return Status.OK;
    }

    @Override
    public final boolean needContinuousUpdate() {
        return false;
    }

    @Override
    public final Status visibilityChanged(float intersectionRatio, Rect referenceFrame, Rect vpCriteria) {
        return Status.OK;
    }
}
