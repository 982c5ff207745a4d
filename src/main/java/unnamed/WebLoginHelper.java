/*
 * Collects unrelated helpers that share one pair of untyped fields, `primary` and `secondary`,
 * whose contents are fixed by whichever constructor built the instance. Each method casts those
 * fields to the types it needs, so a method works only on an instance made by a constructor that
 * stored matching types; otherwise the cast throws ClassCastException. The longest path obtains a
 * web-login token for an account, parses it into a login response, and turns its cookies into
 * header strings stored by URL. Other groups build and Base64-encode error reports, manage a cache
 * directory tree, release counted locks, dispatch expression functions by name, cache digest
 * strings, start a Bluetooth audio service, build protobuf UI messages and play sounds.
 */
package unnamed;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.Task;
import com.bumptech.glide.util.LruCache;
import io.reactivex.disposables.CompositeDisposable;
import androidx.collection.ArraySet;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Splitter;

import android.accounts.Account;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import app.landadex.extension.music.patches.DeviceFilesSearchPatch;

import com.google.android.apps.youtube.music.bluetooth.BluetoothA2dpService;
import com.google.android.gms.common.api.Status;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;
import java.util.stream.Collectors;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Lock;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class WebLoginHelper
{
    /**
     * Lazily created by getInstance and reused afterwards; it always holds the measurement-client
     * variant from the private Context constructor.
     */
    private static WebLoginHelper instance;
    // What both fields hold depends on the constructor that was used.
    public final Object primary;
    public final Object secondary;

    // The trailing array parameters of several constructors only tell the overloads apart.
    public WebLoginHelper(final byte[] marker) {
        // The map must exist before the registerHandler calls below, because each one writes into
        // it; a later handler replaces an earlier one that claims the same name.
        this.secondary = new HashMap<>();
        this.primary = new HandlerRegistry();
        this.registerHandler(new ConstantHandler());
        this.registerHandler(new ArithmeticHandler());
        this.registerHandler(new StringHandler());
        this.registerHandler(new ListHandler());
        this.registerHandler(new ComparisonHandler());
        this.registerHandler(new ConversionHandler());
        this.registerHandler(new ScopeHandler());
    }

    /**
     * Returns the caller's options untouched when the orientation needs no handling; otherwise it
     * copies every entry into a fresh DecodeOptions and sets the orientation flag there, so the
     * object passed in is never modified.
     */
    public static DecodeOptions withFlag(final int orientation, final DecodeOptions options) {
        DecodeOptions result;
        if (!OrientationUtils.isOrientationRequired(orientation)) {
            result = options;
        }
        else {
            result = new DecodeOptions();
            result.putAll(options);
            result.set(DownsampleOptions.ORIENTATION_FLAG, Boolean.TRUE);
        }
        return result;
    }

    /**
     * Calls the function with exactly one argument. A numeric result is narrowed by the int cast,
     * which truncates toward zero (3.9 gives 3, -2.7 gives -2, NaN gives 0); any non-number result
     * gives -1.
     */
    public static final int evaluateToInt(final ContentToSizeMap scope, final FunctionValue function, final Value argument) {
        final Value result = function.call(scope, Collections.singletonList(argument));
        return result instanceof NumberValue ? (int) result.asNumber().doubleValue() : -1;
    }

    /**
     * Registers the handler under the string form of each name it lists, so one handler can answer
     * several names. It needs `secondary` to be a Map, as set by the byte[] constructor.
     */
    final void registerHandler(final FunctionHandler value) {
        for (final FunctionName functionName : (List<FunctionName>) value.names) {
            final String string = functionName.toString();
            ((Map)this.secondary).put(string, value);
        }
    }

    private final Set buildCookieSet(final List list) {
        final int size = list.size();
        Set cookieUrls;
        // The set is sized to the list: an empty ArraySet for no cookies, an ArraySet for up to
        // 128, and a HashSet above that.
        if (size == 0) {
            cookieUrls = new ArraySet(0);
        }
        else if (size <= 128) {
            cookieUrls = new ArraySet(size);
        }
        else {
            cookieUrls = new HashSet<Object>(size, 0.75f);
        }
        for (final CookieProto cookieProto : (List<CookieProto>) list) {
            String host;
            // The domain stands in for the host only when the host string is empty.
            if (!cookieProto.host.isEmpty()) {
                host = cookieProto.host;
            }
            else {
                host = cookieProto.domain;
            }
            // A cookie lacking a host and domain, a name or a value is logged and skipped, so it
            // reaches neither the store nor the returned set.
            if (TextUtils.isEmpty((CharSequence)host) || cookieProto.name.isEmpty() || cookieProto.value.isEmpty()) {
                Log.w("WebLoginHelper", "Invalid cookie.");
            }
            else {
                Boolean secureFlag;
                // Bit 0x20 records that the secure field was set; without it the flag stays null
                // and the URL uses http.
                if ((cookieProto.bitField & 0x20) != 0x0) {
                    secureFlag = cookieProto.secure;
                }
                else {
                    secureFlag = null;
                }
                CheckUtils.checkHost(host);
                String scheme;
                if (BuilderUtils.isTrue(secureFlag)) {
                    scheme = "https";
                }
                else {
                    scheme = "http";
                }
                final String url = new StringBuilder(scheme).append("://").append(host).toString();
                final String name = cookieProto.name;
                final String value = cookieProto.value;
                final String domain = cookieProto.domain;
                final String path = cookieProto.path;
                Boolean httpOnly;
                // Each optional attribute is read only when its presence bit is set: 0x40
                // HttpOnly, 0x80 Max-Age, 0x100 priority, 0x200 SameSite and 0x400 the partition
                // key. An absent attribute stays null and is left out of the string.
                if ((cookieProto.bitField & 0x40) != 0x0) {
                    httpOnly = cookieProto.httpOnly;
                }
                else {
                    httpOnly = null;
                }
                Boolean secure;
                if ((cookieProto.bitField & 0x20) != 0x0) {
                    secure = cookieProto.secure;
                }
                else {
                    secure = null;
                }
                Long maxAge;
                if ((cookieProto.bitField & 0x80) != 0x0) {
                    maxAge = (long)cookieProto.maxAge;
                }
                else {
                    maxAge = null;
                }
                String priority;
                if ((cookieProto.bitField & 0x100) != 0x0) {
                    // The converted priority code maps 0 and 1 to UNKNOWN_PRIORITY, 2 to LOW, 3 to
                    // MEDIUM, and every other value to HIGH.
                    switch (SharedHelpers.toCode(cookieProto.priorityCode)) {
                        default: {
                            priority = "HIGH";
                            break;
                        }
                        case 3: {
                            priority = "MEDIUM";
                            break;
                        }
                        case 2: {
                            priority = "LOW";
                            break;
                        }
                        case 0:
                        case 1: {
                            priority = "UNKNOWN_PRIORITY";
                            break;
                        }
                    }
                }
                else {
                    priority = null;
                }
                String sameSite;
                if ((cookieProto.bitField & 0x200) != 0x0) {
                    sameSite = cookieProto.sameSite;
                }
                else {
                    sameSite = null;
                }
                // SameParty is written only when the 0x400 bit is set and the partition key is
                // non-empty.
                final boolean sameParty = (cookieProto.bitField & 0x400) != 0x0 && !cookieProto.partitionKey.isEmpty();
                String cookieName;
                if (name == null) {
                    cookieName = "";
                }
                else {
                    cookieName = name;
                }
                // Attributes follow a fixed order: HttpOnly, Secure, Domain, Path, Max-Age,
                // Priority, SameSite, SameParty. For example, name "sid", value "x", secure and
                // path "/" give "sid=x;Secure;Path=/".
                final StringBuilder sb = new StringBuilder(cookieName);
                sb.append('=');
                if (!TextUtils.isEmpty((CharSequence)value)) {
                    sb.append(value);
                }
                if (BuilderUtils.isTrue(httpOnly)) {
                    sb.append(";HttpOnly");
                }
                if (BuilderUtils.isTrue(secure)) {
                    sb.append(";Secure");
                }
                if (!TextUtils.isEmpty((CharSequence)domain)) {
                    sb.append(";Domain=");
                    sb.append(domain);
                }
                if (!TextUtils.isEmpty((CharSequence)path)) {
                    sb.append(";Path=");
                    sb.append(path);
                }
                // A zero or negative Max-Age is left out instead of being written.
                if (maxAge != null && maxAge > 0L) {
                    sb.append(";Max-Age=");
                    sb.append(maxAge);
                }
                if (!TextUtils.isEmpty((CharSequence)priority)) {
                    sb.append(";Priority=");
                    sb.append(priority);
                }
                if (!TextUtils.isEmpty((CharSequence)sameSite)) {
                    sb.append(";SameSite=");
                    sb.append(sameSite);
                }
                if (BuilderUtils.isTrue(sameParty)) {
                    sb.append(";SameParty");
                }
                final String cookie = sb.toString();
                ((CookieStore)this.primary).put(url, cookie);
                cookieUrls.add(url);
            }
        }
        return cookieUrls;
    }

    /**
     * The first call builds the instance from the session manager's context; every later call
     * returns that same instance and ignores its argument.
     */
    static WebLoginHelper getInstance(final SessionManager sessionManager) {
        WebLoginHelper helper = WebLoginHelper.instance;
        if (helper == null) {
            helper = new WebLoginHelper(sessionManager.context);
            WebLoginHelper.instance = helper;
        }
        return helper;
    }

    /**
     * Goes through the two-Object constructor, so `primary` becomes long.class and `secondary` the
     * boxed value.
     */
    public static WebLoginHelper forLong(final long value) {
        return new WebLoginHelper(long.class, Long.valueOf(value));
    }

    /**
     * Builds request options whose extras are the client's extras minus three keys. If nothing
     * remains, the empty Bundle set at the start is kept instead.
     */
    public static RequestOptions buildRequestOptions(final ClientOptions clientOptions) {
        final RequestOptionsBuilder requestOptionsBuilder = new RequestOptionsBuilder();
        requestOptionsBuilder.setReinitializeHandle(true);
        requestOptionsBuilder.extras = new Bundle();
        requestOptionsBuilder.setReinitializeHandle(false);
        if (clientOptions != null) {
            // Removing keys from this copy leaves the caller's Bundle intact. The timeout key is
            // read separately in fetchWithTimeout.
            final Bundle bundle = new Bundle(clientOptions.extras);
            bundle.remove("clientVersion");
            bundle.remove("appArchitecture");
            bundle.remove("timeoutMs");
            if (!bundle.isEmpty()) {
                requestOptionsBuilder.extras = bundle;
            }
        }
        // Success needs builder state 1 and non-null extras. Otherwise the message lists what is
        // missing: state 0 with null extras gives "Missing required properties:
        // reinitializeHandleOnGetSnapshot extras".
        if (requestOptionsBuilder.state == 1) {
            final Object extras = requestOptionsBuilder.extras;
            if (extras != null) {
                return new RequestOptions(requestOptionsBuilder.handleMode, (Bundle)extras);
            }
        }
        final StringBuilder sb = new StringBuilder();
        if (requestOptionsBuilder.state == 0) {
            sb.append(" reinitializeHandleOnGetSnapshot");
        }
        if (requestOptionsBuilder.extras == null) {
            sb.append(" extras");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    /**
     * Three outcomes are possible. A failed task yields an encoded report of its exception, and a
     * canceled task without an exception yields a report for a CancellationException. Only a
     * successful task's delegate bytes are Base64-encoded directly.
     */
    public static String resultToBase64(final Context context, final Task taskResult) {
        final Exception exception = taskResult.getException();
        String errorReport;
        if (exception == null) {
            if (((CancelableJobResult)taskResult).canceled) {
                errorReport = buildErrorReport(context, new CancellationException("Task is canceled"));
            }
            else {
                errorReport = Base64.encodeToString((byte[])((ResultHolder)taskResult.getResult()).delegate, 11);
            }
        }
        else {
            errorReport = buildErrorReport(context, exception);
        }
        return errorReport;
    }

    /**
     * Builds a multi-line text report, encodes its UTF-8 bytes through ErrorReportEncoder with the
     * given context, and returns the result as Base64.
     */
    public static String buildErrorReport(final Context context, final Throwable t) {
        final boolean isApiException = t instanceof ApiStatusException;
        String message = t.toString();
        // For status exceptions the plain toString is replaced by "class: status name: status
        // message", with ", resolution" appended when a connection result is present.
        if (isApiException) {
            final Status status = ((ApiStatusException)t).status;
            final String name = t.getClass().getName();
            final String statusName = CheckUtils.statusName(status.getStatusCode());
            final String statusMessage = status.getStatusMessage();
            final ConnectionResult resolution = status.getConnectionResult();
            String suffix;
            if (resolution == null) {
                suffix = "";
            }
            else {
                suffix = ", ".concat(resolution.toString());
            }
            message = String.format("%s: %s: %s%s", name, statusName, statusMessage, suffix);
        }
        final ProtoListMessage defaultInstance = ProtoListMessage.DEFAULT_INSTANCE;
        final int sdkInt = Build.VERSION.SDK_INT;
        final Locale us = Locale.US;
        final Integer apiLevel = sdkInt;
        // Whatever order they are assigned in, the slots line up with the format: message first,
        // API level second, version string third.
        final Object[] args = new Object[3];
        args[1] = apiLevel;
        args[0] = message;
        args[2] = "26.47.05-000";
        String report = String.format(us, "ERROR : %s\nAPI_LEVEL: %d\nGMSCORE_VERSION: %s", args);
        if (t != null) {
            // The exception's own text and full stack trace follow the first three lines; the
            // build fingerprint is always the last line.
            final String exceptionPart = String.format(Locale.US, "\nEXCEPTION: %s\nSTACK_TRACE: %s", t, Log.getStackTraceString(t));
            report = String.valueOf(report).concat(String.valueOf(exceptionPart));
        }
        final String fingerprint = String.valueOf(String.format(Locale.US, "\nBuild.FINGERPRINT: %s", Build.FINGERPRINT));
        return Base64.encodeToString(ErrorReportEncoder.finalizeEncoding(ErrorReportEncoder.encodeWithHeader(context,
                String.valueOf(report).concat(fingerprint).getBytes(StandardCharsets.UTF_8), defaultInstance)), 11);
    }

    /**
     * File.renameTo reports failure only through its boolean, so a false result becomes a
     * CacheException naming both paths; there is no copy fallback.
     */
    public static void renameFile(final File file, final File file2) throws CacheException {
        if (file.renameTo(file2)) {
            return;
        }
        throw new CacheException("Failed to rename " + file.toString() + " -> " + file2.toString() + ".");
    }

    /**
     * Removes the entry's whole directory tree; the boolean result is not checked, so a partial
     * deletion goes unreported.
     */
    public static final void deleteCache(final CacheEntry cacheEntry) {
        deleteRecursively(cacheEntry.getDirectory());
    }

    /**
     * Returns true for a path that does not exist. Children are removed first because File.delete
     * fails on a non-empty directory; a child that cannot be deleted leaves the parent delete
     * returning false.
     */
    private static boolean deleteRecursively(final File file) {
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            final File[] children = file.listFiles();
            // listFiles returns null when the directory cannot be read; then no children are
            // removed and the parent delete decides the result.
            if (children != null) {
                for (final File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * Creates the entry's last-used marker file if it is missing and then stamps it with the
     * current time. Failure at either step, including an IOException, surfaces as a
     * CacheException.
     */
    public static final void touchLastUsed(final CacheEntry cacheEntry) throws CacheException {
        final File lastUsedFile = cacheEntry.lastUsedFile;
        try {
            if (!lastUsedFile.exists() && !lastUsedFile.createNewFile()) {
                throw new CacheException("Failed to touch last-used file for " + cacheEntry.toString() + ".");
            }
        }
        catch (final IOException ex) {
            throw new CacheException(SharedHelpers.concatToStringPair(ex, cacheEntry, "Failed to touch last-used file for ", ": "), ex);
        }
        if (!lastUsedFile.setLastModified(System.currentTimeMillis())) {
            throw new CacheException(SharedHelpers.concatByteObject((byte)46, cacheEntry, "Failed to update last-used timestamp for "));
        }
    }

    static String buildWebLoginUrl(final String... array) {
        final Uri.Builder builder = new Uri.Builder();
        for (int length = array.length, i = 0; i < length; ++i) {
            final String item = array[i];
            try {
                final URL url = new URL(item);
                final String scheme = url.getProtocol();
                final String host = url.getHost();
                final StringBuilder sb = new StringBuilder();
                sb.append(scheme);
                sb.append("://");
                sb.append(host);
                builder.appendQueryParameter("url", sb.toString());
            }
            catch (final MalformedURLException ex) {
                // One malformed entry aborts the whole call with an IllegalArgumentException that
                // names that entry.
                throw new IllegalArgumentException("Invalid URL: ".concat(String.valueOf(item)));
            }
        }
        return "weblogin:".concat(String.valueOf(builder.build().getQuery()));
    }

    /**
     * Returns empty for an empty list. Otherwise it builds a GridPage titled with string resource
     * n, read through the Context in `secondary`, and holding every list element mapped through
     * ClassIdFunction(15).
     */
    public final Optional buildTitledList(final int n, final List list) {
        if (list.isEmpty()) {
            return Optional.empty();
        }
        final GeneratedMessageLite.Builder builder = GridPage.DEFAULT_INSTANCE.newBuilderForType();
        final TitleText fromString = TextFormatter.format(((Context)this.secondary).getString(n));
        // copyOnWrite must come before each mutation so that changes go to the builder's own
        // message instance; bit 0x1 marks the title as present.
        BuilderAccess.copyOnWrite(builder);
        final GridPage gridPage = (GridPage)BuilderAccess.instance(builder);
        // getClass() acts as a null check: a null title throws NullPointerException here before it
        // is stored.
        fromString.getClass();
        gridPage.title_ = fromString;
        gridPage.c |= 0x1;
        BuilderAccess.copyOnWrite(builder);
        ((GridPage) BuilderAccess.instance(builder)).ensureItemsMutable();
        MessageAccess.addAll((Iterable)list.stream().map(new ClassIdFunction(15)).collect(Collectors.toList()), ((GridPage) BuilderAccess.instance(builder)).j);
        return Optional.of((GridPage)builder.build());
    }

    public final void logGestureClick(final int n) {
        ((LayersInteractionLogger)((Lazy)this.primary).get()).onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(n)), null);
    }

    /**
     * Builds a downloaded-video item, marked playable only when the resolver returns PLAYABLE.
     * Playback data is attached only while the experiment flag is on; otherwise the item gets an
     * empty Optional.
     */
    public final MusicDownloadedVideo toVideoItem(final OfflinePlaybackModel offlinePlaybackModel) {
        final OfflineStatus resolvePlayability = ((PlayabilityResolver)this.primary).resolvePlayability(offlinePlaybackModel);
        final OfflineStatus playable = OfflineStatus.PLAYABLE;
        final EligibilityInfo eligibilityInfo = (EligibilityInfo)offlinePlaybackModel.backingModel().get();
        final ExperimentFlags flags = (ExperimentFlags)this.secondary;
        boolean b = false;
        Optional optional;
        if (flags.getBooleanFlagSafe(42, 45682398L, false)) {
            optional = offlinePlaybackModel.playbackData();
        }
        else {
            optional = Optional.empty();
        }
        if (resolvePlayability == playable) {
            b = true;
        }
        Optional.empty();
        final String videoId = eligibilityInfo.getVideoId();
        // A missing id or title fails fast with a NullPointerException naming the field, before
        // any item is built.
        if (videoId == null) {
            throw new NullPointerException("Null videoId");
        }
        final String title = eligibilityInfo.getTitle();
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        return new MusicDownloadedVideo(videoId, title, b, eligibilityInfo, optional);
    }

    /**
     * Collects the items' ids into an ItemSet, fetches them from the provider in `secondary`, and
     * maps the result on the executor in `primary`.
     */
    public final ListenableFuture loadItemsAsync(final List list) {
        final ItemSet items = (ItemSet)list.stream().map(new ItemIdFunction(14)).collect(ItemSetCollectors.TO_ITEM_SET);
        return FutureUtils.transform(((EntityProvider)((InjectedProvider)this.secondary).get()).fetchItems(items), new OfflineMappingFunction(17), (Executor)this.primary);
    }

    public final boolean isFeatureEnabled() {
        return ((ExperimentFlags)this.primary).getBooleanFlagSafe(254, 45833553L, false);
    }

    /**
     * Asks for BLUETOOTH_CONNECT on API 31 and later, and for ACCESS_FINE_LOCATION below that.
     * Request code 106 identifies the request.
     */
    public final void requestPermissionOrFinish() {
        final String s;
        if (Build.VERSION.SDK_INT >= 31) {
            s = "android.permission.BLUETOOTH_CONNECT";
        }
        else {
            s = "android.permission.ACCESS_FINE_LOCATION";
        }
        // When requestPermission returns false, a toast is shown and the activity finishes. The
        // connect attempt in between re-checks the permission itself, so it starts the service
        // only if the permission is already held.
        if (!((PermissionHelper)this.primary).requestPermission(s, 106, Optional.empty())) {
            UiUtil.showToast((Context)this.secondary, 2132017571, 0);
            this.connectA2dpService();
            ((Activity)this.secondary).finish();
        }
    }

    /**
     * Starts BluetoothA2dpService in the foreground for the first bonded device that lists the
     * expected UUID. It does nothing when the permission check does not return 0, the adapter is
     * missing or off, or no device matches.
     */
    public final void connectA2dpService() {
        int permissionState;
        if (Build.VERSION.SDK_INT >= 31) {
            permissionState = PermissionCheck.checkSelfPermission(((Activity)this.secondary).getApplicationContext(), "android.permission.BLUETOOTH_CONNECT");
        }
        else {
            permissionState = PermissionCheck.checkSelfPermission(((Activity)this.secondary).getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION");
        }
        if (permissionState == 0) {
            final Activity activity = (Activity)this.secondary;
            final BluetoothAdapter adapter = activity.getSystemService(BluetoothManager.class).getAdapter();
            if (adapter != null && adapter.isEnabled()) {
                final Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
                BluetoothDevice bluetoothDevice = null;
                if (bondedDevices != null) {
                    final Iterator<BluetoothDevice> iterator = bondedDevices.iterator();
                    BluetoothDevice candidate;
                    // Picks the first bonded device that advertises the expected UUID.
                    search:
                    while (true) {
                        if (!iterator.hasNext()) {
                            // Running out of devices leaves the candidate null, so no service is
                            // started.
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        final ParcelUuid[] uuids = candidate.getUuids();
                        if (uuids != null) {
                            for (int i = 0; i < uuids.length; ++i) {
                                if (EqualityUtils.areEqual(uuids[i].getUuid(), StaticUuid.uuid)) {
                                    // The labeled break leaves both loops at once and keeps the
                                    // current device as the match.
                                    break search;
                                }
                            }
                        }
                    }
                    bluetoothDevice = candidate;
                }
                if (bluetoothDevice != null) {
                    final Intent intent = new Intent(activity.getApplicationContext(), BluetoothA2dpService.class);
                    intent.putExtra("android.bluetooth.device.extra.DEVICE", bluetoothDevice);
                    activity.getApplicationContext().startForegroundService(intent);
                }
            }
        }
    }

    /**
     * The FutureSource and the executor come from the Executor/DataFetcher constructor, so the
     * fetch and the IndexedFunction(n, 1) mapping use the same executor.
     */
    public final ListenableFuture fetchAsync(final int n) {
        return FutureUtils.transform(((FutureSource)this.primary).get(), new IndexedFunction(n, 1), (Executor)this.secondary);
    }

    /**
     * Returns null when the player holds no state yet, as well as when the state has no current
     * video.
     */
    public final VideoInfo getCurrentVideo() {
        final PlaybackState mState = ((PlayerStateHolder)this.secondary).mState;
        VideoInfo currentVideo;
        if (mState != null) {
            currentVideo = mState.currentVideo;
        }
        else {
            currentVideo = null;
        }
        return currentVideo;
    }

    /**
     * Reads an orientation from the buffer only when the list in `primary` is non-empty and a
     * buffer pool is present in `secondary`. In every other case the options come back unchanged.
     */
    public final DecodeOptions applyBuffer(final ByteBuffer byteBuffer, final DecodeOptions options) throws IOException {
        DecodeOptions result = options;
        if (!((List)this.primary).isEmpty()) {
            if (this.secondary != null) {
                result = withFlag(AppUtils.getOrientationFromBuffer((List)this.primary, byteBuffer, (BufferPool)this.secondary), options);
            }
        }
        return result;
    }

    /**
     * Returns the hex form of the key's digest, memoized in the LruCache in `primary`. The cache
     * is locked only around each get and put, so two threads missing at once may both compute the
     * same string.
     */
    public final String computeDigestKey(final DigestibleKey cacheKey) {
        final Object cache = this.primary;
        String s;
        synchronized (cache) {
            s = (String)((LruCache)cache).get(cacheKey);
        }
        if (s == null) {
            // A pooled digest holder is borrowed from `secondary` and returned in the finally
            // block, even when hashing throws.
            final DigestHolder digestHolder = (DigestHolder)((ObjectPool)this.secondary).acquire();
            try {
                final MessageDigest mDigest = digestHolder.digest;
                cacheKey.updateDigest(mDigest);
                final byte[] bytes = mDigest.digest();
                final char[] hexChars = HexUtils.HEX_BUFFER;
                // The hex buffer is shared across callers, so it stays locked from the first write
                // until the String copy is taken.
                synchronized (hexChars) {
                    for (int i = 0; i < bytes.length; i++) {
                        final byte value = bytes[i];
                        // Byte i fills chars 2i and 2i+1. The mask removes sign extension: byte -1
                        // becomes 255, so both nibbles index digit 15.
                        final int index = i << 1;
                        final char[] digits = HexUtils.HEX_DIGITS;
                        hexChars[index] = digits[(value & 0xff) >>> 4];
                        hexChars[index + 1] = digits[value & 0xf];
                    }
                    // The String is built from the whole shared buffer, so its length is the
                    // buffer's length, not twice the digest length.
                    s = new String(hexChars);
                }
            }
            finally {
                ((ObjectPool)this.secondary).release(digestHolder);
            }
        }
        final Object cache2 = this.primary;
        // The value is put back even on a cache hit, which also refreshes the key's recency in the
        // LRU order.
        synchronized (cache2) {
            ((LruCache)cache2).put(cacheKey, s);
        }
        return s;
    }

    /**
     * Releases one hold on the named lock. The bookkeeping runs under this object's monitor, but
     * the unlock itself runs after the monitor is released.
     */
    public final void releaseLock(final String str) {
        LockEntry lockEntry;
        synchronized (this) {
            final Object secondary = this.secondary;
            lockEntry = (LockEntry)((Map)secondary).get(str);
            NullChecks.checkNotNull(lockEntry);
            int holdCount = lockEntry.holdCount;
            // Releasing a key whose count is already zero or below throws, and the count stays as
            // it was.
            if (holdCount <= 0) {
                throw new IllegalStateException(SharedHelpers.concatIntMixed(holdCount, str, "Cannot release a lock that is not held, safeKey: ", ", interestedThreads: "));
            }
            holdCount--;
            lockEntry.holdCount = holdCount;
            // At zero holds, the entry leaves the map and must be the same entry that was read
            // above. It is then offered to the reuse queue kept in the NetworkCacheHelper.
            if (holdCount == 0) {
                final LockEntry removed = (LockEntry)((Map)secondary).remove(str);
                if (!removed.equals(lockEntry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockEntry.toString() + ", but actually removed: " + removed + ", safeKey: " + str);
                }
                // Keeps at most 10 entries for reuse.
                final Object pool = ((NetworkCacheHelper)this.primary).delegate;
                synchronized (pool) {
                    if (((Queue)pool).size() < 10) {
                        ((Queue)pool).offer(removed);
                    }
                }
            }
        }
        ((Lock)lockEntry.lock).unlock();
    }

    /**
     * Values that are not function calls are returned unchanged. A call is run by the handler
     * registered under its name, or by the fallback handler in `primary` when the name is unknown.
     */
    public final Value resolveFunction(final ContentToSizeMap o, Value resolveException) {
        java.util.Objects.requireNonNull(o);
        if (resolveException instanceof FunctionCall) {
            final FunctionCall functionCall = (FunctionCall)resolveException;
            final ArrayList arguments = functionCall.arguments;
            final String name = functionCall.name;
            final Map m = (Map)this.secondary;
            FunctionHandler functionHandler;
            if (m.containsKey(name)) {
                functionHandler = (FunctionHandler)m.get(name);
            }
            else {
                functionHandler = (FunctionHandler)this.primary;
            }
            resolveException = functionHandler.invoke(name, o, arguments);
        }
        return resolveException;
    }

    /**
     * Submits a usage record when none has been sent yet (stored time -1) or when more than
     * 1,800,000 ms have passed. For example, a last time of 1,000,000 and a current time of
     * 2,800,001 submit, but 2,800,000 does not.
     */
    public final void maybeReportUsage(final int n, final long n2, final long n3, final int n4) {
        synchronized (this) {
            final Object secondary = this.secondary;
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            // Reports at most once every 30 minutes.
            if (((AtomicLong)secondary).get() == -1L || elapsedRealtime - ((AtomicLong)secondary).get() > 1800000L) {
                ((LogClient)this.primary).submit(new FeatureList(0, Arrays.asList(new TimeRangeRequest[] { new TimeRangeRequest(36301, n, 0, n2, n3, null, null, 0, n4) })))
                        .addListener(new LogCallback(this, elapsedRealtime, 3));
            }
        }
    }

    /**
     * Blocks on the request for up to the timeoutMs value in the extras, falling back to the
     * default. Tasks.await throws if called on the main thread. Failures, interruption and timeout
     * each return an error response carrying an encoded report instead of throwing.
     */
    public final ServiceResult fetchWithTimeout(final String s, final ClientOptions clientOptions) {
        final Bundle extras = clientOptions.extras;
        // Building the options can itself throw IllegalStateException, which is not caught here.
        final RequestOptions requestOptions = buildRequestOptions(clientOptions);
        final int timeoutMs = extras.getInt("timeoutMs", ClientOptions.DEFAULT_TIMEOUT_MS);
        ServiceResponse response;
        try {
            response = (ServiceResponse)Tasks.await(((ContentToSizeMap)this.primary).request(s, requestOptions), timeoutMs, TimeUnit.MILLISECONDS);
        }
        catch (ExecutionException ex) {
            // The cause is unwrapped so that the report describes the task's real failure rather
            // than the ExecutionException wrapper.
            final Throwable cause = ex.getCause() != null ? ex.getCause() : ex;
            return new ErrorServiceResponse(buildErrorReport((Context)this.secondary, cause));
        }
        catch (InterruptedException ex2) {
            // The interrupt flag is restored so that callers further up can still see the
            // interruption.
            Thread.currentThread().interrupt();
            return new ErrorServiceResponse(buildErrorReport((Context)this.secondary, ex2));
        }
        catch (TimeoutException ex3) {
            return new ErrorServiceResponse(buildErrorReport((Context)this.secondary, ex3));
        }
        return new SuccessServiceResponse((Context)this.secondary, response, timeoutMs);
    }

    /**
     * A random UUID after the "tmp_" prefix keeps each temporary directory name unique.
     */
    public final CacheEntry createTempDir() {
        return this.getDirectoryFor("tmp_" + UUID.randomUUID().toString());
    }

    /**
     * Builds the layout for one cache directory under the app cache: "the.apk", an "opt" directory
     * and a "t" file. No file is created here.
     */
    public final CacheEntry getDirectoryFor(final String s) {
        final ApiHelpers config = DirectoryConfig.DEFAULT;
        final File cacheDir = this.getCacheDir();
        final int mode = DirectoryFlags.DEFAULT_MODE;
        final File dir = new File(CheckUtils.resolvePath(cacheDir, s));
        final ApiHelpers config2 = DirectoryConfig.DEFAULT;
        final File file = new File(CheckUtils.resolvePath(dir, "the.apk"));
        final ApiHelpers config3 = DirectoryConfig.DEFAULT;
        final File file2 = new File(CheckUtils.resolvePath(dir, "opt"));
        final ApiHelpers config4 = DirectoryConfig.DEFAULT;
        return new CacheEntry(file, file2, new File(CheckUtils.resolvePath(dir, "t")));
    }

    /**
     * Returns the entry only when it is valid, stamping its last-used time first; otherwise it
     * returns null. A failed stamp throws CacheException instead of returning.
     */
    public final CacheEntry getCachedDirectory(final VmDescriptor vmDescriptor) throws CacheException {
        final CacheEntry directoryFor = this.getDirectoryFor(vmDescriptor.name);
        CacheEntry cacheEntry;
        if (directoryFor.isValid()) {
            touchLastUsed(directoryFor);
            cacheEntry = directoryFor;
        }
        else {
            cacheEntry = null;
        }
        return cacheEntry;
    }

    /**
     * Context.getDir creates this private directory if it does not exist, so callers always
     * receive an existing path.
     */
    public final File getCacheDir() {
        return ((Context)this.secondary).getDir("dg_cache", 0);
    }

    /**
     * Deletes every file tracked in `primary`, logging each one that fails. The list is cleared
     * anyway, so failed files are not retried on a later call.
     */
    public final void cleanupTempFiles() {
        final Iterator iterator = ((List)this.primary).iterator();
        while (iterator.hasNext()) {
            final File obj = (File)iterator.next();
            if (!deleteRecursively(obj)) {
                Log.e("DG", "Failed to clean up temporary file " + obj + ".");
            }
        }
        ((List)this.primary).clear();
    }

    /**
     * Turns the URLs into a web-login scope, obtains a token for the account, decodes it from
     * Base64 and parses it as a LoginResponse. On success it stores the cookies and returns their
     * URL keys.
     */
    public final Set requestCookies(final Account account, final String... array) throws IOException, FlagException, AccountLoginException {
        CheckUtils.checkNotNull(account);
        CheckUtils.checkArgument(array != null && array.length > 0, "Must have at least one URL.");
        final Object context = this.secondary;
        final String webLoginScope = buildWebLoginUrl(array);
        final String[] scopes = GoogleAuthUtil.zza;
        final Bundle extras = new Bundle();
        final String token = GoogleAuthUtil.getToken((Context)context, account, webLoginScope, extras);
        LoginResponse loginResponse;
        try {
            final byte[] bytes = Base64.decode(token, 9);
            final ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            loginResponse = (LoginResponse)MessageAccess.parseFrom(LoginResponse.DEFAULT_INSTANCE, bytes, generatedRegistry);
        }
        catch (ProtoException ex) {
            throw new FlagException("Couldn't read data from server.", ex);
        }
        catch (IllegalArgumentException ex2) {
            Log.w("WebLoginHelper", "Incorrect base64 encoding: "
                    .concat(String.valueOf(token != null ? token.substring(0, Math.min(6, token.length())) : "null")));
            throw new FlagException("Couldn't read data from server.", ex2);
        }
        // Bit 0x1 marks the status as present; a response without one is rejected as invalid.
        if (loginResponse == null || (loginResponse.bitField0_ & 0x1) == 0x0) {
            throw new FlagException("Invalid response.");
        }
        LoginStatus loginStatus = loginResponse.status_;
        if (loginStatus == null) {
            loginStatus = LoginStatus.DEFAULT_INSTANCE;
        }
        // A raw code of 0 counts as 1 and the result is then decreased by one. So code 2 means
        // success, 3 means retry with an IOException, 6 leads to account checks, and any other
        // code throws FlagException.
        int status = SharedHelpers.toStatusCode(loginStatus.statusCode_);
        if (status == 0) {
            status = 1;
        }
        if (--status != 1) {
            if (status == 2) {
                throw new IOException("Request failed, but server said RETRY.");
            }
            if (status != 5) {
                Log.w("WebLoginHelper", "Unexpected response: ".concat(String.valueOf(String.valueOf(loginStatus))));
                int unknownStatus = SharedHelpers.toStatusCode(loginStatus.statusCode_);
                if (unknownStatus == 0) {
                    unknownStatus = 1;
                }
                unknownStatus--;
                throw new FlagException("Unknown response status: " + unknownStatus);
            }
            // Cookies are stored even on this failure path; only the returned key set is
            // discarded.
            this.buildCookieSet(loginStatus.cookies_);
            for (final AccountStatus accountStatus : (Iterable<AccountStatus>) loginStatus.accounts_) {
                final int statusCode = accountStatus.statusCode_;
                // Account codes are shifted the same way: after the shift, 1 is ignored, 2 throws
                // AccountLoginException, 3 is skipped silently, and any other value is logged.
                int accountState = SharedHelpers.toCode(statusCode);
                if (accountState == 0) {
                    accountState = 1;
                }
                if (--accountState != 1) {
                    if (accountState == 2) {
                        final String accountName = accountStatus.accountName_;
                        throw new AccountLoginException();
                    }
                    if (accountState != 3) {
                        int unrecognized = SharedHelpers.toCode(statusCode);
                        if (unrecognized == 0) {
                            unrecognized = 1;
                        }
                        unrecognized--;
                        Log.w("WebLoginHelper", "Unrecognized failed account status: " + unrecognized);
                    }
                }
            }
            // Every account state reaching here ends in this exception, so this branch never
            // returns cookies.
            throw new FlagException("Authorization failed, but no recoverable accounts.");
        }
        return this.buildCookieSet(loginStatus.cookies_);
    }

    /**
     * A null value throws at getClass() before either collection is touched. Otherwise the map in
     * `primary` gets the value and the key is removed from the list in `secondary`.
     */
    public final void setValue(final String s, final Object o) {
        o.getClass();
        ((Map)this.primary).put(s, o);
        ((List)this.secondary).remove(s);
    }

    /**
     * Stores the length as a boxed Long under the "exo_len" key.
     */
    public final void setContentLength(final long n) {
        this.setValue("exo_len", n);
    }

    /**
     * Serializes the event payload through `primary`, parses the bytes into a log message and
     * dispatches it once through the logger in `secondary`.
     */
    public final void logEvent(final TransportEvent event) {
        final LogMessage message = LogMessage.fromBytes((byte[])((PayloadSerializer)this.primary).apply(event.payload));
        CheckUtils.checkNotNull(message);
        final EventLogger logger = (EventLogger)this.secondary;
        final EventBuilder eventBuilder = new EventBuilder(logger, message);
        // An event priority of 2 gives level 1; every other priority gives level 0.
        eventBuilder.priority = SharedHelpers.toPriority(event.priority - 1 != 1 ? 0 : 1);
        final Integer code = event.code;
        if (code != null) {
            eventBuilder.setCode(code);
        }
        // The built flag lets each builder dispatch only once; a second dispatch attempt throws.
        if (eventBuilder.built) {
            throw new IllegalStateException("do not reuse LogEventBuilder");
        }
        eventBuilder.built = true;
        eventBuilder.logger.dispatcher.dispatch(eventBuilder).addCallback(new ConfigListener());
    }

    /**
     * Plays the sound loaded for this state at full volume on both channels, with priority 0, no
     * loop and normal rate. States without a loaded sound are ignored.
     */
    public final void playSound(final VoiceSearchState voiceSearchState) {
        final Integer n = (Integer)((EnumMap)this.secondary).get(voiceSearchState);
        if (n == null) {
            return;
        }
        ((SoundPool)this.primary).play((int)n, 1.0f, 1.0f, 0, 0, 1.0f);
    }

    /**
     * Clearing disposes every state subscription while keeping the container reusable, and then
     * the views are hidden.
     */
    public final void clearAndHide() {
        ((CompositeDisposable)this.secondary).clear();
        this.hideAll();
    }

    /**
     * Views that are not yet created are skipped; each existing view is hidden.
     */
    public final void hideAll() {
        for (final Object item : (List)this.primary) {
            final ItemView itemView = (ItemView)item;
            if (itemView.getView() == null) {
                continue;
            }
            itemView.getView().setVisibility(8);
        }
    }

    public final ListenableFuture loadAsync() {
        return FutureUtils.transform(((SettingsStore)((Lazy)this.secondary).get()).fetch(), new SettingsMapper(1), (Executor)this.primary);
    }

    /**
     * Splits a string resource on the literal "%1$s" and builds a title from the text before it,
     * the query and the text after it. For example, "Find %1$s now" with "abc" gives "Find ",
     * "abc" and " now"; empty parts are dropped.
     */
    public final SectionMessage buildSearchRequest(final String s) {
        final Iterator iterator = Splitter.on("%1$s").split(((Context)this.secondary).getString(2132018798)).iterator();
        final String s2 = (String)iterator.next();
        final GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder)TitleText.DEFAULT_INSTANCE.newBuilderForType();
        if (!TextUtils.isEmpty((CharSequence)s2)) {
            final GeneratedMessageLite.Builder builder2 = (GeneratedMessageLite.Builder)TitleEntry.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder2);
            final TitleEntry titleEntry = (TitleEntry)BuilderAccess.instance(builder2);
            s2.getClass();
            titleEntry.bitField_ |= 0x1;
            titleEntry.name_ = s2;
            builder.addEntry(builder2);
        }
        final ProtoMessage entryDefault = TitleEntry.DEFAULT_INSTANCE;
        final GeneratedMessageLite.Builder builder3 = (GeneratedMessageLite.Builder)entryDefault.newBuilderForType();
        BuilderAccess.copyOnWrite(builder3);
        final TitleEntry titleEntry2 = (TitleEntry)BuilderAccess.instance(builder3);
        s.getClass();
        titleEntry2.bitField_ |= 0x1;
        titleEntry2.name_ = s;
        BuilderAccess.copyOnWrite(builder3);
        final TitleEntry titleEntry3 = (TitleEntry)BuilderAccess.instance(builder3);
        // Only the query entry gets bit 0x2 and its hidden field set to true; the surrounding text
        // entries do not.
        titleEntry3.bitField_ |= 0x2;
        titleEntry3.isHidden_ = true;
        builder.addEntry(builder3);
        // A template without the placeholder yields a single part, so the query entry comes after
        // all of the template text.
        if (iterator.hasNext()) {
            final String s3 = (String)iterator.next();
            if (!TextUtils.isEmpty((CharSequence)s3)) {
                final GeneratedMessageLite.Builder builder4 = (GeneratedMessageLite.Builder)entryDefault.newBuilderForType();
                BuilderAccess.copyOnWrite(builder4);
                final TitleEntry titleEntry4 = (TitleEntry)BuilderAccess.instance(builder4);
                s3.getClass();
                titleEntry4.bitField_ |= 0x1;
                titleEntry4.name_ = s3;
                builder.addEntry(builder4);
            }
        }
        // Wraps the title in a section together with a SEARCH icon and layout type 2.
        final GeneratedMessageLite.Builder builder5 = SectionMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder5);
        final SectionMessage sectionMessage = (SectionMessage)BuilderAccess.instance(builder5);
        final TitleText titleText = (TitleText)builder.build();
        titleText.getClass();
        sectionMessage.titleText_ = titleText;
        sectionMessage.b |= 0x1;
        final GeneratedMessageLite.Builder builder6 = IconMessage.DEFAULT_INSTANCE.newBuilderForType();
        final IconType search = IconType.SEARCH;
        BuilderAccess.copyOnWrite(builder6);
        final IconMessage iconMessage = (IconMessage)BuilderAccess.instance(builder6);
        iconMessage.iconTypeValue_ = search.number;
        iconMessage.bitField_ |= 0x1;
        BuilderAccess.copyOnWrite(builder5);
        final SectionMessage sectionMessage2 = (SectionMessage)BuilderAccess.instance(builder5);
        final IconMessage icon = (IconMessage)builder6.build();
        icon.getClass();
        sectionMessage2.icon_ = icon;
        sectionMessage2.layoutType_ = 2;
        return (SectionMessage)builder5.build();
    }

    /**
     * Stores both values as given. Callers must choose types that match the casts in whichever
     * methods they go on to use.
     */
    public WebLoginHelper(final Object primary, final Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public WebLoginHelper(final Object primary, final Object secondary, final byte[] marker) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Unlike the byte[] overload, this one takes `secondary` first and `primary` second.
     */
    public WebLoginHelper(final Object secondary, final Object primary, final char[] marker) {
        this.secondary = secondary;
        this.primary = primary;
    }

    public WebLoginHelper(final Object secondary, final Object primary, final short[] marker) {
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * getClass() rejects null arguments with a NullPointerException before anything is stored.
     */
    public WebLoginHelper(final FeatureHost secondary, final ExperimentFlags primary) {
        secondary.getClass();
        primary.getClass();
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * The AtomicLong starts at -1, which maybeReportUsage reads as nothing reported yet. The
     * client is bound to the "measurement:api" key.
     */
    private WebLoginHelper(final Context context) {
        this.secondary = new AtomicLong(-1L);
        final ClientApiKey apiKey = new ClientApiKey("measurement:api");
        this.primary = new MeasurementClient(context, apiKey);
    }

    public WebLoginHelper(final LayoutHost primary) {
        final LayoutRecorder recorder = new LayoutRecorder();
        this.primary = primary;
        this.secondary = recorder;
    }

    /**
     * Hides every view first and then subscribes to each view's state changes. All subscriptions
     * go into one CompositeDisposable so that clearAndHide can drop them together.
     */
    public WebLoginHelper(final ItemView... itemViews) {
        this.primary = Arrays.asList(itemViews);
        this.secondary = new CompositeDisposable();
        this.hideAll();
        for (final ItemView itemView : itemViews) {
            final SubscriptionHandle subscription = itemView.observeState().filter(new StatePredicate(1)).subscribe(new StateObserver(this, 1), new ErrorHandler(14));
            ((CompositeDisposable)this.secondary).add(subscription);
        }
    }

    /**
     * Provides the state for releaseLock: the per-key lock map in `secondary` and, inside the
     * helper in `primary`, the queue of entries kept for reuse.
     */
    public WebLoginHelper(final byte[] marker, final byte[] marker2, final byte[] marker3) {
        this.secondary = new HashMap<>();
        this.primary = new NetworkCacheHelper();
    }

    /**
     * Provides the state for computeDigestKey: a 1000-entry LruCache and a pool of 10 digest
     * holders.
     */
    public WebLoginHelper(final char[] marker) {
        this.primary = new LruCache(1000L);
        this.secondary = PoolFactory.create(10, new DigestHolderFactory(0));
    }

    public WebLoginHelper(final PlayerStateProvider primary) {
        this.primary = primary;
        this.secondary = primary.getStateHolder();
    }

    public WebLoginHelper(final byte[] marker, final byte[] marker2) {
        this.secondary = new TreeMap<>();
        this.primary = new TreeMap<>();
    }

    public WebLoginHelper(final InjectedProvider secondary, final InjectedProvider primary, final byte[] marker) {
        secondary.getClass();
        this.secondary = secondary;
        primary.getClass();
        this.primary = primary;
    }

    public WebLoginHelper(final Activity secondary) {
        this.secondary = secondary;
        this.primary = new ActivityResultHelper(secondary, 16);
    }

    /**
     * Loads one sound per voice-search state into a SoundPool that allows up to five streams at
     * once. SoundPool loads asynchronously, so a play call made right after construction may
     * produce no sound.
     */
    public WebLoginHelper(final Context context, final byte[] marker, final byte[] marker2) {
        this.secondary = new EnumMap<>(VoiceSearchState.class);
        this.primary = new SoundPool(5, 3, 0);
        final VoiceSearchState[] states = VoiceSearchState.values();
        for (final VoiceSearchState state : states) {
            final int soundResId = state.soundResId;
            final Integer soundId = ((SoundPool)this.primary).load(context, soundResId, 1);
            ((EnumMap)this.secondary).put(state, soundId);
        }
    }

    public WebLoginHelper(final InjectedProvider secondary, final InjectedProvider primary) {
        this.secondary = secondary;
        primary.getClass();
        this.primary = primary;
    }

    public WebLoginHelper(final Context context, final String logSource, final PayloadSerializer primary) {
        final LoggerConfig defaultConfig = EventLogger.DEFAULT_CONFIG;
        final EventLoggerBuilder loggerBuilder = new EventLoggerBuilder(context, logSource);
        loggerBuilder.setMode(LogMode.DEFAULT);
        final Context builderContext = loggerBuilder.context;
        final String source = loggerBuilder.logSource;
        final String accountName = loggerBuilder.accountName;
        final LogMode mode = loggerBuilder.mode;
        final LogClientConfig clientConfig = loggerBuilder.clientConfig;
        final LogClock clock = loggerBuilder.clock;
        final EventLogger logger = new EventLogger(builderContext, source, accountName, mode, 0, clientConfig, null, clock);
        // Only log source names are accepted; a numeric source is rejected.
        try {
            // A source that parses as an int, such as "42", reaches the throw; a name such as
            // "abc" goes to the catch, which is the only path that assigns the fields.
            final String message = String.format("Clearcut does not support setting log source int values (%s, %d). Use log source name instead.",
                    logSource, Integer.valueOf(Integer.parseInt(logSource)));
            throw new IllegalArgumentException(message);
        }
        catch (NumberFormatException e) {
            this.secondary = logger;
            this.primary = primary;
            return;
        }
    }

    /**
     * The same executor runs both the loader inside the FutureSource and the mapping in
     * fetchAsync.
     */
    public WebLoginHelper(final Executor secondary, final DataFetcher fetcher) {
        this.secondary = secondary;
        this.primary = new FutureSource(new FutureLoader(fetcher, secondary, 1), secondary);
    }

    public WebLoginHelper(final Activity secondary, final PermissionHelper primary) {
        secondary.getClass();
        primary.getClass();
        this.secondary = secondary;
        this.primary = primary;
    }

    public WebLoginHelper(final InjectedProvider primary, final InjectedProvider secondary, final byte[] marker, final byte[] marker2) {
        primary.getClass();
        this.primary = primary;
        secondary.getClass();
        this.secondary = secondary;
    }

    public WebLoginHelper(final ExperimentFlags secondary) {
        secondary.getClass();
        this.secondary = secondary;
        this.primary = new ArrayList<>();
    }

    public WebLoginHelper() {
        this.primary = new HashMap<>();
        this.secondary = new ArrayList<>();
    }

    /**
     * Delegates to the char[] overload, so the context becomes `secondary` and the new
     * ContextConfig becomes `primary`.
     */
    public WebLoginHelper(final Context context, final char[] marker) {
        this((Object)context, (Object)new ContextConfig(1, null), (char[])null);
    }

    public WebLoginHelper(final NodeTracker secondary) {
        this.secondary = secondary;
        this.primary = new LinkedHashSet<>();
    }

    /**
     * The types match getCacheDir, which reads the Context, and cleanupTempFiles, which reads the
     * file list.
     */
    public WebLoginHelper(final Context secondary, final byte[] marker) {
        this.primary = new ArrayList<>();
        this.secondary = secondary;
    }

    /**
     * Creates the service reflectively through its (Context, Parcelable) constructor. A missing or
     * inaccessible constructor, or one that throws, surfaces as a ServiceCreationException
     * wrapping the cause.
     */
    public WebLoginHelper(final Class serviceClass, final Context context, final Parcelable parcelable) throws ServiceCreationException {
        this.secondary = new Dimensions(0, 0);
        try {
            this.primary = serviceClass.getDeclaredConstructor(Context.class, Parcelable.class).newInstance(context, parcelable);
            return;
        }
        catch (Exception e) {
            throw new ServiceCreationException(e);
        }
    }

    /**
     * Runs the device-file search and wraps the resulting future with the executor in `primary`.
     */
    public final ListenableFuture searchDeviceFiles(final String s, final String[] array) {
        return FutureWrappers.wrapFuture(DeviceFilesSearchPatch.search(s, array), (Executor)this.primary);
    }
}
