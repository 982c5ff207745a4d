/*
 * Packs many unrelated background jobs into one Callable, choosing the job by an integer kind
 * fixed at construction. Each constructor stores up to three objects in firstArg, secondArg and
 * thirdArg, and the overloads assign their parameters to those fields in different orders, so the
 * caller must pick the overload that matches the order the chosen kind reads. call() casts the
 * three fields to the types its branch expects; a wrong type for the kind fails with
 * ClassCastException at run time. Most branches return their own value, while kinds 5, 6, 12 and
 * 19 can break out and return the shared result variable, which stays null for kinds 6 and 12.
 */
package unnamed;
import io.reactivex.Observable;
import com.google.android.gms.tasks.Tasks;
import io.reactivex.ObservableSource;
import io.reactivex.Completable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protos.youtube.api.innertube.InnertubeGetAssetService$GetAssetResponse;

import java.util.Optional;
import java.util.stream.Stream;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import libcore.io.Memory;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SwitchTask implements Callable {
   /**
    * Selects the branch in call(); any value without a case falls through to the default
    * panel-stream branch.
    */
   private final int kind;
   public final Object thirdArg;
   public final Object firstArg;
   public final Object secondArg;

   public SwitchTask(AdSlotCoordinator coordinator, DeviceLocalFile file, ContentResolver resolver, int kind) {
      this.kind = kind;
      this.firstArg = coordinator;
      this.secondArg = file;
      this.thirdArg = resolver;
   }

   public SwitchTask(ListenableFuture detailsFuture, ListenableFuture specFuture, FileInfo fileInfo, int kind) {
      this.kind = kind;
      this.secondArg = detailsFuture;
      this.firstArg = specFuture;
      this.thirdArg = fileInfo;
   }

   /**
    * The trailing array type only distinguishes this overload; note the first parameter goes to
    * thirdArg, not firstArg.
    */
   public SwitchTask(Object third, Object second, Object first, int kind, byte[] marker) {
      this.kind = kind;
      this.thirdArg = third;
      this.secondArg = second;
      this.firstArg = first;
   }

   public SwitchTask(Object third, Object first, Object second, int kind, char[] marker) {
      this.kind = kind;
      this.thirdArg = third;
      this.firstArg = first;
      this.secondArg = second;
   }

   public SwitchTask(Object second, Object third, Object first, int kind, short[] marker) {
      this.kind = kind;
      this.secondArg = second;
      this.thirdArg = third;
      this.firstArg = first;
   }

   public SwitchTask(Object first, Object third, Object second, int kind) {
      this.kind = kind;
      this.firstArg = first;
      this.thirdArg = third;
      this.secondArg = second;
   }

   @Override
   public final Object call() {
      // Used by kind 3 as the field offset of the nested message when the large layout is active.
      int wideOffset = 32;
      Object result = null;
      boolean matches = true;
      switch (this.kind) {
         // Combines the latest values of the registered panel, the static config stream, the
         // click-tracking state and the observable in secondArg, emitting only after all four have
         // emitted, then maps and renders the result through the panel views.
         default: {
            Mode mode = Mode.LATEST;
            Observable state = ((ClickTrackingParams) this.firstArg).getState(mode);
            PanelStateCombiner combiner = new PanelStateCombiner(1);
            PanelViews views = (PanelViews) this.thirdArg;
            PanelConfig config = views.config;
            PanelBinder binder = views.binder;
            return Observable.combineLatest(binder.registeredPanel, (ObservableSource) config.staticStream, state, (ObservableSource) this.secondArg, combiner).transform(new MappingFunction(9)).then(new PanelRenderer(views));
         }
         // Crops a bitmap by fractional insets taken from each edge. Example: a 1000x800 bitmap
         // with left 0.1, top 0.05, right 0.1, bottom 0.05 gives Rect(100, 40, 900, 760), so an
         // 800x720 crop.
         case 19: {
            Bitmap bitmap = (Bitmap) this.thirdArg;
            EdgeInsets insets = (EdgeInsets) this.secondArg;
            Rect rect = new Rect((int) ((float) bitmap.getWidth() * insets.left), (int) ((float) bitmap.getHeight() * insets.top), (int) ((float) bitmap.getWidth() * (1.0F - insets.right)), (int) ((float) bitmap.getHeight() * (1.0F - insets.bottom)));
            int width = rect.width();
            int height = rect.height();
            try {
               result = Bitmap.createBitmap(bitmap, rect.left, rect.top, width, height);
               // createBitmap can return the source itself, so the source is recycled only when a
               // distinct bitmap came back and the new pipeline is in use.
               if (((ImageProject) this.firstArg).usesNewPipeline() && result != bitmap) {
                  bitmap.recycle();
               }
               break;
            } catch (IllegalArgumentException e) {
               LogSupport.logWithContext(ImageProject.logger.atWarning(), "Illegal arguments for cropping the image",
                     "com/google/android/libraries/youtube/creation/projectstate/ImageProjectState",
                     "cropBitmap", '\u02f4', "ImageProjectState.java", e);
               // On bad crop bounds the original, uncropped bitmap is returned instead of failing
               // the task.
               return bitmap;
            }
         }
         // Loads a bitmap from a content URI, using ImageDecoder on API 29 and above and
         // MediaStore below it; an IOException is logged and turns into an empty Optional.
         case 18: {
            boolean decodeToSrgb = ((FeatureConfig) ((AdSlotCoordinator) this.firstArg).container).isFlag45888995();
            Bitmap bitmap;
            try {
               ContentResolver resolver = (ContentResolver) this.thirdArg;
               Uri uri = ((DeviceLocalFile) this.secondArg).uri;
               if (Build.VERSION.SDK_INT >= 29) {
                  if (decodeToSrgb) {
                     bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(resolver, uri), new SrgbImageDecoderListener());
                     // A decoded bitmap without a color space is copied at full size into a new
                     // bitmap; the old one is recycled only when the copy is a different object.
                     if (bitmap != null && MediaComponentWrapper.hasNoColorSpace(bitmap)) {
                        Bitmap cropped = MediaComponentWrapper.cropBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                        if (cropped != bitmap) {
                           bitmap.recycle();
                        }
                        bitmap = cropped;
                     }
                  } else {
                     bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(resolver, uri));
                  }
               } else {
                  bitmap = MediaStore.Images.Media.getBitmap(resolver, uri);
               }
            } catch (IOException e) {
               CreationLog.log(Severity.WARNING, LogCategory2.media, "[ShortsCreation][Android][Camera]Failed loading image", e);
               bitmap = null;
            }
            return Optional.ofNullable(bitmap);
         }
         // Pairs each asset key with the model at the same index and wraps them with the asset
         // response. The lists must be the same length, otherwise checkArgument throws
         // IllegalArgumentException.
         case 17: {
            InnertubeGetAssetService$GetAssetResponse response = (InnertubeGetAssetService$GetAssetResponse) FutureResults.getDone((Future) this.secondArg);
            List models = (List) FutureResults.getDone((Future) this.firstArg);
            ImmutableList keys = ((EffectSelectionRequest) this.thirdArg).assetParallelData;
            Preconditions.checkArgument(keys.size() != models.size() ? false : matches);
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
            for (int index = 0; index < keys.size(); index++) {
               builder.put((ParallelDataKey) keys.get(index), (ParallelDataModel) models.get(index));
            }
            // buildKeepingLast means a key that appears twice maps to the model from its later
            // index rather than throwing.
            ImmutableMap assets = builder.buildKeepingLast();
            return new XenoAssetModel(response, assets);
         }
         // Keeps the elements of the collection that pass the match predicate built from thirdArg
         // and secondArg, collected into an immutable list.
         case 16: {
            Stream stream = ((Collection) this.firstArg).stream();
            return (FilteredList) stream.filter(new MatchPredicate(this.thirdArg, this.secondArg, 4)).collect(ImmutableList.toImmutableList());
         }
         // Builds an InnerTube context whose request carries the tag and string value, the video
         // id, the playing flag, a derived state and an optional label.
         case 15: {
            Optional videoState = (Optional) FutureResults.getDone((Future) this.secondArg);
            PlaybackStateSource source = (PlaybackStateSource) this.thirdArg;
            String videoId = source.getVideoId(videoState);
            String tag = source.getTag();
            String value = (String) FutureResults.getDone((Future) this.firstArg);
            GeneratedMessageLite.Builder request = ItemListRequest.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder tagValue = TagValue.defaultInstance.newBuilderForType();
            // copyOnWrite must run before each instance() access so the builder's message is
            // writable and not a shared instance.
            BuilderAccess.copyOnWrite(tagValue);
            TagValue tagInstance = (TagValue) BuilderAccess.instance(tagValue);
            tagInstance.bitField0 |= 1;
            tagInstance.tag = tag;
            BuilderAccess.copyOnWrite(tagValue);
            TagValue valueInstance = (TagValue) BuilderAccess.instance(tagValue);
            // getClass() acts as a null check: a null value throws NullPointerException before it
            // is stored.
            value.getClass();
            valueInstance.valueCase = 2;
            valueInstance.value = value;
            request.mergeFrom(tagValue);
            BuilderAccess.copyOnWrite(request);
            ItemListRequest idInstance = (ItemListRequest) BuilderAccess.instance(request);
            idInstance.b |= 0x10;
            idInstance.videoId = videoId;
            boolean playing = source.isPlaying(videoState);
            BuilderAccess.copyOnWrite(request);
            ItemListRequest playingInstance = (ItemListRequest) BuilderAccess.instance(request);
            playingInstance.b |= 0x40;
            playingInstance.playing = playing;
            // Only the comparison result is used: a matching id yields 1 before the decrement, so
            // state 0; any other id yields 6, so state 5.
            boolean emptyId = videoId.equals("00000000-0000-0000-0000-000000000000");
            BuilderAccess.copyOnWrite(request);
            ItemListRequest stateInstance = (ItemListRequest) BuilderAccess.instance(request);
            int state;
            if (true != emptyId) {
               state = 6;
            } else {
               state = 1;
            }
            state--;
            stateInstance.state = state;
            stateInstance.b |= 0x20;
            Optional label = source.getLabel();
            SwitchConsumer4 consumer = new SwitchConsumer4(request, 8);
            // The label bit 0x80 and field are set only when a label is present, leaving the field
            // unset otherwise.
            if (true == label.isPresent()) {
               Object labelValue = label.get();
               GeneratedMessageLite.Builder target = (GeneratedMessageLite.Builder) consumer.target;
               BuilderAccess.copyOnWrite(target);
               ItemListRequest labelInstance = (ItemListRequest) BuilderAccess.instance(target);
               labelInstance.b |= 0x80;
               labelInstance.label = (String) labelValue;
            }
            GeneratedMessageLite.Builder contextBuilder = InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(contextBuilder);
            InnertubeContext$InnerTubeContext contextInstance = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder);
            ItemListRequest built = (ItemListRequest) request.build();
            built.getClass();
            contextInstance.i = built;
            contextInstance.b |= 0x100;
            return (InnertubeContext$InnerTubeContext) contextBuilder.build();
         }
         // Marks an application-started event: builds the log event from two futures, creates the
         // event item and stamps its start time from the dispatcher's creation time.
         case 14: {
            DataStoreRegistry registry = (DataStoreRegistry) this.thirdArg;
            Object variants = registry.variants;
            GeneratedMessageLite.Builder logEvent = registry.buildLogEvent((ListenableFuture) this.secondArg, (ListenableFuture) this.firstArg);
            EventKind eventKind = EventKind.APPLICATION_STARTED;
            AbstractLazyItem item = ((AbstractEventLogger) variants).createEvent(logEvent, eventKind);
            DelayedEventHandle clock = item.policy.dispatcher;
            item.startTime = clock.getCreatedTime();
            // startTime is set before the item is registered as a listener, so it is in place when
            // the listener runs.
            clock.addListener(item);
            return Boolean.TRUE;
         }
         // Builds an InnerTube context whose client info holds connection type, memory and disk
         // figures, each only when the matching settings flags are on.
         case 13: {
            ClientContextInterceptor interceptor = (ClientContextInterceptor) this.thirdArg;
            ClientSettings settings = ((SettingsSource) interceptor.context).getSettings().clientSettings;
            // Missing client settings fall back to the default instance, so the flag checks below
            // never see null.
            if (settings == null) {
               settings = ClientSettings.defaultInstance;
            }
            GeneratedMessageLite.Builder clientInfo = InnertubeContext$ClientInfo.DEFAULT_INSTANCE.newBuilderForType();
            if (settings.includeConnection && settings.includeEffectiveType) {
               EffectiveConnectionType connectionType = ((ConnectionTypeSource) interceptor.lazyStore.get()).getEffectiveConnectionType();
               BuilderAccess.copyOnWrite(clientInfo);
               InnertubeContext$ClientInfo instance = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientInfo);
               instance.S = connectionType.effectiveType;
               instance.d |= 0x40000;
            }
            MemoryStat memory = (MemoryStat) FutureResults.getDone((Future) this.secondArg);
            if (memory.isAvailable() && settings.includeMemory && settings.includeMemoryStat) {
               // Converts bytes to kilobytes by integer division; 3,145,728 bytes becomes 3072.
               long kilobytes = (Long) memory.getBytes() / 1024L;
               BuilderAccess.copyOnWrite(clientInfo);
               InnertubeContext$ClientInfo instance = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientInfo);
               instance.d |= 0x80000;
               instance.T = kilobytes;
            }
            MemoryStat disk = (MemoryStat) FutureResults.getDone((Future) this.firstArg);
            if (disk.isAvailable() && settings.includeMemory && settings.includeDiskStat) {
               // Converts bytes to megabytes and narrows to int; 5,368,709,120 bytes becomes 5120.
               long megabytes = (Long) disk.getBytes() / 1048576L;
               BuilderAccess.copyOnWrite(clientInfo);
               InnertubeContext$ClientInfo instance = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientInfo);
               instance.d |= 0x40000000;
               instance.aa = (int) megabytes;
            }
            GeneratedMessageLite.Builder contextBuilder = InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(contextBuilder);
            InnertubeContext$InnerTubeContext contextInstance = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder);
            InnertubeContext$ClientInfo info = (InnertubeContext$ClientInfo) clientInfo.build();
            info.getClass();
            contextInstance.c = info;
            contextInstance.b |= 1;
            return (InnertubeContext$InnerTubeContext) contextBuilder.build();
         }
         // Runs a SQL statement with its bind arguments; this branch returns null.
         case 12: {
            ((DatabaseWrapper) this.thirdArg).db.execSQL((String) this.secondArg, (Object[]) this.firstArg);
            break;
         }
         // Delegates a read of the URI to the holder's callback target with the given read
         // callback.
         case 11: {
            return ((Callback4) ((SharedStateHolder) this.secondArg).target).read((Uri) this.thirdArg, (ReadCallback) this.firstArg);
         }
         // Builds a condition from the text "reference" and "& ? = 0" with 1 bound to the
         // placeholder, limits it to the given thread ids, then queries the store for that
         // account.
         case 10: {
            SharedStateHolder query = new SharedStateHolder();
            query.appendText("reference");
            query.appendBindArgs("& ? = 0", 1L);
            ImmutableList selection = ThreadQueries.select(query.buildQuery(), "thread_id", (String[]) this.firstArg);
            Object store = ((ClockworkEventLogger) this.thirdArg).store;
            AccountEntity account = (AccountEntity) this.secondArg;
            return ((ThreadStore) store).queryThreads(account, selection);
         }
         case 9: {
            return ((ClockworkEventLogger) this.thirdArg).queryByThreads((AccountEntity) this.secondArg, (String[]) this.firstArg);
         }
         // Deduplicates in-flight work per key: an existing future for the key is returned,
         // otherwise the future in firstArg is recorded and returned. The map is a plain HashMap
         // with no locking here.
         case 8: {
            Object key = this.thirdArg;
            HashMap pending = (HashMap) ((EntryCache) this.secondArg).pending;
            if (pending.containsKey(key)) {
               return (ListenableFuture) pending.get(key);
            }
            Object future = this.firstArg;
            pending.put(key, future);
            return future;
         }
         // Builds a file name: it appends the spec's extra when a spec is present, else appends
         // the file info's extra only if flag bit 0x20 is set, else returns the bare name. Flags
         // 0x21 take the second path; flags 0x01 return the name.
         case 7: {
            String name = ((FileDetails) FutureResults.getDone((Future) this.secondArg)).fileName;
            RequestSpec2 spec = (RequestSpec2) FutureResults.getDone((Future) this.firstArg);
            if (spec != null) {
               return StringUtil.concat(name, spec.extra);
            }
            FileInfo info = (FileInfo) this.thirdArg;
            if ((info.flags & 0x20) != 0) {
               return StringUtil.concat(name, info.extraInfo);
            }
            return name;
         }
         // Fetches one-time tasks for the session; the result is discarded and the branch returns
         // null.
         case 6: {
            ((TaskStore) ((ServiceHelper) this.secondArg).taskStore).getOneTimeTasks((SessionState6) this.thirdArg, null, (byte[]) this.firstArg);
            break;
         }
         // Returns a token built for the view, or an empty string after finishing the session with
         // code 15004 when no animator exists or 15008 when no token is built.
         case 5: {
            ActionDispatcher dispatcher = (ActionDispatcher) this.secondArg;
            RequestAnimator animator = ((RequestQueueHolder) dispatcher.requestQueue).getAnimator();
            if (animator == null) {
               ((MediaPlayerBridge) dispatcher.random).finishSession(15004);
               return "";
            }
            result = animator.buildTokenWithView((Context) this.thirdArg, (String) this.firstArg, null, null);
            if (result == null) {
               ((MediaPlayerBridge) dispatcher.random).finishSession(15008);
               return "";
            }
            break;
         }
         // Dispatches the message by the handler's runtime type; a handler of neither known type
         // yields a failing Completable instead of throwing.
         case 4: {
            int noExtension = CommandRouter.NO_EXTENSION;
            Object handler = this.firstArg;
            Object context = this.secondArg;
            Object message = this.thirdArg;
            if (handler instanceof ExtensionHandler) {
               ExtensionHandler extensionHandler = (ExtensionHandler) handler;
               RequestContext2 requestContext = ((CommandContext) context).getRequestContext();
               return extensionHandler.handleExtension((UpbMessageWrapper) message, requestContext);
            }
            if (handler instanceof ElementConverter) {
               return ((ElementConverter) handler).convertElement((UpbMessageWrapper) message, (CommandContext) context);
            }
            return Completable.error(new Error("Unknown extensionHandler type"));
         }
         // Runs a command at most once per non-empty id: the id string and the nested command
         // message are decoded lazily and cached on the margin object.
         case 3: {
            MessageFactory4 factory = Margin.factory;
            Margin margin = (Margin) ((UpbMessageWrapper) this.thirdArg).getSubMessage(factory);
            if (margin == null) {
               return Completable.error(new IllegalArgumentException("PerformOnceCommand extension missing."));
            }
            // the native message keeps its has-bits in the byte at offset 8
            if (margin.cachedValue == null) {
               if ((Memory.peekByte(margin.pointer + 8L) & 1) != 0) {
                  margin.cachedValue = margin.getString(MarginBase.idField.offset);
               } else {
                  margin.cachedValue = "";
               }
            }
            PerformOnceFlowOperator operator = (PerformOnceFlowOperator) this.secondArg;
            String id = margin.cachedValue;
            // Skips only when the id bit is set, the id is non-empty and the id is already
            // recorded; an empty id never blocks a repeat.
            if ((Memory.peekByte(margin.pointer + 8L) & 1) != 0 && !id.isEmpty() && operator.commandController.contains(id)) {
               return Completable.complete();
            }
            // The id is recorded before conversion, so it stays recorded even if conversion fails
            // afterwards.
            operator.commandController.insert(id);
            CommandConverter2 converter = (CommandConverter2) operator.source.get();
            if (margin.messageValue == null && (Memory.peekByte(margin.pointer + 8L) & 2) != 0) {
               // The nested message sits at offset 12 in the regular layout and at 32 in the large
               // one.
               UpbMessage message = margin.getMessage(true != MarginBase.largeLayout ? 12 : wideOffset, MessageTable.table);
               margin.messageValue = new UpbMessageWrapper(message);
            }
            UpbMessageWrapper command;
            if (margin.messageValue == null) {
               command = MessageDefaults.defaultMessage;
            } else {
               command = margin.messageValue;
            }
            // A missing command or a null conversion both complete without doing anything.
            if (command == null) {
               return Completable.complete();
            }
            Object converted = converter.convertAlternate(command, (CommandContext) this.firstArg, 1);
            if (converted == null) {
               return Completable.complete();
            }
            return converted;
         }
         // Same run-once check as kind 3 but on a parsed message: the id is skipped only when its
         // flag bit is set, it is non-empty and already recorded. A missing command converts as
         // the default instance.
         case 2: {
            PerformOnceFlowOperator operator = (PerformOnceFlowOperator) this.thirdArg;
            CommandConverter2 converter = (CommandConverter2) operator.source.get();
            CommandTextMessage message = (CommandTextMessage) this.firstArg;
            if ((message.flags & 1) != 0 && !message.name.isEmpty() && operator.commandController.contains(message.name)) {
               return Completable.complete();
            }
            operator.commandController.insert(message.name);
            CommandProto command = message.command;
            return converter.convert(command == null ? CommandProto.DEFAULT_INSTANCE : command, (CommandContext) this.secondArg, 1);
         }
         // Refreshes the experiments data, then maps each cursor row through the row mapper, using
         // the downloads map, into an immutable list.
         case 1: {
            Cursor cursor = (Cursor) FutureResults.getDone((Future) this.secondArg);
            Map downloads = (Map) FutureResults.getDone((Future) this.firstArg);
            DefaultSideloadedStore store = (DefaultSideloadedStore) this.thirdArg;
            ((ExperimentsHelper) store.dataProvider.get()).refresh();
            Context context = store.context;
            TrackRowMapper mapper = new TrackRowMapper(context, downloads);
            CursorIterator iterator = new CursorIterator(cursor, mapper);
            // The finally block closes the cursor iterator even if copying or mapping a row
            // throws.
            try {
               return ImmutableList.copyOf(iterator);
            } finally {
               CursorIterators.close(iterator);
            }
         }
         // Copies the file at thirdArg to the URI in secondArg and blocks until the copy task
         // finishes.
         case 0: {
            ConfigHolder3 holder = (ConfigHolder3) ((ConfigProvider) this.firstArg).holder.getValue();
            Object target = this.secondArg;
            try {
               return (Void) Tasks.await(holder.copyFile((Uri) this.thirdArg, (Uri) target));
            } catch (ExecutionException e) {
               throw new RuntimeException(e);
            } catch (InterruptedException e) {
               // Restores the thread's interrupt flag before rethrowing, so callers further up can
               // still see the interruption.
               Thread.currentThread().interrupt();
               throw new RuntimeException(e);
            }
         }
      }
      return result;
   }
}
