/*
 * Produces downloads-page data for a blocks container. handleRequest and handleStreamRequest
 * subscribe to entity streams from dataSource and move emissions onto mainScheduler, and also onto
 * uiScheduler for stream requests. From there they go to CommandDispatcher or SyncRequestCallback.
 * fetchDownloadsResponse assembles a DownloadsPageRequest proto from an album, its items, entries,
 * an enabled flag and optional progress, attaches strings from buildPlaylistMetadata (which starts
 * from buildPlaylistMetadataBase), and sends it through the lazily created container client. Each
 * subscription is bounded by a stop signal that is handed, with the subscription, to a teardown on
 * the ResultObserver. fetchPlaylist, fetchPlaylists and transformFuture chain dataSource futures
 * through mappers on backgroundExecutor.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.collect.ImmutableList;
import io.reactivex.Observable;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

/**
 * Streaming block whose collaborators are all injected, except containerClient, which the
 * constructor builds around the Container it receives.
 */
public final class MusicDownloadsResponseBlock extends StreamingInstance {
   public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/blocks/MusicDownloadsResponseGenerationBlockImpl");
   /**
    * Scheduler that every handler observes entity emissions on before they reach the dispatch
    * callbacks.
    */
   private final TaskScheduler mainScheduler;
   public final EntityProvider dataSource;
   /**
    * Executor for every future transform in this class, so mapping never runs on the caller's
    * thread.
    */
   public final Executor backgroundExecutor;
   public final Context context;
   public final PlaylistDataLoader actionFactory;
   /**
    * Supplies the context and episode formatter used for the track-count label in
    * buildPlaylistMetadata.
    */
   private final OfflineLabelFormatter stringFormatter;
   /**
    * Provider whose get() is called on each fetchDownloadsResponse; the result is cast to both
    * MediaHubSessionClient and BaseClient.
    */
   public final Lazy containerClient;
   public final EntityStore5 playlistUtils;
   public final ExperimentFlags cacheManager;
   public final Executor uiExecutor;
   /**
    * Read once per fetchDownloadsResponse to fill the request's connected flag.
    */
   public final NetworkStateMonitor connectivityChecker;
   public final SubtitleProvider settings;
   /**
    * Second scheduler hop, used only by handleStreamRequest after its map step has run on
    * mainScheduler.
    */
   private final TaskScheduler uiScheduler;

   public MusicDownloadsResponseBlock(EntityProvider dataSource, Container container, TaskScheduler mainScheduler, Executor backgroundExecutor, TaskScheduler uiScheduler, Executor uiExecutor, Context context, SubtitleProvider settings, EntityStore5 playlistUtils, NetworkStateMonitor connectivityChecker, OfflineLabelFormatter stringFormatter, PlaylistDataLoader actionFactory, ExperimentFlags cacheManager) {
      this.dataSource = dataSource;
      this.mainScheduler = mainScheduler;
      this.backgroundExecutor = backgroundExecutor;
      this.uiScheduler = uiScheduler;
      this.uiExecutor = uiExecutor;
      this.context = context;
      this.settings = settings;
      this.playlistUtils = playlistUtils;
      this.connectivityChecker = connectivityChecker;
      this.stringFormatter = stringFormatter;
      this.actionFactory = actionFactory;
      this.cacheManager = cacheManager;
      // The Container itself is not kept as a field; only this provider holds it.
      this.containerClient = new ContainerClientProvider(container, 1);
   }

   /** Builds the localized strings shared by every downloads page. */
   public static final GeneratedMessageLite.Builder buildPlaylistMetadataBase(Context context) {
      GeneratedMessageLite.Builder builder = DownloadsPageStrings.DEFAULT_INSTANCE.newBuilderForType();
      // Only this first string is upper-cased, using the JVM default locale rather than the
      // resource locale; every other string is stored exactly as returned.
      String text = context.getString(2132017295).toUpperCase(Locale.getDefault());
      // Every field below follows the same steps: copyOnWrite, re-read BuilderAccess.instance(builder),
      // getClass() to throw on a null string, set the presence bit, then the value.
      // builder.instance is never cached across copyOnWrite calls.
      BuilderAccess.copyOnWrite(builder);
      DownloadsPageStrings strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 1;
      strings.d = text;
      text = context.getString(2132017415);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 2;
      strings.e = text;
      text = context.getString(2132019737);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 4;
      strings.f = text;
      text = context.getString(2132019733);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 8;
      strings.g = text;
      text = context.getString(2132018831);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 16;
      strings.h = text;
      text = context.getString(2132017351);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 32;
      strings.i = text;
      text = context.getString(2132017419);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 64;
      strings.j = text;
      text = context.getString(2132017271);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      // Fields are not set in bit order: G takes bit 29 here, while k (bit 7) and l (bit 8) come
      // later; each field keeps its own bit regardless of call order.
      strings.bitField0 |= 536870912;
      strings.G = text;
      text = context.getString(2132019531);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 256;
      strings.l = text;
      text = context.getString(2132017447);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      // A second presence word is in use: ad and ae set bits 19 and 20 of bitField1, not
      // bitField0.
      strings.bitField1 |= 524288;
      strings.ad = text;
      text = context.getString(2132019405);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField1 |= 1048576;
      strings.ae = text;
      text = context.getString(2132019444);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 128;
      strings.k = text;
      text = context.getString(2132017422);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 512;
      strings.m = text;
      text = context.getString(2132017999);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 1024;
      strings.n = text;
      text = context.getString(2132019297);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 32768;
      strings.s = text;
      text = context.getString(2132017457);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 65536;
      strings.t = text;
      text = context.getString(2132017455);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 131072;
      strings.u = text;
      text = context.getString(2132017454);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 262144;
      strings.v = text;
      text = context.getString(2132017456);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 524288;
      strings.w = text;
      text = context.getString(2132019302);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 1048576;
      strings.x = text;
      text = context.getString(2132019101);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 2097152;
      strings.y = text;
      text = context.getString(2132019098);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 4194304;
      strings.z = text;
      text = context.getString(2132019097);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 16777216;
      strings.B = text;
      text = context.getString(2132019099);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 8388608;
      strings.A = text;
      text = context.getString(2132019445);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 33554432;
      strings.C = text;
      text = context.getString(2132017420);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 67108864;
      strings.D = text;
      text = context.getString(2132019624);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 134217728;
      strings.E = text;
      text = context.getString(2132019172);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 1073741824;
      strings.H = text;
      text = context.getString(2132017867);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField1 |= 131072;
      strings.ab = text;
      text = context.getString(2132017866);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField1 |= 262144;
      strings.ac = text;
      // Each plural resource is read twice, with quantity 1 and quantity 10, so the page gets two
      // forms of the label without knowing the real count at this point.
      text = context.getResources().getQuantityString(2131886081, 1);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      // Integer.MIN_VALUE is bit 31, the last bit of bitField0; the next field, J, starts
      // bitField1 at bit 0.
      strings.bitField0 |= Integer.MIN_VALUE;
      strings.I = text;
      text = context.getResources().getQuantityString(2131886081, 10);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField1 |= 1;
      strings.J = text;
      text = context.getResources().getQuantityString(2131886083, 1);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField1 |= 2;
      strings.K = text;
      text = context.getResources().getQuantityString(2131886083, 10);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField1 |= 4;
      strings.L = text;
      text = context.getResources().getQuantityString(2131886085, 1);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField1 |= 8;
      strings.M = text;
      text = context.getResources().getQuantityString(2131886085, 10);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField1 |= 16;
      strings.N = text;
      // buildPlaylistMetadata sets Q again from the same resource, so the value is the same
      // whichever method built the strings.
      text = context.getResources().getString(2132017417);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField1 |= 64;
      strings.Q = text;
      // Returned unbuilt so that buildPlaylistMetadata can add labels and counts before calling
      // build().
      return builder;
   }

   /**
    * Subscribes to source until stopSignal fires and delivers on mainScheduler. Values go to
    * CommandDispatcher case 4, which carries this block, the observer and the key. Errors go to
    * ConsumerAdapter5 case 0. Completion goes to TaskDispatcher3 case 0, which calls
    * observer.notifyDone().
    */
   private final void startRequest(Observable source, String key, ResultObserver observer, Disposable stopSignal) {
      SubscriptionHandle subscription = source
         .takeUntil(stopSignal.toSource())
         .observeOn(this.mainScheduler)
         .subscribe(new CommandDispatcher((Object)this, (Object)observer, (Object)key, 4, (byte[])null), new ConsumerAdapter5(observer, 0), new TaskDispatcher3(observer, 0));
      // The teardown receives both stopSignal and the subscription, so the stream can be ended
      // from the observer's side as well as by the signal.
      observer.addTeardown(new DispatchConsumer2(stopSignal, subscription, 11, null));
   }

   /**
    * Three stages, all on backgroundExecutor: ListTransformer case 2 maps the input, dataSource
    * resolves it asynchronously via AsyncFunction2, and ListTransformer case 3 maps the fetched
    * values. A failure at any stage fails the returned future and skips the later stages.
    */
   public final ListenableFuture transformFuture(ListenableFuture future) {
      return FluentFuture.from(future)
         .transform(new ListTransformer(2), this.backgroundExecutor)
         .transformAsync(new AsyncFunction2(this.dataSource, 16), this.backgroundExecutor)
         .transform(new ListTransformer(3), this.backgroundExecutor);
   }

   public final ListenableFuture fetchPlaylist(String playlistId) {
      // The id is encoded together with the constant 318 before the single fetch, and the result
      // is mapped by ResultMapper3 case 20.
      return FluentFuture.from(this.dataSource.fetch(EntityProtos.encodeStringWithTimestamp(318, playlistId))).transform(new ResultMapper3(20), this.backgroundExecutor);
   }

   /**
    * Batch counterpart of fetchPlaylist: the ids are passed to fetchAll as given, without the
    * encoding step, and the result is mapped by ResultMapper3 case 19.
    */
   public final ListenableFuture fetchPlaylists(List playlistIds) {
      return FluentFuture.from(this.dataSource.fetchAll(playlistIds)).transform(new ResultMapper3(19), this.backgroundExecutor);
   }

   /**
    * Builds a DownloadsPageRequest field by field, sends it through the container client under a
    * fixed method id, and returns the response parsed with DownloadsPageResponse's parser.
    */
   public final DownloadsPageResponse fetchDownloadsResponse(AlbumEntry album, List items, List entries, boolean enabled, Optional progress) {
      GeneratedMessageLite.Builder builder = DownloadsPageRequest.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(builder);
      DownloadsPageRequest request = (DownloadsPageRequest)BuilderAccess.instance(builder);
      AlbumDetails details = album.details;
      // getClass() throws NullPointerException when the album has no details, before anything is
      // sent.
      details.getClass();
      request.album = details;
      request.bitField0 |= 1;
      Stream itemStream = items.stream();
      Object itemMapper = new DispatchingFunction4(7);
      itemStream = itemStream.map((Function)itemMapper);
      // Mapped items are collected into a fresh collection from DefaultCollectionSupplier case 9,
      // then appended to the request's repeated field.
      Collector collector = Collectors.toCollection(new DefaultCollectionSupplier(9));
      Iterable mappedItems = (Iterable)itemStream.collect(collector);
      BuilderAccess.copyOnWrite(builder);
      request = (DownloadsPageRequest)BuilderAccess.instance(builder);
      ProtobufList itemList = request.items;
      // A repeated field still shared with the default instance is not modifiable, so a mutable
      // copy is swapped in before anything is appended.
      if (!itemList.isModifiable()) {
         request.items = MessageAccess.mutableCopy(itemList);
      }

      MessageAccess.addAll(mappedItems, request.items);
      // The strings are built from the original, unmapped items list, so the counts and durations
      // in them follow the list exactly as passed in.
      DownloadsPageStrings strings = this.buildPlaylistMetadata(album, items);
      BuilderAccess.copyOnWrite(builder);
      request = (DownloadsPageRequest)BuilderAccess.instance(builder);
      strings.getClass();
      request.strings = strings;
      request.bitField0 |= 2;
      BuilderAccess.copyOnWrite(builder);
      request = (DownloadsPageRequest)BuilderAccess.instance(builder);
      request.bitField0 |= 4;
      request.enabled = enabled;
      // Connectivity is sampled once here; the request carries that snapshot.
      boolean connected = this.connectivityChecker.isConnected();
      BuilderAccess.copyOnWrite(builder);
      request = (DownloadsPageRequest)BuilderAccess.instance(builder);
      request.bitField0 |= 8;
      request.connected = connected;
      Stream entryStream = entries.stream();
      Object keyMapper = new DispatchingFunction4(8);
      // Entries become a map with keys from DispatchingFunction4 case 8 and values from case 9.
      // putAll below then overwrites any key already present in itemMap.
      Object entryMap = entryStream.collect(MapCollectors.toMap((Function)keyMapper, new DispatchingFunction4(9)));
      BuilderAccess.copyOnWrite(builder);
      request = (DownloadsPageRequest)BuilderAccess.instance(builder);
      MapFieldLite itemMap = request.itemMap;
      // The same copy-on-first-write rule as the items list applies to the map field.
      if (!itemMap.isMutable()) {
         itemMap = itemMap.mutableCopy();
         request.itemMap = itemMap;
      }

      request.itemMap.putAll((Map)entryMap);
      BuilderAccess.copyOnWrite(builder);
      request = (DownloadsPageRequest)BuilderAccess.instance(builder);
      // mode is always 1 for requests from this method; bit 16 marks it as present.
      request.mode = 1;
      request.bitField0 |= 16;
      // The request reflects the system font scale at the moment of the call.
      float fontScale = this.context.getResources().getConfiguration().fontScale;
      BuilderAccess.copyOnWrite(builder);
      request = (DownloadsPageRequest)BuilderAccess.instance(builder);
      request.bitField0 |= 64;
      request.fontScale = fontScale;
      // The progress branch below reads the builder back through holder.builder.
      BuilderHolder2 holder = new BuilderHolder2(builder, 6);
      // When progress is absent, the progress field and bit 32 stay unset.
      if (true == progress.isPresent()) {
         Object value = progress.get();
         Object heldBuilder = holder.builder;
         ProgressInfo progressInfo = (ProgressInfo)value;
         GeneratedMessageLite.Builder progressBuilder = (GeneratedMessageLite.Builder)heldBuilder;
         BuilderAccess.copyOnWrite(progressBuilder);
         DownloadsPageRequest progressRequest = (DownloadsPageRequest)BuilderAccess.instance(progressBuilder);
         progressRequest.progress = progressInfo;
         progressRequest.bitField0 |= 32;
      }

      Lazy clientProvider = this.containerClient;
      // A client is obtained on every call. validateProxy runs after build(), so a failure while
      // building never reaches the client.
      Object client = clientProvider.get();
      DownloadsPageRequest builtRequest = (DownloadsPageRequest)builder.build();
      ((MediaHubSessionClient)client).validateProxy();
      DownloadsPageResponse defaultResponse = DownloadsPageResponse.DEFAULT_INSTANCE;
      ProtoParser parser = DownloadsPageResponse.DEFAULT_INSTANCE.getParserForType();
      return (DownloadsPageResponse)((BaseClient)client).f(-2024118434, builtRequest, parser);
   }

   /**
    * Fills the shared strings from buildPlaylistMetadataBase, then album-specific labels, a
    * track-count label, an item-count label and the summary line O. Any entity that is not an
    * AlbumEntry is cast to AudioPlaylistEntry, so other types throw ClassCastException.
    */
   public final DownloadsPageStrings buildPlaylistMetadata(Entity2 entity, List items) {
      boolean isAlbum = entity instanceof AlbumEntry;
      int trackCount;
      String playlistId;
      if (isAlbum) {
         AlbumEntry album = (AlbumEntry)entity;
         // intValue() unboxes, so a null track count throws here.
         trackCount = album.getTrackCount().intValue();
         playlistId = album.getPlaylistId();
      } else {
         AudioPlaylistEntry playlist = (AudioPlaylistEntry)entity;
         trackCount = playlist.getTrackCount().intValue();
         playlistId = playlist.getAudioPlaylistId();
      }

      int itemCount = items.size();
      Context context = this.context;
      GeneratedMessageLite.Builder builder = buildPlaylistMetadataBase(context);
      if (isAlbum) {
         AlbumEntry album = (AlbumEntry)entity;
         // An album whose id is PPSE, or which is an episode list, gets twelve extra labels and
         // eight more strings, R through Y, that are set only in this branch.
         if (playlistId.equals("PPSE") || album.isEpisodeList()) {
            Resources resources = context.getResources();
            // ImmutableList.of takes twelve fixed elements plus a varargs tail; the empty array
            // adds nothing, leaving exactly twelve labels.
            List labels = ImmutableList.of(resources.getString(2132018278), resources.getString(2132018116), resources.getString(2132018399), resources.getString(2132017495), resources.getString(2132018427), resources.getString(2132018280), resources.getString(2132018279), resources.getString(2132017537), resources.getString(2132019490), resources.getString(2132018817), resources.getString(2132018813), resources.getString(2132017824), new String[0]);
            builder.addAllLabels(labels);
            String label = context.getResources().getString(2132019848);
            BuilderAccess.copyOnWrite(builder);
            DownloadsPageStrings strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
            DownloadsPageStrings defaultStrings = DownloadsPageStrings.DEFAULT_INSTANCE;
            label.getClass();
            strings.bitField1 |= 128;
            strings.R = label;
            label = context.getResources().getString(2132019850);
            BuilderAccess.copyOnWrite(builder);
            strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
            label.getClass();
            strings.bitField1 |= 256;
            strings.S = label;
            label = context.getResources().getString(2132019852);
            BuilderAccess.copyOnWrite(builder);
            strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
            label.getClass();
            strings.bitField1 |= 2048;
            strings.V = label;
            label = context.getResources().getString(2132019849);
            BuilderAccess.copyOnWrite(builder);
            strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
            label.getClass();
            strings.bitField1 |= 512;
            strings.T = label;
            label = context.getResources().getString(2132019851);
            BuilderAccess.copyOnWrite(builder);
            strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
            label.getClass();
            strings.bitField1 |= 1024;
            strings.U = label;
            label = context.getResources().getString(2132019096);
            BuilderAccess.copyOnWrite(builder);
            strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
            label.getClass();
            strings.bitField1 |= 4096;
            strings.W = label;
            label = context.getResources().getString(2132019053);
            BuilderAccess.copyOnWrite(builder);
            strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
            label.getClass();
            strings.bitField1 |= 8192;
            strings.X = label;
            label = context.getResources().getString(2132019430);
            BuilderAccess.copyOnWrite(builder);
            strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
            label.getClass();
            strings.bitField1 |= 16384;
            strings.Y = label;
         }
      }

      String text = context.getString(2132019662);
      BuilderAccess.copyOnWrite(builder);
      DownloadsPageStrings strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      DownloadsPageStrings defaultStrings = DownloadsPageStrings.DEFAULT_INSTANCE;
      text.getClass();
      strings.bitField0 |= 2048;
      strings.o = text;
      text = context.getString(2132017468);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 4096;
      strings.p = text;
      text = context.getString(2132019151);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 16384;
      strings.r = text;
      OfflineLabelFormatter formatter = this.stringFormatter;
      playlistId.getClass();
      // The keys PPSE and SE use the episode formatter. Other ids pick a plural resource by
      // prefix, one set for ids starting with PL and another for the rest. For example, PL123 with
      // trackCount 3 uses 2131886151, with 3 as both quantity and argument.
      if (!Intrinsics.areEqual(playlistId, "PPSE") && !Intrinsics.areEqual(playlistId, "SE")) {
         int pluralsId;
         if (true != Optional2.startsWith(playlistId, "PL", false)) {
            pluralsId = 2131886148;
         } else {
            pluralsId = 2131886151;
         }

         Resources formatterResources = formatter.context.getResources();
         Integer trackCountValue = trackCount;
         text = formatterResources.getQuantityString(pluralsId, trackCount, trackCountValue);
         text.getClass();
      } else {
         text = formatter.episodeCountFormatter.format(trackCount);
         text.getClass();
      }

      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      strings.bitField0 |= 8192;
      strings.q = text;
      Resources resources = context.getResources();
      Integer itemCountValue = itemCount;
      // The item count is passed as two format arguments, so the resource can place it in two
      // positions.
      text = resources.getQuantityString(2131886146, itemCount, itemCountValue, itemCountValue);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField0 |= 268435456;
      strings.F = text;
      text = context.getResources().getString(2132017417);
      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField1 |= 64;
      strings.Q = text;
      int currentCount = items.size();
      if (isAlbum) {
         AlbumEntry album = (AlbumEntry)entity;
         // Repeats the earlier PPSE or episode-list test. Those albums get a count-only O line and
         // return early, skipping the duration sum.
         if (album.getPlaylistId().equals("PPSE") || album.isEpisodeList()) {
            text = context.getResources().getQuantityString(2131886131, currentCount, Integer.valueOf(currentCount));
            BuilderAccess.copyOnWrite(builder);
            strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
            text.getClass();
            strings.bitField1 |= 32;
            strings.O = text;
            return (DownloadsPageStrings)builder.build();
         }
      }

      // Per-item values from MultiToLongFunction case 6 are summed as milliseconds and truncated
      // to whole seconds. For example, 90500 ms plus 60000 ms gives 150500 ms, which becomes 150
      // s.
      long seconds = Duration.ofMillis(items.stream().mapToLong(new MultiToLongFunction(6)).sum()).toSeconds();
      // Lists longer than a day show only the item count.
      if (seconds > 86400L) {
         // At exactly 86400 seconds the strict comparison fails, so a list of exactly one day
         // still shows its formatted duration.
         text = context.getString(2132019867, Integer.valueOf(currentCount));
      } else {
         // Otherwise the seconds are formatted by TextUtils2.formatDuration with 3, passed through
         // formatDeviceNames, and inserted with the count into a plural string chosen by
         // currentCount.
         text = context.getResources().getQuantityString(2131886119, currentCount, Integer.valueOf(currentCount), AudioDeviceUtils.formatDeviceNames(context.getResources(), TextUtils2.formatDuration(seconds, 3)).toString());
      }

      BuilderAccess.copyOnWrite(builder);
      strings = (DownloadsPageStrings)BuilderAccess.instance(builder);
      text.getClass();
      strings.bitField1 |= 32;
      strings.O = text;
      return (DownloadsPageStrings)builder.build();
   }

   @Override
   public final void handleRequest(NamedValue9 request, ResultObserver observer) {
      String key = request.key;
      Disposable stopSignal = new Disposable();
      // Switching on hashCode only narrows the candidates. Each case re-checks equals, and a
      // colliding key that fails that check falls through to the generic path below.
      switch (key.hashCode()) {
         case -1928212878:
            if (key.equals("PPSDST")) {
               EntityProvider provider = this.dataSource;
               TrackKeyAttributesBuilder attributesBuilder = TrackKeyAttributes.builder();
               // This track stream includes smart-downloaded single tracks.
               attributesBuilder.setIncludeSmartDownloadedSingleTracks(true);
               this.startRequest(DownloadStreams.observeFilteredTracks(provider, attributesBuilder.build()), key, observer, stopSignal);
               return;
            }
            break;
         case 2462802:
            if (key.equals("PPSE")) {
               this.startRequest(DownloadStreams.observeEpisodes(this.dataSource), key, observer, stopSignal);
               return;
            }
            break;
         case 2462819:
            if (key.equals("PPSV")) {
               this.startRequest(DownloadStreams.observeVideos(this.dataSource), key, observer, stopSignal);
               return;
            }
      }

      EntityProvider provider = this.dataSource;
      // combineLatest emits nothing until both keys have emitted once; afterwards each change
      // yields the latest pair, which ArrayCombiner case 17 combines and DispatchPredicate case 18
      // filters. Values go to CommandDispatcher case 5, and errors to ConsumerAdapter5 case 2
      // rather than case 0.
      SubscriptionHandle subscription = Observable.combineLatest(ImmutableList.of(provider.observe(ApiHelpers.primaryKey(key)), provider.observe(ApiHelpers.secondaryKey(key))), new ArrayCombiner(17))
         .filter(new DispatchPredicate(18))
         .takeUntil(stopSignal.toSource())
         .observeOn(this.mainScheduler)
         .subscribe(new CommandDispatcher((Object)this, (Object)observer, (Object)key, 5, (byte[])null), new ConsumerAdapter5(observer, 2), new TaskDispatcher3(observer, 0));
      observer.addTeardown(new DispatchConsumer2(stopSignal, subscription, 12, null));
   }

   @Override
   public final void handleStreamRequest(NamedIdValue request, ResultObserver observer) {
      Completion stopSignal = new Disposable();
      String showKey = ApiHelpers.getShowKey(request.id);
      SubscriptionHandle subscription = this.dataSource.observe(showKey)
         .observeOn(this.mainScheduler)
         .map(new SingleValueCaseFunction(this, 16))
         .takeUntil(stopSignal.toSource())
         .observeOn(this.uiScheduler)
         .subscribe(new SyncRequestCallback(this, observer), new ConsumerAdapter5(observer, 1), new TaskDispatcher3(observer, 0));
      observer.addTeardown(new DispatchConsumer2(stopSignal, subscription, 10, null));
   }
}
