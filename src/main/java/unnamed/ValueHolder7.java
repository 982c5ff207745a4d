package unnamed;
import com.google.common.flogger.MetadataKey;

import io.reactivex.internal.operators.observable.ObservableIgnoreElementsCompletable;
import androidx.lifecycle.Lifecycle.State;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Completable;
import javax.inject.Provider;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.LruCache;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;
import android.widget.TextView;

import app.landadex.extension.music.patches.VideoEffectMenuPatch;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import androidx.core.view.ViewPropertyAnimatorListener;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.BehaviorProcessor;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.functions.Function0;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;
import androidx.fragment.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.collect.ImmutableList;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.util.concurrent.Futures;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Holds one untyped value whose runtime type is fixed by the constructor used. Each method casts
 * value to the type it needs, so calling a method meant for another constructor's type throws
 * ClassCastException. The marker array parameters are never read; they only select an overload.
 */
public final class ValueHolder7 {
    public Object value;
    private static ValueHolder7 instance;
    public ValueHolder7(){
        // Access-ordered map
        value = new LinkedHashMap<>(0, 0.75F, true);
    }
    public ValueHolder7(Object value) {
        this.value = value;

    }
    public ValueHolder7(Object value, byte[] marker) {
        this.value = value;
    }
    private ValueHolder7(char[] marker, byte[] marker2, byte[] marker3) {
        value = new Semaphore(Integer.MAX_VALUE);
    }
    public ValueHolder7(char[] marker, char[] marker2) {
        value = new ConcurrentHashMap<>();
    }
    public ValueHolder7(TextView textView) {
        value = new bcw();
    }
    public ValueHolder7(androidx.lifecycle.Lifecycle owner) {
        owner.getClass();
        value = owner;
    }
    public ValueHolder7(byte[] marker, char[] marker2, byte[] marker3) {
        PlayerDockState initialState = PlayerDockState.DISMISSED;
        value = BehaviorProcessor.createDefault(initialState);
    }
    public ValueHolder7(byte[] marker, char[] marker2, char[] marker3) {
        value = new ArrayList<>();
    }
    public ValueHolder7(byte[] marker, int[] marker2) {
        value = new AtomicReference<>();
    }
    public ValueHolder7(byte[] marker) {
        bak emptyState = bak.a;
        value = StateFlowKt.MutableStateFlow(emptyState);
    }
    public ValueHolder7(byte[] marker, byte[] marker2) {
        value = new AtomicInteger(0);
    }
    public ValueHolder7(byte[] marker, byte[] marker2, short[] marker3) {
        value = BehaviorProcessor.create();
    }
    public ValueHolder7(byte[] marker, byte[] marker2, char[] marker3) {
        value = new AtomicInteger();
    }
    public ValueHolder7(long musicAppService) {
        value = new euu(musicAppService);
    }
    public ValueHolder7(hwq backgroundItem, hwu firstExtraItem, hws secondExtraItem, hwi thirdExtraItem,
                        hwn fourthExtraItem, hwr fifthExtraItem, hwk replaceableItem, hwl leadingItem) {
        value = ImmutableList.of(replaceableItem, leadingItem, backgroundItem, firstExtraItem, secondExtraItem,
                thirdExtraItem, fourthExtraItem, fifthExtraItem);
    }
    /**
     * Copies the map at construction time; later changes to vh are not seen, and the copy cannot
     * be modified.
     */
    public ValueHolder7(ValueHolder7 vh) {
        value = java.util.Collections.unmodifiableMap(new HashMap<>((Map) vh.value));
    }
    public ValueHolder7(char[] marker) {
        value = new HashMap<>();
    }
    public ValueHolder7(byte[] marker, byte[] marker2, byte[] marker3, byte[] marker4, byte[] marker5) {
        value = new HashMap<>();
    }
    public ValueHolder7(byte[] marker, byte[] marker2, byte[] marker3, byte[] marker4) {
        value = java.util.Collections.synchronizedSet(new HashSet<>());
    }
    public ValueHolder7(char[] marker, byte[] marker2) {
        value = new AtomicLong(0L);
    }
    public ValueHolder7(int[] marker) {
        new CopyOnWriteArraySet<>();
        Boolean initialValue = Boolean.FALSE;
        value = BehaviorSubject.createDefault(initialValue).toSerialized();
    }
    public ValueHolder7(byte[] marker, short[] marker2) {
        value = new LinkedHashSet<>();
    }
    public ValueHolder7(short[] marker) {
        value = BehaviorProcessor.create();
    }
    public ValueHolder7(byte[] marker, char[] marker2) {
        value = new HashMap<>();
    }
    public ValueHolder7(short[] marker, byte[] marker2) {
        hsa b = new hsa(1, 1);
        value = BehaviorProcessor.createDefault(b);
    }

    /**
     * value is assigned before subscribing because this is handed to abze and may be used once the
     * subscription runs.
     */
    public ValueHolder7(yrb target, acam source, Scheduler scheduler) {
        value = target;
        source.f().Q().M(scheduler)
                .q()
                .am(new abze(this, 20));
    }

    public ValueHolder7(ybz target, aedh source) {
        this.value = target;
        CompositeDisposable subscriptions = new CompositeDisposable();
        Flowable updates = source.c();
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Objects.requireNonNull(mainScheduler);
        subscriptions.add(updates.observeOn(mainScheduler).an(new acmu(this, 1), new ackn(3)));
    }

    public ValueHolder7(tmk logger, byte[] marker) {
        logger.getClass();
        this.value = logger;
    }

    public ValueHolder7(tmk logger) {
        logger.getClass();
        this.value = logger;
    }

    public ValueHolder7(View view) {
        value = new WeakReference<>(view);
    }

    public ValueHolder7(Provider provider, byte[] marker, byte[] marker2, byte[] marker3, byte[] marker4) {
        provider.getClass();
        this.value = provider;
    }

    public ValueHolder7(Provider provider, byte[] marker) {
        provider.getClass();
        this.value = provider;
    }

    public ValueHolder7(Provider provider, byte[] marker, char[] marker2) {
        provider.getClass();
        this.value = provider;
    }

    public ValueHolder7(Provider provider) {
        provider.getClass();
        this.value = provider;
    }

    /**
     * From API 30 the platform WindowInsetsAnimation is wrapped; below that auo is built from the
     * same three arguments.
     */
    public ValueHolder7(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            value = new auq(new WindowInsetsAnimation(typeMask, interpolator, durationMillis));
        } else {
            value = new auo(typeMask, interpolator, durationMillis);
        }
    }

    /**
     * The delegated call runs first and its result is replaced at once; this constructor needs a
     * WindowInsetsAnimation, which exists only from API 30, so value always ends up as an auq.
     */
    public ValueHolder7(WindowInsetsAnimation animation) {
        this(0, null, 0L);
        value = new auq(animation);
    }

    public ValueHolder7(abyx movie) {
        value = new ger(((ges) movie).a);
    }

    public ValueHolder7(abds owner) {
        owner.getClass();
        this.value = owner;
    }

    public ValueHolder7(abip owner) {
        owner.getClass();
        this.value = owner;
    }

    public ValueHolder7(Context context) {
        context.getClass();
        this.value = context;
    }

    public ValueHolder7(Context context, byte[] marker, byte[] marker2) {
        context.getClass();
        this.value = context;
    }

    public ValueHolder7(abzy owner) {
        owner.getClass();
        this.value = owner;
        new AtomicReference<>(abzz.UNKNOWN);
    }

    public ValueHolder7(aeyy owner) {
        owner.getClass();
        this.value = owner;
    }

    /**
     * Lazily builds one shared holder around a Semaphore with Integer.MAX_VALUE permits;
     * synchronized so concurrent first calls cannot create two.
     */
    public static synchronized ValueHolder7 getInstance() {
        if (instance == null) {
            instance = new ValueHolder7((char[]) null, (byte[]) null, (byte[]) null);
        }
        return instance;
    }

    /**
     * The fetches in flight, by cache key, of the map built by ValueHolder7(char[], char[]). Each
     * entry is a SessionController2(String) whose future completes when its fetch is done.
     */
    public Map<String, SessionController2> getFetches() {
        return (Map<String, SessionController2>) value;
    }

    /**
     * The future of the fetch in flight for key, or null when none is.
     */
    public ListenableFuture pendingFuture(String key) {
        SessionController2 entry = getFetches().get(key);
        return entry == null ? null : (ListenableFuture) entry.guard;
    }

    public void addItem(TrimPathContent item) {
        ((List) value).add(item);
    }

    /**
     * Applies every trim path that is non-null and whose flag a is false, starting from the last
     * item added. start and end are divided by 100 and offset by 360, so a start of 25 becomes
     * 0.25 and an offset of 90 becomes 0.25.
     */
    public void applyTrimPaths(Path path) {
        List items = (List) value;
        for (int i = items.size() - 1; i >= 0; i--) {
            TrimPathContent trimPath = (TrimPathContent) items.get(i);
            ThreadLocal pathThreadLocal = ejd.a;
            if (trimPath != null && !trimPath.isHidden()) {
                BaseKeyframeAnimation start = trimPath.getStart();
                BaseKeyframeAnimation end = trimPath.getEnd();
                BaseKeyframeAnimation offset = trimPath.getOffset();
                ejd.d(path, ((FloatKeyframeAnimation) start).getFloatValue() / 100.0F, ((FloatKeyframeAnimation) end).getFloatValue() / 100.0F, ((FloatKeyframeAnimation) offset).getFloatValue() / 360.0F);
            }
        }
    }

    public void addListener(hzw listener) {
        listener.getClass();
        ((Set) value).add(listener);
    }

    public void removeListener(hzw listener) {
        listener.getClass();
        ((Set) value).remove(listener);
    }

    public boolean isNotEmpty() {
        return !((Collection) value).isEmpty();
    }

    /**
     * Returns list unchanged when the patch provides no bytes; otherwise the bytes are parsed as
     * an annw and handed to the patch to add. parseFrom throws on bytes that do not parse.
     */
    private static List patch_addVideoEffectMenuItem(List list) {
        byte[] s = VideoEffectMenuPatch.getVideoEffectMenuItem(list);
        if (s != null) {
            return VideoEffectMenuPatch.addVideoEffectMenuItem(list, MessageAccess.parseFrom(annw.a, s));
        }

        return list;
    }

    public void addCallback(sqr callback) {
        ((Set) value).add(callback);
    }

    public void removeCallback(sqr callback) {
        ((Set) value).remove(callback);
    }

    public void addAllHeaders(Collection collection) {
        ((ArrayList)value).addAll(collection);
    }

    /**
     * Entries are appended in call order; the same key may be added more than once.
     */
    public void addHeader(String key, String value) {
        AbstractMap.SimpleImmutableEntry newItem = new AbstractMap.SimpleImmutableEntry<>(key, value);
        ((ArrayList) this.value).add(newItem);
    }

    /**
     * Names compare case-insensitively and the loop stops at the first match; duplicate names are
     * separate entries.
     */
    public boolean containsHeader(String name) {
        for (int i = 0; i < ((ArrayList) value).size(); i++) {
            if (name.equalsIgnoreCase((String) ((Map.Entry) ((ArrayList) value).get(i)).getKey())) {
                return true;
            }
        }
        return false;
    }

    public tbm buildHeaders() {
        return new tbm((Collection) value);
    }

    /**
     * Returns the action results of the items in value, in the order given to agri.x in the
     * constructor: replaceable, leading, background, then the five extra items. Null results are
     * dropped, and the list passes through patch_addVideoEffectMenuItem before it is returned.
     */
    public List buildActions(Optional optionalExtensibleMessage, boolean isForBackground) {
        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);

        // First item of the message that passes isFilteredItem
        Optional filteredItem = Optional.empty();
        if (!optionalExtensibleMessage.isEmpty()) {
            annz extensibleMessage = (annz) optionalExtensibleMessage.get();
            Iterator iterator2 = extensibleMessage.c.iterator();
            while (iterator2.hasNext()) {
                annw annwVar = (annw) iterator2.next();
                if (isFilteredItem(annwVar)) {
                    filteredItem = Optional.of(annwVar);
                    break;
                }
            }

        }

        Iterator listIterator = ((ImmutableList) value).listIterator(0);
        while (listIterator.hasNext()) {
            hwj iItem = (hwj) listIterator.next();
            // The background item is left out when the list is for background rendering.
            if (iItem instanceof hwq && isForBackground) {
                continue;
            }
            Object actionResult;
            // The hwk item is replaced by the first accepted action of the message when one
            // exists; otherwise its own a() result is used.
            if (iItem instanceof hwk && filteredItem.isPresent()) {
                MetadataKey defaultValue = LogTags.TAG;
                actionResult = filteredItem.get();
            } else {
                actionResult = iItem.a();
            }
            if (actionResult != null) {
                builder.add(actionResult);
            }
        }

        return patch_addVideoEffectMenuItem(builder.build());
    }

    public Completable observeState() {
        Observable stateFlow = lifecycleStateFlow();
        ObservableIgnoreElementsCompletable local0 = new ObservableIgnoreElementsCompletable(stateFlow);
        Function hook = RxJavaPlugins.getOnCompletableAssembly();
        return local0;
    }
    public Observable stateAtOrAfter(State lifecycleState) {
        return lifecycleStateFlow().L(new gys(lifecycleState, 12)).q();
    }

    public Observable resumedState() {
        State descriptor = State.RESUMED;
        Observable local0 = stateAtOrAfter(descriptor);
        return local0;
    }

    public Observable lifecycleStateFlow() {
        szc source = new szc(this, 0);
        Observable local0 = Observable.create(source);
        Function hook = RxJavaPlugins.getOnObservableAssembly();
        return local0;
    }

    public Flowable getCurrentState() {
        Flowable local0 = ((Flowable)value).O();
        return local0;
    }

    public void logStringEvent(String text) {
        tmk logger = ((tmk)value);

        tmi local0 = logger.d(1);

        int eventType = tmy.a;

        local0.b(1071578, gwc.aM(text));
        local0.a();
    }

    public int getCount() {
        return ((AtomicInteger)value).get();
    }

    public float getPosition() {
        return ((aur)value).h();
    }

    public int getIndex() {
        return ((aur)value).i();
    }

    public void setPosition(float position) {
        ((aur)value).k(position);
    }

    public void checkPresent() {
        ((Optional)value).isPresent();
    }
    public void notifyStop(){
        Iterator localIterator = ((Set)value).iterator();
        while (localIterator.hasNext()) {
            ((sqr)localIterator.next()).w();
        }

    }
    @Deprecated
    public void notifyListenersWith(amip sun2) {
        Iterator localIterator = ((Set)value).iterator();
        while (localIterator.hasNext()) {
            ((sqr)localIterator.next()).y(sun2);
        }
    }

    /**
     * Builds a new annz from source: the navigation endpoint and tracking params are copied, the
     * original actions are kept except those dropped below, and the output of buildActions is
     * appended after them. A null source, or one whose c() is null, yields a message holding only
     * the buildActions output.
     */
    public annz rebuildMessage(hwx source) {
        Optional optionalMessage = Optional.empty();
        boolean renderedInBackground = false;

        if (source != null) {
            optionalMessage = Optional.ofNullable(source.c());
            renderedInBackground = source.j();
        }

        // Prepare the builder
        GeneratedMessageLite.Builder builder = annz.a.newBuilderForType();
        List filteredItems = new ArrayList<>();

        if (optionalMessage.isPresent()) {
            annz message = (annz) optionalMessage.get();

            // The endpoint is copied only when bit 4 marks it as set; a null field is replaced by
            // the default anof.a.
            if ((message.b & 4) != 0) {
                anof navigationEndpoint = message.f;
                if (navigationEndpoint == null) {
                    navigationEndpoint = anof.a;
                }
                BuilderAccess.copyOnWrite(builder);
                annz message1 = (annz) BuilderAccess.instance(builder);
                navigationEndpoint.getClass();
                message1.f = navigationEndpoint;
                message1.b |= 4;
            }

            // trackingParams is copied and bit 2 set unconditionally; getClass() throws if the
            // field is null.
            ByteString trackingParams = message.e;
            BuilderAccess.copyOnWrite(builder);
            annz message2 = (annz) BuilderAccess.instance(builder);
            trackingParams.getClass();
            message2.b |= 2;
            message2.e = trackingParams;

            // Process actions from the original message
            for (annw action : (Iterable<annw>) message.c) {
                GeneratedMessageLite.ExtendableMessage actionCaptor;
                if (((action.b == 66441155 ? (anob) action.c : anob.a).b & 0x40) != 0) {
                    actionCaptor = (action.b == 66441155 ? (anob) action.c : anob.a).e;
                    if (actionCaptor == null) {
                        actionCaptor = akdw.a;
                    }
                } else if (((action.b == 78861357 ? (anoi) action.c : anoi.a).b & 0x10) != 0) {
                    actionCaptor = (action.b == 78861357 ? (anoi) action.c : anoi.a).g;
                    if (actionCaptor == null) {
                        actionCaptor = akdw.a;
                    }
                } else {
                    actionCaptor = null;
                }

                // Actions carrying this extension are dropped
                if (actionCaptor != null) {
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(amsz.b);
                    ExtensionAccess.verifyExtensionContainingType(actionCaptor, extension);
                    if (ExtensionAccess.hasField(actionCaptor, extension)) {
                        continue;
                    }
                }
                // Actions that isFilteredItem accepts are left out here; buildActions may put the
                // first of them back in place of the hwk item.
                if (!isFilteredItem(action)) {
                    filteredItems.add(action);
                }
            }
        }

        // Kept original actions come first, then the built ones.
        filteredItems.addAll(buildActions(optionalMessage, renderedInBackground));
        builder.bQ(filteredItems);
        return (annz) builder.build();
    }

    /**
     * Runs task inline when SharedHelpers.I() is true; otherwise posts it to the main-thread
     * scheduler.
     */
    public static void runOnMainThread(Runnable task) {
        if (SharedHelpers.I()) {
            task.run();
            return;
        }
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Objects.requireNonNull(mainScheduler);
        mainScheduler.scheduleDirect(task);
    }

    /**
     * False when h is null, when gwc.bb gives no settings, or when their l flag is clear; a null
     * receiver throws.
     */
    public static final boolean isOfflineFlagged(aaoc $this$isOfflineFlagged) {
        $this$isOfflineFlagged.getClass();
        aood videoMetadata = $this$isOfflineFlagged.h;
        if (videoMetadata != null) {
            List sdIconIds = OfflineLabelFormatter.sdIconIds;
            aonl playerOfflineSettings = gwc.bb(videoMetadata);
            if (playerOfflineSettings != null && playerOfflineSettings.l) {
                return true;
            }
        }
        return false;

    }

    public static final boolean isAvailableOffline(aaoc $this$isAvailableOffline) {
        $this$isAvailableOffline.getClass();
        aonl playerOfflineSettings = gwc.ba($this$isAvailableOffline);
        if (playerOfflineSettings != null && playerOfflineSettings.c) {
            return true;
        }
        return false;
    }

    public static byte[] decryptDiscoKey(byte[] discoIv, byte[] encryptedDiscoKey,
                                         Key aesKey) {
        // Works on a copy, so the caller's encrypted array is left as it was; the result has the
        // same length as the input.
        byte[] discoKey = encryptedDiscoKey.clone();
        try {
            aesCtrCrypt(discoKey, discoKey.length, aesKey, new IvParameterSpec(discoIv), Cipher.DECRYPT_MODE);
        } catch (
                IllegalBlockSizeException
                | BadPaddingException
                | InvalidKeyException
                | NoSuchAlgorithmException
                | NoSuchPaddingException
                | InvalidAlgorithmParameterException e
        ) {
            // Every checked cipher failure surfaces as an unchecked RuntimeException with the
            // cause attached.
            throw new RuntimeException("Unable to decrypt Disco key.", e);
        }
        return discoKey;
    }

    public static byte[] encryptDiscoKey(byte[] discoIv, byte[] discoKey, Key aesKey) {
        // Same steps as decryptDiscoKey with ENCRYPT_MODE; the input array is not modified.
        byte[] encrypted = discoKey.clone();
        try {
            aesCtrCrypt(
                    encrypted,
                    encrypted.length,
                    aesKey,
                    new IvParameterSpec(discoIv),
                    Cipher.ENCRYPT_MODE);
        } catch (
                IllegalBlockSizeException
                        | BadPaddingException
                        | InvalidKeyException
                        | NoSuchAlgorithmException
                        | NoSuchPaddingException
                        | InvalidAlgorithmParameterException e
        ) {
            throw new RuntimeException("Unable to encrypt Disco key.", e);
        }
        return encrypted;
    }

    /**
     * Runs AES in CTR mode over the first length bytes of value and writes the result back in
     * place, so encrypt and decrypt differ only in cipherMode. With NoPadding in CTR mode the
     * output has exactly as many bytes as the input, which is what lets the copy-back loop use
     * length. length must not exceed value.length.
     */
    private static void aesCtrCrypt(byte[] value, int length, Key aesKey, IvParameterSpec discoIv,int cipherMode)
            throws InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException {

        byte[] tmp = new byte[length];
        for(int i = 0 ; i< length ; i++){
            tmp[i] = value[i];
        }

        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        // wrap shares the array returned by getIV(), so the buffer and the IV passed to init below
        // are the same bytes.
        ByteBuffer byteBuffer = ByteBuffer.wrap(discoIv.getIV());
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        // Reads the low eight bytes as a big-endian long and writes the same value back, so the
        // counter block starts at the given IV unchanged. getLong(8) throws unless the IV has at
        // least 16 bytes, which AES CTR also requires.
        long tmp2 = byteBuffer.getLong(8);
        byteBuffer.putLong(8, tmp2);
        IvParameterSpec disco2IvParameterSpec = new IvParameterSpec(byteBuffer.array());
        cipher.init(cipherMode, aesKey, disco2IvParameterSpec);

        byte[] decryptedData = cipher.doFinal(tmp);
        for(int j = 0 ; j< length ; j++){
            value[j] = decryptedData[j];
        }
    }

    /**
     * Returns true only when the action's captor carries the aksh extension with bit 2 of c set
     * and ce(e) equal to 5. The captor comes from the 66441155 case when its bit 0x40 is set,
     * otherwise from the 78861357 case when its bit 0x10 is set; a null field falls back to
     * akdw.a. Any other action gives false.
     */
    private static final boolean isFilteredItem(annw item) {
        GeneratedMessageLite.ExtendableMessage actionCaptor;
        boolean is_partial = false;

        // When item.b names another case, the default instance anob.a is tested instead of casting
        // item.c.
        if (((item.b == 66441155 ? (anob) item.c : anob.a).b & 0x40) != 0) {
            actionCaptor = (item.b == 66441155 ? (anob) item.c : anob.a).e;
            if (actionCaptor == null) {
                actionCaptor = akdw.a;
            }
        } else if (((item.b == 78861357 ? (anoi) item.c : anoi.a).b & 0x10) != 0) {
            actionCaptor = (item.b == 78861357 ? (anoi) item.c : anoi.a).g;
            if (actionCaptor == null) {
                actionCaptor = akdw.a;
            }
        } else {
            actionCaptor = null;
        }

        if (actionCaptor != null) {
            GeneratedMessageLite.GeneratedExtension feature_action = ExtensionAccess.checkIsLite(aksh.b);
            ExtensionAccess.verifyExtensionContainingType(actionCaptor, feature_action);
            if (ExtensionAccess.hasField(actionCaptor, feature_action)) {
                feature_action = ExtensionAccess.checkIsLite(aksh.b);
                ExtensionAccess.verifyExtensionContainingType(actionCaptor, feature_action);
                Object object = ExtensionAccess.getField(actionCaptor, feature_action);
                aksh fa = (aksh) (object == null ? feature_action.getDefaultValue() : ExtensionAccess.fromFieldSetType(feature_action, object));
                if ((fa.c & 2) != 0) {
                    int w = SharedHelpers.ce(fa.e);
                    if (w != 0 && w == 5) {
                        is_partial = true;
                    }
                }
            } else {
                feature_action = ExtensionAccess.checkIsLite(aksh.b);
                ExtensionAccess.verifyExtensionContainingType(actionCaptor, feature_action);
                if (ExtensionAccess.hasField(actionCaptor, feature_action)) {
                    is_partial = true;
                }
            }
        }
        return is_partial;
    }

    public static final String getCachedTitle(aaoj $this$cachedTitle) {
        aonn eventCategoryMetadata = gwc.aY($this$cachedTitle);
        String string = null;
        if (eventCategoryMetadata != null) {
            string = eventCategoryMetadata.m;
        }
        return string;
    }

    /**
     * True only for DELETED, STREAM_DOWNLOAD_PENDING and METADATA_ONLY; a null state throws.
     */
    public static final boolean isTerminalDownloadState(aaob $this$isTerminalDownloadState) {
        $this$isTerminalDownloadState.getClass();
        if ($this$isTerminalDownloadState != aaob.DELETED && $this$isTerminalDownloadState != aaob.STREAM_DOWNLOAD_PENDING && $this$isTerminalDownloadState != aaob.METADATA_ONLY) {
            return false;
        }
        return true;
    }

    public FragmentManager getFragmentManager() {
        return ((cj)value).e;
    }
    /**
     * A null state reads as DISMISSED.
     */
    public PlayerDockState getDismissState(){
        PlayerDockState huz = (PlayerDockState) ((BehaviorProcessor) value).getValue();

        PlayerDockState defaultState = PlayerDockState.DISMISSED;

        if (huz != null) {
            defaultState = huz;
        }

        return defaultState;
    }

    /**
     * Returns an empty map unless str equals the h field of the dispatcher's aauj; a null str
     * throws.
     */
    public Map getHeadersFor(String str) {
        aavh transferInfo = (aavh) value;
        Map ret;
        if(!str.equals(((aauj)transferInfo.c()).h)){
            ret = Collections.EMPTY_MAP;
        }else
            ret = transferInfo.f();

        return ret;
    }
    public abyy getOwner(){
        return (abyy) value;
    }
    public String getSessionId() {
        String sessionId = ((aavh)value).e();
        return sessionId;
    }
    public void scheduleTask(String str, String str1, int i, aanw metadata) {
        int task = 2;
        aatz dispatcher = ((aavh)value).c();
        long baseValue = aatp.a;
        metadata.p();
        aatn messageData = new aatn(
                str,
                str1,
                i,
                metadata,
                0
        );

        aauh feature_action = aaui.a(task);
        feature_action.b = com.google.common.base.Optional.of(messageData);
        aaui responseMessage = feature_action.a();
        ((aauj)dispatcher).f(responseMessage);
    }
    /**
     * Only two action names are handled; any other name, a null name, a missing bundle, a
     * messageId other than 10 or a missing messageData does nothing.
     */
    public void patch_handleActionMessage(String str, Bundle bundle) {
        aatz dispatcher = ((aavh)value).c();

        if (str != null) {
            int hashCode = str.hashCode();
            // hashCode is a cheap first test; equals still confirms the name, so a colliding
            // string is not accepted.
            if (hashCode != 1134224607) {
                if (hashCode == 1897312741 && str.equals("com.google.android.libraries.youtube.offline.transfer.service.ActionDelayedMessage")) {
                    if (bundle != null) {
                        if (bundle.getInt("messageId") == 10) {
                            String messageData = bundle.getString("messageData");
                            if (messageData != null) {
                                // The delayed message is forwarded as type 11 carrying the
                                // messageData string.
                                aauh feature_action = aaui.a(11);
                                feature_action.f(messageData);
                                aaui responseMessage = feature_action.a();
                                ((aauj) dispatcher).f(responseMessage);
                            }
                        }
                    }
                }
            } else if (str.equals("com.google.android.libraries.youtube.offline.transfer.service.ActionWakeup")) {
                aaui wakeupResponseMessage = aaui.a(4).a();
                ((aauj) dispatcher).f(wakeupResponseMessage);
            }
        }
    }

    public void sendCancelAction(String str) {
        aatz dispatcher = ((aavh)value).c();
        int task = 22;
        aauh feature_action = aaui.a(task);
        feature_action.f(str);
        aaui responseMessage = feature_action.a();
        ((aauj) dispatcher).f(responseMessage);
    }

    public void sendRetryAction(String str) {
        aatz dispatcher = ((aavh)value).c();
        int task = 19;
        aauh feature_action = aaui.a(task);
        feature_action.f(str);
        aaui responseMessage = feature_action.a();
        ((aauj) dispatcher).f(responseMessage);
    }

    public void sendPauseAction(String str) {
        aatz dispatcher = ((aavh)value).c();
        int task = 20;
        aauh feature_action = aaui.a(task);
        feature_action.f(str);
        aaui responseMessage = feature_action.a();
        ((aauj) dispatcher).f(responseMessage);
    }

    public void sendResumeAction(String str) {
        aatz dispatcher = ((aavh)value).c();
        aauh feature_action = aaui.a(5);
        feature_action.f(str);
        aaui responseMessage = feature_action.a();
        ((aauj) dispatcher).f(responseMessage);
    }

    public void sendStartAction(String str) {
        aatz dispatcher = ((aavh)value).c();
        aauh feature_action = aaui.a(3);
        feature_action.f(str);
        int j = 512;
        feature_action.e(j);
        aaui responseMessage = feature_action.a();
        ((aauj) dispatcher).f(responseMessage);
    }
    public void reportError(aadv error) {
        aeyy provider = (aeyy) ((Provider)value).get();
        ((qnj) provider.p.get()).b(1L, error.g);
    }

    public void sendChimeRegistration(int res) {
        abwo registrar = (abwo) ((Provider)value).get();
        registrar.b(new xds(res - 1, 10), alhu.FLOW_TYPE_CHIME_REGISTRATION);
    }
    /**
     * The handler is looked up by sequenceItem.d(); with none registered no request is built and
     * an empty Optional is returned. A null item is sent as abxy.d.
     */
    public Optional dispatchRequest(abya sequence, abxw trigger, abxy item, boolean bl, aayf options) {
        trigger.getClass();
        abxy sequenceItem = sequence.sequenceItem;
        abxz handler = (abxz) ((Map) value).get(sequenceItem.d());
        ListenableFuture future = null;
        if (handler != null) {
            abxr requestBuilder = abxs.i();
            requestBuilder.c(trigger);
            requestBuilder.a = item == null ? abxy.d : item;
            requestBuilder.e(sequence.index);
            requestBuilder.b = sequenceItem;
            requestBuilder.g(sequence.isNext);
            abqw b = abqx.b(abxs.DEFAULT_PREBUFFER);
            b.b(2);
            requestBuilder.h(b.a());
            requestBuilder.d(bl);
            requestBuilder.i(options);
            future = handler.a(sequenceItem, requestBuilder.a());
        }
        Optional of = Optional.ofNullable(future);
        return of;
    }

    /**
     * Generates a 128-bit AES key from the SecureRandom supplied through value. Returns null,
     * after logging, when the platform has no AES key generator.
     */
    public Key createAesKey() {
        SecretKey aes;
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            SecureRandom secureRandom = (SecureRandom) ((Lazy) value).get();
            keyGenerator.init(128, secureRandom);

            aes = keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException e) {
            tte.c(6, "AES not recognized as a supported algorithm",
                    e);
            aes = null;
        }
        return aes;
    }

    public BehaviorProcessor getStateFlow() {
        return (BehaviorProcessor) value;
    }

    /**
     * The key is made once and stored Base64-encoded under downloads_encryption_key; every later
     * call decodes that stored value, so all callers share one key.
     */
    public Key getOrCreateKey(SharedPreferences sharedPreferences) {
        if (!sharedPreferences.contains("downloads_encryption_key")) {
            Key aesKey = createAesKey();
            // apply() writes to disk in the background, but SharedPreferences updates its
            // in-memory copy first, so the getString below already sees the new key.
            sharedPreferences.edit()
                    .putString("downloads_encryption_key", Base64.encodeToString(aesKey.getEncoded(), 0))
                    .apply();
        }
        byte[] decodedKey = Base64.decode(sharedPreferences.getString("downloads_encryption_key", null), 0);
        Key secretKey = new SecretKeySpec(decodedKey, "AES");
        return secretKey;
    }

    public void markStateNotSaved() {
        cj host = ((cj)value);
        FragmentManager fragmentManager = host.e;
        fragmentManager.noteStateNotSaved();
    }

    /**
     * Meant to follow acquireAllInterruptibly; releasing Integer.MAX_VALUE permits while others
     * are still available overflows the count and Semaphore throws an Error.
     */
    public void releaseAllPermits() {
        ((Semaphore)value).release(Integer.MAX_VALUE);
    }

    public void releasePermit() {
        ((Semaphore)value).release();
    }

    public boolean tryAcquirePermit() {
        return ((Semaphore)value).tryAcquire();
    }

    /**
     * Takes every permit, so it waits until all single permits taken with acquirePermit or
     * tryAcquirePermit are released, and then holds off any further ones.
     */
    public void acquireAllInterruptibly() throws InterruptedException {
        ((Semaphore)value).acquire(Integer.MAX_VALUE);
    }

    /**
     * An InterruptedException is rethrown unchanged through sneakyThrow even though the method
     * declares no checked exception.
     */
    public void acquirePermit() {
        try {
            ((Semaphore)value).acquire();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Children are deleted first because File.delete() fails on a non-empty directory. The result
     * of delete() is not checked; only exceptions are logged.
     */
    public void deleteRecursively(File file) {
        try {
            if (file.isDirectory()) {
                // listFiles() returns null when the directory cannot be read; the resulting
                // exception is caught and logged below.
                File[] listOfFiles = file.listFiles();
                int index = 0;
                while (index < listOfFiles.length) {
                    File child = listOfFiles[index];
                    deleteRecursively(child);
                    index++;
                }
            }
            file.delete();
        } catch (Exception exception) {
            String path = file.getPath();
            String className = "com/google/android/libraries/youtube/common/CacheDirModule$FailoverCacheCleaner";
            String methodName = "sloppilyRecursivelyDelete";
            String fileName = "CacheDirModule.java";
            char lineNumber = '\u008c';
            String format = "Error attempting to delete %s";
            SharedHelpers.cI(ssh.a.b(), format, path, className, methodName, lineNumber, fileName, exception);
        }
    }

    /**
     * Never returns null; missing metadata or a missing name gives "".
     */
    public String getVideoName(aaoj video) {
        video.getClass();
        aonn eventCategoryMetadata = getMetadataOrReport(video);
        String string = null;
        if (eventCategoryMetadata != null) {
            string = eventCategoryMetadata.h;
        }
        if (string == null) {
            string = "";
        }
        return string;
    }

    public String getVideoAuthor(aaoj video) {
        video.getClass();
        aonn eventCategoryMetadata = getMetadataOrReport(video);
        String string = null;
        if (eventCategoryMetadata != null) {
            string = eventCategoryMetadata.f;
        }
        if (string == null) {
            string = "";
        }
        return string;
    }


    /**
     * Each call that finds no metadata adds 1 to the VIDEO counter, so getVideoName and
     * getVideoAuthor on the same video count it twice.
     */
    public aonn getMetadataOrReport(aaoj video) {
        aonn eventCategoryMetadata = gwc.aY(video);
        if (eventCategoryMetadata == null) {
            qnj counter = (qnj) ((aeyy)value).j.get();
            long countName = 1;
            counter.b(countName, "VIDEO");
        }
        return eventCategoryMetadata;
    }

    /**
     * Falls back to MUSIC_VIDEO_TYPE_UNKNOWN for a null video, missing metadata or a number
     * fromNumber does not recognise.
     */
    public MusicVideoType getVideoType(aaoj video) {
        MusicVideoType gajnot = MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN;
        if (video != null) {
            aonn eventCategoryMetadata = getMetadataOrReport(video);
            if (eventCategoryMetadata != null) {
                MusicVideoType lettuce = MusicVideoType.fromNumber(eventCategoryMetadata.i);
                if (lettuce != null) {
                   return lettuce;
                }
            }
        }
        return gajnot;
    }

    /**
     * Falls back to OFFLINE_REQUEST_SOURCE_UNKNOWN for a null video, missing metadata or a number
     * forNumber does not recognise.
     */
    public OfflineRequestSource getRequestSource(aaoj video) {
        OfflineRequestSource offlineRequestSource = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_UNKNOWN;
        if (video != null) {
            aonn eventCategoryMetadata = getMetadataOrReport(video);
            if (eventCategoryMetadata != null) {
                OfflineRequestSource forNumber = OfflineRequestSource.forNumber(eventCategoryMetadata.k);
                if (forNumber != null) {
                    return forNumber;
                }
            }
        }
        return offlineRequestSource;
    }


    public boolean hasComponent(Class componentKey) {
        Map map = (Map)value;
        boolean hasKey = map.containsKey(componentKey);
        return hasKey;
    }

    public void putByType(eod component) {
        ((Map)value).put(component.getClass(), component);
    }


    public bah getCurrentValue() {
        bah current = (bah) ((MutableStateFlow)value).getValue();
        return current;
    }

    /**
     * Compare-and-set loop: reads the current value and tries to swap it for next via f, retrying
     * if another thread changed it in between. newState replaces the current value when that is a
     * bac, equals bak.a, or is an axw whose c is lower than newState.c. An axw with an equal or
     * higher c, or a baa, is kept and returned. Any other type throws.
     */
    public bah updateValue(bah newState) {
        newState.getClass();
        MutableStateFlow old;
        Object currentObject;
        bah next;
        do {
            old = (MutableStateFlow)value;
            currentObject = old.getValue();
            next = (bah) currentObject;
            // Example: a current axw with c = 3 and newState.c = 5 gives newState; with newState.c
            // = 3 the current value stays.
            if (next instanceof bac || Intrinsics.areEqual(next, bak.a) || next instanceof axw && newState.c > ((axw) next).c) {
                next = newState;
            } else if (!(next instanceof axw) && !(next instanceof baa)) {
                if (next instanceof bab) {
                    throw new IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                }
                throw new NoWhenBranchMatchedException();
            }
        } while (!old.compareAndSet(currentObject, next));
        return next;
    }

    /**
     * Returns the value before incrementing: a counter starting at 0 yields 0, 1, 2. Past
     * Integer.MAX_VALUE it wraps to Integer.MIN_VALUE.
     */
    public int nextId() {
        int nextId = ((AtomicInteger)value).getAndIncrement();
        return nextId;
    }
    /**
     * Returns the value after incrementing, so a counter starting at 0 yields 1 first.
     */
    public Long nextLongId() {
        Long longId = ((AtomicLong)value).incrementAndGet();
        return longId;
    }

    public hxh newTaskRequest(apdk task, hbn var) {
        return new hxh(nextLongId(), task, var);
    }
    public hxf newJobRequest(apdd job) {

        return new hxf(nextLongId(), job, true);
    }
    /**
     * Returns null, not a future, when nothing is pending under s.
     */
    public ListenableFuture getPendingFuture(String s) {
        aepy pending = (aepy) ((ConcurrentHashMap) value).get(s);
        if(pending != null){
           return (ListenableFuture) pending.a;
        }
        return null;
    }
    public void postIntAction(int state){
        hsa boost = new hsa(state, 1);
        ((BehaviorProcessor) value).onNext(boost);
    }
    public void postIntPairAction(int first,int second){
        hsa boost = new hsa(first, second);
        ((BehaviorProcessor)value).onNext(boost);
    }
    /**
     * All three source futures are obtained before combining; with directExecutor the transformer
     * runs on whichever thread triggers it, with no handoff.
     */
    public ListenableFuture loadAllSources(String str) {
        hkv hotels = new hkv(0);

        hnk sources = (hnk) value;
        ListenableFuture transportationDestinationItems = sources.b();
        ListenableFuture attractionItems = sources.c();
        ListenableFuture vacationRentalItems = sources.a();

        hle transformer = new hle(transportationDestinationItems, attractionItems, vacationRentalItems,
                str, hotels, 7);
        // Combine the three sources and transform the result
        return Futures.whenAllSucceed(transportationDestinationItems, attractionItems, vacationRentalItems)
                .call(transformer, MoreExecutors.directExecutor());
    }
    public ListenableFuture submitRequest(aisi request) {
        gnf assistantOnDemandResultMapper = new gnf(request, 4);
        Executor animalWithoutLocks = MoreExecutors.directExecutor();
        return ((qly)value).a(assistantOnDemandResultMapper,animalWithoutLocks);
    }

    public boolean isEnabled(){
        boolean enabled = ((abzy)value).b;
        return enabled;
    }

    /**
     * When value is the access-ordered map from the no-argument constructor, put moves the key to
     * the end of iteration order.
     */
    public Object putEntry(Object terror, Object teamsOfMonsters){
        return ((LinkedHashMap)value).put(terror,teamsOfMonsters);
    }
    public Object removeEntry(Object terror){
        // A null key throws through getClass().
        terror.getClass();
        return ((LinkedHashMap)value).remove(terror);
    }
    /**
     * Iteration runs from least to most recently accessed entry when the map is access-ordered.
     */
    public Set entrySet2(){
        Set set = ((LinkedHashMap)value).entrySet();
        set.getClass();
        return set;
    }
    public boolean isEmpty3(){
        return ((LinkedHashMap)value).isEmpty();

    }

    public Object fetchCached(Object key,int maxBytes,int maxEntries){
        euv mv = euv.a(key,maxBytes,maxEntries);
        Object cached = ((LruCache)value).get(mv);
        mv.b();
        return cached;
    }
    /**
     * An absent key reads as null, which expected never equals, so nothing is removed. Lookup and
     * removal are two separate map calls.
     */
    public void removeIfMatches(esa key, erz expected) {
        if(expected.equals(((Map)value).get(key))){
            ((Map)value).remove(key);
        }
    }
    /**
     * A null value reads as "".
     */
    public String getStringOrEmpty() {
        String Isle = (String) ((BehaviorProcessor)value).getValue();
        if( Isle == null){
            Isle = "";
        }
        return Isle;
    }

    public xew getProvidedInstance() {
        return (xew) ((Provider) value).get();
    }

    /**
     * Returns true at the first action whose f field has the arok extension; a message with no
     * actions gives false. A null f is read as akdw.a.
     */
    public static boolean containsFlaggedItem(annz shep) {
        for (annw game : (Iterable<annw>) shep.c) {
            GeneratedMessageLite.ExtendableMessage mAc = (game.b == 66441108 ? (annx) game.c : annx.a).f;
            if (mAc == null) {
                mAc = akdw.a;
            }

            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(arok.b);
            ExtensionAccess.verifyExtensionContainingType(mAc, extension);
            if (ExtensionAccess.hasField(mAc, extension)) {return true;}
        }

        return false;
    }

    public void notifyStarted(UrlRequest request, UrlResponseInfo info) {
        safelyInvokeConsumer(request, info, new dts(this, info, 6,null));
    }

    public void notifyRedirectTo(UrlRequest request,UrlResponseInfo info,String location){
        safelyInvokeConsumer(request,info,new bh(this,request,location,3));
    }

    public void notifyResponseReceived(UrlRequest request,UrlResponseInfo info){
        safelyInvokeConsumer(request,info,new dwf(this,info,3));
    }

    /**
     * Unlike the other notify methods, a throw from the consumer here cancels the request, is
     * logged and then rethrown.
     */
    public void notifyFailure(UrlRequest blamReception, UrlResponseInfo infoLastProxy, CronetException exception) {
        try {
            ((teo) value).c(infoLastProxy, exception);
        } catch (Throwable catchable) {
            blamReception.cancel();
            tte.c(6, "SafeConsumer.callConsumer onFailed threw", catchable);
            throw catchable;
        }
    }

    public void notifyCanceled(UrlRequest request,UrlResponseInfo info){
        safelyInvokeConsumer(request,info,new tfe(this,0));
    }

    public void notifyComplete(UrlRequest request,UrlResponseInfo info){
        safelyInvokeConsumer(request,info,new tfe(this,1));
    }

    public void notifyChunks(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo,Iterable sequence){
        sequence.getClass();
        safelyInvokeConsumer(urlRequest,urlResponseInfo,new bh(this,urlResponseInfo,sequence,4));
    }


    public void notifyData(UrlRequest request,UrlResponseInfo info,byte[] data){
        safelyInvokeConsumer(request,info,new dsu(this,info,data,2));
    }

    /**
     * A callback failure is reported to the consumer through c() wrapped in tgb, logged, and the
     * request is cancelled. If that handling throws too, the second error is only logged, so
     * nothing propagates to the caller.
     */
    private final void safelyInvokeConsumer(UrlRequest request, UrlResponseInfo info, Function0 callConsumerAction) {
        try{
            callConsumerAction.invoke();
        } catch (Throwable e) {
            try {
                teo consumer = (teo) value;
                tgb failure = new tgb("UrlRequestScanner consumer threw", e);
                consumer.c(info, failure);
                tte.d(tte.a, 6, "UrlRequestScanner threw", e);
                request.cancel();
            } catch (Throwable t2) {
                tte.d(tte.a, 6, "SafeConsumer onFailed threw after original consumer call threw", t2);
            }

        }
    }

    /**
     * value must be a Context; a null value throws with the message below before any load starts.
     */
    public void loadAttached(boolean z) {
        Object target = value;
        if(target == null){
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        Context context = (Context) target;
        Glide loader = Glide.get(context);
        loader.getRequestManagerRetriever().get(context).setDefaultRequestOptions((RequestOptions) new RequestOptions().I(z));
    }

    public void runWhenCreated(Callable run) {
        State state = State.CREATED;
        ValueHolder7.this.runOnLifecycleState(state, run);
    }

    public void runWhenResumed(Callable run) {
        State state = State.RESUMED;
        ValueHolder7.this.runOnLifecycleState(state, run);
    }

    public void runWhenStarted(Callable run) {
        State state = State.STARTED;
        ValueHolder7.this.runOnLifecycleState(state, run);
    }

    private void runOnLifecycleState(State targetedState, Callable get) {

        this.stateAtOrAfter(targetedState).ak(new sza(get));
    }

    public void subscribe(Action callback) {
        this.observeState().subscribe(callback, new jot(7));
    }

    public agfs getDataStoreHandle() {
        Provider dave = (Provider)value;
        mam shortVideoPlayer = (mam)dave.get();
        return new agfs(Objects.requireNonNull(shortVideoPlayer));
    }

    public agjh getHandle(){
        Provider handlerIntentHandle = (Provider) value;
        return new agjh(Objects.requireNonNull(handlerIntentHandle.get()));
    }

    /**
     * The view is held weakly; once it is collected, this and the other animation methods do
     * nothing.
     */
    public void cancelAnimation() {
        View view = (View)((WeakReference)value).get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public void startAnimation(){
        View view;
        if ((view = (View)((WeakReference)value).get()) != null) {
            view.animate().start();
        }
    }

    public void setAnimationInterpolator(Interpolator fabulous){
        View view;
        if ((view = (View)((WeakReference)value).get()) != null) {
            view.animate().setInterpolator(fabulous);
        }
    }

    public void setAnimationStartDelay(long waitForIt){
        View view;
        if ((view = (View)((WeakReference)value).get()) != null) {
            view.animate().setStartDelay(waitForIt);
        }
    }

    /**
     * A null updateListener clears the listener.
     */
    public void setUpdateListener2(pwa updateListener) {
        View view = (View) ((WeakReference) value).get();
        if (view != null) {
            pn listener = (updateListener != null) ? new pn(updateListener, 2, null) : null;
            view.animate().setUpdateListener(listener);
        }
    }

    public void animateAlpha(float quenchless) {
        View view = (View) ((WeakReference) value).get();
        if (view != null) {
            view.animate().alpha(quenchless);
        }
    }

    public void animateTranslationY(float hydration) {
        View view;
        if ((view = (View)((WeakReference)value).get()) != null) {
            view.animate().translationY(hydration);
        }
    }


    public void animateTranslationX(float launch) {
        View view = (View)((WeakReference)value).get();
        if (view != null) {
            view.animate().translationX(launch);
        }
    }

    /**
     * Passing null removes the current listener.
     */
    public void setAnimationListener(ViewPropertyAnimatorListener shadows) {
        View view;
        if ((view = (View)((WeakReference)value).get()) != null) {
            if (shadows != null) {
                view.animate().setListener(new aug(shadows, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public void setAnimationDuration(long longest) {
        View view = (View)((WeakReference) value).get();
        if (view != null) {
            view.animate().setDuration(longest);
        }
    }

    /**
     * From API 30 the platform callback is used; below it the callback is driven through an
     * OnApplyWindowInsetsListener.
     */
    public static void setInsetsAnimationCallback(View view, auk trail) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(new aup(trail));
        } else {
            Interpolator interpolator = auo.a;
            aun insetsListener = new aun(view, trail);
            // The listener is stored under this tag even when the check below leaves it
            // uninstalled.
            view.setTag(R.id.tag_window_insets_animation_callback, insetsListener);
            // Only install the listener when no other insets listener is registered
            if (view.getTag(R.id.tag_on_apply_window_listener) == null
                    && view.getTag(R.id.tag_on_receive_content_listener) == null) {
                view.setOnApplyWindowInsetsListener(insetsListener);
            }
        }
    }

    public void enableLayerAnimation() {
        View view = (View) ((WeakReference) value).get();
        if (view != null) {
            view.animate().withLayer();
        }
    }

    public void setFragmentActive() {
        ((cj) value).e.am(true);
    }

    /**
     * A later put under the same key replaces the earlier trigger.
     */
    public void putTrigger(String key, shq value) {
        ((Map)this.value).put(key, value);
    }

    public boolean hasTrigger(String key) {
        return ((Map)this.value).containsKey(key);
    }

    public shq getTrigger(String key) {
        return (shq)((Map)this.value).get(key);
    }

    public shq removeTrigger(String key) {
        return (shq)((Map)this.value).remove(key);
    }

    /**
     * Returns a copy; changes to it do not reach the map. If copying throws a RuntimeException,
     * such as a ConcurrentModificationException from a change during the copy, the failure is
     * logged with whether it ran on the main thread and an empty list is returned, never null.
     */
    public List<shq> getAllTriggers() {
        Object result = null;
        try {
            result = new ArrayList<shq>(((Map)this.value).values());
        }
        catch (RuntimeException e){
            zwf.a(zwd.ERROR, zwc.ad, "[Control flow] failed to grab registered triggers. Is main thread? " + (Looper.myLooper() == Looper.getMainLooper()) + ", error: " + e.getMessage());
            result = new ArrayList();
        }
        return (List<shq>) result;
    }

    public nua createDownloader(ExecutorService balloon, nub feorum) {

        nua condensed = nua.a((Context)value, balloon, feorum);
        condensed.getClass();
        return condensed;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the checked exception leaves as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
