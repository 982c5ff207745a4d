/*
 * Packs three untyped payloads and a case number into one Runnable, so a single class can carry
 * many small deferred jobs to executors. run() switches on caseId, casts payloadA, payloadB and
 * payloadC to the types that case expects, and performs the job. Any number outside 0 to 19 takes
 * the default branch. The constructors differ only in how argument positions map onto the three
 * payload fields. Case 9 uses this class itself, posting a case 8 runner to a main executor.
 */
package unnamed;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.tasks.Task;
import io.reactivex.subjects.SingleSubject;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;


import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import androidx.lifecycle.LifecycleOwner;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.FluentFuture;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class TaskRunner2 implements Runnable {

    /**
     * Selects the branch of run(). Values other than 0 to 19 fall to the default branch, which
     * expects the lbq, lfa, lag layout.
     */
    private final int caseId;
    /**
     * The meaning of each payload depends on caseId. A payload of the wrong type for the chosen
     * case fails with ClassCastException when run() casts it.
     */
    public final Object payloadA;
    public final Object payloadB;
    public final Object payloadC;

    /** Runs the task selected by {@code caseId}. */
    @Override
    public void run() {
        switch (caseId) {
            case 0: {
                // Case 0: payloadA is the save-image resolver, payloadB the command and payloadC
                // its data map. The command is routed through the resolver's queueSettings router.
                CommandRouter2 queueSettings = ((SaveImageToDeviceCommandResolver) payloadA).queueSettings;
                Map dataMap = (Map) payloadC;
                CommandProto command = (CommandProto) payloadB;
                queueSettings.route(command, dataMap);
                return;
            }
            case 1: {
                ThumbnailsSettingsLoader resolver = (ThumbnailsSettingsLoader) payloadA;
                GeneratedThumbnailsPrefsStore store = resolver.navigationDialog;
                // Case 1: the pipeline reads settings for the current key, maps them with
                // ContextualMapper, then continues asynchronously on store.executor. catching is
                // attached only after that, so a failure in the read, the mapping or the async
                // step reaches ResultMapper3(4) before the final ResultMapper3(5) transform.
                FluentFuture settingsFuture = FluentFuture.from(store.configStore.read(store.settingsStore.getCurrent()));
                ContextualMapper mapper = new ContextualMapper(store, 14);
                LifecycleOwner prefs = store.prefs;
                FluentFuture mapped = FluentFuture.from(FutureCallbacks.transform(prefs,
                        settingsFuture,
                        mapper));
                AsyncTaskFunction asyncTask = new AsyncTaskFunction(2);
                Executor executor = store.executor;
                FluentFuture chained = mapped.transformAsync(asyncTask, executor);
                ResultMapper3 errorHandler = new ResultMapper3(4);
                ListenableFuture withError = FutureCallbacks.transform(prefs,
                        chained.catching(Throwable.class,
                                errorHandler,
                                executor),
                        new ResultMapper3(5));
                // The dispatcher gets all three payloads and is registered on the final future
                // with resolver.executor.
                CallbackDispatcher4 dispatcher = new CallbackDispatcher4(
                        payloadA,
                        payloadB,
                        payloadC,
                        4);
                FutureCallbacks.addCallback(withError,
                        resolver.executor,
                        dispatcher);

                return;
            }
            case 2: {
                UserIdentity eligible = ((UserIdentity) payloadA);
                // Case 2: the response is cached under the identity's key only when the identity
                // is valid and the response has at least one item. An empty item list is never
                // written.
                boolean isLastMusicData = eligible.isValid();

                if (isLastMusicData) {
                    CacheableResponse updates = (CacheableResponse) payloadC;
                    if (updates.items.size() > 0) {
                        ContentSizerFactory store = (ContentSizerFactory) payloadB;
                        ((AbstractDiskCacheManager) store.diskCache).tryPut(eligible.getCacheKey(), (MessageLite) updates);
                    }
                }
                return;
            }
            case 3: {
                // Case 3: payloadA is the media Uri, payloadB the controller whose context starts
                // the activity, and payloadC the subject resolved afterwards.
                Intent intent = new Intent();
                intent.setClassName(((MediaSessionPlayerController) payloadB).context,
                        "com.google.android.apps.youtube.music.wear.compose.activity.main.InternalWearMainActivityCompose");
                intent.setFlags(335544320); // NEW_TASK | CLEAR_TOP
                intent.setAction("com.google.android.apps.youtube.music.wear.play");
                intent.putExtra("mediaUri", (Parcelable) payloadA);
                intent.putExtra("wear_headphone_check", true);

                RunnableWrapper.startActivity(
                        ((MediaSessionPlayerController) payloadB).context,
                        intent);

                // The subject resolves with ModeLabels.defaultMode only after startActivity
                // returns. If that call throws, the subject is left unresolved.
                SingleSubject holder = (SingleSubject) payloadC;
                WearLaunchState m = ModeLabels.defaultMode;
                holder.onSuccess(m);
                return;
            }
            case 4: {
                // Case 4: each element of the payloadB collection is passed to a DispatchConsumer2
                // built from payloadA, payloadC and 8. An empty collection does nothing.
                Collection items = (Collection) payloadB;
                Object map = payloadC;
                items.stream()
                        .forEach(
                                new DispatchConsumer2(payloadA, map, 8));
                return;
            }
            case 5: {
                // Case 5: calls runAutoOffline on the payloadA controller with true, the payloadC
                // playlist id and the payloadB account.
                OfflineAccount account = (OfflineAccount) payloadB;
                String playlistId = (String) payloadC;
                ((DefaultMusicAutoOfflineController) payloadA)
                        .runAutoOffline(
                                true,
                                playlistId,
                                account);
                return;
            }
            case 6:
                {
                    // Case 6: the dialog is dismissed first. Then a CommandProto is built whose
                    // caption extension holds the current account name.
                    OptInCommandHandler handler = (OptInCommandHandler) payloadA;
                    handler.dialogController.dismiss();
                    SettingsValidator helper = handler.onboardingHelper;
                    SettingsAccessor context = helper.context;
                    String currentAccountName = context.getAccountName();
                    GeneratedMessageLite.ExtendableBuilder builder =
                            (GeneratedMessageLite.ExtendableBuilder)
                                CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedMessageLite.Builder gintBuilder =
                        CaptionText.DEFAULT_INSTANCE.newBuilderForType();
                    String gintText = currentAccountName;
                    BuilderAccess.copyOnWrite(gintBuilder);
                    CaptionText captionText = (CaptionText) BuilderAccess.instance(gintBuilder);
                    // A null account name throws NullPointerException here, before the caption is
                    // set.
                    gintText.getClass();
                    captionText.bitField0 |= 1;
                    captionText.text = gintText;
                    CaptionText captionText2 =
                        (CaptionText) gintBuilder.build();
                    builder.setExtension(CaptionProto.captionExtension, captionText2);
                    CommandProto rootCommand =
                        (CommandProto)
                            builder
                                .build();
                    PlaylistSyncSettings onboarding = (PlaylistSyncSettings) payloadB;
                    // Bit 4 of onboarding.b decides the path. When it is set, a locally built
                    // BrowseModel is shown. Otherwise the onboarding URL is opened and the
                    // handler's clock navigates to the built command, with payloadC as context.
                    if ((onboarding.b & 4) != 0) {
                        GeneratedMessageLite.GeneratedExtension gintExtension =
                            ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                        ExtensionAccess.verifyExtensionContainingType(rootCommand, gintExtension);
                        Object extensionObject$iv;
                        Object stringExtension;
                        Object x = ExtensionAccess.getField(rootCommand, gintExtension);
                        if (x == null) {
                            extensionObject$iv = gintExtension.getDefaultValue();
                        } else {
                            extensionObject$iv = ExtensionAccess.fromFieldSetType(gintExtension, x);
                        }
                        stringExtension = (CaptionText) extensionObject$iv;
                        // The caption read back from rootCommand is the one just attached, so the
                        // model's tag ends up as the account name.
                        String extensionString = ((CaptionText) stringExtension).text;
                        BrowseModel model = new BrowseModel();
                        PlaybackResponseProto onboardingEndpoint = onboarding.endpoint;
                        // An unset endpoint becomes the default instance, so ResponseWrapper
                        // always gets a non-null response.
                        if (onboardingEndpoint == null) {
                            onboardingEndpoint = PlaybackResponseProto.DEFAULT_INSTANCE;
                        }
                        ResponseWrapper endpoint = new ResponseWrapper(onboardingEndpoint);
                        model.response = endpoint;
                        model.setLoadState(LoadState.LOADED);
                        model.setRoot();
                        model.setCommand(rootCommand);
                        model.tag = extensionString;
                        BrowseNavigator arg1$iv = handler.clock;
                        BrowseModel arg2$iv = model;
                        String navigationUrl = arg2$iv.getNavigationUrl();
                        // A null navigation URL becomes the empty string. That string is
                        // registered as a root tag and made the current tag before the page router
                        // shows the model.
                        String str$iv2 = TextUtils2.nullToEmpty(navigationUrl);
                        PageNavigator pageNavigator = arg1$iv.backStack;
                        pageNavigator.addRootTag(str$iv2);
                        pageNavigator.currentTag = str$iv2;
                        PageRouter arg0$iv = arg1$iv.pageRouter;
                        arg0$iv.show(arg2$iv);
                    } else {
                        AccountHandler accountHandler = handler.accountHandler;
                        String gintUrl = "https://music.youtube.com/onboarding";
                        accountHandler.openUrl(gintUrl);
                        BrowseNavigator clock = handler.clock;
                        Map handlerContext = (Map) payloadC;
                        clock.navigateToEndpoint(rootCommand, handlerContext, BrowseParameters.DEFAULT);
                    }
                    return;
                }
            case 7: {
                // Case 7: updates the playlist row whose _id equals the last path segment of the
                // payloadB Uri, applying payloadA's ContentValues through payloadC's content
                // resolver. For example, a Uri ending in /17 binds "17" to the _id=? selection.
                String arg1$iv = ((Uri) payloadB).getLastPathSegment();
                // MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI
                Uri uri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
                String[] arr$iv =
                        new String[] {
                            arg1$iv
                        };
                ((DefaultSideloadedStore) payloadC).contentResolver.update(
                        uri,
                        (ContentValues) payloadA,
                        "_id=?",
                        arr$iv);
                return;
            }
            case 8:
                // Case 8: delivers payloadC to the payloadB callback only while the payloadA
                // session has no request in flight. Otherwise the value is dropped.
                if (!((SpeechRecognizerSession) payloadA).requestInFlight) {
                    Object value = payloadC;
                    ((BitmapCallback) payloadB).onResult(value);
                }
                return;
            case 9: {
                // Case 9: builds an element from the payloadC text via buildCanceledElement and
                // wraps it in a DetailContainer. It then posts a case 8 runner to
                // session.mainExecutor, so delivery happens there and requestInFlight is checked
                // again at that point. A null element means nothing is posted.
                SpeechRecognizerSession session = (SpeechRecognizerSession) payloadA;
                if (!session.requestInFlight) {
                    String text = (String) payloadC;
                    SpeechElement maybeElem = session.buildCanceledElement(text);
                    if (maybeElem != null) {
                        Object elementType = payloadB;
                        GeneratedMessageLite.ExtendableBuilder arg4$iv =
                            (GeneratedMessageLite.ExtendableBuilder)
                                DetailContainer.DEFAULT_INSTANCE.newBuilderForType();
                        DetailContainerBuilders.setElement(arg4$iv, maybeElem);
                        DetailContainer arg2$iv2 = (DetailContainer) arg4$iv.build();
                        Executor mainExecutor = session.mainExecutor;
                        // This picks the (Object, Object, Object, int) constructor: session
                        // becomes payloadA, payloadB's value stays payloadB and the container
                        // becomes payloadC, which is the layout case 8 reads.
                        Runnable phenotypeGaia4 = RunnableWrapper.wrap(
                                new TaskRunner2(
                                        session,
                                        elementType,
                                        arg2$iv2,
                                        8));

                        mainExecutor.execute(phenotypeGaia4);
                    }
                }
                return;
            }
            // Case 10: passes the payloadC string and the payloadB WatchNextResult to the payloadA
            // presenter's loadFromRenderer.
            case 10:
                ((VideoActionBarPresenter) payloadA).loadFromRenderer((String) payloadC, (WatchNextResult) payloadB);
                return;
            case 11: {
                // Case 11: the listener for the payloadB route id is looked up while holding the
                // map's monitor, but called after the lock is released, so listener.a never runs
                // under that lock. With no listener, kgu.e() runs instead.
                Object mediaRouteId = payloadB;
                Map lock = ((jzr) payloadA).a.p;
                jzc volumeChangedListener;
                synchronized (lock) {
                    volumeChangedListener =
                            (jzc) lock.get(mediaRouteId);
                }

                if (volumeChangedListener != null) {
                    String newVolume = (String) payloadC;
                    volumeChangedListener.a(newVolume);
                    return;
                }

                kgu.e();
                return;
            }
            case 12: {
                // Case 12 repeats case 11 against kgi's map d. With the kgi constructor, payloadB
                // is the route id and payloadC the string passed to the listener.
                Map lock = ((kgi) payloadA).d;
                Object mediaRouteId = payloadB;
                jzc listener;
                synchronized (lock) {
                    listener = (jzc) lock.get(mediaRouteId);
                }

                if (listener != null) {
                    String newVolume = (String) payloadC;
                    listener.a(newVolume);
                    return;
                }

                kgu.e();
                return;
            }
            case 13: {
                // Case 13: an empty gint.b() yields the task from mcl.f(null) and builds no
                // Bundle. Otherwise a Bundle gets gint.b() as google.message_id, gint.a() as
                // google.product_id when non-null, and supports_message_handled true, and
                // kkc.a(context).b sends it with code 2. Either task then gets cka(6) and a kau
                // built from payloadC.
                kjr gint = (kjr) payloadB;

                Task gIntTask;
                if (TextUtils.isEmpty(gint.b())) {
                    gIntTask = mcl.f((Object) null);
                } else {
                    Bundle gcmOptions = new Bundle();

                    gcmOptions.putString("google.message_id", gint.b());

                    Integer ttl = gint.a();
                    if (ttl != null) {
                        // The cast unboxes the Integer, and the null check above keeps it from
                        // throwing NullPointerException.
                        gcmOptions.putInt("google.product_id", (int) ttl);
                    }

                    Context context = (Context) payloadA;
                    gcmOptions.putBoolean("supports_message_handled", true);

                    gIntTask =
                            kkc
                                    .a(context)
                                    .b(2, gcmOptions);
                }

                Object cancelToken = payloadC;

                gIntTask.l(
                        new cka(6),
                        new kau(cancelToken, 3));
                return;
            }
            case 14: {
                // Case 14: count.b acts as a cumulative threshold. e runs at 1 or more, i from 2,
                // k from 3, j from 4 and n from 5, in that order. For example, count.b = 3 calls
                // e, i and k only, and 0 or less calls nothing.
                avov count = (avov) payloadB;
                knu source = (knu) payloadA;
                if (count.b > 0) {
                    Bundle extras = null;
                    // e receives null unless count.c is set, in which case it gets the nested
                    // Bundle stored under the payloadC key, which may itself be null.
                    if (count.c != null) {
                        String key = (String) payloadC;
                        extras = ((Bundle) count.c).getBundle(key);
                    }
                    source.e(extras);
                }

                if (count.b >= 2) {
                    source.i();
                }

                if (count.b >= 3) {
                    source.k();
                }

                if (count.b >= 4) {
                    source.j();
                }

                if (count.b >= 5) {
                    source.n();
                }
                return;
            }
            case 15:
                {
                    // Case 15: payloadC supplies the session holder and the package name, and
                    // payloadB is the remote service queried with transaction code 1. payloadA is
                    // the ServiceConnection handed to krr.a().b at the end on every path that
                    // returns normally.
                    lcp component = (lcp) payloadC;
                    ehi sessionIntentRunnable = component.b;
                    Object holder = sessionIntentRunnable.a;
                    ((lcu) holder).q();
                    Bundle argsBundle = new Bundle();
                    String eventName = component.a;
                    argsBundle.putString("package_name", eventName);
                    Object event = payloadB;
                    Bundle configBundle = null;
                    // A null reply or any exception during the transaction leaves configBundle
                    // null, so the rest is skipped and only the final krr call runs.
                    try {
                        Parcel data = ((RemoteService) event).obtainParcel();
                        ParcelUtils.writeParcelable(data, argsBundle);
                        Parcel reply = ((RemoteService) event).transactAndRead(1, data);
                        Object valuesList = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                        configBundle = (Bundle) valuesList;
                        reply.recycle();
                        if (configBundle == null) {
                            ((lcu) holder).aN().c.a("Install Referrer Service returned a null response");
                            configBundle = null;
                        }
                    } catch (Exception bundle) {
                        ((lcu) sessionIntentRunnable.a).aN().c.b("Exception occurred while retrieving the Install Referrer", bundle.getMessage());
                        configBundle = null;
                    }
                    lcu session = (lcu) sessionIntentRunnable.a;
                    session.q();
                    lcu.A();
                    if (configBundle != null) {
                        long installTimestampSeconds = configBundle.getLong("install_begin_timestamp_seconds", 0L);
                        // Seconds are scaled to milliseconds, for example 5 becomes 5000. A
                        // missing key defaults to 0, which is reported as a missing timestamp and
                        // stops further processing.
                        long installTimestampMillis = installTimestampSeconds * 1000;
                        if (installTimestampMillis == 0L) {
                            session.aN().f.a("Service response is missing Install Referrer install timestamp");
                        } else {
                            String installReferrer = configBundle.getString("install_referrer");
                            if (installReferrer != null && !installReferrer.isEmpty()) {
                                session.aN().k.b("InstallReferrer API result", installReferrer);
                                StringBuilder sbInstallReferrer = new StringBuilder();
                                // The referrer is prefixed with ? so Uri.parse treats it as a
                                // query string. For example, a=1&b=2 becomes ?a=1&b=2, which is
                                // then passed to session.k().t.
                                sbInstallReferrer.append("?");
                                sbInstallReferrer.append(installReferrer);
                                String installReferrerStr = sbInstallReferrer.toString();
                                Uri uriFull = Uri.parse(installReferrerStr);
                                Bundle updatedUtmParams = session.k().t(uriFull);
                                if (updatedUtmParams != null) {
                                    String paramWhitelist = (String) lbo.aW.a(null);
                                    // The comma-separated list from lbo.aW is matched against the
                                    // parameter keys. The scan stops at the first listed key,
                                    // adding click_timestamp only when the server click time,
                                    // scaled from seconds to milliseconds, is positive, so it is
                                    // added at most once.
                                    String[] whitelistArray = paramWhitelist.split(",");
                                    List whitelistList = Arrays.asList(whitelistArray);
                                    Set keys = updatedUtmParams.keySet();
                                    Iterator iterator = keys.iterator();
                                    while (true) {
                                        if (!iterator.hasNext()) break;
                                        String enabledFlagsStr = (String) iterator.next();
                                        if (whitelistList.contains(enabledFlagsStr)) {
                                            long serverRefTsSecs = configBundle.getLong("referrer_click_timestamp_server_seconds", 0L);
                                            long clickTimestamp = serverRefTsSecs * 1000;
                                            if (clickTimestamp > 0L) {
                                                updatedUtmParams.putLong("click_timestamp", clickTimestamp);
                                            }
                                            break;
                                        }
                                    }
                                    auyr.b();
                                    boolean isEnabledForComponent = session.c.t(null, lbo.aK);
                                    if (isEnabledForComponent) {
                                        boolean remoteConfigAllowlisted = session.k().ao(eventName);
                                        if (remoteConfigAllowlisted) {
                                            session.k().H(updatedUtmParams, uriFull, true);
                                        }
                                    }
                                    // A timestamp equal to the stored one only triggers an extra
                                    // message. It does not prevent the store and the i call below
                                    // when v() is true.
                                    if (installTimestampMillis == session.g().e.a()) {
                                        session.aN().k.a("Logging Install Referrer campaign from module while it may have already been logged.");
                                    }
                                    boolean loggingActive = session.v();
                                    if (loggingActive) {
                                        session.g().e.b(installTimestampMillis);
                                        sessionIntentRunnable.i(eventName, updatedUtmParams);
                                    }
                                } else {
                                    // Without parameters from t, a fresh Bundle filled by H with
                                    // false and tagged _cis = referrer API v2 is sent through i.
                                    // That happens only when the lbo.aK flag, the ao check on the
                                    // package name and v() all pass.
                                    session.aN().c.a("No campaign params defined in Install Referrer result");
                                    auyr.b();
                                    boolean isEnabledForComponent = session.c.t(null, lbo.aK);
                                    if (isEnabledForComponent) {
                                        boolean remoteConfigAllowlisted = session.k().ao(eventName);
                                        if (remoteConfigAllowlisted) {
                                            boolean loggingActive = session.v();
                                            if (loggingActive) {
                                                if (uriFull != null) {
                                                    Bundle updatedUtmParams_ = new Bundle();
                                                    session.k().H(updatedUtmParams_, uriFull, false);
                                                    String setting = "referrer API v2";
                                                    updatedUtmParams_.putString("_cis", setting);
                                                    sessionIntentRunnable.i(eventName, updatedUtmParams_);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                session.aN().c.a("No referrer defined in Install Referrer response");
                            }
                        }
                    }
                    Context context = session.a;
                    krr.a().b(context, (ServiceConnection) payloadA);
                    return;
                }
            case 16:
                {
                    // Case 16: after sessionParams.a.G(), an empty typed list is sent one-way with
                    // code 2 to the payloadB service. A RemoteException is reported along with
                    // payloadC instead of propagating.
                    lbq sessionParams = (lbq) payloadA;
                    sessionParams.a.G();
                    Object connectionManager = payloadB;
                    List volumeUpdates = Collections.EMPTY_LIST;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        Parcel data = ((RemoteService) connectionManager).obtainParcel();
                        data.writeTypedList(volumeUpdates);
                        ((RemoteService) connectionManager).transactOneWay(2, data);
                        return;
                    } catch (RemoteException e) {
                        Object connectionPriority = payloadC;
                        sessionParams.a.aN().c.c("Failed to return trigger URIs for app", connectionPriority, e);
                        return;
                    }
                }
            case 17: {
                // Case 17: payloadA and payloadC must be non-null and the record's package name
                // non-empty, or Preconditions throws. Processing stops silently if lex.ak(record)
                // is false. A record whose h is false goes to service.g(record, false) instead of
                // the token loop.
                lbq holder = (lbq) payloadB;
                lex service = holder.a;
                service.G();
                service.F();
                service.H();
                Preconditions.checkNotNull(payloadA);
                Preconditions.checkNotNull(payloadC);
                lag record = (lag) payloadA;
                String packageName = record.a;
                Preconditions.checkNotEmpty(packageName);
                boolean carriedOut = lex.ak(record);
                if (!carriedOut) return;

                if (!record.h) {
                    service.g(record, false);
                    return;
                }

                List tokens = (List) payloadC;
                // An empty token list returns before v().R(), so neither R nor Y is called.
                if (tokens.isEmpty()) return;

                service.v().R();

                List disconnectedCallbacks = (List) payloadC;
                // The lbo.aX flag is read once, so every token in this run takes the same path:
                // sink.a with four fields, or v().Z with all five.
                boolean newMechanism = service.i().t(null, lbo.aX);

                try {
                    for (Iterator iterator = disconnectedCallbacks.iterator(); iterator.hasNext();) {
                        lay token = (lay) iterator.next();
                        if (newMechanism) {
                            lga sink = service.j;
                            String appName      = token.a;
                            String eventName    = token.b;
                            int value         = token.c;
                            ((lgb) sink).a(packageName, appName, eventName, value);
                        } else {
                            service.v().Z(
                                    packageName,
                                    token.a,
                                    token.b,
                                    token.c,
                                    token.d);
                        }
                    }
                    // ae() runs only if every token was handled without throwing. The finally
                    // block calls Y() in all cases once R() has run.
                    service.v().ae();
                } finally {
                    service.v().Y();
                }
                return;
            }
            case 18: {
                // Case 18: payloadC's service handles the payloadB laq together with the payloadA
                // lag, through R when its c.a() is null and through Y otherwise.
                lex service = ((lbq) payloadC).a;
                service.G();
                Object value = ((laq) payloadB).c.a();
                if (value == null) {
                    laq record = (laq) payloadB;
                    lag appRecord = (lag) payloadA;
                    service.R(record, appRecord);
                } else {
                    service.Y((laq) payloadB, (lag) payloadA);
                }
                return;
            }
            case 19: {
                // Case 19: after G(), passes payloadA as lbe and payloadC as String to service.M.
                lbq holder = (lbq) payloadB;
                lex service = holder.a;
                service.G();
                service.M(
                        (lbe) payloadA,
                        (String) payloadC);
                return;
            }
            default: {
                // Default, for any caseId other than 0 to 19: matches the (lbq, lfa, lag)
                // constructor, so payloadB is the holder, payloadC the lfa and payloadA the lag. A
                // null a() sends b to S, and otherwise the whole lfa goes to ac.
                lbq holder = (lbq) payloadB;
                lex service = holder.a;
                service.G();
                lfa recordNullable = (lfa) payloadC;
                if (recordNullable.a() == null) {
                    service.S(
                            recordNullable.b,
                            (lag) payloadA);
                    return;
                }

                service.ac(
                        recordNullable,
                        (lag) payloadA);
                return;
            }
        }

    }

    /**
     * Stores the arguments in payload-letter order: the first is payloadA, the second payloadB and
     * the third payloadC.
     */
    public TaskRunner2(
            Object valueA,
            Object valueB,
            Object valueC,
            int caseId) {
        this.caseId = caseId;
        this.payloadA = valueA;
        this.payloadB = valueB;
        this.payloadC = valueC;
    }

    /**
     * Takes the payloads in reverse order: C, B, A. The byte[] parameter gives this overload a
     * distinct signature and is not stored.
     */
    public TaskRunner2(
            Object valueC,
            Object valueB,
            Object valueA,
            int caseId, byte[] unused) {
        this.caseId = caseId;
        this.payloadB = valueB;
        this.payloadA = valueA;
        this.payloadC = valueC;
    }

    /**
     * The first argument becomes payloadB, the second payloadA, and the String third argument
     * payloadC.
     */
    public TaskRunner2(
            Object valueB,
            Object valueA,
            String valueC,
            int caseId) {
        this.caseId = caseId;
        this.payloadA = valueA;
        this.payloadC = valueC;
        this.payloadB = valueB;
    }

    /**
     * The first argument is payloadA, the String second is payloadC and the third is payloadB.
     */
    public TaskRunner2(
            Object valueA,
            String valueC,
            Object valueB,
            int caseId) {
        this.caseId = caseId;
        this.payloadA = valueA;
        this.payloadC = valueC;
        this.payloadB = valueB;
    }

    /**
     * Order is B, A, C. The char[] parameter separates this signature from the all-Object
     * overload.
     */
    public TaskRunner2(
            Object valueB,
            Object valueA,
            Object valueC,
            int caseId, char[] unused) {
        this.caseId = caseId;
        this.payloadB = valueB;
        this.payloadA = valueA;
        this.payloadC = valueC;
    }

    /**
     * Layout read by case 7: the store as payloadC, the ContentValues as payloadA and the Uri as
     * payloadB.
     */
    public TaskRunner2(
            DefaultSideloadedStore owner,
            ContentValues values,
            Uri uri,
            int caseId) {
        this.caseId = caseId;
        this.payloadC = owner;
        this.payloadA = values;
        this.payloadB = uri;
    }

    /**
     * Layout read by the default branch: owner as payloadB, the lfa as payloadC and the lag as
     * payloadA.
     */
    public TaskRunner2(
            lbq owner,
            lfa ea,
            lag value,
            int caseId) {
        this.caseId = caseId;
        this.payloadC = ea;
        this.payloadA = value;
        this.payloadB = owner;
    }

    /**
     * Layout read by case 3: controller as payloadB, subject as payloadC and the media Uri as
     * payloadA.
     */
    public TaskRunner2(
            MediaSessionPlayerController owner,
            SingleSubject viewCache,
            Uri mediaUri,
            int caseId) {
        this.caseId = caseId;
        this.payloadB = owner;
        this.payloadC = viewCache;
        this.payloadA = mediaUri;
    }

    /**
     * Layout read by case 12: kgi as payloadA, the route id as payloadB, and the string handed to
     * the listener as payloadC.
     */
    public TaskRunner2(
            kgi owner,
            String mediaRouteId,
            String directActionId,
            int caseId) {
        this.caseId = caseId;
        this.payloadA = owner;
        this.payloadB = mediaRouteId;
        this.payloadC = directActionId;
    }
}
