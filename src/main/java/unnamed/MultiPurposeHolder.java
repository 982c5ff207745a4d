/*
 * Keeps five untyped Object slots that each constructor fills with a different set of
 * collaborators or collections. Every instance method casts the slots back to what its matching
 * constructor stored, so it works only on instances built that way. The largest path loads a
 * delivered APK. hasCachedVm checks an in-memory class map and a disk cache. loadVmClass writes,
 * publishes and prunes cache entries, verifies the signature and loads a class, and getInstance
 * reuses one such holder. Other methods keep a lock-guarded settled-state registry, pending flag
 * overrides, app-ops audio checks, interaction logging, protobuf-lite builders and the car
 * settings template.
 */
package unnamed;
import androidx.collection.SimpleArrayMap;

import com.google.android.gms.common.util.PlatformVersion;
import androidx.car.app.model.constraints.ActionsConstraints;
import io.reactivex.Observable;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CompletableDeferred;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.SectionedItemList;
import androidx.car.app.model.Toggle;

import app.landadex.extension.music.patches.AndroidAutoSettingsTab;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import dalvik.system.DexClassLoader;

import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.nio.channels.FileChannel;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

import org.chromium.net.RequestFinishedInfo;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

/**
 * Serves the car settings tab through patch_getSettingsTemplate. That method reads cacheRef,
 * loggerRef and vmCacheRef as Lazy values and contextRef as a RequestHelper, which is the layout
 * the Lazy/ScreenHost constructor stores, so the tab needs an instance built with that
 * constructor.
 */
public final class MultiPurposeHolder implements AndroidAutoSettingsTab.SettingsTemplateSource {
    /**
     * Held softly, so the garbage collector may drop the shared VM-loading holder under memory
     * pressure; getInstance then builds a new one. It is read and written only inside the static
     * synchronized getInstance, which serializes every access.
     */
    private static SoftReference instanceCache;
    /**
     * None of the five slots has a fixed meaning. Each constructor assigns all five exactly once,
     * and the slot names fit only some uses, so check which constructor built an instance before
     * relying on a slot's type.
     */
    public final Object cacheRef;
    public final Object contextRef;
    public final Object loggerRef;
    public final Object verifierRef;
    public final Object vmCacheRef;

    /**
     * Rejects a null context or value provider before any slot is set. It then stores both
     * directly and wraps three ProviderFunction instances, which differ only in their integer
     * argument, in SuppliedProvider. Each function receives this, which gives it access to the
     * other slots.
     */
    public MultiPurposeHolder(Context context, ValueProvider valueProvider) {
        if (context == null) {
            throw new NullPointerException();
        }
        if (valueProvider == null) {
            throw new NullPointerException();
        }
        this.loggerRef = context;
        this.verifierRef = valueProvider;
        this.contextRef = new SuppliedProvider(new ProviderFunction(this, 11));
        this.vmCacheRef = new SuppliedProvider(new ProviderFunction(this, 12));
        this.cacheRef = new SuppliedProvider(new ProviderFunction(this, 13));
    }

    /**
     * Builds the registry used by registerSettledState, resolveSettledState and getSettledState.
     * loggerRef is the function they invoke for a number, cacheRef is a private lock object, and
     * vmCacheRef maps StateMachineHandle keys to SettledState values in insertion order.
     */
    public MultiPurposeHolder(Function0 function0) {
        this.loggerRef = function0;
        this.cacheRef = new Object();
        this.vmCacheRef = new LinkedHashMap<>();
        // Both references share the same flow instance.
        Object sharedFlow = SharedFlows.createSharedFlow(0, 32, 2);
        this.contextRef = sharedFlow;
        this.verifierRef = sharedFlow;
    }

    /**
     * Wiring used by getInstance and the VM-loading methods. contextRef is the Context whose class
     * loader becomes the parent loader, cacheRef is the on-disk cache, vmCacheRef is the in-memory
     * class map, verifierRef is the APK signature check and loggerRef is the progress logger.
     */
    public MultiPurposeHolder(Context context, WebLoginHelper webLoginHelper, ObjectHolder3 objectHolder3, SignatureVerifier signatureVerifier, ClientLogger clientLogger) {
        this.contextRef = context;
        this.cacheRef = webLoginHelper;
        this.vmCacheRef = objectHolder3;
        this.verifierRef = signatureVerifier;
        this.loggerRef = clientLogger;
    }

    /**
     * Wraps one finished network request. verifierRef keeps the info for createMetricsHolder,
     * contextRef holds the first RequestTracker2 annotation or null, cacheRef holds that tracker's
     * id or null, and two lazily created values receive this.
     */
    public MultiPurposeHolder(RequestFinishedInfo requestFinishedInfo) {
        this.verifierRef = requestFinishedInfo;
        Iterable annotations = requestFinishedInfo.getAnnotations();
        Long id = null;
        RequestTracker2 requestContext = null;
        if (annotations != null) {
            for (Object next : annotations) {
                // Non-matching annotations reset requestContext to null, but the loop stops at the
                // first match, so the result is the first tracker or null. For annotations [a
                // String, tracker A, tracker B] it ends with A. For [a String] it ends with null,
                // as it also does when annotations is null.
                requestContext = next instanceof RequestTracker2 ? (RequestTracker2) next : null;
                if (requestContext != null) {
                    break;
                }
            }
        }
        this.contextRef = requestContext;
        if (requestContext != null) {
            id = requestContext.id;
        }
        // id stays null when no tracker was found, so cacheRef may hold null.
        this.cacheRef = id;
        this.loggerRef = LazyFactory.lazy(2, new ProviderFunction(this, 6));
        this.vmCacheRef = LazyFactory.lazy(2, new ProviderFunction(this, 7));
    }

    /**
     * Binds a lyrics row: the root view plus its text, source, translate button and progress
     * children. If the translate-button id is missing, findViewById returns null and the listener
     * call throws; the other lookups just store null.
     */
    public MultiPurposeHolder(View view, View.OnClickListener onClickListener) {
        this.loggerRef = view;
        this.verifierRef = (TextView) view.findViewById(R.id.lyric_text);
        this.cacheRef = view.findViewById(R.id.lyric_source);
        this.vmCacheRef = (TextView) view.findViewById(R.id.lyric_translate_button);
        ((TextView) this.vmCacheRef).setOnClickListener(onClickListener);
        this.contextRef = view.findViewById(R.id.lyric_progress);
    }

    public MultiPurposeHolder(Clock5 clock5, DefaultOfflinePlaylistsStore defaultOfflinePlaylistsStore, PlayerResponseCache playerResponseCache, PlaylistStatusSource playlistStatusSource, CachedEntityStore clientSettingsHolder) {
        this.loggerRef = clock5;
        this.cacheRef = defaultOfflinePlaylistsStore;
        this.vmCacheRef = playerResponseCache;
        this.contextRef = playlistStatusSource;
        this.verifierRef = clientSettingsHolder;
    }

    /**
     * Validates the string with checkNotBlank before storing it, so a blank value stops
     * construction; the other four arguments are kept unchecked.
     */
    public MultiPurposeHolder(Clock5 clock5, ClickHandler3 clickHandler3, Provider provider3, String str, RequestConfigSource requestConfigSource) {
        this.contextRef = clock5;
        this.verifierRef = clickHandler3;
        this.loggerRef = provider3;
        TextUtils2.checkNotBlank(str);
        this.vmCacheRef = str;
        this.cacheRef = requestConfigSource;
    }

    /**
     * The handler, provider and element logger are each null-checked just before being stored; the
     * event bus and snackbar presenter may be null. vmCacheRef is the SideloadedPlaylistHandler
     * that refreshTitles uses.
     */
    public MultiPurposeHolder(SideloadedPlaylistHandler sideloadedPlaylistHandler, Provider provider3, ElementLogger2 elementLogger2, EventBus eventBus, SnackbarPresenter snackbarPresenter) {
        if (sideloadedPlaylistHandler == null) {
            throw new NullPointerException();
        }
        this.vmCacheRef = sideloadedPlaylistHandler;
        if (provider3 == null) {
            throw new NullPointerException();
        }
        this.verifierRef = provider3;
        if (elementLogger2 == null) {
            throw new NullPointerException();
        }
        this.contextRef = elementLogger2;
        this.loggerRef = eventBus;
        this.cacheRef = snackbarPresenter;
    }

    /**
     * All five factories must be non-null; a null throws NullPointerException before any slot is
     * assigned.
     */
    public MultiPurposeHolder(RecoveryFactory recoveryFactory, SessionFactory2 sessionFactory2, CloudSessionFactory cloudSessionFactory, DialSessionFactory dialSessionFactory, RemoteSessionFactory remoteSessionFactory) {
        if (recoveryFactory == null) {
            throw new NullPointerException();
        }
        if (sessionFactory2 == null) {
            throw new NullPointerException();
        }
        if (cloudSessionFactory == null) {
            throw new NullPointerException();
        }
        if (dialSessionFactory == null) {
            throw new NullPointerException();
        }
        if (remoteSessionFactory == null) {
            throw new NullPointerException();
        }
        this.contextRef = recoveryFactory;
        this.cacheRef = sessionFactory2;
        this.loggerRef = cloudSessionFactory;
        this.vmCacheRef = dialSessionFactory;
        this.verifierRef = remoteSessionFactory;
    }

    /**
     * Dependencies for wrapRenderer: cacheRef is the Observable, verifierRef the status-bar
     * controller, vmCacheRef the value provider, and contextRef the header drawable handed to
     * ScrollingChromeTreatment. loggerRef, the style resolver, is not read by wrapRenderer.
     */
    public MultiPurposeHolder(Observable chainedFuture, StatusBarColorController statusBarColorController, ValueProvider valueProvider, StyleResolver styleResolver, HeaderDrawable headerDrawable) {
        this.cacheRef = chainedFuture;
        this.verifierRef = statusBarColorController;
        this.vmCacheRef = valueProvider;
        this.loggerRef = styleResolver;
        this.contextRef = headerDrawable;
    }

    public MultiPurposeHolder(Provider provider3, Provider provider32, Provider provider33, Provider provider34, ServiceConnector serviceConnector) {
        this.cacheRef = provider3;
        this.loggerRef = provider32;
        this.vmCacheRef = provider33;
        this.contextRef = provider34;
        this.verifierRef = serviceConnector;
    }

    /**
     * Null-checks four providers; the third one, stored in loggerRef, may be null. createSession
     * reads every slot of such an instance as a Provider and requires each provider's value to be
     * non-null.
     */
    public MultiPurposeHolder(Provider provider3, Provider provider32, Provider provider33, Provider provider34, Provider provider35) {
        if (provider3 == null) {
            throw new NullPointerException();
        }
        this.verifierRef = provider3;
        if (provider32 == null) {
            throw new NullPointerException();
        }
        this.cacheRef = provider32;
        this.loggerRef = provider33;
        if (provider34 == null) {
            throw new NullPointerException();
        }
        this.contextRef = provider34;
        if (provider35 == null) {
            throw new NullPointerException();
        }
        this.vmCacheRef = provider35;
    }

    /**
     * The byte[] argument is never read; it only gives this overload a different signature from
     * the five-provider one. The first four providers must be non-null; the fifth may be null.
     */
    public MultiPurposeHolder(Provider provider3, Provider provider32, Provider provider33, Provider provider34, Provider provider35, byte[] bArr) {
        if (provider3 == null) {
            throw new NullPointerException();
        }
        this.verifierRef = provider3;
        if (provider32 == null) {
            throw new NullPointerException();
        }
        this.contextRef = provider32;
        if (provider33 == null) {
            throw new NullPointerException();
        }
        this.loggerRef = provider33;
        if (provider34 == null) {
            throw new NullPointerException();
        }
        this.vmCacheRef = provider34;
        this.cacheRef = provider35;
    }

    /**
     * The char[] argument is never read and only tells the overload apart. Providers one, three
     * and four are null-checked; providers two and five may be null.
     */
    public MultiPurposeHolder(Provider provider3, Provider provider32, Provider provider33, Provider provider34, Provider provider35, char[] cArr) {
        if (provider3 == null) {
            throw new NullPointerException();
        }
        this.contextRef = provider3;
        this.verifierRef = provider32;
        if (provider33 == null) {
            throw new NullPointerException();
        }
        this.loggerRef = provider33;
        if (provider34 == null) {
            throw new NullPointerException();
        }
        this.vmCacheRef = provider34;
        this.cacheRef = provider35;
    }

    /**
     * Slots for patch_getSettingsTemplate. cacheRef lazily supplies OfflineSettings2, loggerRef
     * supplies AutoOfflinePreferences, vmCacheRef supplies DownloadCoordinator, and contextRef
     * decides whether the automatic-offline row appears. verifierRef, the ScreenHost, is not read
     * there.
     */
    public MultiPurposeHolder(Lazy provider2, ScreenHost screenHost, Lazy provider22, Lazy provider23, RequestHelper requestHelper) {
        this.cacheRef = provider2;
        this.verifierRef = screenHost;
        this.loggerRef = provider22;
        this.vmCacheRef = provider23;
        this.contextRef = requestHelper;
    }

    /**
     * Each PresenterDependencies2 backs one response handler: verifierRef feeds
     * handleLikeResponse, contextRef feeds handleActionResponse and loggerRef feeds
     * handleLikeStatusResponse. cacheRef and vmCacheRef are the MediaKeys and ElementLogger2 that
     * reportError uses.
     */
    public MultiPurposeHolder(PresenterDependencies2 presenterDependencies2, PresenterDependencies2 presenterDependencies22, PresenterDependencies2 presenterDependencies23, MediaKeys mediaKeys, ElementLogger2 elementLogger2) {
        this.verifierRef = presenterDependencies2;
        this.contextRef = presenterDependencies22;
        this.loggerRef = presenterDependencies23;
        this.cacheRef = mediaKeys;
        this.vmCacheRef = elementLogger2;
    }

    /**
     * State for the taste-builder methods. loggerRef holds items whose record lacks flag bit value
     * 1, verifierRef holds the keys of records that have it, and contextRef is the ordered list
     * kept by addToList, removeItem and copyList. cacheRef and vmCacheRef are created but not read
     * by those methods.
     */
    public MultiPurposeHolder() {
        this.loggerRef = new HashSet<>();
        this.verifierRef = new HashSet<>();
        this.cacheRef = new HashSet<>();
        this.vmCacheRef = new HashSet<>();
        this.contextRef = new ArrayList<>();
    }

    /**
     * vmCacheRef is the Context that getVideoTypeTitle and buildLyricsEntry read strings from.
     * verifierRef is the Optional that buildTrackItem unwraps to a SignInAwareController.
     */
    public MultiPurposeHolder(Context context, SideloadedPlaylistHelper sideloadedPlaylistHelper, Optional optional, ExperimentFlags experimentFlags, Optional optional2) {
        this.vmCacheRef = context;
        this.cacheRef = sideloadedPlaylistHelper;
        this.verifierRef = optional;
        this.loggerRef = experimentFlags;
        this.contextRef = optional2;
    }

    /**
     * Stores five arbitrary values without checks; the methods that later cast these slots decide
     * what each one must be.
     */
    public MultiPurposeHolder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.cacheRef = obj;
        this.loggerRef = obj2;
        this.contextRef = obj3;
        this.vmCacheRef = obj4;
        this.verifierRef = obj5;
    }

    /**
     * The byte[] argument only tells the overload apart. cacheRef becomes an empty SimpleArrayMap
     * that addPinnedEntry fills with entry-to-index pairs, and the comparator receives this so it
     * can reach the slots.
     */
    public MultiPurposeHolder(byte[] bArr) {
        this.vmCacheRef = new ArrayList<>();
        this.loggerRef = new ArrayList<>();
        this.contextRef = new ArrayList<>();
        this.cacheRef = new SimpleArrayMap(0);
        this.verifierRef = new ConfigurableComparator(this, 2);
    }

    /**
     * The two arrays only tell the overload apart. isEnabled and setFlag use cacheRef and
     * vmCacheRef as the pending-on and pending-off sets and verifierRef as the stored-value map.
     * clearAll empties all five slots and needs exactly these set and map types.
     */
    public MultiPurposeHolder(byte[] bArr, byte[] bArr2) {
        this.cacheRef = new LinkedHashSet<>();
        this.vmCacheRef = new LinkedHashSet<>();
        this.loggerRef = new LinkedHashMap<>();
        this.verifierRef = new LinkedHashMap<>();
        this.contextRef = new LinkedHashMap<>();
    }

    /**
     * Five HashMaps. registerClass writes adapters to loggerRef and writes the name-to-class and
     * class-to-name maps to cacheRef and contextRef.
     */
    public MultiPurposeHolder(byte[] bArr, byte[] bArr2, byte[] bArr3) {
        this.verifierRef = new HashMap<>();
        this.vmCacheRef = new HashMap<>();
        this.loggerRef = new HashMap<>();
        this.cacheRef = new HashMap<>();
        this.contextRef = new HashMap<>();
    }

    /**
     * Builds a one-entry map under "display_context". Its value comes from a ContextMapBuilder
     * whose type is set to 2 before build, so the built value carries that type.
     */
    public static final ContextMap buildDisplayContext() {
        ContextMapBuilder builder = new ContextMapBuilder(null, null);
        builder.type = 2;
        return ContextMap.of("display_context", builder.build());
    }

    /**
     * Reads metrics from the RequestFinishedInfo stored in verifierRef. If getMetrics throws
     * UnsupportedOperationException, the exception is swallowed and the holder is still created,
     * with null metrics.
     */
    public static final ClickHandler3 createMetricsHolder(MultiPurposeHolder holder) {
        RequestFinishedInfo.Metrics metrics = null;
        try {
            metrics = ((RequestFinishedInfo) holder.verifierRef).getMetrics();
        } catch (UnsupportedOperationException unused) {
        }
        return new ClickHandler3(metrics, null);
    }

    /**
     * Returns the cached holder while the soft reference still points to one; otherwise builds a
     * fresh holder and caches it. Because a live cached instance is returned as is, the context
     * and clientLogger passed on later calls are ignored until the old holder is reclaimed.
     */
    public static synchronized MultiPurposeHolder getInstance(Context context, ClientLogger clientLogger) {
        SoftReference softReference = instanceCache;
        if (softReference != null) {
            MultiPurposeHolder holder = (MultiPurposeHolder) softReference.get();
            if (holder != null) {
                return holder;
            }
        }
        WebLoginHelper webLoginHelper = new WebLoginHelper(context, (byte[]) null);
        // ObjectHolder3.instance is created only when absent and then shared, so classes already
        // loaded into it carry over to a rebuilt holder.
        if (ObjectHolder3.instance == null) {
            ObjectHolder3.instance = new ObjectHolder3((char[]) null);
        }
        MultiPurposeHolder holder2 = new MultiPurposeHolder(context, webLoginHelper, ObjectHolder3.instance, new DefaultVerifier(), clientLogger);
        instanceCache = new SoftReference<>(holder2);
        return holder2;
    }

    /**
     * Logs a generic click on a new child element of a fixed element type, attached under the
     * element built from interactionData. attachVisualElement runs before onEvent, and onEvent
     * reports the click on the child wrapper, not on the parent.
     */
    private final void logInteraction(InteractionData interactionData) {
        VisualElementWrapper visualElementWrapper = new VisualElementWrapper(interactionData, null);
        VisualElementWrapper visualElementWrapper2 = new VisualElementWrapper(VeTypeRegistry.createVeType(82046));
        LayersInteractionLogger layersInteractionLogger = (LayersInteractionLogger) this.cacheRef;
        layersInteractionLogger.attachVisualElement(visualElementWrapper2, visualElementWrapper);
        layersInteractionLogger.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, visualElementWrapper2, null);
    }

    /**
     * Delegates to the SignatureVerifier. A GeneralSecurityException is logged with the file path
     * and turned into false, so callers see only pass or fail; other runtime exceptions propagate.
     */
    private final boolean verifySignature(File file) {
        try {
            return ((SignatureVerifier) this.verifierRef).verify(file);
        } catch (GeneralSecurityException e) {
            Log.e("DG", "APK at " + file.getAbsolutePath() + " failed signature verification", e);
            return false;
        }
    }

    /**
     * Sets audioStateSink once under obj's lock; if the sink is already set, nothing is queried.
     * The partial op is checked only when booleanRef.element is true. A non-zero partial mode
     * gives PARTIAL. Otherwise, a null or zero full mode gives NONE, a non-zero full mode with no
     * partial result gives UNKNOWN, and a non-zero full mode with a zero partial mode gives FULL.
     * Example: flag false and full mode 1 gives UNKNOWN.
     */
    public static final void updateAudioState(Object obj, AudioStateSink audioStateSink, MultiPurposeHolder holder, BooleanRef booleanRef) {
        synchronized (obj) {
            if (!audioStateSink.isSet()) {
                Integer num = booleanRef.element ? holder.checkAudioOp("android:control_audio_partial") : null;
                Integer checkAudioOp = holder.checkAudioOp("android:control_audio");
                audioStateSink.set((num == null || num.intValue() == 0) ? (checkAudioOp == null || checkAudioOp.intValue() == 0) ? AudioControl.NONE : num == null ? AudioControl.UNKNOWN : AudioControl.FULL : AudioControl.PARTIAL);
            }
        }
    }

    /**
     * Only reorders the arguments: the factory takes itemContext first, then both sources, the
     * proto, str, i and str2.
     */
    public static final ItemModel createItemModel(ItemSource itemSource, ItemSource itemSource2, ItemProto itemProto, String str, int i, String str2, ItemContext itemContext, ItemModelFactory itemModelFactory) {
        return (ItemModel) itemModelFactory.create(itemContext, itemSource, itemSource2, itemProto, str, i, str2);
    }

    /**
     * Dispatches the click command only when bit value 2 of the event flags is set. An absent
     * command is replaced by the default instance, so the router never receives null.
     */
    public final void applyDataCollection(LoggingEvent loggingEvent) {
        if ((loggingEvent.flags & 2) != 0) {
            CommandRouter2 commandRouter2 = (CommandRouter2) this.contextRef;
            CommandProto command = loggingEvent.clickCommand;
            commandRouter2.dispatch(command == null ? CommandProto.DEFAULT_INSTANCE : command);
        }
    }

    /**
     * A null bundle, or a bundle without a screen, ends in logMissingScreen and nothing else.
     * Otherwise logging happens only when bit value 1 of the element info is set. The screen is
     * set on the logger first, then a click is logged on a fixed-type child attached under the
     * element built from the tracking params.
     */
    public final void logClick(NotificationProto notificationProto, Bundle bundle) {
        if (bundle == null) {
            logMissingScreen();
            return;
        }
        VisibilityState2 clientEvent = NotificationIntentLoggingScreenUtil.fromBundle(bundle);
        if (clientEvent == null) {
            logMissingScreen();
            return;
        }
        RendererProto rendererProto = notificationProto.elementInfo;
        if (rendererProto == null) {
            rendererProto = RendererProto.DEFAULT_INSTANCE;
        }
        if ((rendererProto.bitField0 & 1) != 0) {
            LayersInteractionLogger layersInteractionLogger = (LayersInteractionLogger) this.cacheRef;
            layersInteractionLogger.logInteraction(clientEvent);
            // elementInfo is read again with the same default, so the null fallback applies here
            // too.
            RendererProto rendererProto2 = notificationProto.elementInfo;
            if (rendererProto2 == null) {
                rendererProto2 = RendererProto.DEFAULT_INSTANCE;
            }
            VisualElementWrapper visualElementWrapper = new VisualElementWrapper(rendererProto2.trackingParams, null);
            VisualElementWrapper visualElementWrapper2 = new VisualElementWrapper(VeTypeRegistry.createVeType(74726));
            layersInteractionLogger.attachVisualElement(visualElementWrapper2, visualElementWrapper);
            layersInteractionLogger.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, visualElementWrapper2, null);
        }
    }

    /**
     * Unlike logClick, this logs the click directly on the renderer's own element, with no child
     * element attached. Then, if a notification is present and its element info has bit value 1,
     * logInteraction adds the child-element click for that notification.
     */
    public final void logEvent(LoggingEvent loggingEvent, Optional optional, Bundle bundle) {
        VisibilityState2 clientEvent = NotificationIntentLoggingScreenUtil.fromBundle(bundle);
        if (clientEvent == null) {
            logMissingScreen();
            return;
        }
        RendererProto rendererProto = loggingEvent.renderer;
        if (rendererProto == null) {
            rendererProto = RendererProto.DEFAULT_INSTANCE;
        }
        if ((rendererProto.bitField0 & 1) != 0) {
            LayersInteractionLogger layersInteractionLogger = (LayersInteractionLogger) this.cacheRef;
            layersInteractionLogger.logInteraction(clientEvent);
            RendererProto rendererProto2 = loggingEvent.renderer;
            if (rendererProto2 == null) {
                rendererProto2 = RendererProto.DEFAULT_INSTANCE;
            }
            VisualElementWrapper visualElementWrapper = new VisualElementWrapper(rendererProto2.trackingParams, null);
            layersInteractionLogger.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, visualElementWrapper, null);
            // An empty optional ends the method here, after the event's own click has already been
            // logged.
            if (optional.isEmpty()) {
                return;
            }
            RendererProto rendererProto3 = ((NotificationProto) optional.get()).elementInfo;
            // The default instance stands in for a missing element info; it has no bits set, so a
            // missing one skips the call.
            if (((rendererProto3 == null ? RendererProto.DEFAULT_INSTANCE : rendererProto3).bitField0 & 1) != 0) {
                if (rendererProto3 == null) {
                    rendererProto3 = RendererProto.DEFAULT_INSTANCE;
                }
                logInteraction(rendererProto3.trackingParams);
            }
        }
    }

    /**
     * Sets the screen on the interaction logger before logging the child-element click, the same
     * order logClick uses.
     */
    public final void logClickWithScreen(InteractionData interactionData, VisibilityState2 clientEvent) {
        ((LayersInteractionLogger) this.cacheRef).logInteraction(clientEvent);
        logInteraction(interactionData);
    }

    /**
     * Reports through the ChimeLogger in loggerRef; logClick and logEvent call it when no screen
     * can be read from the bundle.
     */
    public final void logMissingScreen() {
        ((ChimeLogger) this.loggerRef).logInvalidChimePayload("InteractionLoggingScreen missing for logging event.");
    }

    /**
     * Only the first element of list is used; an empty list changes nothing. The recorder is built
     * from this, key and targets, and its fields are read straight back. The map in cacheRef gets
     * the entry with index indexFor(key, entry) minus 1 (for example, 4 gives 3), and the entry is
     * appended to targets.
     */
    public final void addPinnedEntry(String key, List list, List targets) {
        Optional optional = list.stream().findFirst();
        PinnedEntryRecorder recorder = new PinnedEntryRecorder(this, key, targets, 2);
        if (true == optional.isPresent()) {
            Object entry = optional.get();
            Object owner = recorder.owner;
            Object recordedKey = recorder.key;
            Object recordedTargets = recorder.targets;
            Integer index = BuilderUtils.indexFor((String) recordedKey, entry) - 1;
            ((SimpleArrayMap) ((MultiPurposeHolder) owner).cacheRef).put(entry, index);
            ((List) recordedTargets).add(entry);
        }
    }

    /**
     * Builds an offline playlist item from two display strings and a playlist id, str3. Each field
     * is set on the builder's instance and then its presence bit is ORed into flags, so readers
     * see the field as set. str3 feeds the thumbnail lookup, the playlist command, the content
     * reference, the endpoint and the extras.
     */
    public final PhoneBrowseItemData buildOfflinePinRequest(String str, String str2, String str3) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) PhoneBrowseItemData.DEFAULT_INSTANCE.newBuilderForType();
        FormattedText richText = TextFormatter.format(str);
        // copyOnWrite must come before every instance() write. It gives the builder a private
        // message, so a message already returned by an earlier build() is not changed.
        BuilderAccess.copyOnWrite(builder);
        PhoneBrowseItemData phoneBrowseItemData = (PhoneBrowseItemData) BuilderAccess.instance(builder);
        // getClass() here works as a null check: a null formatted text throws NullPointerException
        // before the field is written.
        richText.getClass();
        phoneBrowseItemData.g = richText;
        phoneBrowseItemData.flags |= 16;
        FormattedText richText2 = TextFormatter.format(str2);
        BuilderAccess.copyOnWrite(builder);
        PhoneBrowseItemData phoneBrowseItemData2 = (PhoneBrowseItemData) BuilderAccess.instance(builder);
        richText2.getClass();
        phoneBrowseItemData2.h = richText2;
        phoneBrowseItemData2.flags |= 32;
        ExtensionContainer playlistThumbnail = ((OfflineLabelFormatter) this.loggerRef).getPlaylistThumbnail(str3);
        BuilderAccess.copyOnWrite(builder);
        PhoneBrowseItemData phoneBrowseItemData3 = (PhoneBrowseItemData) BuilderAccess.instance(builder);
        phoneBrowseItemData3.c = playlistThumbnail;
        phoneBrowseItemData3.flags |= 1;
        BuilderAccess.copyOnWrite(builder);
        PhoneBrowseItemData phoneBrowseItemData4 = (PhoneBrowseItemData) BuilderAccess.instance(builder);
        phoneBrowseItemData4.f = 1;
        phoneBrowseItemData4.flags |= 8;
        // The offline-pin badge is built from the inside out: icon dimensions first, then the
        // badge renderer, then an ExtensionContainer that carries it as an extension and is
        // appended to the repeated list.
        GeneratedMessageLite.Builder builder2 = MusicBadgeRenderer.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder builder3 = (GeneratedMessageLite.Builder) Dimensions3.defaultInstance.newBuilderForType();
        IconType iconType = IconType.OFFLINE_PIN;
        BuilderAccess.copyOnWrite(builder3);
        Dimensions3 dimensions3 = (Dimensions3) BuilderAccess.instance(builder3);
        dimensions3.icon = iconType.number;
        dimensions3.flags |= 1;
        BuilderAccess.copyOnWrite(builder2);
        MusicBadgeRenderer musicBadgeRenderer = (MusicBadgeRenderer) BuilderAccess.instance(builder2);
        Dimensions3 dimensions32 = (Dimensions3) builder3.build();
        dimensions32.getClass();
        musicBadgeRenderer.icon = dimensions32;
        musicBadgeRenderer.flags |= 4;
        MusicBadgeRenderer musicBadgeRenderer2 = (MusicBadgeRenderer) builder2.build();
        ExtensionContainer thumbnailProto = ExtensionContainer.DEFAULT_INSTANCE;
        GeneratedMessageLite.ExtendableBuilder builder4 = (GeneratedMessageLite.ExtendableBuilder) thumbnailProto.newBuilderForType();
        builder4.setExtension(MusicBadgeExtensions.musicBadgeExtension, musicBadgeRenderer2);
        BuilderAccess.copyOnWrite(builder);
        PhoneBrowseItemData phoneBrowseItemData5 = (PhoneBrowseItemData) BuilderAccess.instance(builder);
        ExtensionContainer thumbnailProto2 = (ExtensionContainer) builder4.build();
        thumbnailProto2.getClass();
        // The repeated list is made mutable before the add, because a freshly built message can
        // hold a shared immutable list.
        phoneBrowseItemData5.ensureTracksListMutable();
        phoneBrowseItemData5.tracksList.add(thumbnailProto2);
        CommandProto fromPlaylist = FedUtils.playlistCommand(str3, false);
        BuilderAccess.copyOnWrite(builder);
        PhoneBrowseItemData phoneBrowseItemData6 = (PhoneBrowseItemData) BuilderAccess.instance(builder);
        fromPlaylist.getClass();
        phoneBrowseItemData6.i = fromPlaylist;
        phoneBrowseItemData6.flags |= 64;
        GeneratedMessageLite.Builder builder5 = ContentRef3.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder5);
        ContentRef3 contentRef3 = (ContentRef3) BuilderAccess.instance(builder5);
        contentRef3.valueCase = 1;
        contentRef3.value = str3;
        BuilderAccess.copyOnWrite(builder);
        PhoneBrowseItemData phoneBrowseItemData7 = (PhoneBrowseItemData) BuilderAccess.instance(builder);
        ContentRef3 contentRef32 = (ContentRef3) builder5.build();
        contentRef32.getClass();
        phoneBrowseItemData7.v = contentRef32;
        phoneBrowseItemData7.flags |= 131072;
        GeneratedMessageLite.ExtendableBuilder builder6 = (GeneratedMessageLite.ExtendableBuilder) thumbnailProto.newBuilderForType();
        // The Callback4 in contextRef creates the endpoint from all three strings; it is wrapped
        // before being attached as an extension.
        builder6.setExtension(ExtensionHolder.endpointExtension, BuilderUtils.wrapPayload(((Callback4) this.contextRef).createEndpoint(str, str2, str3)));
        BuilderAccess.copyOnWrite(builder);
        PhoneBrowseItemData phoneBrowseItemData8 = (PhoneBrowseItemData) BuilderAccess.instance(builder);
        ExtensionContainer thumbnailProto3 = (ExtensionContainer) builder6.build();
        thumbnailProto3.getClass();
        phoneBrowseItemData8.p = thumbnailProto3;
        phoneBrowseItemData8.flags |= 8192;
        BuilderAccess.copyOnWrite(builder);
        PhoneBrowseItemData phoneBrowseItemData9 = (PhoneBrowseItemData) BuilderAccess.instance(builder);
        phoneBrowseItemData9.r = 2;
        phoneBrowseItemData9.flags |= 32768;
        // setExtras is called on the builder itself, not through instance(), with extras built
        // from the Context in cacheRef and the playlist id.
        builder.setExtras(BuilderUtils.buildContext((Context) this.cacheRef, str3));
        BuilderAccess.copyOnWrite(builder);
        PhoneBrowseItemData phoneBrowseItemData10 = (PhoneBrowseItemData) BuilderAccess.instance(builder);
        phoneBrowseItemData10.d = 1;
        phoneBrowseItemData10.flags |= 2;
        return (PhoneBrowseItemData) builder.build();
    }

    /**
     * Follows the same inputs and step order as buildOfflinePinRequest but fills a PlaylistRecord.
     * The three fixed integer fields set there have no counterpart here, and the presence bit
     * values differ because the message type differs.
     */
    public final PlaylistRecord buildOfflinePinRequestLite(String str, String str2, String str3) {
        ProtoBuilder2 builder = PlaylistRecord.DEFAULT_INSTANCE.newBuilderForType();
        FormattedText richText = TextFormatter.format(str);
        BuilderAccess.copyOnWrite(builder);
        PlaylistRecord playlistRecord = (PlaylistRecord) BuilderAccess.instance(builder);
        richText.getClass();
        playlistRecord.titleRenderer = richText;
        playlistRecord.b |= 4;
        FormattedText richText2 = TextFormatter.format(str2);
        BuilderAccess.copyOnWrite(builder);
        PlaylistRecord playlistRecord2 = (PlaylistRecord) BuilderAccess.instance(builder);
        richText2.getClass();
        playlistRecord2.subtitleRenderer = richText2;
        playlistRecord2.b |= 8;
        ExtensionContainer playlistThumbnail = ((OfflineLabelFormatter) this.loggerRef).getPlaylistThumbnail(str3);
        BuilderAccess.copyOnWrite(builder);
        PlaylistRecord playlistRecord3 = (PlaylistRecord) BuilderAccess.instance(builder);
        playlistRecord3.primaryRenderer = playlistThumbnail;
        playlistRecord3.b |= 1;
        GeneratedMessageLite.Builder builder2 = MusicBadgeRenderer.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder builder3 = (GeneratedMessageLite.Builder) Dimensions3.defaultInstance.newBuilderForType();
        IconType iconType = IconType.OFFLINE_PIN;
        BuilderAccess.copyOnWrite(builder3);
        Dimensions3 dimensions3 = (Dimensions3) BuilderAccess.instance(builder3);
        dimensions3.icon = iconType.number;
        dimensions3.flags |= 1;
        BuilderAccess.copyOnWrite(builder2);
        MusicBadgeRenderer musicBadgeRenderer = (MusicBadgeRenderer) BuilderAccess.instance(builder2);
        Dimensions3 dimensions32 = (Dimensions3) builder3.build();
        dimensions32.getClass();
        musicBadgeRenderer.icon = dimensions32;
        musicBadgeRenderer.flags |= 4;
        MusicBadgeRenderer musicBadgeRenderer2 = (MusicBadgeRenderer) builder2.build();
        ExtensionContainer thumbnailProto = ExtensionContainer.DEFAULT_INSTANCE;
        GeneratedMessageLite.ExtendableBuilder builder4 = (GeneratedMessageLite.ExtendableBuilder) thumbnailProto.newBuilderForType();
        builder4.setExtension(MusicBadgeExtensions.musicBadgeExtension, musicBadgeRenderer2);
        BuilderAccess.copyOnWrite(builder);
        PlaylistRecord playlistRecord4 = (PlaylistRecord) BuilderAccess.instance(builder);
        ExtensionContainer thumbnailProto2 = (ExtensionContainer) builder4.build();
        thumbnailProto2.getClass();
        playlistRecord4.ensureShelfItemsMutable();
        playlistRecord4.shelfItems.add(thumbnailProto2);
        CommandProto fromPlaylist = FedUtils.playlistCommand(str3, false);
        BuilderAccess.copyOnWrite(builder);
        PlaylistRecord playlistRecord5 = (PlaylistRecord) BuilderAccess.instance(builder);
        fromPlaylist.getClass();
        playlistRecord5.ownerRenderer = fromPlaylist;
        playlistRecord5.b |= 32;
        GeneratedMessageLite.Builder builder5 = ContentRef3.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder5);
        ContentRef3 contentRef3 = (ContentRef3) BuilderAccess.instance(builder5);
        contentRef3.valueCase = 1;
        contentRef3.value = str3;
        BuilderAccess.copyOnWrite(builder);
        PlaylistRecord playlistRecord6 = (PlaylistRecord) BuilderAccess.instance(builder);
        ContentRef3 contentRef32 = (ContentRef3) builder5.build();
        contentRef32.getClass();
        playlistRecord6.endpointRenderer = contentRef32;
        playlistRecord6.b |= 8192;
        GeneratedMessageLite.ExtendableBuilder builder6 = (GeneratedMessageLite.ExtendableBuilder) thumbnailProto.newBuilderForType();
        builder6.setExtension(ExtensionHolder.endpointExtension, BuilderUtils.wrapPayload(((Callback4) this.contextRef).createEndpoint(str, str2, str3)));
        BuilderAccess.copyOnWrite(builder);
        PlaylistRecord playlistRecord7 = (PlaylistRecord) BuilderAccess.instance(builder);
        ExtensionContainer thumbnailProto3 = (ExtensionContainer) builder6.build();
        thumbnailProto3.getClass();
        playlistRecord7.overlayRenderer = thumbnailProto3;
        playlistRecord7.b |= 256;
        builder.setExtras(BuilderUtils.buildContext((Context) this.cacheRef, str3));
        return (PlaylistRecord) builder.build();
    }

    /**
     * Formats the throwable with the ElementLogger2 in vmCacheRef and reports the text through the
     * MediaKeys in cacheRef, which is the PresenterDependencies2 constructor's layout.
     */
    public final void reportError(Throwable th) {
        String format = ((ElementLogger2) this.vmCacheRef).format(th);
        ((MediaKeys) this.cacheRef).report(format);
    }

    /**
     * Dispatches the dismiss command only when bit value 8 of the notification flags is set; the
     * default instance stands in for a missing command.
     */
    public final void applyLogging(NotificationProto notificationProto) {
        if ((notificationProto.flags & 8) != 0) {
            CommandRouter2 commandRouter2 = (CommandRouter2) this.contextRef;
            CommandProto command = notificationProto.dismissCommand;
            commandRouter2.dispatch(command == null ? CommandProto.DEFAULT_INSTANCE : command);
        }
    }

    /**
     * Returns the explicit order when bit value 1 of the pin data is set; otherwise returns the
     * index recorded for the pin key in the contextRef map. It returns null when the object has no
     * endpoint info or the key was never recorded. Example: with no explicit order and key "k"
     * mapped to 2, it returns 2.
     */
    public final Integer getOrderIndex(Object obj) {
        PinItemFields endpointInfo = FedUtils.getEndpointInfo(obj);
        if (endpointInfo != null) {
            ActionProto2 actionProto2 = endpointInfo.pinItemData;
            if ((actionProto2.bitField0 & 1) != 0) {
                return Integer.valueOf(actionProto2.order);
            }
            return (Integer) ((Map) this.contextRef).get(actionProto2.key);
        }
        return null;
    }

    /**
     * Checks the in-memory class map first and the disk cache second; a hit in either returns
     * true. A CacheException from the disk lookup counts as a miss. Locking on this matches the
     * synchronized loadVmClass, which calls this method while already holding the same reentrant
     * lock.
     */
    public final boolean hasCachedVm(VmKey vmKey) {
        synchronized (this) {
            try {
                if (((ObjectHolder3) this.vmCacheRef).getClassFor(vmKey) == null && ((WebLoginHelper) this.cacheRef).findEntry(vmKey) == null) {
                    return false;
                }
            } catch (CacheException unused) {
                return false;
            }
            return true;
        }
    }

    /**
     * Unboxes the provider's Boolean, so the provider must not return null.
     */
    public final boolean isWatchingAudio() {
        return (Boolean) ((BooleanProvider) this.vmCacheRef).get();
    }

    /**
     * Works in two phases under this object's lock. If no cached VM exists, the stream is written
     * to a temporary APK and moved into a new cache entry that replaces the entry for the key;
     * stale entries are then pruned, and any failure in this phase becomes VmWriteException. Next,
     * the class is taken from memory, or loaded from the disk entry after a signature check and
     * then cached in memory.
     */
    public final synchronized WebLoginHelper loadVmClass(VmKey vmKey, Parcelable parcelable, FileInputStream fileInputStream) throws VmLoadException, VmWriteException {
        try {
            if (!hasCachedVm(vmKey)) {
                WebLoginHelper webLoginHelper = (WebLoginHelper) this.cacheRef;
                // A random UUID name keeps the temporary APK from colliding with files already in
                // the VM directory.
                String fileName = String.valueOf(UUID.randomUUID());
                CacheMarker cacheMarker = CacheMarkers.DEFAULT;
                File vmDirectory = webLoginHelper.getVmDirectory();
                int cacheFormat = CacheFormat.VERSION;
                String childPath = Preconditions3.childPath(vmDirectory, fileName.concat(".apk"));
                File file = new File(childPath);
                try {
                    // The three resources close in reverse order of opening, output channel first,
                    // even when the transfer throws.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        try (FileChannel fileChannel = SharedHelpers.getFileChannel(fileInputStream)) {
                            try (FileChannel outputChannel = fileOutputStream.getChannel()) {
                                // Copies the source channel's full size into the new file,
                                // starting at position 0.
                                outputChannel.transferFrom(fileChannel, 0L, fileChannel.size());
                            }
                        }
                    }
                    // Temporary entries are recorded in the primary list under its lock, and every
                    // one recorded here is released in the finally below.
                    Object primary = webLoginHelper.primary;
                    synchronized (primary) {
                        try {
                            // The temporary entry is recorded before its directories are created,
                            // so it is already listed when releaseTempEntries runs in the finally,
                            // even if creation fails.
                            CacheEntry newEntry = webLoginHelper.newTempEntry();
                            ((List) primary).add(newEntry.getFile());
                            File entryDirectory = newEntry.getFile();
                            // Short-circuits: the entry directory and its dir must each exist or
                            // be created, and only then is the marker file made. Any failure,
                            // including an IOException from createNewFile, leaves created false
                            // and leads to CacheException.
                            boolean created = (entryDirectory.exists() || entryDirectory.mkdirs())
                                    && (newEntry.dir.exists() || newEntry.dir.mkdirs());
                            if (created) {
                                try {
                                    File markerFile = newEntry.marker;
                                    if (!markerFile.exists() && !markerFile.createNewFile()) {
                                        created = false;
                                    }
                                } catch (IOException e) {
                                    created = false;
                                }
                            }
                            if (!created) {
                                throw new CacheException(SharedHelpers.appendWithChar((byte) 46, newEntry, "Failed to make directories for "));
                            }
                            File apkFile = newEntry.file;
                            WebLoginHelper.renameFile(file, apkFile);
                            CacheEntry currentEntry = webLoginHelper.entryFor(vmKey.key);
                            // An existing entry for the key is first renamed into a second
                            // temporary entry, so the final rename below targets a free path; the
                            // displaced entry is recorded with the other temporary entries.
                            if (currentEntry.getFile().exists()) {
                                CacheEntry backupEntry = webLoginHelper.newTempEntry();
                                ((List) webLoginHelper.primary).add(backupEntry.getFile());
                                WebLoginHelper.renameFile(currentEntry.getFile(), backupEntry.getFile());
                            }
                            // The last-used marker is touched before the entry is published, so
                            // the new entry starts with a fresh time.
                            WebLoginHelper.touchLastUsed(newEntry);
                            // From Android 14, dynamically loaded code must come from read-only
                            // files, so on those versions the APK is made non-writable for all
                            // users.
                            if (PlatformVersion.isAtLeastU()) {
                                apkFile.setWritable(false, false);
                            }
                            // This rename publishes the new entry at the key's path.
                            WebLoginHelper.renameFile(newEntry.getFile(), currentEntry.getFile());
                            String[] names = webLoginHelper.getVmDirectory().list();
                            CommonHelpers.checkNotNull(names);
                            long currentTimeMillis = System.currentTimeMillis();
                            // Every present entry in the VM directory is checked, the new one
                            // included. An entry whose marker was last modified at time T is
                            // deleted once the current time is at least T + 1,209,600,000 ms, or
                            // at once if its marker is missing.
                            for (String name : names) {
                                CacheEntry entry = webLoginHelper.entryFor(name);
                                if (entry.isPresent()) {
                                    File lastUsed = entry.marker;
                                    // Entries not used for 14 days are removed.
                                    if (!lastUsed.exists() || currentTimeMillis >= lastUsed.lastModified() + 1209600000L) {
                                        WebLoginHelper.deleteCache(entry);
                                    }
                                }
                            }
                        } finally {
                            // Runs on both success and failure, after the swap, and releases every
                            // temporary entry recorded in primary, including the displaced old
                            // entry.
                            webLoginHelper.releaseTempEntries();
                        }
                    }
                } catch (Exception e) {
                    // Any failure while writing or swapping, checked or not, is wrapped as
                    // VmWriteException.
                    throw new VmWriteException(e);
                } finally {
                    // Always deletes the temporary APK; after a successful rename the file no
                    // longer exists and this does nothing.
                    file.delete();
                }
                ((ClientLogger) this.loggerRef).log(6, LogLevel.FINE);
            }
            Class cls;
            try {
                // The second phase runs whether or not the first phase wrote anything.
                cls = ((ObjectHolder3) this.vmCacheRef).getClassFor(vmKey);
                if (cls == null) {
                    CacheEntry entry = ((WebLoginHelper) this.cacheRef).findEntry(vmKey);
                    if (entry == null) {
                        // Neither memory nor disk has the key, so loading fails with the key in
                        // the message.
                        throw new VmLoadException(SharedHelpers.surround(vmKey.key, "VM key ", " not found in the cache"));
                    }
                    if (PlatformVersion.isAtLeastU()) {
                        entry.file.setWritable(false, false);
                    }
                    File apkFile = entry.file;
                    // A failed signature check deletes the cache entry before failing, so the next
                    // call has to write it again instead of reusing it.
                    if (!verifySignature(apkFile)) {
                        WebLoginHelper.deleteCache(entry);
                        throw new ClassNotFoundException("APK signature verification failed");
                    }
                    ((ClientLogger) this.loggerRef).log(7, LogLevel.FINE);
                    DexClassLoader dexClassLoader;
                    try {
                        String absolutePath = apkFile.getAbsolutePath();
                        String optimizedPath = entry.dir.getAbsolutePath();
                        ClassLoader classLoader = ((Context) this.contextRef).getClassLoader();
                        // The entry's dir receives the optimized output, and the app's own class
                        // loader is the parent, so the loaded class can see app classes. A
                        // SecurityException here becomes ClassNotFoundException and then
                        // VmLoadException.
                        dexClassLoader = new DexClassLoader(absolutePath, optimizedPath, null, classLoader);
                    } catch (SecurityException e) {
                        Log.w("DG", "Failed to load APK at ".concat(String.valueOf(entry.file.getAbsolutePath())), e);
                        throw new ClassNotFoundException("Failed to create ClassLoader", e);
                    }
                    ((ClientLogger) this.loggerRef).log(8, LogLevel.FINE);
                    // Loads one fixed class name from the APK. The class is then put into the
                    // in-memory map, so later calls and hasCachedVm find it without going to disk.
                    cls = dexClassLoader.loadClass("com.google.ccc.abuse.droidguard.DroidGuard");
                    ((Map) ((ObjectHolder3) this.vmCacheRef).delegate).put(vmKey, cls);
                } else {
                    try {
                        // A memory hit only refreshes the disk entry's last-used time; failures
                        // there are ignored because the class is already available.
                        WebLoginHelper.touchLastUsed(((WebLoginHelper) this.cacheRef).entryFor(vmKey.key));
                    } catch (CacheException unused) {
                    }
                }
            } catch (CacheException e) {
                // CacheException and ClassNotFoundException from the second phase become
                // VmLoadException, each with its own message.
                throw new VmLoadException("Exception in VM cache lookup", e);
            } catch (ClassNotFoundException e) {
                throw new VmLoadException("Couldn't load VM class", e);
            }
            ((ClientLogger) this.loggerRef).log(9, LogLevel.FINE);
            Context context = (Context) this.contextRef;
            return new WebLoginHelper(cls, context, parcelable);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pending overrides win over the stored value. Membership in cacheRef gives true and
     * membership in vmCacheRef gives false; otherwise the stored map decides, and the object's
     * default applies when the key has no stored value.
     */
    public final boolean isEnabled(Object obj) {
        String id = FedUtils.getEndpointId(obj);
        boolean enabled;
        if (((Set) this.cacheRef).contains(id)) {
            enabled = true;
        } else if (((Set) this.vmCacheRef).contains(id)) {
            enabled = false;
        } else {
            Boolean stored = (Boolean) ((Map) this.verifierRef).get(id);
            enabled = stored != null ? stored.booleanValue() : FedUtils.isEnabledByDefault(obj);
        }
        return enabled;
    }

    /**
     * Keeps the elements accepted by the predicate created with this, collecting them into the
     * collection that ObjectFactory supplies.
     */
    public final List filterList(List list) {
        return (List) list.stream().filter(new MultiPredicate(this, 19)).collect(Collectors.toCollection(new ObjectFactory(8)));
    }

    /**
     * Under the registry lock, completes the deferred of a registered state with true, then
     * removes the handle in every case. An unknown handle is a no-op. Afterwards getSettledState
     * for the handle throws, and the handle may be registered again.
     */
    public final void resolveSettledState(long j) {
        synchronized (this.cacheRef) {
            SettledState settledState = (SettledState) ((Map) this.vmCacheRef).get(new StateMachineHandle(j));
            if (settledState != null) {
                ((CompletableDeferred) settledState.deferred).complete(Boolean.TRUE);
            }
            ((Map) this.vmCacheRef).remove(new StateMachineHandle(j));
        }
    }

    /**
     * A handle may be registered only once until it is resolved; a second call throws
     * IllegalStateException. The new SettledState holds the value returned by the loggerRef
     * function at registration time.
     */
    public final void registerSettledState(long j) {
        synchronized (this.cacheRef) {
            if (((Map) this.vmCacheRef).containsKey(new StateMachineHandle(j))) {
                throw new IllegalStateException("Settled state is already registered for " + StateMachineHandle.formatHandle(j));
            }
            ((Map) this.vmCacheRef).put(new StateMachineHandle(j), new SettledState(((Number) ((Function0) this.loggerRef).invoke()).longValue()));
        }
    }

    /**
     * Builds the offline settings list. The storage row and the policy toggle are always added;
     * the device-files toggle appears only when PlaybackQueueManager2 reports permission, and the
     * automatic-offline toggle only when the RequestHelper is true. The method then validates the
     * title, header action, loading state and items, and truncates the list before creating the
     * template.
     */
    @Override
    public final ListTemplate patch_getSettingsTemplate(Context context) {
        ItemList.Builder itemListBuilder = new ItemList.Builder();
        RowBuilder rowBuilder = new RowBuilder();
        rowBuilder.setTitle(context.getString(R.string.settings_downloads_storage_title));
        Resources resources = context.getResources();
        Object downloadsProvider = this.vmCacheRef;
        // Sizes are shown in MiB.
        String storageSize = TextUtils2.formatFileSizeKb(resources, ((DownloadCoordinator) ((Lazy) downloadsProvider).get()).getStorageUsage() / 1048576L);
        boolean z = true;
        String storageText = resources.getString(R.string.settings_downloads_storage_footer, storageSize);
        Resources resources2 = context.getResources();
        // The storage footer and the used footer share one text line, separated by a comma and two
        // spaces.
        rowBuilder.addText(storageText + ",  "
                + resources2.getString(R.string.settings_downloads_used_footer, TextUtils2.formatFileSizeKb(resources2, ((DownloadCoordinator) ((Lazy) downloadsProvider).get()).getUsedBytes() / 1048576L)));
        itemListBuilder.addItem(rowBuilder.build());
        if (PlaybackQueueManager2.isPermissionGranted(context)) {
            // Each toggle's listener gets this and a distinct index (0, 1 or 2); the toggle's
            // initial checked state is read from the lazily supplied settings.
            CheckedState checkedState = new CheckedState(new SettingsToggleListener(this, 0));
            checkedState.checked = ((OfflineSettings2) ((Lazy) this.cacheRef).get()).isShowDeviceFiles();
            Toggle toggle = new Toggle(checkedState);
            RowBuilder rowBuilder2 = new RowBuilder();
            rowBuilder2.setTitle(context.getString(R.string.settings_show_device_files));
            rowBuilder2.addText(context.getString(R.string.settings_show_device_files_footer));
            rowBuilder2.toggle = toggle;
            itemListBuilder.addItem(rowBuilder2.build());
        }
        CheckedState checkedState2 = new CheckedState(new SettingsToggleListener(this, 1));
        checkedState2.checked = ((OfflineSettings2) ((Lazy) this.cacheRef).get()).isOfflinePolicyEnabled();
        Toggle toggle2 = new Toggle(checkedState2);
        RowBuilder rowBuilder3 = new RowBuilder();
        rowBuilder3.setTitle(context.getString(R.string.settings_policy));
        rowBuilder3.toggle = toggle2;
        itemListBuilder.addItem(rowBuilder3.build());
        if (((RequestHelper) this.contextRef).isTrue()) {
            CheckedState checkedState3 = new CheckedState(new SettingsToggleListener(this, 2));
            checkedState3.checked = ((AutoOfflinePreferences) ((Lazy) this.loggerRef).get()).isAutoOfflineEnabled();
            Toggle toggle3 = new Toggle(checkedState3);
            RowBuilder rowBuilder4 = new RowBuilder();
            rowBuilder4.setTitle(context.getString(R.string.menu_settings_automatic_offline));
            rowBuilder4.addText(context.getString(R.string.settings_automatic_offline_footer));
            rowBuilder4.toggle = toggle3;
            itemListBuilder.addItem(rowBuilder4.build());
        }
        ListTemplateModel listTemplateModel = new ListTemplateModel();
        listTemplateModel.singleList = itemListBuilder.build();
        List list = listTemplateModel.sections;
        // Sections are cleared here, so the single list built above is the only content and the
        // section branches below do not run.
        list.clear();
        String title = context.getString(R.string.settings_title);
        title.getClass();
        listTemplateModel.title = CarText.create(title);
        CarTextSpanValidator.DISTANCE_TIME_SPANS.validate(listTemplateModel.title);
        Action action = Action.BACK;
        ActionsConstraints actionStrip2 = ActionsConstraints.ACTIONS_CONSTRAINTS_HEADER;
        action.getClass();
        actionStrip2.validateOrThrow(Collections.singletonList(action));
        listTemplateModel.headerAction = action;
        // z stays true whenever a single list or a section exists.
        if (listTemplateModel.singleList == null && list.isEmpty()) {
            z = false;
        }
        // A template must either be loading with no lists, or have lists and not be loading, so
        // the model's loading value must differ from z.
        if (listTemplateModel.loading == z) {
            throw new IllegalStateException("Template is in a loading state but lists are added, or vice versa");
        }
        if (z) {
            if (!list.isEmpty()) {
                ListValidator listValidator = ListValidator.INSTANCE;
                List items = new ArrayList<>();
                for (SectionedItemList sectionedItemList : (List<SectionedItemList>) list) {
                    ItemList itemList = sectionedItemList.getItemList();
                    if (itemList.getOnSelectedDelegate() != null && !listValidator.allowSelectable) {
                        throw new IllegalArgumentException("Selectable lists are not allowed");
                    }
                    items.addAll(itemList.getItems());
                }
                listValidator.validate(items);
            } else if (listTemplateModel.singleList != null) {
                ListValidator listValidator = ListValidator.INSTANCE;
                ItemList singleList = listTemplateModel.singleList;
                // A list with a selection delegate is rejected when the validator does not allow
                // selectable lists; otherwise each item is validated.
                if (singleList.getOnSelectedDelegate() != null && !listValidator.allowSelectable) {
                    throw new IllegalArgumentException("Selectable lists are not allowed");
                }
                listValidator.validate(singleList.getItems());
            }
        }
        // The content is replaced by its truncated copy before the template is created.
        if (!list.isEmpty()) {
            List truncatedCopy = ListTemplate.getTruncatedCopy(list);
            list.clear();
            list.addAll(truncatedCopy);
        } else {
            ItemList itemList2 = listTemplateModel.singleList;
            if (itemList2 != null) {
                listTemplateModel.singleList = ListTemplate.truncate(itemList2, new ProgressTracker());
            }
        }
        return new ListTemplate(listTemplateModel);
    }

    /**
     * Appends to the ordered list only; membership for containsItem is recorded separately through
     * addItem.
     */
    public final void addToList(TasteBuilderItem tasteBuilderItem) {
        ((List) this.contextRef).add(tasteBuilderItem);
    }

    /**
     * Records with bit value 1 set are tracked by their key, so two items with the same key count
     * as one. All other items are tracked as item objects in loggerRef.
     */
    public final void addItem(TasteBuilderItem tasteBuilderItem) {
        TasteRecord record = tasteBuilderItem.record;
        if ((record.flags & 1) != 0) {
            ((Set) this.verifierRef).add(record.key);
        } else {
            ((Set) this.loggerRef).add(tasteBuilderItem);
        }
    }

    /**
     * Removes the item from the ordered list only; the sets that containsItem reads still hold it.
     */
    public final void removeItem(TasteBuilderItem tasteBuilderItem) {
        ((List) this.contextRef).remove(tasteBuilderItem);
    }

    /**
     * Mirrors addItem: keyed records are tested by key, and all others by membership of the item
     * itself.
     */
    public final boolean containsItem(TasteBuilderItem tasteBuilderItem) {
        TasteRecord record = tasteBuilderItem.record;
        if ((record.flags & 1) != 0) {
            return ((Set) this.verifierRef).contains(record.key);
        }
        return ((Set) this.loggerRef).contains(tasteBuilderItem);
    }

    /**
     * Each provider is asked once, in argument order. Every value must be non-null, or
     * requireNonNull throws before the view is built.
     */
    public final SwipeActionView createSession() {
        Object obj = this.verifierRef;
        return new SwipeActionView(Objects.requireNonNull((Context) ((Provider) obj).get()), Objects.requireNonNull((CommandRouter2) ((Provider) this.contextRef).get()),
                Objects.requireNonNull((EntityStoreHelper) ((Provider) this.loggerRef).get()), Objects.requireNonNull((QueueOperationsManager) ((Provider) this.vmCacheRef).get()),
                Objects.requireNonNull((ExperimentFlags) ((Provider) this.cacheRef).get()));
    }

    /**
     * Works only on an instance built by the two-byte[] constructor, whose slots are two sets and
     * three maps.
     */
    public final void clearAll() {
        ((Set) this.cacheRef).clear();
        ((Set) this.vmCacheRef).clear();
        ((Map) this.loggerRef).clear();
        ((Map) this.verifierRef).clear();
        ((Map) this.contextRef).clear();
    }

    /**
     * Only the lookup holds the lock; the cast, and the throw for an unknown handle, happen after
     * the lock is released.
     */
    public final SettledState getSettledState(long j) {
        Map map = (Map) this.vmCacheRef;
        StateMachineHandle stateMachineHandle = new StateMachineHandle(j);
        Object obj;
        synchronized (this.cacheRef) {
            obj = map.get(stateMachineHandle);
        }
        if (obj != null) {
            return (SettledState) obj;
        }
        throw new IllegalStateException("No settled state is registered for ".concat(StateMachineHandle.formatHandle(j)));
    }

    /**
     * The stored value for a key is fixed on its first use as the opposite of z, so that first
     * call always records a pending change; later calls never update it. Example: setFlag(k, true)
     * on an unseen key stores false and adds k to cacheRef, so isEnabled returns true. A following
     * setFlag(k, false) clears both sets, matches the stored false and leaves nothing pending.
     */
    public final void setFlag(String str, boolean z) {
        Map map = (Map) this.verifierRef;
        Object obj = map.get(str);
        if (obj == null) {
            obj = Boolean.valueOf(!z);
            map.put(str, obj);
        }
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ((Set) this.cacheRef).remove(str);
        ((Set) this.vmCacheRef).remove(str);
        // Both sets were just cleared for the key, so a pending entry is added only when z differs
        // from the stored value, and at most one set holds the key.
        if (z != booleanValue) {
            if (z) {
                ((Set) this.cacheRef).add(str);
            } else {
                ((Set) this.vmCacheRef).add(str);
            }
        }
    }

    /**
     * getClass() throws if the Context returns a null package name, so callers only ever get a
     * non-null string.
     */
    public final String getPackageName() {
        String packageName = ((Context) this.loggerRef).getPackageName();
        packageName.getClass();
        return packageName;
    }

    /**
     * The adapter is always mapped by class. The name-class pair is recorded both ways only for a
     * non-null name. Registering a name again overwrites its class in cacheRef but leaves the old
     * class's entry in contextRef.
     */
    public final void registerClass(Class cls, String str, Adapter adapter) {
        ((Map) this.loggerRef).put(cls, adapter);
        if (str != null) {
            ((Map) this.cacheRef).put(str, cls);
            ((Map) this.contextRef).put(cls, str);
        }
    }

    /**
     * Sets the client store status to 5 before starting the load, then attaches the callback
     * adapter and the edit handler on the handler's executor. The edit handler receives the list
     * and the result callback.
     */
    public final void refreshTitles(List list, LayersInteractionLogger layersInteractionLogger) {
        ResultCallback10 resultCallback = new ResultCallback10(this, layersInteractionLogger);
        SideloadedPlaylistHandler sideloadedPlaylistHandler = (SideloadedPlaylistHandler) this.vmCacheRef;
        sideloadedPlaylistHandler.clientStore.setStatus(5);
        ListenableFuture future = sideloadedPlaylistHandler.repository.loadEntries(true);
        CallbackAdapter2 callbackAdapter = new CallbackAdapter2(resultCallback, 12);
        PlaylistEditHandler2 editHandler = new PlaylistEditHandler2(sideloadedPlaylistHandler, list, resultCallback);
        FutureCallbacks.addCallback(future, sideloadedPlaylistHandler.executor, callbackAdapter, editHandler, null);
    }

    public final AppOpsManager getAppOpsManager() {
        return (AppOpsManager) ((BooleanProvider) this.contextRef).get();
    }

    /**
     * Returns the mode for the op for this process's uid and package. It returns null when no
     * AppOpsManager is available or when the call throws IllegalArgumentException or
     * SecurityException; both exceptions are logged at level 5 with the op name.
     */
    public final Integer checkAudioOp(String str) {
        Integer result = null;
        try {
            AppOpsManager appOpsManager = getAppOpsManager();
            if (appOpsManager != null) {
                result = appOpsManager.checkOpNoThrow(str, android.os.Process.myUid(), getPackageName());
            }
        } catch (IllegalArgumentException e) {
            LogUtil2.logWithLevel("AppOpsControlAudioWatcher", 5, "checkOpNoThrow failed for ".concat(str), e);
        } catch (SecurityException e2) {
            LogUtil2.logWithLevel("AppOpsControlAudioWatcher", 5, "checkOpNoThrow failed for ".concat(str), e2);
        }
        return result;
    }

    /**
     * Returns true once watching starts; the same two exception types that checkAudioOp catches
     * are logged here and turned into false.
     */
    public final boolean startWatching(AppOpsManager appOpsManager, String str, AppOpsManager.OnOpChangedListener listener) {
        try {
            String packageName = getPackageName();
            appOpsManager.startWatchingMode(str, packageName, 1, listener);
            return true;
        } catch (IllegalArgumentException e) {
            LogUtil2.logWithLevel("AppOpsControlAudioWatcher", 5, "startWatchingMode failed for ".concat(str), e);
        } catch (SecurityException e2) {
            LogUtil2.logWithLevel("AppOpsControlAudioWatcher", 5, "startWatchingMode failed for ".concat(str), e2);
        }
        return false;
    }

    /**
     * Wraps the host only for a collapsible-header browse model, and only when the host is not
     * already a ScrollingChromeTreatment, so a host is never wrapped twice. The model is bound to
     * whichever host is returned.
     */
    public final AppBarHost wrapRenderer(AppBarHost appBarHost, AppChromeTreatmentModel appChromeTreatmentModel) {
        AppBarHost result;
        if (ScrollingChromeTreatment.isCollapsibleHeader(appChromeTreatmentModel.browseModel) && !appBarHost.getClass().equals(ScrollingChromeTreatment.class)) {
            int headerDrawableId = ((HeaderDrawable) this.contextRef).getHeaderDrawableId();
            result = new ScrollingChromeTreatment(appBarHost, (StatusBarColorController) this.verifierRef, (Observable) this.cacheRef, (ValueProvider) this.vmCacheRef, headerDrawableId);
            result.bindModel(appChromeTreatmentModel);
        } else {
            appBarHost.bindModel(appChromeTreatmentModel);
            result = appBarHost;
        }
        return result;
    }

    /**
     * Pulls every dependency from its provider, null-checks each with getClass, and builds a fresh
     * handler for this one response.
     */
    public final void handleActionResponse(ActionResponse actionResponse, CommandProto command, Map map) {
        PresenterDependencies2 dependencies = (PresenterDependencies2) this.contextRef;
        ElementLogger2 elementLogger2 = (ElementLogger2) dependencies.applicationProvider.get();
        elementLogger2.getClass();
        MusicPlaylistDownloadController downloadController = (MusicPlaylistDownloadController) dependencies.executorProvider.get();
        downloadController.getClass();
        EntityProvider entityProvider = (EntityProvider) dependencies.storageProvider.get();
        entityProvider.getClass();
        PlaylistDataLoader playlistDataLoader = (PlaylistDataLoader) dependencies.contextProvider.get();
        playlistDataLoader.getClass();
        MediaKeys mediaKeys = (MediaKeys) dependencies.accountProvider.get();
        mediaKeys.getClass();
        EventBus eventBus = (EventBus) dependencies.clockProvider.get();
        eventBus.getClass();
        Executor executor = (Executor) dependencies.resourcesProvider.get();
        executor.getClass();
        ExperimentFlags experimentFlags = (ExperimentFlags) dependencies.preferencesProvider.get();
        experimentFlags.getClass();
        ExperimentFlags experimentFlags2 = (ExperimentFlags) dependencies.analyticsProvider.get();
        experimentFlags2.getClass();
        Listener2 listener = (Listener2) dependencies.loggerProvider.get();
        listener.getClass();
        Listener2 listener2 = (Listener2) dependencies.imageProvider.get();
        listener2.getClass();
        // The command is null-checked too; networkProvider is passed on as a provider and not
        // resolved here.
        command.getClass();
        Provider networkProvider = dependencies.networkProvider;
        new DislikeActionHandler(elementLogger2, downloadController, entityProvider, playlistDataLoader, mediaKeys, eventBus, networkProvider, executor, experimentFlags, experimentFlags2, listener, listener2, command, map).handleResponse(actionResponse);
    }

    /**
     * Same steps as handleActionResponse, but reads the PresenterDependencies2 in verifierRef and
     * builds a LikePlaylistResponseListener.
     */
    public final void handleLikeResponse(LikeResponse likeResponse, CommandProto command, Map map) {
        PresenterDependencies2 dependencies = (PresenterDependencies2) this.verifierRef;
        ElementLogger2 elementLogger2 = (ElementLogger2) dependencies.applicationProvider.get();
        elementLogger2.getClass();
        MusicPlaylistDownloadController downloadController = (MusicPlaylistDownloadController) dependencies.executorProvider.get();
        downloadController.getClass();
        EntityProvider entityProvider = (EntityProvider) dependencies.storageProvider.get();
        entityProvider.getClass();
        PlaylistDataLoader playlistDataLoader = (PlaylistDataLoader) dependencies.contextProvider.get();
        playlistDataLoader.getClass();
        MediaKeys mediaKeys = (MediaKeys) dependencies.accountProvider.get();
        mediaKeys.getClass();
        EventBus eventBus = (EventBus) dependencies.clockProvider.get();
        eventBus.getClass();
        Executor executor = (Executor) dependencies.resourcesProvider.get();
        executor.getClass();
        ExperimentFlags experimentFlags = (ExperimentFlags) dependencies.preferencesProvider.get();
        experimentFlags.getClass();
        ExperimentFlags experimentFlags2 = (ExperimentFlags) dependencies.analyticsProvider.get();
        experimentFlags2.getClass();
        Listener2 listener = (Listener2) dependencies.loggerProvider.get();
        listener.getClass();
        Listener2 listener2 = (Listener2) dependencies.imageProvider.get();
        listener2.getClass();
        command.getClass();
        Provider networkProvider = dependencies.networkProvider;
        new LikePlaylistResponseListener(elementLogger2, downloadController, entityProvider, playlistDataLoader, mediaKeys, eventBus, networkProvider, executor, experimentFlags, experimentFlags2, listener, listener2, command, map).handleLikeResponse(likeResponse);
    }

    /**
     * Same steps again, reading the PresenterDependencies2 in loggerRef and building a
     * LikeResponseListener2.
     */
    public final void handleLikeStatusResponse(LikeStatusResponse likeStatusResponse, CommandProto command, Map map) {
        PresenterDependencies2 dependencies = (PresenterDependencies2) this.loggerRef;
        ElementLogger2 elementLogger2 = (ElementLogger2) dependencies.applicationProvider.get();
        elementLogger2.getClass();
        MusicPlaylistDownloadController downloadController = (MusicPlaylistDownloadController) dependencies.executorProvider.get();
        downloadController.getClass();
        EntityProvider entityProvider = (EntityProvider) dependencies.storageProvider.get();
        entityProvider.getClass();
        PlaylistDataLoader playlistDataLoader = (PlaylistDataLoader) dependencies.contextProvider.get();
        playlistDataLoader.getClass();
        MediaKeys mediaKeys = (MediaKeys) dependencies.accountProvider.get();
        mediaKeys.getClass();
        EventBus eventBus = (EventBus) dependencies.clockProvider.get();
        eventBus.getClass();
        Executor executor = (Executor) dependencies.resourcesProvider.get();
        executor.getClass();
        ExperimentFlags experimentFlags = (ExperimentFlags) dependencies.preferencesProvider.get();
        experimentFlags.getClass();
        ExperimentFlags experimentFlags2 = (ExperimentFlags) dependencies.analyticsProvider.get();
        experimentFlags2.getClass();
        Listener2 listener = (Listener2) dependencies.loggerProvider.get();
        listener.getClass();
        Listener2 listener2 = (Listener2) dependencies.imageProvider.get();
        listener2.getClass();
        command.getClass();
        Provider networkProvider = dependencies.networkProvider;
        new LikeResponseListener2(elementLogger2, downloadController, entityProvider, playlistDataLoader, mediaKeys, eventBus, networkProvider, executor, experimentFlags, experimentFlags2, listener, listener2, command, map).handleResponse(likeStatusResponse);
    }

    /**
     * Plays one downloaded video as a one-item list, titled by its song or episode string, with no
     * watch-next container.
     */
    public final ListenableFuture buildTemplateItem(PlaybackStartDescriptor playbackStartDescriptor, MusicDownloadedVideo musicDownloadedVideo) {
        return buildTrackItem(playbackStartDescriptor, OfflinePlaylistDescriptor.fromId(getVideoTypeTitle(musicDownloadedVideo)), ImmutableItems.singleton(musicDownloadedVideo), null);
    }

    /**
     * Picks the track and fills queue parameters from either the container or the descriptor, then
     * adds title, artist and album metadata. When no container is given, it first loads
     * like-status and player data, and PlaylistPanelLoader then finishes the result.
     */
    public final ListenableFuture buildTrackItem(PlaybackStartDescriptor playbackStartDescriptor, OfflinePlaylistDescriptor offlinePlaylistDescriptor, List list, WatchNextResult playbackContainer) {
        int index;
        // Uses the descriptor's index when isIndexInRange accepts it for the list size; otherwise
        // uses the first position the predicate accepts, or 0. Example: index 5 on three videos
        // falls back to the search, and if nothing matches, position 0 plays.
        if (AndroidUtils.isIndexInRange(playbackStartDescriptor.getIndex(), list.size())) {
            index = playbackStartDescriptor.getIndex();
        } else {
            index = IntStream.range(0, list.size()).filter(new VideoIndexPredicate(playbackStartDescriptor, list, 1)).findFirst().orElse(0);
        }
        MusicDownloadedVideo musicDownloadedVideo = (MusicDownloadedVideo) list.get(index);
        boolean isPresent = playbackContainer != null;
        GeneratedMessageLite.Builder builder;
        // With a container, the queue params start from a copy of the container's; without one,
        // from the default instance.
        if (isPresent) {
            builder = (GeneratedMessageLite.Builder) playbackContainer.queueParams.toBuilder();
        } else {
            builder = (GeneratedMessageLite.Builder) QueueParams.DEFAULT_INSTANCE.newBuilderForType();
        }
        boolean hasHeaderPayload = false;
        if (isPresent) {
            CommandProto header = playbackContainer.header;
            if (header != null) {
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(header, extension);
                hasHeaderPayload = ExtensionAccess.hasField(header, extension);
            }
        }
        // When the container's header has the payload extension and the current queue endpoint has
        // it too, the endpoint is rebuilt from its ConnectionConfig. If the endpoint lacks the
        // extension, nothing changes.
        if (hasHeaderPayload) {
            CommandProto endpoint = ((QueueParams) BuilderAccess.instance(builder)).endpoint;
            if (endpoint == null) {
                endpoint = CommandProto.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
            ExtensionAccess.verifyExtensionContainingType(endpoint, extension2);
            if (ExtensionAccess.hasField(endpoint, extension2)) {
                CommandProto endpoint2 = ((QueueParams) BuilderAccess.instance(builder)).endpoint;
                if (endpoint2 == null) {
                    endpoint2 = CommandProto.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extension3 = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(endpoint2, extension3);
                Object value = ExtensionAccess.getField(endpoint2, extension3);
                // A missing extension value falls back to the extension's default
                // ConnectionConfig.
                ConnectionConfig connectionConfig = (ConnectionConfig) (value == null ? extension3.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension3, value));
                TrackStateBuilder createDefaultState = MusicVideoUtils.createDefaultState();
                createDefaultState.id = connectionConfig.cache;
                createDefaultState.value = connectionConfig.memoized;
                createDefaultState.setPort(connectionConfig.port);
                CommandProto endpoint3 = ((QueueParams) BuilderAccess.instance(builder)).endpoint;
                createDefaultState.setType(MusicVideoUtils.getMusicVideoType(endpoint3 == null ? CommandProto.DEFAULT_INSTANCE : endpoint3));
                CommandProto build = createDefaultState.build();
                BuilderAccess.copyOnWrite(builder);
                QueueParams queueParams = (QueueParams) BuilderAccess.instance(builder);
                build.getClass();
                queueParams.endpoint = build;
                queueParams.flags |= 4096;
            }
        } else {
            // Without a header payload, a watch-next endpoint is built for the chosen video. It
            // carries the descriptor's playlist info, if any, marked visible, plus the
            // descriptor's serialized bytes.
            Optional playlistInfo = Optional.empty();
            CommandProto descriptorProto = playbackStartDescriptor.descriptorProto;
            Optional existingInfo;
            if (descriptorProto == null) {
                existingInfo = Optional.empty();
            } else {
                existingInfo = MusicVideoUtils.getPlaylistInfo(descriptorProto);
            }
            if (existingInfo.isPresent()) {
                GeneratedMessageLite.Builder infoBuilder = ((ProtoMessage) existingInfo.get()).toBuilder();
                BuilderAccess.copyOnWrite(infoBuilder);
                PlaylistInfo info = (PlaylistInfo) BuilderAccess.instance(infoBuilder);
                info.flags |= 8;
                info.visible = true;
                playlistInfo = Optional.of((PlaylistInfo) infoBuilder.build());
            }
            byte[] descriptorBytes = playbackStartDescriptor.toByteArray();
            CommandProto watchNextResponse = WatchNextResponseUtils.createWatchNextResponse(null, musicDownloadedVideo.videoId, -1, (PlaylistInfo) playlistInfo.orElse(null), InteractionData.fromBytes(descriptorBytes));
            BuilderAccess.copyOnWrite(builder);
            QueueParams queueParams2 = (QueueParams) BuilderAccess.instance(builder);
            watchNextResponse.getClass();
            queueParams2.endpoint = watchNextResponse;
            queueParams2.flags |= 4096;
        }
        EligibilityInfo eligibilityInfo = musicDownloadedVideo.musicTrackEntity;
        GeneratedMessageLite.Builder builder3 = TrackInfo.DEFAULT_INSTANCE.newBuilderForType();
        // toTextOrEmpty turns empty or null metadata strings into empty formatted text.
        FormattedText textOrEmpty = toTextOrEmpty(eligibilityInfo.getTitle());
        BuilderAccess.copyOnWrite(builder3);
        TrackInfo trackInfo = (TrackInfo) BuilderAccess.instance(builder3);
        textOrEmpty.getClass();
        trackInfo.title = textOrEmpty;
        trackInfo.flags |= 4;
        FormattedText textOrEmpty2 = toTextOrEmpty(eligibilityInfo.getArtistNames());
        BuilderAccess.copyOnWrite(builder3);
        TrackInfo trackInfo2 = (TrackInfo) BuilderAccess.instance(builder3);
        textOrEmpty2.getClass();
        trackInfo2.artistNames = textOrEmpty2;
        trackInfo2.flags |= 16;
        FormattedText textOrEmpty3 = toTextOrEmpty(eligibilityInfo.getAlbumTitle());
        BuilderAccess.copyOnWrite(builder3);
        TrackInfo trackInfo3 = (TrackInfo) BuilderAccess.instance(builder3);
        textOrEmpty3.getClass();
        trackInfo3.albumTitle = textOrEmpty3;
        trackInfo3.flags |= 32;
        TrackInfo trackInfo4 = (TrackInfo) builder3.build();
        GeneratedMessageLite.Builder builder4 = TrackEnvelope.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder4);
        TrackEnvelope trackEnvelope = (TrackEnvelope) BuilderAccess.instance(builder4);
        trackInfo4.getClass();
        trackEnvelope.metadata = trackInfo4;
        // flags is assigned, not ORed, so this fixed value replaces any presence bits set earlier.
        trackEnvelope.flags = 61479009;
        BuilderAccess.copyOnWrite(builder);
        QueueParams queueParams3 = (QueueParams) BuilderAccess.instance(builder);
        TrackEnvelope trackEnvelope2 = (TrackEnvelope) builder4.build();
        trackEnvelope2.getClass();
        queueParams3.trackEnvelope = trackEnvelope2;
        queueParams3.flags |= 16384;
        ListenableFuture future;
        // Only the no-container case loads extra data; with a container, an immediate empty
        // Optional is used.
        if (!isPresent) {
            Optional optional = (Optional) this.verifierRef;
            // The isPresent result is unused; get() throws NoSuchElementException if the Optional
            // is empty, so this path needs a controller.
            optional.isPresent();
            SignInAwareController signInAwareController = (SignInAwareController) optional.get();
            Optional playerResponse;
            // Player data is read only when the experiment flag is on and the video is a podcast
            // episode. The stored bytes are then parsed, and a null parse result becomes an empty
            // Optional.
            if (((ExperimentFlags) signInAwareController.experimentFlags).getBooleanFlagSafe(42, 45682398L, false) && MusicVideoTypes.isPodcastEpisode(eligibilityInfo.getMusicVideoType())) {
                playerResponse = musicDownloadedVideo.playbackDataEntity;
                if (true == playerResponse.isPresent()) {
                    playerResponse = Optional.ofNullable((PlayerResponseProto) ProtoParsers.parseOrNull(((DownloadState2) playerResponse.get()).getPlayerResponseBytes().toByteArray(), PlayerResponseProto.DEFAULT_INSTANCE));
                }
            } else {
                playerResponse = Optional.empty();
            }
            String videoId = musicDownloadedVideo.videoId;
            GeneratedMessageLite.Builder statusBuilder = (GeneratedMessageLite.Builder) LikeStatusRecord.DEFAULT_INSTANCE.newBuilderForType();
            // Builds three like-status endpoints for the video, in LIKE, DISLIKE, INDIFFERENT
            // order.
            ImmutableItems statusEndpoints = ImmutableItems.of(SignInAwareController.buildEndpoint(LikeStatus.LIKE, videoId), SignInAwareController.buildEndpoint(LikeStatus.DISLIKE, videoId), SignInAwareController.buildEndpoint(LikeStatus.INDIFFERENT, videoId));
            BuilderAccess.copyOnWrite(statusBuilder);
            LikeStatusRecord likeStatusRecord = (LikeStatusRecord) BuilderAccess.instance(statusBuilder);
            ProtobufList statuses = likeStatusRecord.statuses;
            // The repeated field may be unmodifiable, so it is replaced by a mutable copy before
            // addAll.
            if (!statuses.isModifiable()) {
                likeStatusRecord.statuses = MessageAccess.mutableCopy(statuses);
            }
            MessageAccess.addAll(statusEndpoints, likeStatusRecord.statuses);
            ListenableFuture query = CommonUtils3.singleToFuture(((ContentRepository) signInAwareController.contentRepository).queriesFor(((AccountSource) signInAwareController.accountSource).getCurrentIdentity()).query(EntityProtos.encodeStringWithTimestamp(62, videoId)));
            DispatchFunction5 dispatchFunction = new DispatchFunction5(statusBuilder, 13);
            Object executor = signInAwareController.executor;
            // Both transforms run on the controller's executor. The first is given the status
            // builder; the second is given the controller and the player response.
            future = CommonHelpers.transform(CommonHelpers.transform(query, dispatchFunction, (Executor) executor), new PlaybackContextMapper(signInAwareController, playerResponse), (Executor) executor);
        } else {
            future = ImmediateFutures.immediate(Optional.empty());
        }
        // The final mapping runs directly on the thread that completes the future. isPresent tells
        // PlaylistPanelLoader which branch built the params.
        return FutureTransformer.wrap(future).transform(new PlaylistPanelLoader(this, builder, playbackStartDescriptor, offlinePlaylistDescriptor, list, index, isPresent), MoreExecutors.directExecutor());
    }

    /**
     * Podcast episodes get the single-episode title; everything else gets the single-song title.
     */
    public final String getVideoTypeTitle(MusicDownloadedVideo musicDownloadedVideo) {
        boolean isPodcast = MusicVideoTypes.isPodcastEpisode(musicDownloadedVideo.musicTrackEntity.getMusicVideoType());
        Object context = this.vmCacheRef;
        return isPodcast ? ((Context) context).getString(R.string.downloads_podcast_single_episode_title) : ((Context) context).getString(R.string.downloads_song_single_title);
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so both get the no-argument format.
     */
    public static FormattedText toTextOrEmpty(String str) {
        return TextUtils.isEmpty(str) ? TextFormatter.format() : TextFormatter.format(str);
    }

    /**
     * Builds a menu button whose command browses to an id made of a fixed prefix plus videoId.
     * String.valueOf turns a null id into the text "null". The button text, logging type and page
     * values are fixed constants.
     */
    public final LyricsMenuEntry buildLyricsEntry(String videoId) {
        GeneratedMessageLite.Builder entryBuilder = LyricsMenuEntry.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder buttonBuilder = ButtonRenderer.DEFAULT_INSTANCE.newBuilderForType();
        String string = ((Context) this.vmCacheRef).getString(2132018377);
        BuilderAccess.copyOnWrite(buttonBuilder);
        ButtonRenderer buttonRenderer = (ButtonRenderer) BuilderAccess.instance(buttonBuilder);
        string.getClass();
        buttonRenderer.flags |= 4;
        buttonRenderer.text = string;
        GeneratedMessageLite.Builder loggingBuilder = LoggingParams.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(loggingBuilder);
        LoggingParams loggingParams = (LoggingParams) BuilderAccess.instance(loggingBuilder);
        loggingParams.flags |= 1;
        loggingParams.veType = 95102;
        LoggingParams builtLoggingParams = (LoggingParams) loggingBuilder.build();
        BuilderAccess.copyOnWrite(buttonBuilder);
        ButtonRenderer buttonRenderer2 = (ButtonRenderer) BuilderAccess.instance(buttonBuilder);
        builtLoggingParams.getClass();
        buttonRenderer2.loggingParams = builtLoggingParams;
        buttonRenderer2.flags |= 0x200000;
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.GeneratedExtension browseExtension = BrowseEndpointExtensions.browseEndpoint;
        GeneratedMessageLite.Builder browseBuilder = BrowseEndpoint.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(browseBuilder);
        BrowseEndpoint browseEndpoint = (BrowseEndpoint) BuilderAccess.instance(browseBuilder);
        browseEndpoint.flags |= 1;
        browseEndpoint.browseId = "FEmusic_offline_lyrics_".concat(String.valueOf(videoId));
        GeneratedMessageLite.Builder configBuilder = BrowseConfig.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder pageBuilder = PageConfig.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(pageBuilder);
        PageConfig pageConfig = (PageConfig) BuilderAccess.instance(pageBuilder);
        pageConfig.pageType = 6;
        pageConfig.flags |= 1;
        BuilderAccess.copyOnWrite(pageBuilder);
        PageConfig pageConfig2 = (PageConfig) BuilderAccess.instance(pageBuilder);
        pageConfig2.layoutType = 2;
        pageConfig2.flags |= 2;
        BuilderAccess.copyOnWrite(configBuilder);
        BrowseConfig browseConfig = (BrowseConfig) BuilderAccess.instance(configBuilder);
        PageConfig builtPageConfig = (PageConfig) pageBuilder.build();
        builtPageConfig.getClass();
        browseConfig.pageConfig = builtPageConfig;
        browseConfig.flags |= 0x10;
        BuilderAccess.copyOnWrite(browseBuilder);
        BrowseEndpoint browseEndpoint2 = (BrowseEndpoint) BuilderAccess.instance(browseBuilder);
        BrowseConfig builtBrowseConfig = (BrowseConfig) configBuilder.build();
        builtBrowseConfig.getClass();
        browseEndpoint2.config = builtBrowseConfig;
        browseEndpoint2.flags |= 0x20;
        commandBuilder.setExtension(browseExtension, (BrowseEndpoint) browseBuilder.build());
        GeneratedMessageLite.GeneratedExtension pageExtension = PageExtensions.pageParamsExtension;
        GeneratedMessageLite.Builder paramsBuilder = PageParams.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(paramsBuilder);
        PageParams pageParams = (PageParams) BuilderAccess.instance(paramsBuilder);
        pageParams.flags |= 2;
        pageParams.pageId = 3832;
        commandBuilder.setExtension(pageExtension, (PageParams) paramsBuilder.build());
        BuilderAccess.copyOnWrite(buttonBuilder);
        ButtonRenderer buttonRenderer3 = (ButtonRenderer) BuilderAccess.instance(buttonBuilder);
        CommandProto command = (CommandProto) commandBuilder.build();
        command.getClass();
        buttonRenderer3.command = command;
        buttonRenderer3.flags |= 2;
        BuilderAccess.copyOnWrite(entryBuilder);
        LyricsMenuEntry lyricsMenuEntry = (LyricsMenuEntry) BuilderAccess.instance(entryBuilder);
        ButtonRenderer builtButton = (ButtonRenderer) buttonBuilder.build();
        builtButton.getClass();
        lyricsMenuEntry.button = builtButton;
        // rendererCase is set directly so that the button is the entry's selected case.
        lyricsMenuEntry.rendererCase = 58174010;
        return (LyricsMenuEntry) entryBuilder.build();
    }

    /**
     * Returns a new list holding a copy of the elements, so later changes to either list do not
     * affect the other.
     */
    public final List copyList() {
        return new ArrayList<>((Collection) this.contextRef);
    }

    /**
     * T is inferred at the call site and the cast is erased, so any throwable, checked or not, is
     * rethrown unchanged. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
