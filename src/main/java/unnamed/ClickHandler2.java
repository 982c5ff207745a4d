/*
 * Packs many unrelated Consumer callbacks into one class: the kind value chosen at construction
 * picks which branch of accept runs, and first and second hold the two captured objects that the
 * branch casts to the types it needs. The branches show an error snackbar, place a detail page
 * header, collect playlist timestamps, offer a removal action, report offline state, log grid page
 * clicks, and apply entities, entries or requests to a PlaybackManager through an EntityEditor.
 * Several branches build another ClickHandler2 with a different kind and then run that kind's
 * steps inline on the new object's fields instead of calling its accept. andThen composes the same
 * way for every kind.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.common.util.concurrent.Futures;

public final class ClickHandler2 implements Consumer {
    // Selects which callback body accept() runs.
    private final int kind;
    /**
     * First captured object, typed by kind: a Throwable for kind 0, the fragment for kind 1, a
     * List for kind 2, an AtomicBoolean for kinds 3 and 4, a String show key for kind 5, a message
     * builder for kinds 6 to 9, an event or EntityUpdate for kinds 11, 12, 16 and above 19, and an
     * EntityEditor for kinds 13 to 15 and 17 to 19.
     */
    public final Object first;
    /**
     * Second captured object, typed by kind: a ResolverCommandHandler for kind 0, an optional View
     * to focus for kind 1, an EntitySortComparator for kind 2, a PlaylistSyncAction for kinds 3
     * and 4, a MediaOfflineModelManager for kind 5, a DownloadsSearchFetcher for kinds 6 to 9, and
     * a PlaybackManager for kind 11 and every kind above it.
     */
    public final Object second;

    /**
     * Java picks this overload only when the static argument types are the fragment and a View; it
     * stores them in declared order, fragment into first and view into second, whereas the Object
     * overload takes second before first.
     */
    public ClickHandler2(AbstractDetailPageFragment first, View second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object o) {
        int caseKind = kind;
        // Stays false for the whole call and serves as the false value in the comparisons and
        // ternaries below.
        boolean checked = false;
        switch (caseKind) {
            // Kind 0: o is the presenter, first is the Throwable, and second is the
            // ResolverCommandHandler whose cardLogger turns that error into the snackbar text; the
            // built card is queued on the same presenter.
            case 0:
                {
                    Object first = this.first;
                    SnackbarPresenter presenter = (SnackbarPresenter) o;
                    Object second = this.second;
                    SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();
                    String s = ((ResolverCommandHandler) second).cardLogger.getErrorMessage((Throwable) first);
                    ((SnackbarBuilderImpl) builder).setTextValue(s);
                    MessageCard2 card = builder.build5();
                    presenter.enqueue(card);
                    return;
                }
            // Kind 1: o is the header view to install, and the fragment decides whether it goes
            // into the separate header container or into the collapsing toolbar; either way the
            // chosen placement is recorded and the container's visibility is set to match.
            case 1:
                {
                    Object first = this.first;
                    View view = (View) o;
                    AbstractDetailPageFragment fragment = (AbstractDetailPageFragment) first;
                    boolean enabled = fragment.shouldPlaceHeaderInContainer();
                    if (enabled) {
                        ViewGroup bottomContainer = fragment.headerContainer;
                        if (bottomContainer != null) {
                            bottomContainer.addView(view);
                        }
                        fragment.setHeaderInContainer(true);
                        ViewGroup container = fragment.headerContainer;
                        if (container != null) {
                            CommonUtils.setContainerVisible(container, true);
                        }
                        // clearLayoutListener runs before layoutListener is overwritten, so
                        // whatever it acts on is still the previous listener; the new dispatcher
                        // is then registered on the collapsing toolbar's tree observer only when
                        // that toolbar exists.
                        fragment.clearLayoutListener();
                        fragment.layoutListener = new GlobalLayoutDispatcher(first, 6, null);
                        CollapsingToolbarLayout collapsingToolbar = fragment.collapsingToolbar;
                        if (collapsingToolbar != null) {
                            ViewTreeObserver treeObserver = collapsingToolbar.getViewTreeObserver();
                            ViewTreeObserver.OnGlobalLayoutListener listener = fragment.layoutListener;
                            treeObserver.addOnGlobalLayoutListener(listener);
                        }
                    } else {
                        // Toolbar path: a null collapsingToolbar means the view is never added
                        // anywhere, but the placement is still recorded as not in the container.
                        fragment.clearLayoutListener();
                        CollapsingToolbarLayout collapsingToolbar = fragment.collapsingToolbar;
                        if (collapsingToolbar != null) {
                            collapsingToolbar.addView(view);
                            Toolbar toolbar = fragment.toolbar;
                            if (toolbar != null) {
                                // Moves the toolbar to the top of the collapsing layout's child
                                // order so it is drawn above the header view just added.
                                fragment.collapsingToolbar.bringChildToFront(toolbar);
                            }
                        }
                        fragment.setHeaderInContainer(false);
                        ViewGroup container = fragment.headerContainer;
                        if (container != null) {
                            CommonUtils.setContainerVisible(container, false);
                        }
                    }
                    // Runs after both placement paths; a null second simply skips the focus
                    // request.
                    View focusView = (View) this.second;
                    if (focusView != null) {
                        focusView.requestFocus();
                    }
                    return;
                }
            // Kind 2 appends one timestamp per entity to the List in first. When the comparator is
            // ascending and the entity has smart download metadata, the optional is swapped for
            // one holding -1, so orElse returns -1; with no metadata, or when descending, the
            // added timestamp is used. E.g. ascending with metadata adds -1, ascending without
            // adds getAddedTimestamp(entity).
            case 2:
                {
                    boolean ascending = ((EntitySortComparator) this.second).ascending;
                    Entity2 entity = (Entity2) o;
                    Long timestamp;
                    if (ascending) {
                        Optional optional = PlaylistDataLoader.getSmartDownloadMetadata(entity);
                        boolean present = optional.isPresent();
                        if (present != checked) {
                            Object smartDownload = optional.get();
                            Long smartDownloadLong = Long.valueOf(-1L);
                            optional = Optional.ofNullable(smartDownloadLong);
                        }
                        Object obj = PlaylistDataLoader.getAddedTimestamp(entity);
                        timestamp = (Long)optional.orElse(obj);
                    } else {
                        timestamp = PlaylistDataLoader.getAddedTimestamp(entity);
                    }
                    ((List) this.first).add(timestamp);
                    return;
                }
            // Kind 3 looks up smart download metadata for the entity in o and, when present, runs
            // the kind 4 steps inline on the StringPair, reading its fields from a helper handler.
            case 3:
                {
                    Object o2 = o;
                    Entity2 entity = (Entity2) o2;
                    Optional optional = PlaylistDataLoader.getSmartDownloadMetadata(entity);
                    Object second = this.second;
                    Object first = this.first;
                    // Because the Object constructor takes second before first, this call keeps
                    // both objects in the same slots: handler.second is the PlaylistSyncAction and
                    // handler.first the AtomicBoolean.
                    ClickHandler2 handler = new ClickHandler2(second, first, 4);
                    boolean present = optional.isPresent();
                    // Absent metadata ends the call with no feedback scheduled and the flag left
                    // unchanged.
                    if (present != false) {
                        Object obj = optional.get();
                        Object firstObj = handler.second;
                        Object secondObj = handler.first;
                        StringPair stringPair = (StringPair)obj;
                        String id = stringPair.primary;
                        PlaylistSyncAction parent = (PlaylistSyncAction)firstObj;
                        OfflineRemovalDialogs dialogs = parent.downloadContext.dialogFactory;
                        dialogs.scheduleRemovalFeedback(id);
                        String second2 = stringPair.secondary;
                        boolean empty = TextUtils.isEmpty(second2);
                        if (empty == false) {
                            SnackbarPresenter dialogQueue = dialogs.dialogQueue;
                            FragmentActivity context = dialogs.context;
                            SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();
                            CharSequence text = context.getText(2132019411);
                            SnackbarBuilderImpl builderImpl = (SnackbarBuilderImpl)builder;
                            builderImpl.setTextValue(text);
                            CharSequence actionText = context.getText(2132019891);
                            ActionClickListener listener = new ActionClickListener(dialogs, second2, 6);
                            builder.setAction(actionText, listener);
                            MessageCard2 card = builder.build5();
                            dialogQueue.enqueue(card);
                            boolean atomicBoolean = true;
                            AtomicBoolean atomicBoolean2 = (AtomicBoolean)secondObj;
                            atomicBoolean2.set(atomicBoolean);
                            return;
                        }
                    }
                    return;
                }
            // Kind 4 always schedules removal feedback for the pair's primary id. Only when
            // secondary is non-empty does it also queue a snackbar whose action is an
            // ActionClickListener holding that secondary value, and set the AtomicBoolean in first
            // to true; a null or empty secondary leaves the flag as it was.
            case 4:
                {
                    StringPair stringPair2 = (StringPair)o;
                    String str2 = stringPair2.primary;
                    PlaylistSyncAction second5 = (PlaylistSyncAction)this.second;
                    OfflineRemovalDialogs dialogs = second5.downloadContext.dialogFactory;
                    dialogs.scheduleRemovalFeedback(str2);
                    String firstObj2 = stringPair2.secondary;
                    boolean empty2 = TextUtils.isEmpty(firstObj2);
                    if (empty2 == false) {
                        AtomicBoolean atomicBoolean4 = (AtomicBoolean) this.first;
                        SnackbarPresenter dialogQueue2 = dialogs.dialogQueue;
                        FragmentActivity context2 = dialogs.context;
                        SnackbarBuilder2 builder2 = SnackbarPresenter.newBuilder();
                        CharSequence text2 = context2.getText(2132019411);
                        SnackbarBuilderImpl builderImpl2 = (SnackbarBuilderImpl)builder2;
                        builderImpl2.setTextValue(text2);
                        CharSequence actionText2 = context2.getText(2132019891);
                        ActionClickListener listener2 = new ActionClickListener(dialogs, firstObj2, 6);
                        builder2.setAction(actionText2, listener2);
                        MessageCard2 card2 = builder2.build5();
                        dialogQueue2.enqueue(card2);
                        boolean atomicForCopy = true;
                        atomicBoolean4.set(atomicForCopy);
                        return;
                    }
                    return;
                }
            // Kind 5 checks the show key derived from the String in first against the entry,
            // offline and disqualified id lists in that order and reports only for the first list
            // that contains it; a key found in none reports nothing.
            case 5:
                {
                    EntityIdLists ids = (EntityIdLists) (Entity2)o;
                    List x = ids.getEntryIds();
                    String showKey = (String)this.first;
                    boolean contains = x.contains(ApiHelpers.getShowKey(showKey));
                    if (contains != false) {
                        MediaOfflineModelManager obj4 = (MediaOfflineModelManager)this.second;
                        // True only when the entry list holds exactly one id: a list of [key]
                        // gives true, [key, other] gives false.
                        boolean singleton = x.size() == 1 ? true : checked;
                        obj4.reportState(showKey, "PPSV", singleton);
                        return;
                    }
                    List offlineIds = ids.getOfflineIds();
                    boolean contains2 = offlineIds.contains(ApiHelpers.getShowKey(showKey));
                    if (contains2 != false) {
                        MediaOfflineModelManager offlineModelManager = (MediaOfflineModelManager)this.second;
                        // Offline matches always report false, whatever the list size.
                        offlineModelManager.reportState(showKey, "PPSDST", false);
                        return;
                    }
                    List disqualified = ids.getDisqualifiedIds();
                    boolean contains3 = disqualified.contains(ApiHelpers.getShowKey(showKey));
                    if (contains3 != false) {
                        MediaOfflineModelManager obj5 = (MediaOfflineModelManager)this.second;
                        // Same single-element rule as the entry list, applied to the disqualified
                        // list.
                        boolean singleton2 = disqualified.size() == 1 ? true : checked;
                        obj5.reportState(showKey, "PPSE", singleton2);
                        return;
                    }
                    return;
                }
            // Kinds 6 through 9 run identical steps and differ only in the click code passed to
            // logClick.
            case 6:
                {
                    // Wrap the grid page in a root message, merge it into the pending event and log the click.
                    GridPage firstObj4 = (GridPage) o;
                    GeneratedMessageLite.Builder dismissEvent = (GeneratedMessageLite.Builder) this.first;
                    ProtoRootMessage message = ProtoRootMessage.defaultInstance;
                    GeneratedMessageLite.Builder rootMessage = message.newBuilderForType();
                    // copyOnWrite gives the builder its own mutable instance before instance()
                    // exposes it for the direct field writes below.
                    BuilderAccess.copyOnWrite(rootMessage);
                    ProtoRootMessage rm = (ProtoRootMessage) BuilderAccess.instance(rootMessage);
                    // A null page throws NullPointerException here, before anything is written to
                    // the message or merged into the event.
                    firstObj4.getClass();
                    rm.gridPage = firstObj4;
                    rm.presenceBits |= 0x20000000;
                    ((GeneratedMessageLite.Builder) dismissEvent).cx(rootMessage);
                    int code = 122508;
                    ((DownloadsSearchFetcher) this.second).logClick(code);
                    return;
                }
            // Same steps as kind 6 with a different click code.
            case 7:
                {
                    GridPage firstObj4 = (GridPage) o;
                    GeneratedMessageLite.Builder dismissEvent = (GeneratedMessageLite.Builder) this.first;
                    ProtoRootMessage message = ProtoRootMessage.defaultInstance;
                    GeneratedMessageLite.Builder rootMessage = message.newBuilderForType();
                    BuilderAccess.copyOnWrite(rootMessage);
                    ProtoRootMessage rm = (ProtoRootMessage) BuilderAccess.instance(rootMessage);
                    firstObj4.getClass();
                    rm.gridPage = firstObj4;
                    rm.presenceBits |= 0x20000000;
                    ((GeneratedMessageLite.Builder) dismissEvent).cx(rootMessage);
                    int code2 = 122509;
                    ((DownloadsSearchFetcher) this.second).logClick(code2);
                    return;
                }
            // Same steps as kind 6 with a different click code.
            case 8:
                {
                    GridPage firstObj4 = (GridPage) o;
                    GeneratedMessageLite.Builder dismissEvent = (GeneratedMessageLite.Builder) this.first;
                    ProtoRootMessage message = ProtoRootMessage.defaultInstance;
                    GeneratedMessageLite.Builder rootMessage = message.newBuilderForType();
                    BuilderAccess.copyOnWrite(rootMessage);
                    ProtoRootMessage rm = (ProtoRootMessage) BuilderAccess.instance(rootMessage);
                    firstObj4.getClass();
                    rm.gridPage = firstObj4;
                    rm.presenceBits |= 0x20000000;
                    ((GeneratedMessageLite.Builder) dismissEvent).cx(rootMessage);
                    int code3 = 122510;
                    ((DownloadsSearchFetcher) this.second).logClick(code3);
                    return;
                }
            // Same steps as kind 6 with a different click code.
            case 9:
                {
                    GridPage firstObj4 = (GridPage) o;
                    GeneratedMessageLite.Builder dismissEvent = (GeneratedMessageLite.Builder) this.first;
                    ProtoRootMessage message = ProtoRootMessage.defaultInstance;
                    GeneratedMessageLite.Builder rootMessage = message.newBuilderForType();
                    BuilderAccess.copyOnWrite(rootMessage);
                    ProtoRootMessage rm = (ProtoRootMessage) BuilderAccess.instance(rootMessage);
                    firstObj4.getClass();
                    rm.gridPage = firstObj4;
                    rm.presenceBits |= 0x20000000;
                    ((GeneratedMessageLite.Builder) dismissEvent).cx(rootMessage);
                    int code4 = 202020;
                    ((DownloadsSearchFetcher) this.second).logClick(code4);
                    return;
                }
            // Kind 10 visits downloaded playlists first and then auto-downloaded ones, handing
            // each to a DispatchConsumer2 of kind 9 built from this handler's two fields;
            // Stream.concat does not remove duplicates, so a playlist in both collections is
            // visited twice.
            case 10:
                {
                    EntityIdLists entry = (EntityIdLists) (Entity2)o;
                    Collection downloadedPlaylists = entry.getDownloadedPlaylists();
                    Stream downloadedPlaylistsStream = downloadedPlaylists.stream();
                    Collection autoDownloadedPlaylists = entry.getAutoDownloadedPlaylists();
                    Stream autoDownloadedPlaylistsStream = autoDownloadedPlaylists.stream();
                    Stream entireStream = Stream.concat(downloadedPlaylistsStream, autoDownloadedPlaylistsStream);
                    Object obj8 = this.first;
                    DispatchConsumer2 consumer = new DispatchConsumer2(this.second, obj8, 9);
                    entireStream.forEach(consumer);
                    return;
                }
            // Kind 11 mirrors one EntityUpdate into the editor: a current entity is put, otherwise
            // a previous entity is removed by its id, and when both are null nothing changes.
            // finishEdit runs on every path, including that last one.
            case 11:
                {
                    Object obj9 = this.second;
                    Object obj10 = this.first;
                    EntityUpdate update = (EntityUpdate)obj10;
                    Entity2 newEntity = update.currentEntity;
                    EntityEditor editor = (EntityEditor)o;
                    if (newEntity != null) {
                        Entity2[] array = new Entity2[1];
                        array[0] = newEntity;
                        PlaybackManager manager2 = (PlaybackManager)obj9;
                        manager2.putEntities(editor, array);
                    } else {
                        Entity2 oldEntity = update.previousEntity;
                        if (oldEntity != null) {
                            String oldId = oldEntity.getId();
                            String[] array2 = new String[1];
                            array2[0] = oldId;
                            PlaybackManager manager3 = (PlaybackManager)obj9;
                            manager3.removeEntities(editor, array2);
                        }
                    }
                    PlaybackManager.finishEdit(editor);
                    return;
                }
            // Kind 12 finds a pending request for the event entity's id and, if one exists,
            // applies it and finishes the edit through the kind 19 steps on a helper handler; with
            // no request this method does not call finishEdit.
            case 12:
                {
                    OfflineItemEvent obj12 = (OfflineItemEvent)this.first;
                    EntityEditor editor = (EntityEditor)o;
                    Entity2 entity2 = obj12.entity;
                    String id2 = entity2.getId();
                    Optional obj14 = ((PlaybackManager)this.second).findRequest(id2);
                    Object obj15 = this.second;
                    ClickHandler2 handler5 = new ClickHandler2(obj15, editor, 19);
                    boolean present3 = obj14.isPresent();
                    if (present3 != false) {
                        Object obj16 = obj14.get();
                        Object obj17 = handler5.second;
                        Object obj18 = handler5.first;
                        AccountRequest request5 = (AccountRequest)obj16;
                        PlaybackManager manager4 = (PlaybackManager)obj17;
                        manager4.applyRequest((EntityEditor)obj18, request5);
                        PlaybackManager.finishEdit((EntityEditor)obj18);
                        return;
                    }
                    return;
                }
            // Kinds 13, 17 and 19 share one body: apply the AccountRequest in o to the editor in
            // first, then finish the edit.
            case 13:
                {
                    Object obj12 = o;
                    AccountRequest request5 = (AccountRequest)obj12;
                    Object obj13 = this.first;
                    ((PlaybackManager)this.second).applyRequest((EntityEditor)obj13, request5);
                    PlaybackManager.finishEdit((EntityEditor)obj13);
                    return;
                }
            // Kind 14 asks flagsProvider on each call. With the flag on, the editor is loaded
            // asynchronously and a SwitchingCallback2 carrying the manager, editor and entry runs
            // on the manager's executor, and this method does not call finishEdit; with it off,
            // existing entries are cleared and the single entry is applied synchronously before
            // finishEdit.
            case 14:
                {
                    Object obj9 = this.second;
                    PlaybackManager manager5 = (PlaybackManager)obj9;
                    Provider flagsProvider2 = manager5.flagsProvider;
                    Object obj11 = flagsProvider2.get();
                    ExperimentFlags flagAccessor = (ExperimentFlags)obj11;
                    AccountEntry oldAccountEntry = (AccountEntry)o;
                    boolean enabled2 = flagAccessor.getBooleanFlagSafe(58, 45385690L, false);
                    if (enabled2 != false) {
                        Object obj13 = this.first;
                        EntityEditor editor5 = (EntityEditor)obj13;
                        SwitchingCallback2 switchCallback3 = new SwitchingCallback2(obj9, obj13, oldAccountEntry, 1);
                        Futures.addCallback(manager5.loadAsync(editor5), switchCallback3, manager5.executor);
                        return;
                    } else {
                        Object obj14 = this.first;
                        EntityEditor editor6 = (EntityEditor)obj14;
                        manager5.clearEntries(editor6);
                        manager5.applyEntry(editor6, oldAccountEntry);
                        PlaybackManager.finishEdit(editor6);
                        return;
                    }
                }
            // Kind 15 applies the entry without clearing existing entries first, unlike the
            // synchronous path of kind 14.
            case 15:
                {
                    Object obj9 = o;
                    AccountEntry oldAccountEntry2 = (AccountEntry)obj9;
                    Object obj10 = this.first;
                    ((PlaybackManager)this.second).applyEntry((EntityEditor)obj10, oldAccountEntry2);
                    PlaybackManager.finishEdit((EntityEditor)obj10);
                    return;
                }
            // Kind 16 looks up the entry for the added playlist id and, if found, runs the kind 14
            // steps inline on a helper handler holding the manager and the editor; a missing entry
            // ends the call without finishEdit.
            case 16:
                {
                    Object obj9 = this.second;
                    Object obj10 = this.first;
                    EntityEditor editor = (EntityEditor)o;
                    PlaylistAddedEvent event6 = (PlaylistAddedEvent)obj10;
                    String playlistId = event6.playlistId;
                    Optional obj11 = ((PlaybackManager)obj9).findEntry(playlistId);
                    ClickHandler2 handler3 = new ClickHandler2(obj9, editor, 14);
                    boolean present2 = obj11.isPresent();
                    if (present2 != false) {
                        Object obj13 = obj11.get();
                        Object obj14 = handler3.second;
                        Object obj15 = handler3.first;
                        AccountEntry accountEntry = (AccountEntry)obj13;
                        PlaybackManager manager6 = (PlaybackManager)obj14;
                        Provider flagsProvider = manager6.flagsProvider;
                        Object obj16 = flagsProvider.get();
                        boolean enabled = ((ExperimentFlags)obj16).getBooleanFlagSafe(58, 45385690L, false);
                        if (enabled != false) {
                            EntityEditor editor2 = (EntityEditor)obj15;
                            SwitchingCallback2 switchCallback2 = new SwitchingCallback2(obj14, obj15, accountEntry, 1);
                            Futures.addCallback(manager6.loadAsync(editor2), switchCallback2, manager6.executor);
                            return;
                        } else {
                            EntityEditor editor2 = (EntityEditor)obj15;
                            manager6.clearEntries(editor2);
                            manager6.applyEntry(editor2, accountEntry);
                            PlaybackManager.finishEdit(editor2);
                            return;
                        }
                    }
                    return;
                }
            // Same body as kind 13.
            case 17:
                {
                    Object obj12 = o;
                    AccountRequest request6 = (AccountRequest)obj12;
                    Object obj13 = this.first;
                    ((PlaybackManager)this.second).applyRequest((EntityEditor)obj13, request6);
                    PlaybackManager.finishEdit((EntityEditor)obj13);
                    return;
                }
            // Kind 18 puts a single entity and, unlike kind 11, does not call finishEdit.
            case 18:
                {
                    Entity2 entity2 = (Entity2)o;
                    Entity2[] array3 = new Entity2[1];
                    array3[0] = entity2;
                    Object obj14 = this.first;
                    EntityEditor editor4 = (EntityEditor)obj14;
                    PlaybackManager playbackManager = (PlaybackManager)this.second;
                    playbackManager.putEntities(editor4, array3);
                    return;
                }
            // Same body as kind 13.
            case 19:
                {
                    Object obj12 = o;
                    AccountRequest request5 = (AccountRequest)obj12;
                    Object obj13 = this.first;
                    ((PlaybackManager)this.second).applyRequest((EntityEditor)obj13, request5);
                    PlaybackManager.finishEdit((EntityEditor)obj13);
                    return;
                }
            // Every kind above 19 lands here: first is an OfflineFailureEvent, and any pending
            // request for its entity is applied through the kind 17 steps; without one the call
            // returns before finishEdit.
            default:
                {
                    Object obj9 = this.first;
                    Object obj10 = this.second;
                    EntityEditor editor = (EntityEditor)o;
                    OfflineFailureEvent failureEvent = (OfflineFailureEvent)obj9;
                    Entity2 entity2 = failureEvent.entity;
                    String id2 = entity2.getId();
                    Optional obj11 = ((PlaybackManager)obj10).findRequest(id2);
                    ClickHandler2 handler2 = new ClickHandler2(obj10, editor, 17);
                    boolean present = obj11.isPresent();
                    if (present != true) {
                        return;
                    }
                    Object obj13 = obj11.get();
                    Object obj14 = handler2.second;
                    Object obj15 = handler2.first;
                    AccountRequest request4 = (AccountRequest)obj13;
                    PlaybackManager playbackManager = (PlaybackManager)obj14;
                    playbackManager.applyRequest((EntityEditor)obj15, request4);
                    PlaybackManager.finishEdit((EntityEditor)obj15);
                    return;
                }
        }
    }

    /**
     * Every branch, including the default, returns the standard Consumer composition, so kind has
     * no effect here: this handler's accept runs, then the given consumer, and a null consumer
     * fails as the default method does.
     */
    public final Consumer andThen(Consumer consumer) {
        int caseKind = this.kind;
        Consumer consumer6;
        switch (caseKind) {
            case 0:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            case 1:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            case 2:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            case 3:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            case 4:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            case 5:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            case 6:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            case 7:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            case 8:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            case 9:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            case 10:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            case 11:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            case 12:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            case 13:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            case 14:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            case 15:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            case 16:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            case 17:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            case 18:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            case 19:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
            default:
                consumer6 = Consumer.super.andThen(consumer);
                return consumer6;
        }
    }

    /**
     * The parameter order is second, then first, so new ClickHandler2(a, b, k) stores a in second
     * and b in first; the helper handlers built in accept rely on this order.
     */
    public ClickHandler2(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
