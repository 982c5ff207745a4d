/*
 * Bundles many unrelated helpers that share three untyped fields, stack, keys and owner, whose
 * meaning depends on the constructor used. Each method casts the fields to the types it expects,
 * so calling it on an instance built by a non-matching constructor fails with a
 * ClassCastException. The panel methods keep an ArrayDeque of PanelState4 and a Set of their panel
 * ids in step, and call each panel's transitionTo on push, pop, pause and clear. The logging
 * methods record in two sets which payload segments or interaction keys were attached, and
 * checkAttached later tests against them. Other groups encrypt payloads with keys split in the
 * KeyMaterial constructor, start media prefetches, publish state updates, steer route unselection,
 * and read or write CollectionProto entities through a ServiceProvider4.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.MetadataKey;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.livechat.input.KeyPressAwareEditText;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.base.Preconditions;

public final class InputPanelController {
  // What each field holds depends on the constructor that was used.
  public final Object stack;
  /**
   * Holds the panel id set, segment key set, key id bytes, Executor, PublishSubject, PanelSettings
   * or a Provider or Lazy, depending on the constructor.
   */
  public final Object keys;
  /**
   * Holds the initial panel, VeType for logging, HMAC key, FormatSelector, AccountWriter, folded
   * Observable or a Provider or Lazy, depending on the constructor.
   */
  public final Object owner;

  /**
   * Stores the three objects as given, with no null checks; parameter order is owner, keys, stack.
   */
  public InputPanelController(Object owner, Object keys, Object stack) {
    this.owner = owner;
    this.keys = keys;
    this.stack = stack;
  }

  /**
   * Needs stack to be the ArrayDeque of panels, as built by the private PanelState4 constructor.
   */
  public final int size5() {
    return ((ArrayDeque) stack).size();
  }

  /**
   * Returns the top panel without removing it; ArrayDeque.peek returns null on an empty deque, so
   * an empty stack throws NullPointerException here.
   */
  public final PanelState4 peek2() {
    PanelState4 top = (PanelState4) ((ArrayDeque) stack).peek();
    java.util.Objects.requireNonNull(top);
    return top;
  }

  /**
   * Never pops the last remaining panel: with one or zero entries it returns absent, so the bottom
   * panel pushed by create stays. Otherwise it removes the top, drops its id from keys so
   * contains2 stops reporting it, and moves it to state 4 before returning it.
   */
  public final com.google.common.base.Optional pop()
  {
    ArrayDeque localArrayDeque = (ArrayDeque) stack;
    if (localArrayDeque.size() <= 1) {
      return com.google.common.base.Optional.absent();
    }
    PanelState4 localPanelState4 = (PanelState4) localArrayDeque.pop();
    ((Set) keys).remove(localPanelState4.panelId);
    localPanelState4.transitionTo(4);
    return com.google.common.base.Optional.of(localPanelState4);
  }

  /**
   * Moves every panel to state 5, then empties both the deque and the id set; unlike pop, this
   * also removes the bottom panel.
   */
  public final void clearAndDestroy() {
    ArrayDeque deque = (ArrayDeque) stack;
    Iterator iterator = deque.iterator();
    while (iterator.hasNext()) {
      PanelState4 panelState = (PanelState4) iterator.next();
      panelState.transitionTo(5);
    }
    deque.clear();
    ((Set) keys).clear();
  }

  /**
   * Same as clearAndDestroy but uses state 4, the state that pop, popUntil and removeItem also
   * use.
   */
  public final void clearAndRelease() {
    ArrayDeque deque = (ArrayDeque) stack;
    Iterator iterator = deque.iterator();
    while (iterator.hasNext()) {
      PanelState4 panelState = (PanelState4) iterator.next();
      panelState.transitionTo(4);
    }
    deque.clear();
    ((Set) keys).clear();
  }

  /**
   * Moves every panel to state 3 without removing any, so the deque and id set are unchanged.
   */
  public final void dispatchPaused()
  {
    Iterator localIterator = ((ArrayDeque) stack).iterator();
    while (localIterator.hasNext())
    {
      PanelState4 localPanelState4 = (PanelState4)localIterator.next();
      localPanelState4.transitionTo(3);
    }
  }

  /**
   * Pops panels above the one with the given id until it is on top, and does nothing if the id is
   * not in keys. The counter starts at size minus one, so the bottom panel is never popped: with
   * ids c, b, a from the top and target a, size 3 gives i = 2, c and b are popped, i reaches 0 and
   * the loop stops.
   */
  public final void popUntil(String paramString)
  {
    if (!contains2(paramString)) {
      return;
    }
    ArrayDeque localArrayDeque = (ArrayDeque)stack;
    int i = localArrayDeque.size();
    i--;
    for (;;)
    {
      if (i <= 0) {
        return;
      }
      PanelState4 localPanelState4 = (PanelState4)localArrayDeque.peek();
      if (localPanelState4 == null) {
        return;
      }
      String localObject = localPanelState4.panelId;
      // Stops once the target is on top, leaving it in place.
      if (paramString.equals(localObject)) {
        return;
      }
      // Each popped panel leaves the id set and moves to state 4, as in pop.
      localArrayDeque.pop();
      ((Set)keys).remove(localObject);
      localPanelState4.transitionTo(4);
      i--;
    }
  }

  /**
   * Keeps panel ids unique in the stack: a null id is ignored, and a panel whose id is already
   * present makes the stack pop down to the existing panel, discarding the new object. A new panel
   * is pushed on top and recorded in keys, and is moved to state 2 only when the flag is true.
   */
  public final void push3(PanelState4 panel, boolean paramBoolean)
  {
    String str = panel.panelId;
    if (str == null) {
      return;
    }
    if (contains2(str))
    {
      popUntil(str);
      return;
    }
    ((ArrayDeque)stack).push(panel);
    ((Set)keys).add(str);
    if (paramBoolean) {
      panel.transitionTo(2);
    }
  }

  /**
   * Removes the panel with the given id wherever it sits, scanning from the top down, including
   * the bottom panel that pop and popUntil keep. Since push3 keeps ids unique, the first match is
   * the only one.
   */
  public final void removeItem(String paramString)
  {
    if (!contains2(paramString)) {
      return;
    }
    Iterator localIterator = ((ArrayDeque)stack).iterator();
    while (localIterator.hasNext())
    {
      PanelState4 localPanelState4 = (PanelState4)localIterator.next();
      if (localPanelState4.panelId.equals(paramString))
      {
        localIterator.remove();
        ((Set)keys).remove(paramString);
        localPanelState4.transitionTo(4);
        return;
      }
    }
  }

  /**
   * Starts with an empty deque and id set; owner keeps the initial panel, and create then pushes
   * it.
   */
  private InputPanelController(PanelState4 owner) {
    keys = new HashSet<>();
    stack = new ArrayDeque<>();
    this.owner = owner;
  }

  /**
   * Checks the id set instead of scanning the deque, which is why every push and removal updates
   * both.
   */
  public final boolean contains2(String paramString)
  {
    return ((Set)keys).contains(paramString);
  }

  /**
   * Hands the unselected-route properties and the optional to the DevicePickerSession obtained
   * from the Lazy in keys.
   */
  final void applyState(Optional paramOptional, UnselectedRouteProperties paramUnselectedRouteProperties)
  {
    MetadataKey localObject = LogTags.TAG;
    boolean bool = paramUnselectedRouteProperties.isUnselectUserInitiated;
    ((DevicePickerSession)((Lazy)keys).get()).unselectRoute(paramUnselectedRouteProperties, paramOptional);
  }

  /**
   * True when tryAdd has already recorded this segment's key.
   */
  private final boolean isSegmentSeen(ItemStatsSegmentRef segment) {
    return ((Set) keys).contains(segmentKey(segment));
  }

  /**
   * Parses the message payload as an ItemStatsSegmentRef with the generated extension registry; a
   * malformed payload yields the default instance instead of throwing.
   */
  private static final ItemStatsSegmentRef parseLogEntry(NestedSettingsMessage paramNestedSettingsMessage)
  {
    try
    {
      ByteString payload = paramNestedSettingsMessage.payload;
      ExtensionRegistryLite localExtensionRegistryLite = ExtensionAccess.generatedRegistry();
      return (ItemStatsSegmentRef)MessageAccess.parseFrom(ItemStatsSegmentRef.defaultInstance, payload, localExtensionRegistryLite);
    }
    catch (InvalidProtocolBufferException parseException)
    {
      return ItemStatsSegmentRef.defaultInstance;
    }
  }

  /**
   * Keys a payload-less message by its length and count fields.
   */
  private static final InteractionKey toInteractionKey(NestedSettingsMessage paramNestedSettingsMessage)
  {
    return new InteractionKey(paramNestedSettingsMessage.length, paramNestedSettingsMessage.count);
  }

  /**
   * Hashes primaryId, secondaryId and sequence from the segment details, using
   * SegmentDetails.defaultInstance when details is null, and returns the hash as a decimal string.
   * Two segments whose hashes are equal share a key, so the second is treated as already seen.
   */
  private static final String segmentKey(ItemStatsSegmentRef segment) {
    SegmentDetails details = segment.details;
    Long primaryId = (details == null ? SegmentDetails.defaultInstance : details).primaryId;
    SegmentDetails details1 = segment.details;
    Integer secondaryId = (details1 == null ? SegmentDetails.defaultInstance : details1).secondaryId;
    SegmentDetails details2 = segment.details;
    return Integer.toString(Objects.hash(primaryId, secondaryId,
        Integer.valueOf((details2 == null ? SegmentDetails.defaultInstance : details2).sequence)));
  }

  /**
   * Selects the path in tryAdd and checkAttached: a non-empty payload uses segment keys, an empty
   * one uses interaction keys.
   */
  private static final boolean hasPayload(NestedSettingsMessage message) {
    return message.payload.size() > 0;
  }

  /**
   * Builds the missing-attach text, then passes the VeType held in owner and the message to
   * InteractionLogging.
   */
  private final void logMissingAttach(String paramString, NestedSettingsMessage paramNestedSettingsMessage)
  {
    buildMissingAttachMessage(paramString);
    InteractionLogging.withVeType((VeType)owner);
    InteractionLogging.withMessage(paramNestedSettingsMessage);
  }

  /**
   * Records a message as attached and returns whether it was accepted. With a payload, a segment
   * without bit 4 is rejected, an already seen segment is logged with the owner VeType and
   * rejected, and otherwise its key is added to keys. Without a payload, its InteractionKey is
   * added to the set in stack and true is returned even if the key was already there.
   */
  public final boolean tryAdd(NestedSettingsMessage paramNestedSettingsMessage)
  {
    if (hasPayload(paramNestedSettingsMessage)) {
      ItemStatsSegmentRef segment = parseLogEntry(paramNestedSettingsMessage);
      if ((segment.bitField & 4) == 0) {
        return false;
      }
      if (isSegmentSeen(segment)) {
        InteractionLogging.withVeType((VeType) owner);
        InteractionLogging.withMessage(paramNestedSettingsMessage);
        return false;
      }
      ((Set) keys).add(segmentKey(segment));
    } else {
      InteractionKey interactionKey = toInteractionKey(paramNestedSettingsMessage);
      ((Set) stack).add(interactionKey);
    }
    return true;
  }

  /**
   * Reports whether tryAdd recorded the message earlier, logging through logMissingAttach with the
   * given name on a miss. A payload segment without bit 4 returns false without logging.
   */
  public final boolean checkAttached(NestedSettingsMessage message, String name) {
    if (hasPayload(message)) {
      ItemStatsSegmentRef segment = parseLogEntry(message);
      if ((segment.bitField & 4) != 0) {
        if (isSegmentSeen(segment)) {
          return true;
        }
        logMissingAttach(name, message);
      }
    } else {
      InteractionKey interactionKey = toInteractionKey(message);
      if (((Set) stack).contains(interactionKey)) {
        return true;
      }
      logMissingAttach(name, message);
    }
    return false;
  }

  /**
   * Converts left, top, width and height into Rect's left, top, right and bottom; for example left
   * 10, top 20, width 30 and height 40 give Rect(10, 20, 40, 60).
   */
  public static Rect toRect(BoxBounds bounds) {
    return new Rect(bounds.left(), bounds.top(), bounds.left() + bounds.width(), bounds.top() + bounds.height());
  }

  /**
   * Puts the name into the marker text, so "foo" gives INTERACTIONLOGGINGBUG->foo_MISSING_ATTACH.
   */
  public static String buildMissingAttachMessage(String paramString)
  {
    return String.format("INTERACTIONLOGGINGBUG->%s_MISSING_ATTACH", new Object[] { paramString });
  }

  public static String encodeLoggingKey(String paramString)
  {
    return LocalEntityKeys.encodeStringWithTimestamp(CollectionProto.collectionExtension.typeName(), paramString);
  }

  /**
   * Used by buildConfig: stack supplies the Executor, owner the Lazy and keys the SessionStore,
   * and all three must be non-null.
   */
  public InputPanelController(Provider stack, Provider owner, Provider keys)
  {
    Objects.requireNonNull(stack);
    this.stack = stack;
    Objects.requireNonNull(owner);
    this.owner = owner;
    Objects.requireNonNull(keys);
    this.keys = keys;
  }

  /**
   * Resolves each Provider on every call rather than caching the results, and throws
   * NullPointerException if any of them yields null.
   */
  public final ClientConfig buildConfig()
  {
    return new ClientConfig((Lazy) java.util.Objects.requireNonNull(((Provider) owner).get()),
        java.util.Objects.requireNonNull((SessionStore) ((Provider) keys).get()),
        java.util.Objects.requireNonNull((Executor) ((Provider) stack).get()));
  }

  /**
   * Needs owner to be an Observable and stack a TaskScheduler; emissions move onto that scheduler
   * and are then mapped by IndexedFunction(2).
   */
  public final Observable subscribeToState()
  {
    return ((Observable)owner).observeOn((TaskScheduler)this.stack).map(new IndexedFunction(2));
  }

  /**
   * Reads count from the PanelSettings given as keys in the four-String constructor.
   */
  public final int getCount() {
    return ((PanelSettings) keys).count;
  }

  /**
   * Compresses the data with GZIP, encrypts it with AES-CTR and authenticates the ciphertext
   * together with the IV using HMAC-SHA256.
   */
  public final EncryptedPayload encryptPayload(byte[] paramArrayOfByte)
      throws WrappedException4
  {
    ImmutableBytesOutput output = new ImmutableBytesOutput(paramArrayOfByte.length);
    GZIPOutputStream gzipStream = null;
    byte[] compressed;
    try {
      gzipStream = new GZIPOutputStream(output);
      gzipStream.write(paramArrayOfByte);
      // finish writes the GZIP trailer before the bytes are read; without it the compressed data
      // would be incomplete.
      gzipStream.finish();
      compressed = output.toImmutableBytes().toByteArray();
    } catch (IOException | IllegalArgumentException e) {
      throw new WrappedException4(e);
    } finally {
      // Closing in finally releases both streams even when compression fails.
      CommonUtils.closeQuietly(output);
      CommonUtils.closeQuietly(gzipStream);
    }
    try {
      // CTR mode needs no padding, so the ciphertext is as long as the compressed data.
      Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
      // Mode 1 is Cipher.ENCRYPT_MODE; no IV is given, so the provider generates one, which is
      // read back from the cipher next.
      cipher.init(1, (Key) stack);
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init((Key) owner);
      byte[] iv = cipher.getIV();
      byte[] encrypted = cipher.doFinal(compressed);
      // The MAC covers the ciphertext followed by the IV: update adds the ciphertext and
      // doFinal(iv) appends the IV before producing the 32-byte HMAC-SHA256 tag.
      mac.update(encrypted);
      ByteString encryptedBytes = ByteString.copyFrom(encrypted);
      ByteString macBytes = ByteString.copyFrom(mac.doFinal(iv));
      ByteString ivBytes = ByteString.copyFrom(iv);
      // keys holds the key id set by the KeyMaterial constructor, so the id goes out with every
      // payload.
      ByteString keyIdBytes = ByteString.copyFrom((byte[]) keys);
      return new EncryptedPayload(encryptedBytes, macBytes, ivBytes, keyIdBytes);
    } catch (IllegalBlockSizeException | BadPaddingException | InvalidKeyException
        | NoSuchAlgorithmException | NoSuchPaddingException e) {
      // Crypto setup and run failures surface as WrappedException4, just as compression failures
      // do.
      throw new WrappedException4(e);
    }
  }

  /**
   * Prefetches the first selected video format and the audio format when they are not already
   * cached. It returns null without calling the listener if streaming data is null or empty or the
   * duration is not positive. It calls onSkipped and returns null when nothing is left to fetch,
   * including when selection throws. Otherwise the task's runnable goes to the Executor in keys
   * and the task is returned straight away.
   */
  public final PrefetchTask startPrefetch(PlaybackRequest request, long startTime, long duration, PrefetchListener listener) {
    if (request.streamingData() != null && !request.streamingData().isEmpty() && duration > 0L) {
      // Capacity 2: at most one video format and one audio format are added.
      List formats = new ArrayList<>(2);
      try {
        FormatSelection selection = ((FormatSelector) owner).select(request.streamingData(), request.playerConfig(),
            request.playerConfig().formatConstraints(), null, Integer.MAX_VALUE);
        MediaFormat[] videoFormats = selection.videoFormats;
        if (videoFormats.length > 0 && !videoFormats[0].isCached()) {
          formats.add(videoFormats[0]);
        }
        MediaFormat audioFormat = selection.audioFormat;
        if (audioFormat != null && !audioFormat.isCached()) {
          formats.add(audioFormat);
        }
      } catch (FormatSelectionException selectionException) {
        // Nothing selectable; handled below like an empty selection.
      }
      if (!formats.isEmpty()) {
        ArgumentChecks.checkCondition(!formats.isEmpty());
        PrefetchTask task = new PrefetchTask((CacheService) stack, request, formats, startTime, duration, listener);
        ((Executor) keys).execute(task.runnable);
        return task;
      }
      listener.onSkipped();
    }
    return null;
  }

  /**
   * Pushes the update into the PublishSubject held in keys; in the StateSource constructor that
   * subject feeds the folded stream in owner.
   */
  public final void publishState(StateUpdate update) {
    ((PublishSubject) keys).onNext(update);
  }

  /**
   * Takes the stored unselected-route properties for this route from the RouteStateCache provider
   * in stack and forwards them with the optional to applyState.
   */
  final void applyResult(String paramString, Optional paramOptional)
  {
    applyState(paramOptional, ((RouteStateCache)((Provider)stack).get()).consumeUnselectedRoute(paramString));
  }

  /**
   * Gets the ServiceProvider4 from the AccountWriter in owner for the empty value of the
   * ResultSource3 in keys, and returns its watch stream for the key.
   */
  public final Observable fetch(String paramString)
  {
    return ((AccountWriter)owner).get(((ResultSource3)keys).getEmpty()).watch(paramString, true);
  }

  /**
   * Queries the key as a CollectionEntity and submits it; the result is handled by the
   * MultiCallback holding the provider and key, and nothing is returned.
   */
  public final void load(String paramString)
  {
    ServiceProvider4 localServiceProvider4 = ((AccountWriter)owner).get(((ResultSource3)keys).getEmpty());
    localServiceProvider4.query(paramString).ofType(CollectionEntity.class)
        .onResult(new MultiCallback(localServiceProvider4, paramString, 6, null)).submit();
  }

  /**
   * Same lookup as load, but the CommandDispatcher callback also carries the new value.
   */
  public final void updateField(String paramString, String paramValue)
  {
    ServiceProvider4 localServiceProvider4 = ((AccountWriter)owner).get(((ResultSource3)keys).getEmpty());
    localServiceProvider4.query(paramString).ofType(CollectionEntity.class)
        .onResult(new CommandDispatcher((Object) paramValue, (Object) localServiceProvider4, (Object) paramString, 16, (short[]) null))
        .submit();
  }

  /**
   * Decides how to unselect a route. If a session in state 0 or 1 is on a different route, only a
   * log tag is read and nothing is applied. If the cache holds unselected-route properties for
   * this route, applyResult applies them; otherwise new properties marked user-initiated, carrying
   * the current session-active flag, go to applyState.
   */
  final void evaluateAndShow(String paramString)
  {
    MdxSession2 session = ((DevicePickerSession)((Lazy)keys).get()).session;
    String currentRouteId = null;
    if (session != null)
    {
      int state = session.getState();
      // Only states 0 and 1 give a current route; any other state leaves currentRouteId null,
      // which skips the mismatch branch.
      if (state == 0 || state == 1) {
        currentRouteId = session.routeInfo().routeId;
      }
    }
    if (!TextUtils.isEmpty(currentRouteId) && !MediaRouteSession.isSameRoute(paramString, currentRouteId))
    {
      MetadataKey tag = LogTags.TAG;
    }
    else if (((RouteStateCache)((Provider)stack).get()).hasUnselectedRoute(paramString))
    {
      applyResult(paramString, Optional.empty());
    }
    else
    {
      boolean sessionActive = ((MediaRouteSession)((Lazy)owner).get()).isSessionActive();
      Optional optional = Optional.empty();
      UnselectedRoutePropertiesBuilder builder = UnselectedRouteProperties.builder();
      builder.setUnselectUserInitiated(true);
      builder.setSessionActive(sessionActive);
      applyState(optional, builder.build());
    }
  }

  /**
   * Wraps the GroupProto as an extension of a new CommandProto, then queries the collection entity
   * for the first key. The present, absent and result callbacks all get the same command and
   * arguments, and the query decides which of them run.
   */
  public final void sendUpdate(String paramString1, String paramString2, String paramString3, GroupProto paramGroupProto, List paramList)
  {
    ServiceProvider4 localServiceProvider4 = ((AccountWriter)owner).get(((ResultSource3)keys).getEmpty());
    GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder)CommandProto.DEFAULT_INSTANCE.newBuilderForType();
    commandBuilder.setExtension(GroupProto.groupExtension, paramGroupProto);
    CommandProto localCommandProto = (CommandProto)commandBuilder.build();
    localServiceProvider4.query(paramString1).ofType(CollectionEntity.class)
        .onPresent(new SelectedEntityErrorHandler(this, localServiceProvider4, paramString1, paramString2, paramString3, paramList, localCommandProto))
        .onAbsent(new AssetSelectionTask(localServiceProvider4, paramString1, paramString2, paramString3, paramList, localCommandProto, 0))
        .onResult(new AssetSelectionCallback(localServiceProvider4, paramString1, paramString2, paramString3, paramList, localCommandProto, 0))
        .submit();
  }

  /**
   * All three providers must be non-null; they are stored in the order stack, keys, owner.
   */
  public InputPanelController(Provider stack, Provider keys, Provider owner, byte[] tag)
  {
    Objects.requireNonNull(stack);
    this.stack = stack;
    Objects.requireNonNull(keys);
    this.keys = keys;
    Objects.requireNonNull(owner);
    this.owner = owner;
  }

  /**
   * Creates or rewrites a CollectionProto entity so it holds exactly one ContentEntityProto, then
   * commits it. A null entity starts a new proto with the given non-empty key, while an existing
   * entity keeps its other fields but loses its old entries. The collection then gets its type and
   * entity id, and one content entry built from entityId, value, command and items is appended and
   * written through writeEntity.
   */
  public static final void saveEntry(ServiceProvider4 provider, String key, CollectionEntity entity, String entityId,
      String value, List items, CommandProto command, CollectionType type)
  {
    CollectionEntityBuilder entityBuilder;
    if (entity == null)
    {
      Objects.requireNonNull(key);
      // Only a new entity needs the key; an existing one keeps its own.
      Preconditions.checkArgument(!key.isEmpty(), "key cannot be empty");
      GeneratedMessageLite.Builder newBuilder = CollectionProto.DEFAULT_INSTANCE.newBuilderForType();
      // copyOnWrite must come before each direct field write so the builder holds its own mutable
      // instance; each write also sets the field's presence bit.
      BuilderAccess.copyOnWrite(newBuilder);
      CollectionProto newCollection = (CollectionProto)BuilderAccess.instance(newBuilder);
      newCollection.bitField |= 1;
      newCollection.key = key;
      entityBuilder = new CollectionEntityBuilder(newBuilder);
    }
    else
    {
      entityBuilder = entity.toBuilder();
      GeneratedMessageLite.Builder existingBuilder = entityBuilder.protoBuilder;
      BuilderAccess.copyOnWrite(existingBuilder);
      CollectionProto existingCollection = (CollectionProto)BuilderAccess.instance(existingBuilder);
      // Clearing the entries here makes the save replace the old entries rather than append to
      // them.
      existingCollection.entries = MessageAccess.emptyProtobufList();
    }
    GeneratedMessageLite.Builder collectionBuilder = entityBuilder.protoBuilder;
    BuilderAccess.copyOnWrite(collectionBuilder);
    CollectionProto collection = (CollectionProto)BuilderAccess.instance(collectionBuilder);
    collection.type = type.number;
    // Bit 4 marks type as set; bit 2 below marks entityId and bit 1 above marks key.
    collection.bitField |= 4;
    BuilderAccess.copyOnWrite(collectionBuilder);
    collection = (CollectionProto)BuilderAccess.instance(collectionBuilder);
    Objects.requireNonNull(entityId);
    collection.bitField |= 2;
    collection.entityId = entityId;
    GeneratedMessageLite.Builder contentBuilder = ContentEntityProto.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(contentBuilder);
    ContentEntityProto content = (ContentEntityProto)BuilderAccess.instance(contentBuilder);
    Objects.requireNonNull(entityId);
    content.bitField |= 1;
    content.entityId = entityId;
    BuilderAccess.copyOnWrite(contentBuilder);
    content = (ContentEntityProto)BuilderAccess.instance(contentBuilder);
    Objects.requireNonNull(value);
    content.bitField |= 2;
    content.value = value;
    BuilderAccess.copyOnWrite(contentBuilder);
    content = (ContentEntityProto)BuilderAccess.instance(contentBuilder);
    Objects.requireNonNull(command);
    content.command = command;
    content.bitField |= 8;
    BuilderAccess.copyOnWrite(contentBuilder);
    content = (ContentEntityProto)BuilderAccess.instance(contentBuilder);
    ProtobufList contentItems = content.items;
    // An immutable list, such as the shared empty one, is swapped for a mutable copy before
    // anything is added.
    if (!contentItems.isModifiable())
    {
      content.items = MessageAccess.mutableCopy(contentItems);
    }
    MessageAccess.addAll(items, content.items);
    ContentEntityProto builtContent = (ContentEntityProto)contentBuilder.build();
    BuilderAccess.copyOnWrite(collectionBuilder);
    collection = (CollectionProto)BuilderAccess.instance(collectionBuilder);
    Objects.requireNonNull(builtContent);
    ProtobufList entries = collection.entries;
    // Same swap for the collection's entries, which an existing entity had set to the empty list.
    if (!entries.isModifiable())
    {
      collection.entries = MessageAccess.mutableCopy(entries);
    }
    collection.entries.add(builtContent);
    // The builder itself is passed as the mutation, so the changes are written without calling
    // build.
    writeEntity(entityBuilder, provider);
  }

  /**
   * The initial panel is both stored in owner and pushed as the bottom entry, which pop and
   * popUntil never remove; the flag decides whether it reaches state 2 right away.
   */
  public static InputPanelController create(PanelState4 paramPanelState4, boolean paramBoolean)
  {
    InputPanelController localInputPanelController = new InputPanelController(paramPanelState4);
    localInputPanelController.push3(paramPanelState4, paramBoolean);
    return localInputPanelController;
  }

  /**
   * Puts the mutation and commits at once, so each call makes its own commit.
   */
  public static final void writeEntity(EntityMutation mutation, ServiceProvider4 provider) {
    EntityWriter writer = provider.writer();
    writer.put(mutation);
    writer.commit();
  }

  /**
   * Returns DEFAULT_INSTANCE and reports an error when the extension is absent, when bit 1 is
   * clear (reported as a missing ToolbeltButtonType) or when bit 2 is clear (reported as a missing
   * ButtonRenderer). An unknown or unspecified button type is reported, but the renderer as read
   * is still returned.
   */
  public static ShortsToolbeltButtonRenderer getToolbeltButtonRenderer(ExtensionContainer paramRenderer)
  {
    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ToolbeltRendererExtensions.shortsToolbeltButtonRenderer);
    ExtensionAccess.verifyExtensionContainingType(paramRenderer, extension);
    ShortsToolbeltButtonRenderer buttonRenderer;
    if (!ExtensionAccess.hasField(paramRenderer, extension))
    {
      ErrorReportConfig.report(Severity.ERROR, LogCategory2.reels,
          "[ShortsCreation][Android][Effect]Renderer missing ShortsToolbeltButtonRenderer.");
      buttonRenderer = ShortsToolbeltButtonRenderer.DEFAULT_INSTANCE;
    }
    else
    {
      GeneratedMessageLite.GeneratedExtension rendererExtension = ExtensionAccess.checkIsLite(ToolbeltRendererExtensions.shortsToolbeltButtonRenderer);
      ExtensionAccess.verifyExtensionContainingType(paramRenderer, rendererExtension);
      Object storedValue = ExtensionAccess.getField(paramRenderer, rendererExtension);
      // A null stored value means the field is not set, so the extension's default is used;
      // otherwise the stored form is converted to the message type.
      buttonRenderer = (ShortsToolbeltButtonRenderer) (storedValue == null
          ? rendererExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(rendererExtension, storedValue));
      int bits = buttonRenderer.bitField;
      if ((bits & 1) != 0)
      {
        if ((bits & 2) != 0)
        {
          ToolbeltButtonType buttonType = ToolbeltButtonType.forNumber(buttonRenderer.buttonType);
          // forNumber returns null for an unknown number, which counts as UNSPECIFIED here.
          if ((buttonType == null ? ToolbeltButtonType.TOOLBELT_BUTTON_TYPE_UNSPECIFIED : buttonType)
              == ToolbeltButtonType.TOOLBELT_BUTTON_TYPE_UNSPECIFIED)
          {
            ErrorReportConfig.report(Severity.ERROR, LogCategory2.reels,
                "[ShortsCreation][Android][Effect]Unspecified ToolbeltButtonType button renderer received.");
          }
        }
        else
        {
          ErrorReportConfig.report(Severity.ERROR, LogCategory2.reels,
              "[ShortsCreation][Android][Effect]Renderer missing ButtonRenderer.");
          buttonRenderer = ShortsToolbeltButtonRenderer.DEFAULT_INSTANCE;
        }
      }
      else
      {
        ErrorReportConfig.report(Severity.ERROR, LogCategory2.reels,
            "[ShortsCreation][Android][Effect]Renderer missing ToolbeltButtonType.");
        buttonRenderer = ShortsToolbeltButtonRenderer.DEFAULT_INSTANCE;
      }
    }
    return buttonRenderer;
  }

  /**
   * Inflates the abstract_input_panel layout: owner keeps the inflater, keys the root view and
   * stack the in_flow_items view.
   */
  public InputPanelController(Context contextArgument)
  {
    super();
    new InputPanelHelper();
    LayoutInflater tempLayoutInflater = LayoutInflater.from(contextArgument);
    owner=tempLayoutInflater;
    // With a null root the inflated view is not attached to any parent and its root layout params
    // are not applied.
    View tempView=tempLayoutInflater.inflate(R.layout.abstract_input_panel, null);
    keys=tempView;
    View tempFlowListView=((View) tempView).findViewById(R.id.in_flow_items);
    stack=tempFlowListView;
    TextView tempFlowTextView=(TextView) ((View) keys).findViewById(R.id.in_flow_item_text);
    KeyPressAwareEditText tempInputTextView=(KeyPressAwareEditText) ((View) keys).findViewById(R.id.in_text_field);
    Button tempAttachmentButtonView=(Button) ((View) keys).findViewById(R.id.attachment_btn);
    LinearLayout tempSuggestionListView=(LinearLayout) ((View) keys).findViewById(R.id.panel_suggestion_grid);
    ImageButton tempDetailButton=(ImageButton) ((View) keys).findViewById(R.id.detail);
    Button tempSendButtonView=(Button) ((View) keys).findViewById(R.id.send_btn);
    TextView temIndexTextView=(TextView) ((View) keys).findViewById(R.id.index_text);
  }

  /**
   * Plain assignment like the first constructor, but in the parameter order stack, keys, owner.
   */
  public InputPanelController(Object stack, Object keys, Object owner, byte[] tag) {
    this.stack = stack;
    this.keys = keys;
    this.owner = owner;
  }

  /**
   * Plain assignment with keys as a Set and stack and owner as Lists, with no null checks.
   */
  public InputPanelController(Set keys, List stack, List owner) {
    this.keys = keys;
    this.stack = stack;
    this.owner = owner;
  }

  /**
   * Stores the monitor, handler and callback without null checks.
   */
  public InputPanelController(PlaybackMonitor stack, Handler owner, MonitorCallback keys) {
    this.stack = stack;
    this.owner = owner;
    this.keys = keys;
  }

  /**
   * keys and owner each get a serialized ReplayChannel of capacity 1; stack is the given
   * TaskScheduler.
   */
  public InputPanelController(TaskScheduler stack) {
    keys = ReplayChannel.withCapacity(1).serialized();
    owner = ReplayChannel.withCapacity(1).serialized();
    this.stack = stack;
  }

  public InputPanelController(Provider stack, Provider owner, Provider keys, byte[] tag, byte[] tag2) {
    Objects.requireNonNull(stack);
    this.stack = stack;
    Objects.requireNonNull(owner);
    this.owner = owner;
    Objects.requireNonNull(keys);
    this.keys = keys;
  }

  /**
   * Unlike the other Provider constructors, owner is not null-checked here.
   */
  public InputPanelController(Provider owner, Provider keys, Provider stack, byte[] tag, byte[] tag2, byte[] tag3) {
    this.owner = owner;
    Objects.requireNonNull(keys);
    this.keys = keys;
    Objects.requireNonNull(stack);
    this.stack = stack;
  }

  public InputPanelController(Provider keys, Provider stack, Provider owner, char[] tag) {
    Objects.requireNonNull(keys);
    this.keys = keys;
    Objects.requireNonNull(stack);
    this.stack = stack;
    Objects.requireNonNull(owner);
    this.owner = owner;
  }

  /**
   * keys is a PublishSubject fed by publishState, and owner is the stream built by folding its
   * updates, starting from StateUpdate.INITIAL with a StateReducer.
   */
  public InputPanelController(StateSource stack) {
    keys = PublishSubject.create();
    this.stack = stack;
    StateUpdate initial = StateUpdate.INITIAL;
    StateReducer reducer = new StateReducer(0);
    // keys must be assigned first because owner is derived from it.
    this.owner = ((Observable) keys).fold(initial, reducer);
  }

  /**
   * stack and owner must be non-null; keys is stored unchecked.
   */
  public InputPanelController(UploadService keys, Executor stack, DependencyProvider owner) {
    Objects.requireNonNull(stack);
    Objects.requireNonNull(owner);
    this.keys = keys;
    this.stack = stack;
    this.owner = owner;
  }

  /**
   * stack is an IndexedRunnable that holds this instance before construction ends, and keys starts
   * as an empty HashMap.
   */
  public InputPanelController(String owner) {
    this.owner = owner;
    stack = new IndexedRunnable(this, 11);
    keys = new HashMap<>();
  }

  /**
   * keys starts as an empty ConcurrentHashMap; only owner is null-checked.
   */
  public InputPanelController(RequestQueue stack, DependencyProvider owner) {
    Objects.requireNonNull(owner);
    this.stack = stack;
    this.owner = owner;
    this.keys = new ConcurrentHashMap<>();
  }

  /**
   * Creates all three channels itself: a PublishSubject in keys and serialized EventChannels in
   * stack and owner.
   */
  public InputPanelController() {
    keys = PublishSubject.create();
    stack = new EventChannel().serialized();
    owner = new EventChannel().serialized();
  }

  public InputPanelController(FragmentActivity keys, Context stack, NavigationHandler owner) {
    Objects.requireNonNull(keys);
    Objects.requireNonNull(stack);
    Objects.requireNonNull(owner);
    this.keys = keys;
    this.stack = stack;
    this.owner = owner;
  }

  /**
   * Logging constructor used by tryAdd and checkAttached: owner is the VeType attached to log
   * entries, keys collects segment keys and stack collects InteractionKeys.
   */
  public InputPanelController(VeType owner) {
    this.owner = owner;
    keys = new HashSet<>();
    stack = new HashSet<>();
  }

  /**
   * keys and stack must be non-null; owner is stored unchecked.
   */
  public InputPanelController(EditorController owner, EditorModel keys, DependencyProvider stack) {
    Objects.requireNonNull(keys);
    Objects.requireNonNull(stack);
    this.owner = owner;
    this.keys = keys;
    this.stack = stack;
  }

  /**
   * name and owner must be non-null; keys is the PanelSettings read by getCount.
   */
  public InputPanelController(String name, String owner, String stack, PanelSettings keys) {
    Objects.requireNonNull(name);
    Objects.requireNonNull(owner);
    this.owner = owner;
    this.stack = stack;
    this.keys = keys;
  }

  /**
   * Prefetch constructor for startPrefetch: the cache service handed to each task, the format
   * selector and the executor that runs the tasks.
   */
  public InputPanelController(CacheService stack, FormatSelector owner, Executor keys) {
    Objects.requireNonNull(stack);
    this.stack = stack;
    Objects.requireNonNull(owner);
    this.owner = owner;
    Objects.requireNonNull(keys);
    this.keys = keys;
  }

  // The key material is split in half: the first half is the AES key, the second the HMAC key.
  public InputPanelController(KeyMaterial keyMaterial) {
    // Accepts only an even key length, since (length & 1) ^ 1 is 1 exactly when the low bit is 0:
    // 64 bytes give two 32-byte keys, while 63 throws IllegalStateException.
    Preconditions.checkState(1 == (((byte[]) keyMaterial.keyBytes).length & 1 ^ 1));
    byte[] keyBytes = (byte[]) keyMaterial.keyBytes;
    byte[] encryptionKey = Arrays.copyOf(keyBytes, keyBytes.length >> 1);
    byte[] allKeyBytes = (byte[]) keyMaterial.keyBytes;
    byte[] macKey = Arrays.copyOfRange(allKeyBytes, allKeyBytes.length >> 1, allKeyBytes.length);
    // keys holds the key id that encryptPayload copies into each EncryptedPayload.
    keys = keyMaterial.keyId;
    stack = new SecretKeySpec(encryptionKey, "AES");
    owner = new SecretKeySpec(macKey, "HmacSHA256");
  }

  /**
   * All three must be non-null, checked with Guava's checkNotNull.
   */
  public InputPanelController(FrameSource stack, CameraConfig owner, FrameCallback keys) {
    Preconditions.checkNotNull(stack);
    this.stack = stack;
    Preconditions.checkNotNull(owner);
    this.owner = owner;
    Preconditions.checkNotNull(keys);
    this.keys = keys;
  }

  /**
   * Only stack, the CarrierInfo, is null-checked.
   */
  public InputPanelController(PackageManager keys, TelephonyManager owner, CarrierInfo stack) {
    Objects.requireNonNull(stack);
    this.keys = keys;
    this.owner = owner;
    this.stack = stack;
  }
}
