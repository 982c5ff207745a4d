/*
 * Tracks the live-chat poll shown to a set of presenter views. handleCommand reads a command's
 * protobuf extensions to create a poll, remove one by id, or match a local, remote or text command
 * against the current poll. Candidate polls live in pendingPolls, with the shown one expected at
 * the head and mirrored in currentPoll. View updates are posted to the executor, one task per
 * listener, while pollListeners are called synchronously. A create request can start a
 * ChatPollCountdownTimer that writes the remaining time into timeRemaining, and reset clears
 * listeners, polls and subscriptions together.
 */
package unnamed;
import io.reactivex.Observable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import androidx.fragment.app.Fragment;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class LiveChatPollManager
{
    /**
     * Presenter views. The list is copy-on-write, so the dispatch loops iterate a snapshot even if
     * addListener runs meanwhile.
     */
    private final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /**
     * Lifecycle callbacks for notifyPollStarted and notifyPollEnded. This class only iterates and
     * clears the list, so callers add to it directly.
     */
    public final CopyOnWriteArrayList pollListeners = new CopyOnWriteArrayList();
    private final Context context;
    private final Executor executor;
    private final RequestFactory requestFactory;
    private final AccountWriter chatService;
    private final AdSlotCoordinator activityHost;
    private final ExperimentFlags experimentFlags;
    public final ExperimentFlags publicFlags;
    /**
     * Holds the entity-store subscriptions made in dispatchPollState; clearing it in reset
     * disposes them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set when a create request enables a countdown. The timer's onFinish nulls it, while
     * cancelTimer cancels the timer but leaves the reference.
     */
    public CountDownTimer countdownTimer;
    /**
     * Remaining countdown milliseconds, updated on each 500 ms tick and set to 0 when the timer
     * finishes.
     */
    public long timeRemaining;
    /**
     * True after a matching local or remote command. False after a new poll is shown or after a
     * matching text command. While true, addListener does not replay currentPoll to a new view.
     */
    private boolean pollActive;
    /**
     * Candidate polls, newest first. removePoll shows whichever poll is at the head once the
     * current one is removed.
     */
    final ConcurrentLinkedDeque pendingPolls = new ConcurrentLinkedDeque();
    /**
     * The poll last dispatched to views. It becomes null when removePoll empties the deque or when
     * reset runs.
     */
    private PollMessage currentPoll;

    public LiveChatPollManager(Context context, Executor executor, RequestFactory requestFactory,
            AccountWriter chatService, AdSlotCoordinator activityHost, ExperimentFlags experimentFlags,
            ExperimentFlags publicFlags)
    {
        this.context = context;
        this.executor = executor;
        this.requestFactory = requestFactory;
        this.chatService = chatService;
        this.activityHost = activityHost;
        this.experimentFlags = experimentFlags;
        this.publicFlags = publicFlags;
    }

    /**
     * Returns the page-cache record from the current poll's extension container. It returns null
     * when there is no current poll, when bit 8 of its bitField is clear, or when the container
     * lacks the extension. An unset container is read as the default container.
     */
    private final PageRecord getPollCreationData()
    {
        PollMessage poll = currentPoll;
        if (poll != null && (poll.bitField & 8) != 0)
        {
            GeneratedMessageLite.ExtendableMessage extable = poll.extendable;
            if (extable == null) extable = ExtensionContainer.DEFAULT_INSTANCE;
            GeneratedMessageLite.GeneratedExtension desc = ExtensionAccess.checkIsLite(CacheExtensions.pageCacheExtension);
            ExtensionAccess.verifyExtensionContainingType(extable, desc);
            if (ExtensionAccess.hasField(extable, desc))
            {
                extable = currentPoll.extendable;
                if (extable == null) extable = ExtensionContainer.DEFAULT_INSTANCE;
                desc = ExtensionAccess.checkIsLite(CacheExtensions.pageCacheExtension);
                ExtensionAccess.verifyExtensionContainingType(extable, desc);
                Object val = ExtensionAccess.getField(extable, desc);
                return (PageRecord)(val == null ? desc.getDefaultValue() : ExtensionAccess.fromFieldSetType(desc, val));
            }
        }
        return null;
    }

    /**
     * Builds a notification entity keyed by the encoded poll id and sets the title with its length
     * as the offset. The label and description are added, with their lengths, only when non-empty;
     * then the entity is saved. For example, title "Best song?" gets offset 10, and an empty body
     * sets no description or priority. All strings must be non-null. subscribe() is called with no
     * handlers, so nothing here waits for or observes the save.
     */
    private final void showPollNotification(String pollId, String title, String body, String channelId)
    {
        EntityEditor editor = chatService.getLegacy().getEditor();
        String notifKey = EntityProtos.encodeStringWithTimestamp(176, pollId);
        NotificationBuilder notif = NotificationFactory.create(notifKey);
        notif.setTitle(title);
        notif.setOffset(title.length());
        notif.setEnabled(Boolean.FALSE);
        if (!channelId.isEmpty())
        {
            notif.setLabel(channelId);
            notif.setCount(channelId.length());
        }
        if (!body.isEmpty())
        {
            notif.setDescription(body);
            notif.setPriority(body.length());
        }
        editor.addBuilder(notif);
        editor.saveAll().subscribe();
    }

    /**
     * Posts the poll to every listener through the executor. For a listener that is a
     * SwipeableContainerPresenter, and only when the poll is eligible, it also subscribes to the
     * entity-store query for the poll's timing key. That query is observed on requestFactory and
     * delivers to a PairedConsumer for this manager and poll, so two such listeners produce two
     * identical subscriptions. currentPoll is set and pollActive cleared after the loop, even when
     * there are no listeners.
     */
    private final void dispatchPollState(PollMessage poll)
    {
        Iterator iter = listeners.iterator();
        while (iter.hasNext())
        {
            LiveChatPresenterView view = (LiveChatPresenterView)iter.next();
            executor.execute(RunnableWrapper.wrap(
                new PairedRunnable(view, poll, 14)));
            if (view instanceof SwipeableContainerPresenter && isPollEligible(poll) && isPollEligible(poll))
            {
                PollTiming pt = poll.timing;
                if (pt == null) pt = PollTiming.DEFAULT_INSTANCE;
                AccountWriter svc = chatService;
                String key = pt.key;
                EntityStore5 store = svc.getLegacy();
                PairedConsumer obs = new PairedConsumer(this, poll, 15, null);
                Observable query = store.getQuery(key, false);
                Observable scheduled = query.observeOn(
                    requestFactory);
                disposables.add(scheduled.subscribeWith(obs, new SwitchConsumer12(7)));
            }
        }
        currentPoll = poll;
        pollActive = false;
    }

    /**
     * Decides whether a command refers to the current poll, using the first of three extensions it
     * carries, in the order local, remote, text. Local compares its tag (bit 8) with the record
     * title (record bit 1). Remote compares its tag with the record summary (record bit 8). Text
     * compares its text (bit 1) with the record summary, or, without a record, with the animation
     * details subtitle. An unset side counts as null, and TextUtils.equals treats two nulls as
     * equal, so a local tag without bit 8 matches a record without bit 1.
     */
    private final boolean isMatchingPoll(CommandProto cmd)
    {
        GeneratedMessageLite.ExtendableMessage extable = cmd;
        GeneratedMessageLite.GeneratedExtension desc = ExtensionAccess.checkIsLite(LocalPollExtension.extension);
        ExtensionAccess.verifyExtensionContainingType(extable, desc);
        if (ExtensionAccess.hasField(cmd, desc))
        {
            extable = cmd;
            desc = ExtensionAccess.checkIsLite(LocalPollExtension.extension);
            ExtensionAccess.verifyExtensionContainingType(extable, desc);
            Object val = ExtensionAccess.getField(cmd, desc);
            LocalPollExtension ext = (LocalPollExtension)(val == null ? desc.getDefaultValue() : ExtensionAccess.fromFieldSetType(desc, val));
            PageRecord record = getPollCreationData();
            if (record != null)
            {
                String v1 = (ext.version & 8) != 0 ? ext.tag : null;
                String v2 = (record.flags & 1) != 0 ? record.title : null;
                return TextUtils.equals(v1, v2);
            }
            // Without a creation record, a local command never matches; the remote branch below
            // behaves the same.
            return false;
        }
        extable = cmd;
        desc = ExtensionAccess.checkIsLite(RemotePollExtension.extension);
        ExtensionAccess.verifyExtensionContainingType(extable, desc);
        if (ExtensionAccess.hasField(cmd, desc))
        {
            extable = cmd;
            desc = ExtensionAccess.checkIsLite(RemotePollExtension.extension);
            ExtensionAccess.verifyExtensionContainingType(extable, desc);
            Object val = ExtensionAccess.getField(cmd, desc);
            RemotePollExtension ext = (RemotePollExtension)(val == null ? desc.getDefaultValue() : ExtensionAccess.fromFieldSetType(desc, val));
            PageRecord record = getPollCreationData();
            if (record != null)
            {
                String v1 = (ext.version & 8) != 0 ? ext.tag : null;
                String v2 = (record.flags & 8) != 0 ? record.summary : null;
                return TextUtils.equals(v1, v2);
            }
            return false;
        }
        extable = cmd;
        desc = ExtensionAccess.checkIsLite(TextExtension.TEXT_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(extable, desc);
        if (ExtensionAccess.hasField(cmd, desc))
        {
            extable = cmd;
            desc = ExtensionAccess.checkIsLite(TextExtension.TEXT_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(extable, desc);
            Object val = ExtensionAccess.getField(cmd, desc);
            TextExtension ext = (TextExtension)(val == null ? desc.getDefaultValue() : ExtensionAccess.fromFieldSetType(desc, val));
            PageRecord record = getPollCreationData();
            // Animation details come from the current poll's container and are used only as the
            // fallback when there is no page-cache record.
            PollMessage pm = currentPoll;
            AnimationDetails animDc;
            if (pm != null && (pm.bitField & 8) != 0)
            {
                extable = pm.extendable;
                if (extable == null) extable = ExtensionContainer.DEFAULT_INSTANCE;
                desc = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(extable, desc);
                if (ExtensionAccess.hasField(extable, desc))
                {
                    extable = currentPoll.extendable;
                    if (extable == null) extable = ExtensionContainer.DEFAULT_INSTANCE;
                    desc = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(extable, desc);
                    Object v = ExtensionAccess.getField(extable, desc);
                    animDc = (AnimationDetails)(v == null ? desc.getDefaultValue() : ExtensionAccess.fromFieldSetType(desc, v));
                }
                else
                {
                    animDc = null;
                }
            }
            else
            {
                animDc = null;
            }
            String v1 = (ext.bits & 1) != 0 ? ext.text : null;
            if (record != null)
            {
                String v2 = (record.flags & 8) != 0 ? record.summary : null;
                return TextUtils.equals(v1, v2);
            }
            else if (animDc != null)
            {
                String v2;
                if ((animDc.index & 2) != 0)
                {
                    DetailedItem di = animDc.details;
                    if (di == null) di = DetailedItem.DEFAULT_INSTANCE;
                    v2 = di.subtitle;
                }
                else
                {
                    v2 = null;
                }
                return TextUtils.equals(v1, v2);
            }
        }
        // Reached when the command has none of the three extensions, or when a text command finds
        // neither a record nor animation details.
        return false;
    }

    /**
     * Returns the experiment flag only when the poll has bit 1024 set, its timing (the default
     * when unset) is enabled, and the timing's bit 16 is set. Any missing condition gives false.
     * For example, a poll with bit 1024 and enabled timing but a timing bitField of 0 is
     * ineligible whatever the flag says.
     */
    private final boolean isPollEligible(PollMessage poll)
    {
        if ((poll.bitField & 1024) != 0)
        {
            PollTiming timing = poll.timing;
            if (timing == null) timing = PollTiming.DEFAULT_INSTANCE;
            if (timing.enabled)
            {
                timing = poll.timing;
                if (timing == null) timing = PollTiming.DEFAULT_INSTANCE;
                if ((timing.bitField & 16) != 0)
                {
                    return experimentFlags.getBooleanFlagFromProvider(48, 45694220L);
                }
            }
        }
        return false;
    }

    /**
     * Gives the view this manager before registering it. Unless there is no current poll or
     * pollActive is set, it then shows the current poll to the view directly on the caller's
     * thread, not through the executor.
     */
    public final void addListener(LiveChatPresenterView view)
    {
        view.setPollManager(this);
        listeners.add(view);
        if (currentPoll != null && !pollActive)
        {
            view.onPollUpdated(currentPoll);
        }
    }

    /**
     * Stops the ticks and prevents onFinish, so neither the finish callback nor the timeRemaining
     * reset happens. The countdownTimer reference is kept.
     */
    public final void cancelTimer()
    {
        if (countdownTimer != null)
        {
            countdownTimer.cancel();
        }
    }

    /**
     * Does nothing when no poll is current; otherwise removes every pending poll whose id equals
     * pollId (null-safe). If the deque becomes empty, each view gets a posted DispatchRunnable21
     * task and currentPoll becomes null. Otherwise the head is shown if it is not equal, as a
     * message, to currentPoll. For example, with pending [B, A] and B current, removing B shows A,
     * while removing A leaves B shown and notifies nobody.
     */
    public final void removePoll(String pollId)
    {
        if (currentPoll == null) return;
        ArrayList toRemove = new ArrayList();
        for (PollMessage p : (ConcurrentLinkedDeque<PollMessage>) pendingPolls)
        {
            if (TextUtils.equals(p.id, pollId))
            {
                toRemove.add(p);
            }
        }
        pendingPolls.removeAll(toRemove);
        if (pendingPolls.isEmpty())
        {
            Iterator iter = listeners.iterator();
            while (iter.hasNext())
            {
                LiveChatPresenterView opv = (LiveChatPresenterView)iter.next();
                Executor ex = executor;
                Runnable will = new DispatchRunnable21(opv, 17);
                ex.execute(RunnableWrapper.wrap(will));
            }
            currentPoll = null;
        }
        else if (!currentPoll.equals(pendingPolls.peekFirst()))
        {
            dispatchPollState((PollMessage)pendingPolls.peekFirst());
        }
    }

    /**
     * Calls each callback synchronously on the caller's thread, unlike view updates, which go
     * through the executor.
     */
    public final void notifyPollStarted()
    {
        Iterator iter = pollListeners.iterator();
        while (iter.hasNext())
        {
            LiveChatLifecycleCallbacks cb = (LiveChatLifecycleCallbacks)iter.next();
            cb.onPollsEnabled();
        }
    }

    public final void notifyPollEnded()
    {
        Iterator iter = pollListeners.iterator();
        while (iter.hasNext())
        {
            LiveChatLifecycleCallbacks cb = (LiveChatLifecycleCallbacks)iter.next();
            cb.onPollsDisabled();
        }
    }

    /**
     * Handles one command by the first extension group it carries: a poll-create request, a
     * named-value removal, or a local, remote or text poll command. Each extension is checked with
     * hasField before it is read, and an unset value falls back to the extension's default.
     */
    public final void handleCommand(CommandProto command)
    {
        GeneratedMessageLite.ExtendableMessage extable = command;
        GeneratedMessageLite.GeneratedExtension desc = ExtensionAccess.checkIsLite(PollCreateExtension.POLL_CREATE_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(extable, desc);
        if (ExtensionAccess.hasField(command, desc))
        {
            extable = command;
            desc = ExtensionAccess.checkIsLite(PollCreateExtension.POLL_CREATE_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(extable, desc);
            Object val = ExtensionAccess.getField(command, desc);
            PollCreateRequest req = (PollCreateRequest)(val == null ? desc.getDefaultValue() : ExtensionAccess.fromFieldSetType(desc, val));
            GeneratedMessageLite.ExtendableMessage pollHolder = req.pollHolder;
            if (pollHolder == null) pollHolder = ExtensionContainer.DEFAULT_INSTANCE;
            GeneratedMessageLite.GeneratedExtension pollDesc = ExtensionAccess.checkIsLite(PollExtension.POLL_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(pollHolder, pollDesc);
            // A create request without an embedded poll does nothing at all.
            if (ExtensionAccess.hasField(pollHolder, pollDesc))
            {
                pollHolder = req.pollHolder;
                if (pollHolder == null) pollHolder = ExtensionContainer.DEFAULT_INSTANCE;
                pollDesc = ExtensionAccess.checkIsLite(PollExtension.POLL_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(pollHolder, pollDesc);
                Object pollVal = ExtensionAccess.getField(pollHolder, pollDesc);
                PollMessage poll = (PollMessage)(pollVal == null ? pollDesc.getDefaultValue() : ExtensionAccess.fromFieldSetType(pollDesc, pollVal));
                int kind = EnumNumberHelpers.mapInt11(poll.kind);
                // This poll kind closes an open poll creation sheet
                if (kind != 0 && kind == 3)
                {
                    // The sheet is looked up only while the host, taken from
                    // activityHost.mainExecutor, is a FragmentActivity that is neither finishing
                    // nor destroyed.
                    Activity act = (Activity)activityHost.mainExecutor;
                    if (!act.isFinishing())
                    {
                        act = (Activity)activityHost.mainExecutor;
                        if (!act.isDestroyed())
                        {
                            act = (Activity)activityHost.mainExecutor;
                            if (act instanceof FragmentActivity)
                            {
                                FragmentActivity hostAct = (FragmentActivity)activityHost.mainExecutor;
                                FragmentManager mgr = hostAct.getSupportFragmentManager();
                                Fragment fragment = mgr.findFragmentByTag("live_chat_poll_creation_fragment");
                                // Only a LiveChatPollSheetFragment under that tag is dismissed,
                                // and a toast with a fixed string follows.
                                if (fragment instanceof LiveChatPollSheetFragment)
                                {
                                    ((LiveChatPollSheetFragment)fragment).dismissSheet();
                                    int strId = 2132018341;
                                    UiUtil.showToastText(context,
                                        context.getString(strId), 0);
                                }
                            }
                        }
                    }
                }
                CountdownConfig countdown = req.timing;
                if (countdown == null) countdown = CountdownConfig.DEFAULT_INSTANCE;
                // The countdown starts before the duplicate-id check, so a repeated create for the
                // current poll still restarts the timer. The old timer is cancelled first, so at
                // most one runs. CountDownTimer.start returns the same timer, and that is what
                // gets stored.
                if (countdown.enabled)
                {
                    countdown = req.timing;
                    if (countdown == null) countdown = CountdownConfig.DEFAULT_INSTANCE;
                    long duration = countdown.durationMs;
                    Runnable finisher = new PairedRunnable(this, poll, 16);
                    ChatPollCountdownTimer timer = new ChatPollCountdownTimer(this, duration, finisher);
                    cancelTimer();
                    countdownTimer = timer.start();
                }
                // A create for the poll already shown ends here without being dispatched again.
                if (currentPoll == null || !poll.id.equals(currentPoll.id))
                {
                    boolean pinned = poll.pinned;
                    // A non-archived poll evicts every non-archived pending poll, so afterwards it
                    // is the only non-archived entry; archived pending polls stay. For example,
                    // pending [A, B-archived] plus a new C gives [C, B-archived]. An archived
                    // incoming poll evicts nothing.
                    if (!poll.archived)
                    {
                        ArrayList stale = new ArrayList();
                        for (PollMessage pd : (ConcurrentLinkedDeque<PollMessage>) pendingPolls)
                        {
                            if (!pd.archived)
                            {
                                stale.add(pd);
                            }
                        }
                        pendingPolls.removeAll(stale);
                    }
                    // Placed at the head, the position removePoll later compares with currentPoll.
                    pendingPolls.addFirst(poll);
                    dispatchPollState(poll);
                    return;
                }
            }
        }
        else
        {
            extable = command;
            desc = ExtensionAccess.checkIsLite(NamedValueHolder.namedValueExtension);
            ExtensionAccess.verifyExtensionContainingType(extable, desc);
            // Removal by id applies only while a poll is current. Otherwise the command falls
            // through to the local, remote and text checks.
            if (ExtensionAccess.hasField(command, desc) && currentPoll != null)
            {
                extable = command;
                desc = ExtensionAccess.checkIsLite(NamedValueHolder.namedValueExtension);
                ExtensionAccess.verifyExtensionContainingType(extable, desc);
                Object val = ExtensionAccess.getField(command, desc);
                NamedValue namedVal = (NamedValue)(val == null ? desc.getDefaultValue() : ExtensionAccess.fromFieldSetType(desc, val));
                // The named value's string is used as the poll id.
                removePoll(namedVal.value);
                return;
            }
            extable = command;
            desc = ExtensionAccess.checkIsLite(LocalPollExtension.extension);
            ExtensionAccess.verifyExtensionContainingType(extable, desc);
            // With neither a local nor a remote extension, only a text command matching the
            // current poll has an effect: it clears pollActive and posts a task to each view.
            // Anything else returns without change.
            if (!ExtensionAccess.hasField(command, desc))
            {
                extable = command;
                desc = ExtensionAccess.checkIsLite(RemotePollExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(extable, desc);
                if (!ExtensionAccess.hasField(command, desc))
                {
                    extable = command;
                    desc = ExtensionAccess.checkIsLite(TextExtension.TEXT_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(extable, desc);
                    if (ExtensionAccess.hasField(command, desc) &&
                            isMatchingPoll(command))
                    {
                        pollActive = false;
                        Iterator iter = listeners.iterator();
                        while (iter.hasNext())
                        {
                            LiveChatPresenterView opv = (LiveChatPresenterView)iter.next();
                            Executor ex = executor;
                            Runnable will = new DispatchRunnable21(opv, 16);
                            ex.execute(RunnableWrapper.wrap(will));
                        }
                    }
                    return;
                }
            }
            // A local or remote command that matches the current poll marks it active and is
            // forwarded to each view. The notification steps below run whether or not it matched.
            if (isMatchingPoll(command))
            {
                pollActive = true;
                Iterator iter = listeners.iterator();
                while (iter.hasNext())
                {
                    LiveChatPresenterView opv = (LiveChatPresenterView)iter.next();
                    executor.execute(RunnableWrapper.wrap(
                        new PairedRunnable(opv, command, 15)));
                }
            }
            extable = command;
            desc = ExtensionAccess.checkIsLite(LocalPollExtension.extension);
            ExtensionAccess.verifyExtensionContainingType(extable, desc);
            // A local command writes one notification keyed by its tag, using the three formatted
            // texts as title, body and label. Nothing is written when its tag bit 8 is clear.
            if (ExtensionAccess.hasField(command, desc))
            {
                extable = command;
                desc = ExtensionAccess.checkIsLite(LocalPollExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(extable, desc);
                Object val = ExtensionAccess.getField(command, desc);
                LocalPollExtension ext = (LocalPollExtension)(val == null ? desc.getDefaultValue() : ExtensionAccess.fromFieldSetType(desc, val));
                String versionTag = (ext.version & 8) != 0 ? ext.tag : null;
                FormattedText first = ext.first;
                if (first == null) first = FormattedText.DEFAULT_INSTANCE;
                FormattedText second = ext.second;
                if (second == null) second = FormattedText.DEFAULT_INSTANCE;
                FormattedText third = ext.third;
                if (third == null) third = FormattedText.DEFAULT_INSTANCE;
                if (versionTag != null)
                {
                    showPollNotification(versionTag,
                        TextFormatter.format(null, first, null, false).toString(),
                        TextFormatter.format(null, second, null, false).toString(),
                        TextFormatter.format(null, third, null, false).toString());
                }
            }
            else
            {
                extable = command;
                desc = ExtensionAccess.checkIsLite(RemotePollExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(extable, desc);
                // A remote command scans every pending poll. For each one whose details subtitle
                // equals the remote tag, it writes a notification keyed by that poll's details
                // title. Several matching polls give several notifications, and a tag without bit
                // 8 matches none.
                if (ExtensionAccess.hasField(command, desc))
                {
                    extable = command;
                    desc = ExtensionAccess.checkIsLite(RemotePollExtension.extension);
                    ExtensionAccess.verifyExtensionContainingType(extable, desc);
                    Object val = ExtensionAccess.getField(command, desc);
                    RemotePollExtension ext = (RemotePollExtension)(val == null ? desc.getDefaultValue() : ExtensionAccess.fromFieldSetType(desc, val));
                    String versionTag = (ext.version & 8) != 0 ? ext.tag : null;
                    FormattedText first = ext.first;
                    if (first == null) first = FormattedText.DEFAULT_INSTANCE;
                    FormattedText second = ext.second;
                    if (second == null) second = FormattedText.DEFAULT_INSTANCE;
                    FormattedText third = ext.third;
                    if (third == null) third = FormattedText.DEFAULT_INSTANCE;
                    Iterator pollIter = pendingPolls.iterator();
                    while (pollIter.hasNext())
                    {
                        PollMessage p = (PollMessage)pollIter.next();
                        if (p != null && (p.bitField & 8) != 0)
                        {
                            extable = p.extendable;
                            if (extable == null) extable = ExtensionContainer.DEFAULT_INSTANCE;
                            desc = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                            ExtensionAccess.verifyExtensionContainingType(extable, desc);
                            if (ExtensionAccess.hasField(extable, desc))
                            {
                                extable = p.extendable;
                                if (extable == null) extable = ExtensionContainer.DEFAULT_INSTANCE;
                                desc = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                                ExtensionAccess.verifyExtensionContainingType(extable, desc);
                                Object v = ExtensionAccess.getField(extable, desc);
                                AnimationDetails staleExt = (AnimationDetails)(v == null ? desc.getDefaultValue() : ExtensionAccess.fromFieldSetType(desc, v));
                                String staleSubtitle;
                                if ((staleExt.index & 2) != 0)
                                {
                                    DetailedItem di = staleExt.details;
                                    if (di == null) di = DetailedItem.DEFAULT_INSTANCE;
                                    staleSubtitle = di.subtitle;
                                }
                                else
                                {
                                    staleSubtitle = null;
                                }
                                String staleTitle;
                                if ((staleExt.index & 2) != 0)
                                {
                                    DetailedItem di = staleExt.details;
                                    if (di == null) di = DetailedItem.DEFAULT_INSTANCE;
                                    staleTitle = di.title;
                                }
                                else
                                {
                                    staleTitle = null;
                                }
                                if (versionTag != null && staleSubtitle != null && TextUtils.equals(versionTag, staleSubtitle) && staleTitle != null)
                                {
                                    showPollNotification(staleTitle,
                                        TextFormatter.format(null, first, null, false).toString(),
                                        TextFormatter.format(null, second, null, false).toString(),
                                        TextFormatter.format(null, third, null, false).toString());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls onRefreshStarted on each view synchronously, before the lists are cleared. It then
     * cancels the timer and drops all listeners, polls and subscriptions. countdownTimer and
     * timeRemaining keep their values, and pollListeners are cleared without being notified.
     */
    public final void reset()
    {
        Iterator iter = listeners.iterator();
        while (iter.hasNext())
        {
            LiveChatPresenterView v = (LiveChatPresenterView)iter.next();
            v.onRefreshStarted();
        }
        cancelTimer();
        listeners.clear();
        pendingPolls.clear();
        pollListeners.clear();
        disposables.clear();
        currentPoll = null;
        pollActive = false;
    }
}
