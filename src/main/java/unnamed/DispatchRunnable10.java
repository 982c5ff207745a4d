/*
 * Runs one of twenty numbered small tasks, or a default one, chosen by caseId; each reads two
 * stored objects, source and argument, and casts them to the types its branch expects. The
 * branches build taste-builder search results into a presenter, select a tab, sync device playback
 * state into a builder, flush a request queue, finish a sign-in reply, start activities, and
 * forward calls to an AppMeasurementDynamiteService. The constructors differ in which parameter
 * becomes source and which becomes argument, so the caseId must match the constructor used. A
 * non-null object of the wrong type throws ClassCastException at the cast in run.
 */
package unnamed;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.ConnectionResult;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.google.android.apps.youtube.music.ui.tabs.TabbedView;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// Runs one of several small tasks, selected by caseId.
public final class DispatchRunnable10 implements Runnable {
   /**
    * Selects the branch in run: 0 through 19 each have their own branch, and any other value,
    * negative ones included, falls to the default branch.
    */
   private final int caseId;
   /**
    * Each branch casts source and argument to its own types; which constructor parameter lands in
    * which field depends on the constructor.
    */
   public final Object source;
   public final Object argument;

   /**
    * The first parameter is stored in source and the second in argument, the reverse of their
    * names; for example new DispatchRunnable10(a, b, 3) runs as ((VideoActionBarPresenter)
    * a).startVideoThumbnailRequest((String) b).
    */
   public DispatchRunnable10(Object argument, Object source, int caseId) {
      this.caseId = caseId;
      this.source = argument;
      this.argument = source;
   }


   /**
    * Stores each parameter in the field of the same name; the char array is never stored or read
    * and only selects this overload.
    */
   public DispatchRunnable10(Object argument, Object source, int caseId, char[] overloadMarker) {
      this.caseId = caseId;
      this.source = source;
      this.argument = argument;
   }


   /**
    * The first parameter goes to argument and the second to source, the same order as the typed
    * constructors for cases 9 and 13; the byte array only selects this overload.
    */
   public DispatchRunnable10(Object source, Object argument, int caseId, byte[] overloadMarker) {
      this.caseId = caseId;
      this.argument = source;
      this.source = argument;
   }


   @Override
   public final void run() {
      switch (caseId) {
         case 0 -> {
            SearchResponse response = (SearchResponse) argument;
            // The callback's target is used here as the presenter and below as each item's
            // listener, so it must be a TastebuilderSearchPresenter.
            TastebuilderSearchPresenter presenter = (TastebuilderSearchPresenter) ((ResultCallback8) source).target;
            LayersInteractionLogger loggingContext = presenter.loggingContext;
            // The response is logged before any items are built, so it is logged even when it
            // yields none.
            loggingContext.logElement(new VisualElementWrapper(response.elementData, null));
            List<TasteBuilderItem> arrayList = new ArrayList<>();
            // Items are built from the first entry of the response only.
            if (response.entries.size() > 0) {
               SearchResponseEntry entry = (SearchResponseEntry) response.entries.get(0);
               int kind = entry.kind;
               // Only an entry of kind 87359530 is read as a ContactGroup; any other kind leaves
               // the list empty, and the results are then cleared below.
               if (kind == 87359530) {
                  ContactGroup payload = (kind == 87359530 ? (ContactGroup) entry.payload : ContactGroup.DEFAULT_INSTANCE);
                  for (DeviceProfile deviceProfile : (Iterable<DeviceProfile>) payload.members) {
                     // A member becomes an item only when bit 0x200 of its flags is set; a member
                     // with a null record still becomes an item, built on the default instance.
                     if ((deviceProfile.b & 0x200) != 0) {
                        CacheRecord renderer = deviceProfile.record != null ? deviceProfile.record : CacheRecord.DEFAULT_INSTANCE;
                        TasteBuilderItem item = new TasteBuilderItem(renderer);
                        item.listener = (TasteBuilderItemListener) ((ResultCallback8) source).target;
                        arrayList.add(item);
                     }
                  }
               }
            }

            // With no items the old results are cleared. Otherwise a fresh SectionAdapter replaces
            // the old one, the sectioned adapter is cleared before it is added, and with three
            // qualifying members the adapter receives them and reports three items inserted from
            // position 0.
            if (arrayList.isEmpty()) {
               presenter.clearResults();
            } else {
               presenter.resultsAdapter = new SectionAdapter();
               SectionAdapter sectionAdd = presenter.resultsAdapter;
               SectionedAdapter sectionAddSection = presenter.sectionAdapter;
               sectionAddSection.clear();
               sectionAddSection.addSection(-1, sectionAdd, true);
               sectionAdd.items.clear();
               sectionAdd.items.addAll(arrayList);
               sectionAdd.notifyRangeInserted(0, arrayList.size());
            }
         }
         case 1 -> {
            TabbedView tabbedView = (TabbedView) source;
            TabEntry entry = null;
            List<TabEntry> entries = tabbedView.pagerAdapter.getEntries();
            int count = entries.size();
            // Looks for the pager entry whose tab is the argument itself, compared by reference;
            // entry is reset to null after each miss, so it is non-null after the loop only on a
            // match, and nothing is selected otherwise.
            for (int i = 0; i < count; i++) {
               Object panelItem = argument;
               entry = entries.get(i);
               PanelItem tab = entry.tab;
               if (tab == panelItem) {
                  break;
               }
               entry = null;
            }

            if (entry != null) {
               tabbedView.pagerAdapter.selectEntry(entry);
            }
         }
         case 2 -> {
            SpeechRecognizerSession speechRecognizer = (SpeechRecognizerSession) source;
            // The result is applied only when asynchronous mode is off or no request is in flight.
            if (!speechRecognizer.asyncEnabled || !speechRecognizer.requestInFlight) {
               speechRecognizer.applyMutationOperations((SearchResult) argument, true);
            }
         }
         case 3 -> ((VideoActionBarPresenter) source).startVideoThumbnailRequest((String) argument);
         case 4 -> {
            try {
               ((PayloadForwarder) source).delegate.process((byte[]) argument);
            } catch (RuntimeException ignored) {
               // Failures while processing the payload are ignored.
            }
         }
         case 5 -> ((CodecReuseFactory) source).onForeground((ForegroundState) argument);
         case 6 -> {
            DeviceStatusSnapshot snapshot = (DeviceStatusSnapshot) argument;
            PlaybackListener2 playbackListener = snapshot.playbackListener;
            SessionDeviceState state = ((DeviceStateHolder) source).state;
            PlaybackListener2 currentListener = state.listener;
            // When both listeners are non-null, they count as changed if they differ by equals or
            // in primaryData or secondaryData; when either is null only equals decides, so null to
            // non-null is a change and null to null is not.
            boolean listenerChanged = playbackListener != null && currentListener != null
                  ? !Objects.equals(currentListener, playbackListener)
                        || !Objects.equals(playbackListener.primaryData, currentListener.primaryData)
                        || !Objects.equals(playbackListener.secondaryData, currentListener.secondaryData)
                  : !Objects.equals(currentListener, playbackListener);

            if (listenerChanged) {
               state.listener = playbackListener;
               // The builder is told of the new listener only when a builder is attached.
               if (state.builder != null) {
                  state.builder.setListener(state.listener);
               }
            }

            boolean changed = false;
            double volume = snapshot.volume;
            // A NaN volume is ignored, and a difference of 1.0E-7 or less is not a change: with a
            // stored 0.5, a reading of 0.50000005 differs by 5.0E-8 and is dropped.
            if (!Double.isNaN(volume) && Math.abs(volume - state.volume) > 1.0E-7) {
               state.volume = volume;
               changed = true;
            }

            boolean muted = snapshot.muted;
            if (muted != state.muted) {
               state.muted = muted;
               changed = true;
            }

            ThreadChecks.checkState();
            BuilderUtils controls = state.builder;
            // refreshAll runs on a volume or mute change, or whenever dirty is set, so a dirty
            // state pushes everything once even if nothing changed.
            if (controls != null && (changed || state.dirty)) {
               controls.refreshAll();
            }

            Double.isNaN(snapshot.ratio);
            boolean repeatModeChanged = false;
            int repeatMode = snapshot.repeatMode;
            // Repeat and shuffle modes follow the same pattern, each with its own builder call,
            // gated by its own change or by dirty.
            if (repeatMode != state.repeatMode) {
               state.repeatMode = repeatMode;
               repeatModeChanged = true;
            }

            ThreadChecks.checkState();
            if (controls != null && (repeatModeChanged || state.dirty)) {
               controls.setRepeatMode(state.repeatMode);
            }

            boolean shuffleModeChanged = false;
            int shuffleMode = snapshot.shuffleMode;
            if (shuffleMode != state.shuffleMode) {
               state.shuffleMode = shuffleMode;
               shuffleModeChanged = true;
            }

            ThreadChecks.checkState();
            if (controls != null && (shuffleModeChanged || state.dirty)) {
               controls.setShuffleMode(state.shuffleMode);
            }

            // Options are stored without any builder call.
            if (!Objects.equals(state.options, snapshot.options)) {
               state.options = snapshot.options;
            }

            // Clearing dirty last means the next snapshot pushes only real changes.
            state.dirty = false;
         }
         case 7 -> {
            SessionDeviceState state = ((DeviceStateHolder) source).state;
            String videoId = ((CustomDataParcel) argument).data;
            boolean changed = false;
            // The title is refreshed when the id changes or titleDirty is set, and titleDirty is
            // cleared afterwards either way.
            if (!Objects.equals(videoId, state.videoId)) {
               state.videoId = videoId;
               changed = true;
            }

            ThreadChecks.checkState();
            BuilderUtils controls = state.builder;
            if (controls != null && (changed || state.titleDirty)) {
               controls.refreshTitle();
            }

            state.titleDirty = false;
         }
         case 8 -> {
            // Same sync as case 6, applied to a DeviceStateTracker in source.
            DeviceStatusSnapshot simpleDeviceState = (DeviceStatusSnapshot) argument;
            PlaybackListener2 playbackListener = simpleDeviceState.playbackListener;
            DeviceStateTracker asyncBuilderController = (DeviceStateTracker) source;
            // Unlike case 6, the listener is compared only by equals, without checking its data
            // fields.
            if (!Objects.equals(playbackListener, asyncBuilderController.listener)) {
               asyncBuilderController.listener = playbackListener;
               if (asyncBuilderController.builder != null) {
                  asyncBuilderController.builder.setListener(asyncBuilderController.listener);
               }
            }

            boolean changed = false;
            double volume = simpleDeviceState.volume;
            if (!Double.isNaN(volume) && Math.abs(volume - asyncBuilderController.volume) > 1.0E-7) {
               asyncBuilderController.volume = volume;
               changed = true;
            }

            boolean muted = simpleDeviceState.muted;
            if (muted != asyncBuilderController.muted) {
               asyncBuilderController.muted = muted;
               changed = true;
            }

            Double.isNaN(simpleDeviceState.ratio);
            ThreadChecks.checkState();
            BuilderUtils builderUtils = asyncBuilderController.builder;
            if (builderUtils != null && (changed || asyncBuilderController.dirty)) {
               builderUtils.refreshAll();
            }

            boolean repeatModeChanged = false;
            int repeatMode = simpleDeviceState.repeatMode;
            if (repeatMode != asyncBuilderController.repeatMode) {
               asyncBuilderController.repeatMode = repeatMode;
               repeatModeChanged = true;
            }

            ThreadChecks.checkState();
            if (builderUtils != null && (repeatModeChanged || asyncBuilderController.dirty)) {
               builderUtils.setRepeatMode(asyncBuilderController.repeatMode);
            }

            boolean shuffleModeChanged = false;
            int shuffleMode = simpleDeviceState.shuffleMode;
            if (shuffleMode != asyncBuilderController.shuffleMode) {
               asyncBuilderController.shuffleMode = shuffleMode;
               shuffleModeChanged = true;
            }

            ThreadChecks.checkState();
            if (builderUtils != null && (shuffleModeChanged || asyncBuilderController.dirty)) {
               builderUtils.setShuffleMode(asyncBuilderController.shuffleMode);
            }

            if (!Objects.equals(asyncBuilderController.options, simpleDeviceState.options)) {
               asyncBuilderController.options = simpleDeviceState.options;
            }

            asyncBuilderController.dirty = false;
         }
         case 9 -> {
            // Same as case 7, but here source is the parcel and argument the tracker, matching the
            // typed constructor that takes the tracker first.
            String player = ((CustomDataParcel) source).data;
            DeviceStateTracker asyncBuilderController = (DeviceStateTracker) argument;
            boolean changed = false;
            if (!Objects.equals(player, asyncBuilderController.videoId)) {
               asyncBuilderController.videoId = player;
               changed = true;
            }

            ThreadChecks.checkState();
            BuilderUtils builderUtils = asyncBuilderController.builder;
            if (builderUtils != null && (changed || asyncBuilderController.titleDirty)) {
               builderUtils.refreshTitle();
            }

            asyncBuilderController.titleDirty = false;
         }
         case 10 -> {
            PendingRequestQueue requestQueue = (PendingRequestQueue) argument;
            boolean empty;
            // Emptiness is read while holding the queue's lock; the source is flushed afterwards
            // in every case, whether the queue is empty or stopped.
            synchronized (requestQueue.lock) {
               empty = requestQueue.pending.isEmpty();
            }

            if (!empty && !requestQueue.stopped) {
               ConnectivityManager connectivityManager = requestQueue.connectivityManager;
               if (connectivityManager != null) {
                  NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                  if (networkInfo != null) {
                     networkInfo.isConnected();
                  }
               }
            }

            ((QueueFlusher) source).flush();
         }
         // Here argument is the handler and source the Bundle.
         case 11 -> ((BundleHandler) argument).handleBundle((Bundle) source);
         case 12 -> {
            PendingValue pending = ((PendingValueHolder) source).pending;
            // Nothing is confirmed when no value is pending.
            if (pending != null) {
               Object value = pending.value;
               ((CloseConfirmationHost) argument).confirm(value);
            }
         }
         case 13 -> {
            SignInReply signInResponse = (SignInReply) argument;
            ConnectionResult status = signInResponse.status;
            // Every path below ends by disconnecting the relay's connection helper. A failed
            // status or failed resolve status is passed to fail, and a success with a null
            // response or null scopes fails with a new ConnectionResult(4); only a full success
            // stores the response and scopes before dispatch.
            if (status.isSuccess()) {
               ResolveAccountReply resolveAccountResponse = signInResponse.signIn;
               Preconditions.checkNotNull(resolveAccountResponse);
               ConnectionResult resolveStatus = resolveAccountResponse.resolveStatus;
               if (resolveStatus.isSuccess()) {
                  final SignInResultHandler resultHandler = ((SignInRelay) source).resultHandler;
                  AccountResponse response = resolveAccountResponse.getResponse();
                  Set scopes = ((SignInRelay) source).scopes;
                  if (response == null || scopes == null) {
                     Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());

                     final ConnectionResult failureResult = new ConnectionResult(4);
                     resultHandler.fail(failureResult);
                  } else {
                     resultHandler.response = response;
                     resultHandler.scopes = scopes;
                     resultHandler.dispatch();
                  }
                  ((SignInRelay) source).connectionHelper.disconnect();
               } else {
                  String valueOf = String.valueOf(String.valueOf(resolveStatus));
                  Exception exception = new Exception();
                  Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exception);
                  ((SignInRelay) source).resultHandler.fail(resolveStatus);
                  ((SignInRelay) source).connectionHelper.disconnect();
               }
            } else {
               ((SignInRelay) source).resultHandler.fail(status);
               ((SignInRelay) source).connectionHelper.disconnect();
            }
         }
         case 14 -> {
            int defaultId = TimingRecorder.DEFAULT_ID;
            // The factory is created from the context with the tag GLAS and handed to the helper.
            AdapterFactory factory = AdapterFactory.create((Context) source, "GLAS");
            ((SharedHelper) argument).accept(factory);
         }
         // The helper's secondary object must be an Activity; it starts the Intent held in source.
         case 15 -> ((Activity) ((WebLoginHelper) argument).secondary).startActivity((Intent) source);
         // The Activity in source starts the Intent in argument, and its result comes back with
         // request code 123.
         case 16 -> {
            Status status = StatusHolder.status;
            ((Activity) source).startActivityForResult((Intent) argument, 123);
         }
         case 17 -> AppMeasurementDynamiteService.$r8$lambda$W3cgi1t5N0SU6fYxM9Fsh5qQfPc((AppMeasurementDynamiteService) argument, (ServiceEventCallback) source);
         case 18 -> {
            // The runner is checked as initialized and its queue flushed before the record is
            // built; the follow-up is then posted as a DispatchRunnable12 with case 2, carrying
            // the runner, the record and the callback.
            EventTaskRunner eventTaskRunner = ((AppMeasurementDynamiteService) argument).a.getTaskRunner();

            eventTaskRunner.assertInitialized();
            eventTaskRunner.flushQueue();
            ParcelableRecord record = eventTaskRunner.buildRecord(false);
            eventTaskRunner.post(new DispatchRunnable12(eventTaskRunner, record, (SessionIdCallback) source, 2));
         }
         case 19 -> ((AppMeasurementDynamiteService) argument).a.getListenerRegistry().register((ServiceConnectionHolder) source);
         // Reached by any caseId outside 0 to 19; passes the callback and the service's current
         // initialized flag to the event store.
         default -> ((AppMeasurementDynamiteService) argument).a.getEventStore().handleSession((SessionIdCallback) source, ((AppMeasurementDynamiteService) argument).a.isInitialized());
      }
   }

   public DispatchRunnable10(DeviceStateTracker tracker, CustomDataParcel parcel, int caseId) {
      this.caseId = caseId;
      this.argument = tracker;
      this.source = parcel;
   }

   public DispatchRunnable10(DeviceStateTracker tracker, DeviceStatusSnapshot snapshot, int caseId) {
      this.caseId = caseId;
      this.source = tracker;
      this.argument = snapshot;
   }

   public DispatchRunnable10(SignInRelay relay, SignInReply reply, int caseId) {
      this.caseId = caseId;
      this.argument = reply;
      this.source = relay;
   }
}
