/*
 * Runs one of twenty small UI, media, authentication, network and storyboard jobs on whatever
 * thread executes it, chosen by the kind field in run(). The five constructors differ only in
 * parameter order, and none of them uses the byte[] argument. Every case casts target and payload
 * to the types it expects, so a task built with the wrong kind for its objects fails with
 * ClassCastException when it runs. Kinds 0 to 19 have their own cases, and any other kind decodes
 * a storyboard frame under the loader's lock.
 */
package unnamed;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.ActivityResultCallback;
import com.google.common.collect.ImmutableList;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Layout;
import android.util.Pair;
import android.view.Surface;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.apps.youtube.music.ui.tabs.TabbedView;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.youtube.media.interfaces.NetFetch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import com.google.common.base.Preconditions;

public final class DispatchTask3 implements Runnable {
    // Selects which of the bundled tasks run() performs.
    private final int kind;
    /**
     * Its meaning depends on kind, for example a TextView, a latch, a session id or a renderer.
     */
    public final Object target;
    public final Object payload;
    /**
     * Its meaning also depends on kind: a request code, error code, generation, event code or
     * frame index.
     */
    public final int value;

    public DispatchTask3(Object payload, int value, Object target, int kind, byte[] unused) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
        this.target = target;
    }

    public DispatchTask3(Object payload, Object target, int value, int kind, byte[] unused) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.value = value;
    }

    public DispatchTask3(Object target, Object payload, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }

    public DispatchTask3(Object target, int value, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }

    public DispatchTask3(TextView view, Typeface typeface, int value, int kind) {
        this.kind = kind;
        this.target = view;
        this.payload = typeface;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                int requestCode = this.value;
                Object payload = this.payload;
                Integer mediaId = Integer.valueOf(requestCode);
                RenderRegistry registry = (RenderRegistry) payload;
                // The request code is looked up as a boxed Integer; a code with no registered key
                // is ignored.
                String requestId = (String) registry.codeToKey.get(mediaId);
                if (requestId != null) {
                    EventRegistry eventRegistry = (EventRegistry) registry.keyToEntry.get(requestId);
                    Object callback = null;
                    if (eventRegistry != null) {
                        callback = eventRegistry.handler;
                    }
                    Object mediaTarget = ((MediaComponentWrapper) this.target).target;
                    if (callback != null) {
                        callback = eventRegistry.handler;
                        // Removing the key from launchedKeys succeeds only once per launch, so the
                        // callback runs at most once for each launch.
                        if (registry.launchedKeys.remove(requestId)) {
                            ((ActivityResultCallback) callback).onActivityResult(mediaTarget);
                        }
                    } else {
                        // With no handler, the parsed result is parked under its key, replacing
                        // any raw result left from earlier.
                        registry.pendingResults.remove(requestId);
                        registry.parsedPendingResults.put(requestId, mediaTarget);
                    }
                }
                break;
            }
            case 1: {
                int viewPort = this.value;
                TypefaceApplier.apply(((TextView) this.target), ((Typeface) this.payload), viewPort);
                break;
            }
            case 2: {
                // Delivers a send failure as a result: the exception travels as a Serializable
                // extra, and the result code is 0, Android's RESULT_CANCELED.
                Intent intent = new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                                ((Serializable) this.payload));
                int requestCode = this.value;
                ((RenderRegistry) this.target).dispatchResult(requestCode, 0, intent);
                break;
            }
            case 3: {
                DeviceSecurityUtils securityUtils = ((AuthenticationHost) this.payload).context.getSecurityUtils();
                Object message = this.target;
                securityUtils.onAuthenticationError(this.value, ((CharSequence) message));
                break;
            }
            case 4: {
                Object message = this.target;
                int errorCode = this.value;
                ((AuthenticationHost) this.payload).handleAuthenticationError(errorCode, ((CharSequence) message));
                break;
            }
            case 5: {
                Pair pair = (Pair) this.payload;
                // The pair's first element must be a boxed Integer event type and its second a
                // MediaPeriodId.
                int eventType = ((Integer) pair.first).intValue();
                Object periodId = pair.second;
                PlaylistManager manager = ((EventForwarder) this.target).session;
                int eventValue = this.value;
                manager.handler.dispatchPeriodEvent(eventType, ((MediaPeriodId) periodId), eventValue);
                break;
            }
            case 6: {
                int eventValue = this.value;
                Object listener = this.target;
                MediaEventNotifier notifier = (MediaEventNotifier) this.payload;
                Object periodId = notifier.target;
                ((PeriodEventListener) listener).onPeriodEvent(((MediaEventNotifier) notifier).eventType, ((MediaPeriodId) periodId), eventValue);
                break;
            }
            case 7: {
                ItemList rootKeys = MediaTreeCache.rootKeys;
                Object key = this.target;
                int id = this.value;
                ((FcmTokenStore) this.payload).postNotification(id, ((String) key));
                break;
            }
            case 8: {
                Object listener = this.payload;
                TabbedView tabbedView = (TabbedView) listener;
                // The tab listener is detached while the tabs are rebuilt and is attached again on
                // both branches, so selecting a tab from code does not reach it.
                tabbedView.tabLayout.removeListener(((TabListener) listener));
                List tabs = ((List) this.target);
                ArrayList orderedTabs = new ArrayList(((Collection) tabs));
                // Layout direction 1 is right-to-left; there the tab order is reversed unless the
                // new tab layout is in use.
                if (tabbedView.getLayoutDirection() == 1 && !tabbedView.useNewTabLayout()) {
                    Collections.reverse(orderedTabs);
                }

                int selectedIndex = this.value;
                tabbedView.pagerAdapter.setItems(orderedTabs);
                // An index outside the list falls back to the first tab. For example, 5 with three
                // tabs becomes 0.
                if (selectedIndex < 0 || selectedIndex >= tabs.size()) {
                    selectedIndex = 0;
                }

                if (tabs.isEmpty()) {
                    // With no tabs the pager is emptied, -1 is passed to updateTabs and the header
                    // is cleared.
                    tabbedView.pagerAdapter.setItems(ImmutableList.of());
                    tabbedView.updateTabs(-1);
                    tabbedView.tabLayout.addListener(((TabListener) listener));
                    tabbedView.setHeaderView(null);
                } else {
                    tabbedView.updateTabs(selectedIndex);
                    // The logical index is converted to a layout position, which can differ from
                    // it when the order was reversed.
                    int posInPager = tabbedView.toLayoutIndex(selectedIndex);
                    tabbedView.pagerAdapter.setCurrentItem(posInPager);
                    TabItem selectedTab = tabbedView.tabLayout.getTabAt(posInPager);
                    if (selectedTab != null && !selectedTab.isSelected()) {
                        selectedTab.select();
                    }

                    tabbedView.tabLayout.addListener(((TabListener) listener));
                    if (selectedTab != null) {
                        // The sticky header is set only when the layout position lies inside the
                        // pager's item list.
                        if (posInPager >= 0 && posInPager < tabbedView.pagerAdapter.getItems().size()) {
                            tabbedView.setHeaderView(((TabEntry) tabbedView.pagerAdapter.getItems().get(posInPager)).stickyHeader);
                        }
                    }

                    tabbedView.notifyTabSelected(selectedIndex);
                }

                break;
            }
            case 9: {
                SpeechRecognizerSession session = (SpeechRecognizerSession) this.payload;
                if (!session.requestInFlight) {
                    int requestIdInt = this.value;
                    // The result is applied only when no request is in flight and the counter
                    // still equals the id captured when this task was created; any newer request
                    // makes this result stale.
                    if (session.requestCounter.get() == requestIdInt) {
                        session.applyMutationOperations(((SearchResult) this.target), true);
                    }
                }
                break;
            }
            case 10: {
                TabContentController controller = (TabContentController) this.payload;
                AnalyticsConsentHelper analyticsConsent = controller.consentHelper;
                if (analyticsConsent != null) {
                    Object subscriptionsTab = this.target;
                    int position = this.value;
                    // Loading the tab content waits until the consent request completes; without a
                    // consent helper nothing runs.
                    analyticsConsent.requestConsent().whenDone(new TabContentTask(controller, ((TabContent) subscriptionsTab), position));
                }
                break;
            }
            case 11: {
                Object node = this.target;
                int mediaId = this.value;
                ((NodeTreeProcessorImpl) this.payload).processNode(mediaId, node);
                break;
            }
            case 12: {
                TextView summary = (TextView) ((AppCompatActivity) this.target).findViewById(2131429028);
                Layout layout = summary.getLayout();
                if (layout != null) {
                    Object mediaId = this.payload;
                    // Scrolls to the top of the text line that holds character offset value. It
                    // does nothing while the TextView has no layout yet.
                    int lineTop = layout.getLineTop(layout.getLineForOffset(this.value));
                    ((ScrollView) mediaId).scrollTo(0, lineTop);
                }
                break;
            }
            case 13: {
                ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) this.payload;
                List pendingEvents = tracker.pendingEvents;
                Object dispatcher = this.target;
                // The dispatcher is recorded before dispatching, whatever the mode.
                pendingEvents.add(dispatcher);
                Deque activities = tracker.activities;
                ActivityEntry topActivity = (ActivityEntry) activities.peekFirst();
                int mode = this.value;
                // Mode 2 sends only to the activity at the head of the deque. Mode 1 sends to
                // every activity, walking from tail to head. Any other mode only records the
                // dispatcher.
                if (mode == 2) {
                    if (topActivity != null) {
                        int appState = tracker.appState;
                        topActivity.dispatchEvent(((SharedHelper) dispatcher), appState);
                    }

                } else if (mode == 1) {
                    Iterator iterator = activities.descendingIterator();
                    while (iterator.hasNext()) {
                        ActivityEntry activityEntry = (ActivityEntry) iterator.next();
                        int appState = tracker.appState;
                        activityEntry.dispatchEvent(((SharedHelper) dispatcher), appState);
                    }
                }
                break;
            }
            case 14: {
                int generation = this.value;
                Object payload = this.payload;
                // Generation 0 bypasses the check; any other value must equal the current
                // activeCount, or the delivery is skipped.
                if (generation == 0 || generation == ((DrmSessionConfig) payload).activeCount.get()) {
                    Object items = this.target;
                    DrmSessionConfig config = (DrmSessionConfig) payload;
                    DrmEventListener eventListener = config.listener;
                    Preconditions.checkNotNull(eventListener);
                    String sessionId = config.sessionId;
                    eventListener.deliver(((ItemList) items), sessionId);
                }

                break;
            }
            case 15: {
                Object latch = this.target;
                int generation = this.value;
                Object renderer = this.payload;
                // The latch is counted down in finally, so a thread waiting on it is released even
                // if the release throws.
                try {
                    ((SurfaceRenderer2) renderer).releaseStaleSurface(generation);
                } finally {
                    ((CountDownLatch) latch).countDown();
                }

                break;
            }
            case 16: {
                Object renderer = this.target;
                Object newSurface = this.payload;
                try {
                    PlayerConfig7 config2 = ((SurfaceRenderer2) renderer).config;
                    // When generations are enabled, a task from an older generation is ignored.
                    // Setting the same surface again is also ignored.
                    if (config2.isSurfaceGenerationEnabled() && this.value != ((SurfaceRenderer2) renderer).surfaceGeneration.get()) {
                        return;
                    }

                    if (((SurfaceRenderer2) renderer).outputSurface == newSurface) {
                        return;
                    }

                    ((SurfaceRenderer2) renderer).needsRecreate = true;
                    Surface surface = (Surface) newSurface;
                    // An invalid surface is dropped when either validation setting is on.
                    if (surface != null
                            && (config2.isSurfaceValidationEnabled() || config2.isSurfaceValidationFallbackEnabled())
                            && !surface.isValid()) {
                        surface = null;
                    }

                    ((SurfaceRenderer2) renderer).outputSurface = surface;
                    // surfaceAttached is tracked only when generations are enabled, and it is true
                    // only if a usable surface remains.
                    if (config2.isSurfaceGenerationEnabled()) {
                        ((SurfaceRenderer2) renderer).surfaceAttached = ((SurfaceRenderer2) renderer).outputSurface != null;
                    }

                    // Losing the surface detaches the texture and tells the callback about the
                    // null surface before the frame is rendered.
                    if (((SurfaceRenderer2) renderer).outputSurface == null) {
                        ((SurfaceRenderer2) renderer).detachTexture();
                        ((SurfaceRenderer2) renderer).surfaceCallback.onSurfaceChanged(null);
                    }

                    ((SurfaceRenderer2) renderer).renderFrame();
                } catch (Exception e) {
                    ((SurfaceRenderer2) renderer).reportError(e);
                }

                break;
            }
            case 17: {
                Iterator iterator = ((DrmEventListener2) this.payload).manager.sessionGroups.iterator();
                while (iterator.hasNext()) {
                    Object rawSessionId = this.target;
                    SessionGroup session = (SessionGroup) iterator.next();
                    byte[] sessionId = (byte[]) rawSessionId;
                    // Only groups that contain the session id are searched, and inside a group
                    // only the first entry with that id is used; the inner loop stops there even
                    // if that entry is closed.
                    if (session.containsSession(sessionId)) {
                        Iterator iterator2 = ((List) session.sessions).iterator();
                        while (iterator2.hasNext()) {
                            ManagedSession entry = (ManagedSession) iterator2.next();
                            if (entry.hasSessionId(sessionId)) {
                                if (entry.isOpen()) {
                                    int event = this.value;
                                    // Event 1 sets state 3 and notifies the listener. Event 2
                                    // requests keys with false. Event 3 marks the keys expired.
                                    // Other codes do nothing.
                                    if (event == 1) {
                                        entry.state = 3;
                                        entry.stateListener.onStateChanged(entry);
                                    } else {
                                        if (event == 2) {
                                            entry.requestKeys(false);
                                        } else {
                                            if (event == 3) {
                                                entry.onKeysExpired();
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
                break;
            }
            case 18: {
                int code = this.value;
                Object sessionId = this.target;
                ((CastSessionCallbacks) this.payload).handleSessionEvent(((String) sessionId), code);
                break;
            }
            case 19: {
                int value = (int) this.value;
                Object payload = this.payload;
                Object target = this.target;
                // Value 2 reports the network as unavailable. For any other value, a change is
                // reported only if a value is already cached, and an availability notice comes
                // first if the cached value was 2. For example, cached 2 and new 1 gives
                // available, then change(1). The first call only caches.
                if (value != 2) {
                    Integer cached = ((EnvoyNetFetchFactory) target).cachedPriority;
                    if (cached != null) {
                        if (cached == 2) {
                            ((NetFetch) payload).onDefaultNetworkAvailable();
                        }

                        ((NetFetch) payload).onDefaultNetworkChange(value);
                    }
                } else {
                    ((NetFetch) payload).onDefaultNetworkUnavailable();
                }

                ((EnvoyNetFetchFactory) target).cachedPriority = Integer.valueOf(value);
                break;
            }
            default: {
                int index = this.value;
                Object target = this.target;
                // The frame index goes into the high 32 bits, the spec id into the low bits.
                long shiftedIndex = ((long) index) << 32;
                // For example, index 3 and spec id 7 give key 0x0000000300000007.
                long frameKey = ((StoryboardSpec) target).getSpecId() | shiftedIndex;
                Object loader = this.payload;
                synchronized (((StoryboardFrameLoader) loader).lock) {
                    // A frame matching the current or previous key has already been decoded, so
                    // the request just finishes.
                    if (frameKey == ((StoryboardFrameLoader) loader).currentKey || frameKey == ((StoryboardFrameLoader) loader).previousKey) {
                        ((StoryboardFrameLoader) loader).finishFrameRequest();
                        ((StoryboardFrameLoader) loader).loadPending = false;
                        return;
                    }

                    Uri sheetUri = StoryboardFrameLoader.getSheetUri(((StoryboardSpec) target), index);
                    Object decoder = null;
                    if (sheetUri != null) {
                        decoder = ((StoryboardFrameLoader) loader).decoders.get(sheetUri);
                    }

                    // A missing decoder for the sheet makes the loader request the sheet, and this
                    // frame waits for it.
                    if (decoder == null) {
                        ((StoryboardFrameLoader) loader).requestSheet(((StoryboardSpec) target), index);
                        ((StoryboardFrameLoader) loader).finishFrameRequest();
                    } else {
                        long newKey = shiftedIndex | ((StoryboardSpec) target).getSpecId();
                        if (((StoryboardFrameLoader) loader).previousBitmap != null) {
                            // The previous bitmap is handed to the decoder as inBitmap for reuse,
                            // so it must never be the bitmap on display.
                            StateChecks.checkState(((StoryboardFrameLoader) loader).previousBitmap != ((StoryboardFrameLoader) loader).currentBitmap);
                        }

                        Bitmap reusable = ((StoryboardFrameLoader) loader).previousBitmap;
                        Uri decoderUri = StoryboardFrameLoader.getSheetUri(((StoryboardSpec) target), index);
                        Bitmap bitmap = null;
                        if (decoderUri != null) {
                            decoder = ((StoryboardFrameLoader) loader).decoders.get(decoderUri);
                            if (decoder == null) {
                                ((StoryboardFrameLoader) loader).requestSheet(((StoryboardSpec) target), index);
                            } else {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                if (reusable != null) {
                                    options.inBitmap = reusable;
                                }

                                options.inMutable = true;
                                try {
                                    // For example, 25 frames per sheet, 5 columns and 160x90
                                    // frames: index 27 gives indexInSheet 2, row 0 and column 2,
                                    // so the region is (320, 0, 479, 89).
                                    int indexInSheet = index % ((StoryboardSpec) target).getFramesPerSheet();
                                    int columns = ((StoryboardSpec) target).columns;
                                    int row = indexInSheet / columns;
                                    int column = index % columns;
                                    int frameWidth = ((StoryboardSpec) target).frameWidth;
                                    column *= frameWidth;
                                    int frameHeight = ((StoryboardSpec) target).frameHeight;
                                    row *= frameHeight;
                                    Rect region = new Rect(column, row, column + frameWidth - 1, row + frameHeight - 1);
                                    int cropMode = ((StoryboardFrameLoader) loader).cropMode;
                                    // Crop mode 1 keeps the left half of the frame, mode 3 the top
                                    // half, and other modes the whole frame.
                                    if (cropMode == 1) {
                                        region.set(region.left, region.top, region.centerX(), region.bottom);
                                    } else {
                                        if (cropMode == 3) {
                                            region.set(region.left, region.top, region.right, region.centerY());
                                        }
                                    }

                                    // Decoding runs only when the region fits inside the sheet and
                                    // has a positive size; otherwise bitmap stays null.
                                    if (((BitmapRegionDecoder) decoder).getWidth() >= region.right && ((BitmapRegionDecoder) decoder).getHeight() >= region.bottom && (region.width() > 0 && region.height() > 0)) {
                                        bitmap = ((BitmapRegionDecoder) decoder).decodeRegion(region, options);
                                    }
                                } catch (Exception exception) {
                                    Class exceptionClass = exception.getClass();
                                    ErrorReportConfig.report(Severity.ERROR, LogCategory2.player, "Storyboard regionDecoder.decodeRegion exception - " + exceptionClass.getName());
                                    ((StoryboardFrameLoader) loader).decodeFailed = true;
                                }
                            }
                        }

                        // On success the current frame and key move into the previous slots, so
                        // the next decode can reuse that bitmap.
                        if (bitmap != null) {
                            ((StoryboardFrameLoader) loader).previousBitmap = ((StoryboardFrameLoader) loader).currentBitmap;
                            ((StoryboardFrameLoader) loader).previousKey = ((StoryboardFrameLoader) loader).currentKey;
                            ((StoryboardFrameLoader) loader).currentBitmap = bitmap;
                            ((StoryboardFrameLoader) loader).currentKey = newKey;
                            ((StoryboardFrameLoader) loader).onFrameDecoded(((StoryboardFrameLoader) loader).currentBitmap);
                            ((StoryboardFrameLoader) loader).loadPending = false;
                            return;
                        }

                        ((StoryboardFrameLoader) loader).finishFrameRequest();
                    }

                    ((StoryboardFrameLoader) loader).loadPending = false;
                    return;
                }
            }
        }
    }
}
