/*
 * Fetches and tracks suspense content for a single page or, in registry mode, for several sections
 * keyed in registry. Versions enter through applyVersion, which bindSubscriptions calls when a
 * request carries one. An incoming version is accepted when none is stored yet or when it compares
 * as newer. fetchSuspenseContent then resolves a continuation client from the block registry and
 * sends it a request built from the store's configuration. The single version field and the
 * per-section versions map are guarded by the instance lock. register, attach and detach connect
 * the controller to the ElementStore, either once or once per registry key.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.UnmodifiableIterator;

import kotlin.collections.CollectionsKt;
import javax.inject.Provider;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;

import io.reactivex.disposables.CompositeDisposable;
import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

/** Controller for suspense content. */
public final class SuspenseController {
  // The host.
  public ComponentContext host;
  /**
   * Supplies the header command that bindSubscriptions, register and hasError read in single-page
   * mode.
   */
  public final ControllerFactory config;
  // Context used for logging and for looking up the block registry.
  public final CommandListener2 block;
  /**
   * Used by fetchSuspenseContent when no key is given, and by getKey when keys come from the
   * store.
   */
  public final String defaultKey;
  public final ElementsLogger elementsLogger;
  /**
   * When true, getKey and update use the store's title for a slot instead of the key field.
   */
  private final boolean keysFromCache;
  // Tracks pending suspense requests.
  public final List pendingRequests = java.util.Collections.synchronizedList(new ArrayList<>());
  // A client container provider.
  private final Provider containerProvider;
  public final ElementStore elementStore;
  // The current version of the suspense content.
  private com.google.protobuf.Timestamp version;
  // A map from section id to the last applied version.
  private final Map versions;
  // The current suspense content key.
  private String key;
  /**
   * When true, applyVersion in registry mode notifies the section's item through UiHelpers before
   * fetching.
   */
  public final boolean notifyOnUpdate;
  // The sections handled by this controller.
  public final ImmutableMap registry;
  // Whether the controller handles multiple sections.
  public final boolean useRegistry;

  /**
   * Creates a suspense controller.
   *
   * @param host see {@link #host}
   */
  public SuspenseController(
      ComponentContext host,
      ControllerFactory config,
      ElementStore elementStore,
      ElementsLogger elementsLogger,
      Provider containerProvider,
      CommandListener2 block,
      String defaultKey,
      String initialKey,
      boolean usesRegistry,
      ImmutableMap registry,
      Map initialVersions,
      com.google.protobuf.Timestamp initialVersion,
      boolean keysFromCache,
      boolean notifyOnUpdate) {
    this.host = host;
    this.config = config;
    this.elementStore = elementStore;
    this.elementsLogger = elementsLogger;
    this.containerProvider = containerProvider;
    this.block = block;
    this.defaultKey = defaultKey;
    this.version = initialVersion;
    this.key = initialKey;
    this.useRegistry = usesRegistry;
    this.registry = registry;
    this.versions = initialVersions;
    this.keysFromCache = keysFromCache;
    this.notifyOnUpdate = notifyOnUpdate;
  }

  /** Returns the current version of the suspense. */
  final synchronized com.google.protobuf.Timestamp getVersion() {
    return version;
  }

  /** Gets the current suspense content key. */
  final synchronized String getKey() {
    // With keysFromCache set, the key field is ignored and the store's title for defaultKey is
    // returned instead.
    return keysFromCache ? elementStore.getTitle(defaultKey) : key;
  }

  /** Gets the data of the specified suspense content key. */
  public static ByteString getSuspenseData(PageSpec layoutCommand, String key) {
    // Each branch checks the string's hash before calling equals. The three data keys select the
    // command's error, content or placeholder data. A null key or any other key yields null, so
    // the method returns null.
    GeneratedMessageLite.ExtendableMessage element =
        key == null
            ? null
            : key.hashCode() != -2064014842
                ? key.hashCode() != -1809995403
                        || !key.equals("suspense_content_data_key")
                    ? key.hashCode() == 2124035899
                            && key.equals("suspense_placeholder_data_key")
                        ? UiHelpers.getSuspensePlaceholderData(layoutCommand)
                        : null
                    : UiHelpers.getSuspenseContentData(layoutCommand)
                : !key.equals("suspense_error_data_key") ? null : UiHelpers.getSuspenseErrorData(layoutCommand);
    if (element != null) {
      // The element's animation extension is read, falling back to the extension default when
      // unset. It is then converted to a DetailContainer and serialized, and its bytes are copied
      // into an immutable ByteString.
      DetailSerializer serializer = new DetailSerializer();
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
      ExtensionAccess.verifyExtensionContainingType(element, extension);
      Object value = ExtensionAccess.getField(element, extension);
      return ByteString.copyFrom(
          serializer.serialize(
                  (DetailContainer) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value)))
              .bytes);
    }
    return null;
  }

  /** Fetches the suspense content by the given key. */
  public final void fetchSuspenseContent(String key, alib suspensePayload) {
    // A null key falls back to defaultKey. When the store has no config for the resulting key,
    // nothing is fetched and nothing is logged.
    String contentKey = key != null ? key : defaultKey;
    PageSource2 config = elementStore.getConfig(contentKey);
    if (config != null) {
      Container container = (Container) containerProvider.get();
      CommandListener2 block = this.block;
      // The registry reference comes from the block first and otherwise from its provider, which
      // may create it. If neither supplies one, the id stays null and the error below is logged.
      String itemSlotId = block.blockRegistryBlockId;
      BaseClient suspenseClient = null;
      if (itemSlotId == null) {
        BlockRegistryProvider blockRegistryProvider = block.blockRegistryProvider;
        if (blockRegistryProvider != null) {
          itemSlotId = blockRegistryProvider.getOrCreateBlockRegistryRef();
        } else {
          itemSlotId = null;
        }
      }
      if (itemSlotId == null) {
        elementsLogger.logVerboseWithContext(
            LogType.LOG_TYPE_INTERNAL_ERROR,
            block,
            "BlockRegistryBlock not found for Suspense. Likely a surface integration issue.");
      } else {
        // The block lookup yields a continuation token. An empty array means no continuation block
        // exists, so an error is logged and no client is created.
        byte[] continuationToken =
            new BlockLookup(container, new RegistryRefHolder(itemSlotId))
                .lookup(777393138, Optional.empty());
        if (continuationToken.length == 0) {
          elementsLogger.logVerboseWithContext(
              LogType.LOG_TYPE_INTERNAL_ERROR,
              block,
              "ContinuationBlock not found for Suspense. Likely a surface integration issue.");
        } else {
          GeneratedMessageLite.Builder identifierBuilder = ClientIdentifier.DEFAULT_INSTANCE.newBuilderForType();
          ByteString token = ByteString.copyFrom(continuationToken);
          BuilderAccess.copyOnWrite(identifierBuilder);
          ClientIdentifier identifier = (ClientIdentifier) BuilderAccess.instance(identifierBuilder);
          // The token bytes are decoded as UTF-8 into the identifier, which the container uses to
          // create the suspense client.
          identifier.token = token.toStringUtf8();
          identifier.bitField0_ |= 1;
          ClientIdentifier continuationId = (ClientIdentifier) identifierBuilder.build();
          suspenseClient = (SuspenseClient) container.c(new BlockClientCreator(7), continuationId);
        }
      }
      // Both failure paths above leave suspenseClient null, so no request is sent.
      if (suspenseClient != null) {
        Optional.empty();
        Optional emptyPayload = Optional.empty();
        GeneratedMessageLite.Builder inputBuilder = SuspenseInput.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(inputBuilder);
        SuspenseInput input = (SuspenseInput) BuilderAccess.instance(inputBuilder);
        // The store config becomes the input's source, with sourceCase 1 selecting that oneof
        // member.
        input.source = config;
        input.sourceCase = 1;
        Optional inputData = Optional.of((SuspenseInput) inputBuilder.build());
        // The payload is optional: a null suspensePayload leaves the request's payload field and
        // its presence bit unset.
        Optional formData = suspensePayload != null ? Optional.of(suspensePayload) : emptyPayload;
        // The same done flag goes to both the response handler and the error callback, so they
        // share completion state for this one request.
        AtomicBoolean done = new AtomicBoolean(false);
        SuspenseInvocation invocation = new SuspenseInvocation(inputData, formData);
        GeneratedMessageLite.Builder requestBuilder = SuspenseCallRequest.DEFAULT_INSTANCE.newBuilderForType();
        Optional requestInput = invocation.input;
        BuilderHolder inputHolder = new BuilderHolder(requestBuilder, 2);
        requestInput.isPresent();
        Object inputTarget = inputHolder.builder;
        // get cannot fail here, because inputData was built with Optional.of.
        Object inputValue = requestInput.get();
        GeneratedMessageLite.Builder inputTargetBuilder = (GeneratedMessageLite.Builder) inputTarget;
        BuilderAccess.copyOnWrite(inputTargetBuilder);
        SuspenseCallRequest withInput = (SuspenseCallRequest) BuilderAccess.instance(inputTargetBuilder);
        withInput.input = (SuspenseInput) inputValue;
        withInput.bitField0_ |= 1;
        Optional payload = invocation.payload;
        BuilderHolder payloadHolder = new BuilderHolder(requestBuilder, 3);
        if (payload.isPresent()) {
          Object payloadValue = payload.get();
          GeneratedMessageLite.Builder payloadTargetBuilder = (GeneratedMessageLite.Builder) payloadHolder.builder;
          BuilderAccess.copyOnWrite(payloadTargetBuilder);
          SuspenseCallRequest withPayload = (SuspenseCallRequest) BuilderAccess.instance(payloadTargetBuilder);
          withPayload.payload = (alib) payloadValue;
          withPayload.bitField0_ |= 2;
        }
        InstanceProxy proxy = suspenseClient.d();
        if (proxy instanceof ClientInstanceProxy) {
          InstanceHandle handle = ((ClientInstanceProxy) proxy).handle;
        }
        SuspenseCallRequest request = (SuspenseCallRequest) requestBuilder.build();
        SuspenseCallResponse defaultResponse = SuspenseCallResponse.DEFAULT_INSTANCE;
        Subscription3 suspenseRequestSubscription =
            suspenseClient.c(
                70292770,
                request,
                SuspenseCallResponse.DEFAULT_INSTANCE.getParserForType(),
                new ClientResponseCallback(suspenseClient, 18));
        // The subscription is recorded in pendingRequests before subscribing, so it is already
        // tracked if a callback runs right away.
        pendingRequests.add(suspenseRequestSubscription);
        suspenseRequestSubscription.subscribe(
            new SuspenseResponseHandler(this, done, contentKey),
            new ErrorCallback(this, done, contentKey, suspenseRequestSubscription, 10));
      }
    }
  }

  /** Attaches the controller to the element store. */
  public final void attach() {
    // Registry mode binds once per section key through ControllerAction; otherwise, the single key
    // is bound to this controller in the store.
    synchronized (this) {
      if (useRegistry) {
        registry.keySet().forEach(new ControllerAction(this, 3));
      } else {
        elementStore.bind(key, this);
      }
    }
  }

  /** Attaches the controller to the element store for the given tag. */
  public final void detach(String tag) {
    // Under the lock, each registry key is handed to KeyedAction together with the tag. In single
    // mode, the store instead binds the tag and the current key as a section.
    synchronized (this) {
      if (useRegistry) {
        registry.keySet().forEach(new KeyedAction(this, tag, 5, null));
      } else {
        elementStore.bindSection(tag, key, this);
      }
    }
  }

  /** Updates the suspense controller to use a particular key. */
  final synchronized void setKey(String newKey) {
    key = newKey;
  }

  /** Updates the key used for the given slot. */
  public final void update(String itemSlot, String key) {
    // Acquire the lock to avoid concurrent access to mutable properties.
    synchronized (this) {
      // With keysFromCache set, a stored title that differs is replaced in the store's host map,
      // and the method returns without touching key. A matching title falls through to the key
      // comparison below.
      if (keysFromCache) {
        ElementStore elementStore = this.elementStore;
        if (!Objects.equals(elementStore.getTitle(itemSlot), key)) {
          ((Map) elementStore.host).put(itemSlot, key);
          return;
        }
      }
      if (!this.key.equals(key)) {
        // setKey synchronizes on the same instance, so it simply re-enters the lock this method
        // already holds.
        setKey(key);
      }
    }
  }

  final void bindSubscriptions(
      SuspenseRequest request,
      CompositeDisposable disposables,
      ObservableFactory observableFactory) {
    if (useRegistry) {
      ImmutableCollection sections = registry.values();
      ImmutableMap.Builder ids = ImmutableMap.builderWithExpectedSize(4);
      UnmodifiableIterator iterator = sections.iterator();
      // For each section, the ids of items whose value is a PageLocator (valueCase 2) are
      // collected; sections with none are left out of the map.
      while (iterator.hasNext()) {
        PageSpec item = (PageSpec) iterator.next();
        Iterable items = item.items;
        ArrayList locatorItems = new ArrayList<>();
        for (Object config : items) {
          if (((PageItem) config).valueCase == 2) {
            locatorItems.add(config);
          }
        }
        // collectionSizeOrDefault only presizes the list to the filtered item count.
        Collection itemReloadNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locatorItems, 10));
        for (Object entry : locatorItems) {
          PageItem config = (PageItem) entry;
          PageLocator locator;
          if (config.valueCase == 2) {
            locator = (PageLocator) config.value;
          } else {
            locator = PageLocator.DEFAULT_INSTANCE;
          }
          itemReloadNames.add(locator.id);
        }
        Collection reloadNames = ImmutableList.copyOf(itemReloadNames);
        if (!reloadNames.isEmpty()) {
          ids.put(item.sectionId, reloadNames);
        }
      }
      // buildKeepingLast lets a later section with the same sectionId replace an earlier one
      // instead of throwing on the duplicate. Each remaining entry is handed to SectionSubscriber.
      ids.buildKeepingLast().forEach(new SectionSubscriber(this, disposables, observableFactory, 0));
    } else {
      ControllerFactory config = this.config;
      PageSpec headerCommand = config.headerCommand;
      PageLocator header = (headerCommand == null ? PageSpec.DEFAULT_INSTANCE : headerCommand).header;
      // Single mode observes only when bit 1 of the header locator's b field is set. A missing
      // header command or header falls back to default instances, whose bits are clear.
      if (((header == null ? PageLocator.DEFAULT_INSTANCE : header).b & 1) != 0) {
        PageSpec command = config.headerCommand;
        if (command == null) {
          command = PageSpec.DEFAULT_INSTANCE;
        }
        // When a request has bit 4 set, it carries a version. That version is applied for
        // defaultKey and the header id before observation starts, so it is fetched right away.
        if (request != null && (request.bitField0_ & 4) != 0) {
          PageLocator commandHeader = command.header;
          PageLocator locator = commandHeader == null ? PageLocator.DEFAULT_INSTANCE : commandHeader;
          com.google.protobuf.Timestamp requestVersion = request.version;
          applyVersion(
              defaultKey,
              locator.id,
              requestVersion == null ? com.google.protobuf.Timestamp.getDefaultInstance() : requestVersion,
              null);
        }

        String sectionName = command.pageKey;
        PageLocator commandHeader = command.header;
        String reloadName = (commandHeader == null ? PageLocator.DEFAULT_INSTANCE : commandHeader).id;
        // The page key is passed as the slot and the header id as the observed key.
        observe(disposables, observableFactory, sectionName, reloadName);
      }
    }
  }

  /** Updates the suspense controller to listen for changes to the component. */
  final void observe(
      CompositeDisposable disposables,
      ObservableFactory observableFactory,
      String itemSlot,
      String key) {
    // The returned Disposable is collected in disposables, so it is released together with the
    // other subscriptions.
    disposables.add(
        observableFactory
            .createObservable(key)
            .af(new FreshnessCallback(this, key, itemSlot, 1)));
  }

  /** Registers the suspense controller so it can be looked up. */
  final void register() {
    // Registry mode registers each section key with the store through KeyedAction. Otherwise, the
    // controller is put into the store's suspenseControllersMap under the header command's page
    // key, replacing any controller already there.
    if (useRegistry) {
      ImmutableList commands = registry.keySet().asList();
      ElementStore elementStore = this.elementStore;
      commands.forEach(new KeyedAction(elementStore, this, 6));
    } else {
      ElementStore elementStore = this.elementStore;
      PageSpec headerCommand = config.headerCommand;
      PageSpec command = headerCommand == null ? PageSpec.DEFAULT_INSTANCE : headerCommand;
      ((Map) elementStore.suspenseControllersMap).put(command.pageKey, this);
    }
  }

  /** Applies a newer version and fetches its content. */
  public final void applyVersion(
      String key,
      String itemSlot,
      com.google.protobuf.Timestamp version,
      alib meta) {
    synchronized (this) {
      // The version is checked and stored under the lock, and fetchSuspenseContent also runs while
      // the lock is still held.
      boolean useRegistry = this.useRegistry;
      com.google.protobuf.Timestamp currentVersion;
      if (useRegistry) {
        currentVersion = (com.google.protobuf.Timestamp) versions.get(itemSlot);
      } else {
        currentVersion = this.version;
      }
      // With no stored version, the incoming one is always accepted. Otherwise, a comparison
      // result of zero or below stops the method before anything is stored or fetched.
      if (currentVersion != null) {
        com.google.protobuf.Timestamp referenceVersion = aisc.a_2;
        // Skip versions that are not newer than the current one.
        if (aisb.a(version, currentVersion) <= 0) {
          return;
        }
      }

      if (useRegistry) {
        // Registry mode records the version per slot, so each section keeps its own ordering;
        // single mode keeps one version for the whole controller.
        versions.put(itemSlot, version);
        if (notifyOnUpdate) {
          ElementStore elementStore = this.elementStore;
          PageSpec section = (PageSpec) registry.get(key);
          UiHelpers.notifyItem(elementStore, section, itemSlot, null);
        }
      } else {
        this.version = version;
      }
      fetchSuspenseContent(key, meta);
    }
  }

  /** Returns whether the element store from this controller has an error state. */
  public final boolean hasError(String itemSlot) {
    // Registry mode reports only whether the slot's data keys include the error key. Single mode
    // also returns true when bit 0x40 of the header command's b field is set, even without that
    // key.
    boolean contains = elementStore.getDataKeys(itemSlot).contains("suspense_error_data_key");
    if (!useRegistry) {
      PageSpec headerCommand = config.headerCommand;
      if (((headerCommand == null ? PageSpec.DEFAULT_INSTANCE : headerCommand).b & 0x40) == 0
          && !contains) {
        contains = false;
      } else {
        contains = true;
      }
    }
    return contains;
  }

  /** Visits every tracked section version with the given builder. */
  final synchronized void applyToAll(GeneratedMessageLite.Builder builder) {
    // Synchronized so that applyVersion cannot modify the versions map while EntryConsumer visits
    // its entries.
    EntryConsumer consumer = new EntryConsumer(builder, 17);
    versions.forEach(consumer);
  }
}
