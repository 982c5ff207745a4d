/*
 * Builds element-rendering bindings, JavaScript and template resources, and reads extension fields
 * from native upb messages and lite protobuf messages. Most binding helpers treat an absent Guava
 * Optional flag as false and an absent converter as ElementConverter.DEFAULT. They then pass a
 * component factory to ResultFactoryBase.create with a scope and a message-type key. The upb
 * helpers unwrap UpbMessageWrapper to reach native message pointers and arenas, and any other
 * MessageView is rejected with IllegalArgumentException. Emoji setup is guarded by EmojiState's
 * flag and lock. createThreadState publishes a main-thread priority state into Threads.
 */
package unnamed;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.elements.interfaces.ComponentSharedResources;
import com.google.android.libraries.elements.interfaces.JSEnvironment;
import com.google.android.libraries.elements.interfaces.JSModuleCache;
import com.google.android.libraries.elements.interfaces.TemplateMetadataRepository;
import com.google.android.libraries.elements.interfaces.TemplateResolver;
import com.google.android.libraries.elements.interfaces.WasmTemplateProvider;

import java.util.Optional;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import libcore.io.Memory;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtensionReader {
  /**
   * Initializing ExecutorHolder is a side effect of construction; the no-argument constructor at
   * the end of the class skips it.
   */
  public ExtensionReader(Context context) {
    ExecutorHolder.initialize(context);
  }

  /**
   * Reads the environment and the three option providers right away and throws
   * NullPointerException if any of them yields null. The module provider is passed on unread, so
   * it can be read later. The config provider is only null-checked and is not called.
   */
  public static JavaScriptConfigHolder createJavaScriptConfigHolder(ScopedProvider configProvider, InstanceProvider environmentProvider, InstanceProvider moduleProvider, InstanceProvider firstOptionProvider, InstanceProvider secondOptionProvider, InstanceProvider thirdOptionProvider) {
    return new JavaScriptConfigHolder(Objects.requireNonNull((JSEnvironment) environmentProvider.get()), moduleProvider, Objects.requireNonNull(configProvider), Objects.requireNonNull((com.google.common.base.Optional) firstOptionProvider.get()), Objects.requireNonNull((com.google.common.base.Optional) secondOptionProvider.get()), Objects.requireNonNull((com.google.common.base.Optional) thirdOptionProvider.get()));
  }

  /**
   * Absent flags become false and an absent converter becomes ElementConverter.DEFAULT. Each call
   * makes a new MediaPlayerBridge from the logger. The factory is registered under
   * TextLayoutInfo.ROOT_MODE with no provider holder.
   */
  public static ElementTreeFactory createEditableTextBinding(ResultFactoryBase factory, ElementScope scope, CommandConverter commandConverter, ElementsContext elementsContext, ElementsLogger elementsLogger, com.google.common.base.Optional converterOption, SharedHelper sharedHelper, boolean enableDebugLogging, com.google.common.base.Optional firstFlag, Map map, com.google.common.base.Optional secondFlag, com.google.common.base.Optional thirdFlag, ViewHolderFactory viewHolderFactory, ViewHolderFactory copyContextToBackground) {
    ElementConverter converter = (ElementConverter) converterOption.or(ElementConverter.DEFAULT);
    Boolean bool = Boolean.FALSE;
    return factory.create(scope, new EditableTextFactory(((Boolean) firstFlag.or(bool)).booleanValue(), commandConverter, new MediaPlayerBridge(elementsLogger), elementsContext, elementsLogger, sharedHelper, converter, enableDebugLogging, map, ((Boolean) secondFlag.or(bool)).booleanValue(), ((Boolean) thirdFlag.or(bool)).booleanValue(), viewHolderFactory, copyContextToBackground), null, TextLayoutInfo.ROOT_MODE, false);
  }

  /**
   * The flags are not passed in parameter order: fifthFlag goes first and fourthFlag goes last.
   * Reordering these arguments therefore changes which ComponentRendererFactory option each flag
   * sets.
   */
  public static ElementTreeFactory createComponentRendererBinding(ResultFactoryBase factory, ElementScope scope, CommandConverter commandConverter, ElementsContext elementsContext, ElementsLogger elementsLogger, com.google.common.base.Optional converterOption, Map map, RendererProvider rendererProvider, SharedHelper sharedHelper, boolean enableDebugLogging, com.google.common.base.Optional firstFlag, com.google.common.base.Optional secondFlag, com.google.common.base.Optional thirdFlag, com.google.common.base.Optional fourthFlag, com.google.common.base.Optional fifthFlag, com.google.common.base.Optional sixthFlag) {
    ElementConverter converter = (ElementConverter) converterOption.or(ElementConverter.DEFAULT);
    Boolean bool = Boolean.FALSE;
    return factory.create(scope, new ComponentRendererFactory(((Boolean) fifthFlag.or(bool)).booleanValue(), commandConverter, elementsContext, elementsLogger, converter, enableDebugLogging, sharedHelper, map, rendererProvider, ((Boolean) firstFlag.or(bool)).booleanValue(), ((Boolean) secondFlag.or(bool)).booleanValue(), ((Boolean) thirdFlag.or(bool)).booleanValue(), ((Boolean) sixthFlag.or(bool)).booleanValue(), ((Boolean) fourthFlag.or(bool)).booleanValue()), null, StyleMessageType.STYLE, false);
  }

  /**
   * A null value counts as zero, so the first call stores 1 and each later call adds one. Any
   * other non-Integer value makes the cast fail.
   */
  public static void incrementCounter(ObservableBinding observableBinding) {
    observableBinding.value = Integer.valueOf((observableBinding.value == null ? 0 : ((Integer) observableBinding.value).intValue()) + 1);
  }

  /**
   * Places the list on a grid span cells wide, row by row by default and column by column when
   * transposed. With span 3, index 4 is row 1, column 1 either way. Index 5 is row 1, column 2
   * normally, and row 2, column 1 when transposed. A span of zero throws ArithmeticException on
   * the first element, and an empty list adds nothing.
   */
  public static void populateItems(ItemContext itemContext, List list, ChildListBuilder listBuilder, int span, boolean transposed) {
    // Starts at -1 because it is incremented before use, so the first component gets index 0.
    int index = -1;
    for (ListComponent component : (List<ListComponent>) list) {
      index++;
      int rowIndex;
      int columnIndex;
      if (transposed) {
        rowIndex = index % span;
        columnIndex = index / span;
      } else {
        rowIndex = index / span;
        columnIndex = index % span;
      }
      CollectionItemInfoNode item = new CollectionItemInfoNode();
      CollectionItemInfoBuilder builder = new CollectionItemInfoBuilder(itemContext, item);
      CollectionItemInfoNode target = builder.item;
      // A null list entry gives an item with no child rather than an exception.
      target.child = component == null ? null : component.getChild();
      // Bits 1, 2 and 0 are set alongside the three field writes, marking those fields as assigned
      // before build() is called.
      BitSet assignedFields = builder.assignedFields;
      assignedFields.set(1);
      target.rowIndex = rowIndex;
      assignedFields.set(2);
      target.columnIndex = columnIndex;
      assignedFields.set(0);
      item = builder.build();
      // Each cell is wrapped in its own one-item ItemList, so the list builder gets exactly one
      // entry per component.
      ItemList list1 = new ItemList();
      ItemBuilder builder1 = new ItemBuilder(itemContext, list1);
      builder1.addItem(item);
      listBuilder.add(builder1);
    }
  }

  /**
   * Copies every element into a new ExtensionSet and throws NullPointerException on a null
   * element. An empty set gives an empty ExtensionSet.
   */
  public static Extension fromSet(Set set) {
    ExtensionSet extensionSet = new ExtensionSet();
    for (Extension extension : (Set<Extension>) set) {
      Objects.requireNonNull(extension);
      extensionSet.members.add(extension);
    }
    return extensionSet;
  }

  /**
   * Returns absent unless the first or second flag is true. The WASM provider option is read only
   * when the third or fourth flag is true, and then it must be present or get() throws. Otherwise
   * null is passed as the provider. For example, if only the first flag is true, the repository
   * gets a null provider and false. The second flag is passed on as the repository's boolean.
   */
  public static com.google.common.base.Optional createTemplateRepository(com.google.common.base.Optional firstFlag, com.google.common.base.Optional secondFlag, com.google.common.base.Optional thirdFlag, com.google.common.base.Optional fourthFlag, com.google.common.base.Optional wasmProviderOption) {
    Boolean bool = Boolean.FALSE;
    if (!((Boolean) firstFlag.or(bool)).booleanValue() && !((Boolean) secondFlag.or(bool)).booleanValue()) {
      return com.google.common.base.Optional.absent();
    }
    return com.google.common.base.Optional.of(TemplateMetadataRepository.create(((Boolean) thirdFlag.or(bool)).booleanValue() || ((Boolean) fourthFlag.or(bool)).booleanValue() ? (WasmTemplateProvider) ((InstanceProvider) wasmProviderOption.get()).get() : null, ((Boolean) secondFlag.or(bool)).booleanValue()));
  }

  /**
   * Mode ordinal 1 runs the EmojiCompat setup and returns true. Ordinal 2 returns true with no
   * setup, and any other ordinal returns false. The mode option must be present.
   */
  public static boolean initEmojiCompat(Context context, com.google.common.base.Optional modeOption) {
    int ordinal = ((EmojiSupportMode) modeOption.get()).ordinal();
    if (ordinal != 1) {
      return ordinal == 2;
    }
    // The flag is checked both outside and inside the lock. The outer check avoids locking once
    // the flag is set. The inner check handles a thread that set the flag while this one waited.
    if (!EmojiState.initialized) {
      synchronized (EmojiState.lock) {
        if (!EmojiState.initialized) {
          // An application context that is not an Application throws IllegalArgumentException
          // before any EmojiCompat state is touched.
          if (context.getApplicationContext() instanceof Application) {
            CacheSource fontRequest = new CacheSource("Noto Color Emoji Compat", 2130903044);
            EmojiConfigBuilder emojiConfig = new EmojiConfigBuilder(context, fontRequest);
            emojiConfig.registerDefaults();
            // Font-request retries use exponential backoff with a total budget of 2000
            // milliseconds.
            emojiConfig.setRetryPolicy(new FontRequestEmojiCompatConfig.ExponentialBackoffRetryPolicy(2000L));
            EmojiCompat.init(emojiConfig);
            // The callback is registered on the instance that EmojiCompat.get returns after init,
            // so it reports on that instance's loading.
            EmojiCompat emojiSupport = EmojiCompat.get();
            emojiSupport.registerInitCallback(new EmojiInitCallback(emojiSupport));
          } else {
            throw new IllegalArgumentException("The Context instance doesn't provide Application which is required by EmojiCompat init process");
          }
        }
      }
    }
    return true;
  }

  /**
   * An absent flag selects ElementConverter.of(false).
   */
  public static ElementConverter createElementConverter(com.google.common.base.Optional flag) {
    return ElementConverter.of(((Boolean) flag.or(Boolean.FALSE)).booleanValue());
  }

  public static ComponentSharedResources createSharedResources(com.google.common.base.Optional flag, Map map, com.google.common.base.Optional repositoryOption, com.google.common.base.Optional resolverOption) {
    // The copy keeps later changes to the caller's map from reaching the shared resources.
    HashMap hashMap = new HashMap(map);
    ((Boolean) flag.or(Boolean.FALSE)).booleanValue();
    // An absent repository becomes null, but the resolver option must be present or get() throws.
    return new ComponentSharedResources(hashMap, null, (TemplateMetadataRepository) repositoryOption.orNull(), (TemplateResolver) resolverOption.get());
  }

  public static JSEnvironment createJsEnvironment(ScopedProvider configProvider, InstanceProvider moduleProvider, Optional firstOptional, Map map, Optional firstFlag, Optional secondOptional, Optional secondFlag, Optional thirdOptional, Optional callback, InstanceProvider trailingProvider) {
    // Builds the environment from the config provider's current value, treating absent flags as
    // false and passing the other optionals on unchanged. The callback's onComplete runs before
    // the environment is returned.
    JavaScriptConfig config = (JavaScriptConfig) configProvider.get();
    ElementsJsEnvironment elementsJsEnvironment = new ElementsJsEnvironment(config, moduleProvider, firstOptional, map, ((Boolean) firstFlag.orElse(Boolean.FALSE)).booleanValue(), secondOptional, ((Boolean) secondFlag.orElse(Boolean.FALSE)).booleanValue(), thirdOptional, trailingProvider);
    callback.isPresent();
    ((ElementsCallback) callback.get()).onComplete();
    return elementsJsEnvironment;
  }

  /**
   * ElementsLibrary must be initialized before JSModuleCache.create is called. A null result
   * becomes a RuntimeException rather than being returned.
   */
  public static JSModuleCache createJsModuleCache() {
    ElementsLibrary.initialize();
    JSModuleCache jsModuleCache = JSModuleCache.create();
    if (jsModuleCache == null) {
      throw new RuntimeException("JS Module Cache not created - was it included in the .so?");
    }
    return jsModuleCache;
  }

  public static UpbMessage newUpbMessage(long pointer, UpbMiniTable upbMiniTable, long arenaPointer) {
    // UpbArena.a turns the raw arena pointer into an UpbArena before the message is built around
    // the raw pointers.
    return new UpbMessage(pointer, upbMiniTable, UpbArena.a(arenaPointer));
  }

  /**
   * Returns two values: the raw message pointer first, then an encoded arena handle.
   */
  public static long[] getMessagePointers(UpbMessageWrapper upbMessageWrapper) {
    UpbMessage upbMessage = upbMessageWrapper.message;
    long messagePointer = upbMessage.a;
    long arenaPointer = upbMessage.c.a;
    // The arena pointer is masked, or 0 when its reference could not be taken.
    return new long[]{messagePointer, !UpbArena.jniIncrementReferenceCount(arenaPointer) ? 0 : 6148914691236517205L ^ Long.rotateLeft(arenaPointer, 16)};
  }

  /**
   * Only UpbMessageWrapper is supported, and the number is read natively from its message pointer.
   * Any other MessageView throws IllegalArgumentException naming its class.
   */
  public static int getFirstExtensionFieldNumber(MessageView message) {
    if (message instanceof UpbMessageWrapper) {
      UpbMessage upbMessage = ((UpbMessageWrapper) message).message;
      return upbMessage.jniGetFirstExtensionOrUnknownFieldNumber(upbMessage.a);
    }
    String valueOf = String.valueOf(message.getClass());
    throw new IllegalArgumentException(valueOf.length() != 0 ? "Unsupported message type: ".concat(valueOf) : new String("Unsupported message type: "));
  }

  /**
   * Reads the extension described by descriptor into upbArena. A native result of 0 means
   * descriptor.wrap receives null. Non-UpbMessageWrapper input throws IllegalArgumentException.
   */
  public static MessageView getExtensionMessage(MessageView message, MessageFactory4 descriptor, UpbArena upbArena) {
    if (!(message instanceof UpbMessageWrapper)) {
      String valueOf = String.valueOf(message.getClass());
      throw new IllegalArgumentException(valueOf.length() != 0 ? "Unsupported message type: ".concat(valueOf) : new String("Unsupported message type: "));
    }
    UpbMessage upbMessage = ((UpbMessageWrapper) message).message;
    long extensionPointer = descriptor.getTypeId();
    UpbMiniTable miniTable = descriptor.getMiniTable();
    long messagePointer = upbMessage.a;
    long arenaPointer = upbArena.a;
    long jniGetExtensionIntoArena = UpbMessage.jniGetExtensionIntoArena(messagePointer, extensionPointer, arenaPointer);
    UpbMessage extensionMessage;
    if (jniGetExtensionIntoArena == 0) {
      extensionMessage = null;
    } else {
      // Clears bit 0 to get the pointer. For example, a raw 0x1001 becomes 0x1000, and 0x2000 is
      // left unchanged.
      long pointer = -2 & jniGetExtensionIntoArena;
      // The low bit marks a result that lives in the message's own arena.
      if ((jniGetExtensionIntoArena & 1) != 0) {
        upbArena = upbMessage.c;
      }
      extensionMessage = new UpbMessage(pointer, miniTable, upbArena);
    }
    return descriptor.wrap(extensionMessage);
  }

  /**
   * ExtensionMessage supplies its values directly. For UpbMessageWrapper, the native call returns
   * an Object array, and each element is converted with UpbMessageValueUtils.a against the
   * message's own arena, in array order. Other types throw IllegalArgumentException.
   */
  public static ValueList getExtensionValues(MessageView message, int fieldNumber) {
    ValueList list;
    if (message instanceof ExtensionMessage) {
      list = ((ExtensionMessage) message).extensionValues();
    } else {
      if (!(message instanceof UpbMessageWrapper)) {
        String valueOf = String.valueOf(message.getClass());
        throw new IllegalArgumentException(valueOf.length() != 0 ? "Unsupported message type: ".concat(valueOf) : new String("Unsupported message type: "));
      }
      UpbMessage upbMessage = ((UpbMessageWrapper) message).message;
      long messagePointer = upbMessage.a;
      UpbArena upbArena = upbMessage.c;
      Object[] values = (Object[]) upbMessage.jniGetExtensionOrUnknownField(messagePointer, fieldNumber, upbArena.a, UpbMessageValueUtils.a);
      int length = values.length;
      // Sized to the native array's length, so an empty array gives an empty list.
      ValueListBuilder valueListBuilder = new ValueListBuilder(length);
      for (int index = 0; index < length; index++) {
        valueListBuilder.add(UpbMessageValueUtils.a(values[index], upbArena));
      }
      list = valueListBuilder.build();
    }
    return list;
  }

  /**
   * ExtensionMessage answers directly and UpbMessageWrapper is read natively. Any other type
   * throws IllegalArgumentException.
   */
  public static int[] getExtensionFieldNumbers(MessageView message) {
    if (message instanceof ExtensionMessage) {
      return ((ExtensionMessage) message).extensionFieldNumbers();
    }
    if (!(message instanceof UpbMessageWrapper)) {
      String valueOf = String.valueOf(message.getClass());
      throw new IllegalArgumentException(valueOf.length() != 0 ? "Unsupported message type: ".concat(valueOf) : new String("Unsupported message type: "));
    }
    UpbMessage upbMessage = ((UpbMessageWrapper) message).message;
    return upbMessage.jniGetExtensionOrUnknownFieldNumbers(upbMessage.a);
  }

  /**
   * Reads an int at offset 12 from the wrapper's address and maps it through
   * SharedHelpers.fromRawValue. A mapped 0 is replaced by 1, so the result is never 0.
   */
  public static int getMessageSize(UpbMessageWrapper upbMessageWrapper) {
    int code = SharedHelpers.fromRawValue(Memory.peekInt(upbMessageWrapper.address + 12, false));
    return code == 0 ? 1 : code;
  }

  /**
   * Hashes the parent's nodeId (0 when there is no parent), then the key, then the serialized
   * nested message, and stores the result as nodeId. The key is the label, or TextUtil.describe of
   * the source identifier when the label is null. Presence bits 1 and 2 mark target and nodeId,
   * and bit 4 with parentId is added only when a parent exists. A null nested message already
   * fails at toByteArray.
   */
  public static NestedRefMessage buildCommandProto(LiteNestedMessage liteNestedMessage, NestedRefMessage parent, CommandSource commandSource, String label) {
    String key = label == null ? TextUtil.describe(commandSource.identifier) : label;
    int seed = HashSettings.seed;
    HashBuilder hashBuilder = HashFunctions.DEFAULT.newHasher();
    hashBuilder.putInt(parent == null ? 0 : parent.nodeId);
    hashBuilder.putString(key);
    hashBuilder.putBytes(liteNestedMessage.toByteArray());
    GeneratedMessageLite.Builder builder = NestedRefMessage.defaultInstance.newBuilderForType();
    // copyOnWrite runs before each instance() access so that the fields are written to the
    // builder's own mutable copy.
    BuilderAccess.copyOnWrite(builder);
    NestedRefMessage instance = (NestedRefMessage) BuilderAccess.instance(builder);
    Objects.requireNonNull(liteNestedMessage);
    instance.target = liteNestedMessage;
    instance.bitField0_ |= 1;
    int hash = hashBuilder.hash().asInt();
    BuilderAccess.copyOnWrite(builder);
    NestedRefMessage withHash = (NestedRefMessage) BuilderAccess.instance(builder);
    withHash.bitField0_ |= 2;
    withHash.nodeId = hash;
    if (parent != null) {
      int parentHash = parent.nodeId;
      BuilderAccess.copyOnWrite(builder);
      NestedRefMessage withParent = (NestedRefMessage) BuilderAccess.instance(builder);
      withParent.bitField0_ |= 4;
      withParent.parentId = parentHash;
    }
    return (NestedRefMessage) builder.build();
  }

  /**
   * Reads the handler option right away, so it must be present. The other providers and options
   * are passed on unchanged.
   */
  public static CommandRegistration createCommandRegistration(Map map, InstanceProvider registryProvider, CommandRouter commandRouter, com.google.common.base.Optional handlerOption, InstanceProvider firstProvider, InstanceProvider secondProvider, com.google.common.base.Optional firstOption, com.google.common.base.Optional secondOption) {
    Object handlerProvider = handlerOption.get();
    CommandRegistration commandRegistration = new CommandRegistration(registryProvider, commandRouter, (InstanceProvider) handlerProvider, firstProvider, secondProvider, firstOption, secondOption, map);
    ((Boolean) secondOption.or(Boolean.FALSE)).booleanValue();
    return commandRegistration;
  }

  /**
   * Absent flags become false and an absent converter becomes ElementConverter.DEFAULT. Unlike the
   * other bindings, this one passes true as the last create argument and uses RootAccessor.ROOT as
   * its key.
   */
  public static ElementTreeFactory createSectionBinding(ResultFactoryBase factory, ElementScope scope, CommandConverter commandConverter, SectionConfig sectionConfig, com.google.common.base.Optional firstFlag, com.google.common.base.Optional secondFlag, InstanceProvider sectionProvider, ElementsLogger elementsLogger, InstanceProvider secondaryProvider, com.google.common.base.Optional passedOption, com.google.common.base.Optional thirdFlag, com.google.common.base.Optional converterOption, com.google.common.base.Optional fourthFlag, com.google.common.base.Optional fifthFlag, com.google.common.base.Optional sixthFlag) {
    Boolean bool = Boolean.FALSE;
    return factory.create(scope, new SectionFactory(sectionConfig, sectionProvider, ((Boolean) firstFlag.or(bool)).booleanValue(), ((Boolean) secondFlag.or(bool)).booleanValue(), ((Boolean) thirdFlag.or(bool)).booleanValue(), passedOption, (ElementConverter) converterOption.or(ElementConverter.DEFAULT), ((Boolean) fourthFlag.or(bool)).booleanValue(), ((Boolean) fifthFlag.or(bool)).booleanValue(), ((Boolean) sixthFlag.or(bool)).booleanValue(), commandConverter, elementsLogger, secondaryProvider), null, RootAccessor.ROOT, true);
  }

  /**
   * Only the two flags, each false when absent, configure the toggle, which is registered under
   * ToggleMessageType.TOGGLE.
   */
  public static ElementTreeFactory createToggleBinding(ResultFactoryBase factory, ElementScope scope, com.google.common.base.Optional firstFlag, com.google.common.base.Optional secondFlag) {
    Boolean bool = Boolean.FALSE;
    boolean firstValue = ((Boolean) firstFlag.or(bool)).booleanValue();
    boolean secondValue = ((Boolean) secondFlag.or(bool)).booleanValue();
    String toggleName = ToggleBindingInfo.NAME;
    return factory.create(scope, new ToggleBinding(firstValue, secondValue), null, ToggleMessageType.TOGGLE, false);
  }

  /**
   * Makes a new MediaPlayerBridge per call and registers the factory under
   * ScrollMessageType.SCROLL.
   */
  public static ElementTreeFactory createExpandableTextBinding(ResultFactoryBase factory, ElementScope scope, CommandConverter commandConverter, ElementsContext elementsContext, ElementsLogger elementsLogger, com.google.common.base.Optional converterOption, Map map, RendererProvider rendererProvider) {
    ElementConverter converter = (ElementConverter) converterOption.or(ElementConverter.DEFAULT);
    return factory.create(scope, new ExpandableTextComponentFactory(new MediaPlayerBridge(elementsLogger), commandConverter, elementsContext, elementsLogger, converter, rendererProvider, map), null, ScrollMessageType.SCROLL, false);
  }

  /**
   * All five flags default to false. The factory is registered under VideoMessageType.VIDEO.
   */
  public static ElementTreeFactory createLoadingBinding(ResultFactoryBase factory, ElementScope scope, CommandConverter commandConverter, ElementsLogger elementsLogger, com.google.common.base.Optional firstFlag, com.google.common.base.Optional secondFlag, com.google.common.base.Optional thirdFlag, com.google.common.base.Optional fourthFlag, com.google.common.base.Optional fifthFlag) {
    Boolean bool = Boolean.FALSE;
    return factory.create(scope, new LoadingBinding(elementsLogger, commandConverter, new MediaPlayerBridge(elementsLogger), ((Boolean) firstFlag.or(bool)).booleanValue(), ((Boolean) secondFlag.or(bool)).booleanValue(), ((Boolean) thirdFlag.or(bool)).booleanValue(), ((Boolean) fourthFlag.or(bool)).booleanValue(), ((Boolean) fifthFlag.or(bool)).booleanValue()), null, VideoMessageType.VIDEO, false);
  }

  /**
   * Passes null for the component factory and supplies a holder read from holderProvider instead.
   */
  public static ElementTreeFactory createProviderBinding(ResultFactoryBase factory, InstanceProvider holderProvider, ElementScope scope) {
    return factory.create(scope, null, (ProviderHolder) holderProvider.get(), TabMessageType.TAB, false);
  }

  /**
   * Copies each binding that is present into the target's dynamic props under a fixed key: alpha
   * 1, translation X 2, translation Y 3, scale X 4, scale Y 5, rotation 8. Types missing from the
   * map leave existing entries untouched, and other types in the map are ignored.
   */
  public static void putDynamicProps(BaseTrackController baseTrackController, Map map) {
    DynamicPropBinding alpha = (DynamicPropBinding) map.get(DynamicPropType.DYNAMIC_PROP_TYPE_ALPHA);
    if (alpha != null) {
      baseTrackController.target.getDynamicProps().put(1, alpha);
    }
    DynamicPropBinding scaleX = (DynamicPropBinding) map.get(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_X);
    if (scaleX != null) {
      baseTrackController.target.getDynamicProps().put(4, scaleX);
    }
    DynamicPropBinding scaleY = (DynamicPropBinding) map.get(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_Y);
    if (scaleY != null) {
      baseTrackController.target.getDynamicProps().put(5, scaleY);
    }
    DynamicPropBinding rotation = (DynamicPropBinding) map.get(DynamicPropType.DYNAMIC_PROP_TYPE_ROTATION);
    if (rotation != null) {
      baseTrackController.target.getDynamicProps().put(8, rotation);
    }
    DynamicPropBinding translationX = (DynamicPropBinding) map.get(DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_X);
    if (translationX != null) {
      baseTrackController.target.getDynamicProps().put(2, translationX);
    }
    DynamicPropBinding translationY = (DynamicPropBinding) map.get(DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_Y);
    if (translationY != null) {
      baseTrackController.target.getDynamicProps().put(3, translationY);
    }
  }

  /**
   * True when the command has COMMAND_EXTENSION, or else when its CommandSequence extension holds
   * a command that has it. Only one level of the sequence is searched, and a null command gives
   * false.
   */
  public static boolean containsCommandExtension(CommandProto command) {
    boolean containsCommandExtension = false;
    if (command == null) {
      return containsCommandExtension;
    }
    GeneratedMessageLite.GeneratedExtension commandExtension = CommandExtensionsProto.COMMAND_EXTENSION;
    GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(commandExtension);
    ExtensionAccess.verifyExtensionContainingType(command, checkedExtension);
    if (!ExtensionAccess.hasField(command, checkedExtension)) {
      GeneratedMessageLite.GeneratedExtension sequenceExtension = CommandSequence.extension;
      GeneratedMessageLite.GeneratedExtension checkedSequence = ExtensionAccess.checkIsLite(sequenceExtension);
      ExtensionAccess.verifyExtensionContainingType(command, checkedSequence);
      if (!ExtensionAccess.hasField(command, checkedSequence)) {
        return containsCommandExtension;
      }
      GeneratedMessageLite.GeneratedExtension sequenceField = ExtensionAccess.checkIsLite(sequenceExtension);
      ExtensionAccess.verifyExtensionContainingType(command, sequenceField);
      // A null field value falls back to the extension's default, and that default's command list
      // is iterated instead.
      Object obj = ExtensionAccess.getField(command, sequenceField);
      Iterator it = ((CommandSequence) (obj == null ? sequenceField.getDefaultValue() : ExtensionAccess.fromFieldSetType(sequenceField, obj))).commands.iterator();
      CommandProto nested;
      GeneratedMessageLite.GeneratedExtension nestedExtension;
      // Stops at the first nested command that has the extension, which falls through to the true
      // result. An exhausted or empty list returns false.
      do {
        if (!it.hasNext()) {
          return containsCommandExtension;
        }
        nested = (CommandProto) it.next();
        nestedExtension = ExtensionAccess.checkIsLite(commandExtension);
        ExtensionAccess.verifyExtensionContainingType(nested, nestedExtension);
      } while (!ExtensionAccess.hasField(nested, nestedExtension));
    }
    containsCommandExtension = true;
    return containsCommandExtension;
  }

  /**
   * Visible when the display mode is 1, or when the node type is not 1, 2 or 9. For example, type
   * 2 with mode 0 is not visible, while type 3 with any mode is visible.
   */
  public static boolean isVisibleNode(TextLayoutInfo textLayoutInfo) {
    boolean matchesType = textLayoutInfo.getNodeType() == 9 || textLayoutInfo.getNodeType() == 2 || textLayoutInfo.getNodeType() == 1;
    return textLayoutInfo.getDisplayMode() == 1 || !matchesType;
  }

  /**
   * Absent flags become false, and passedOption is forwarded as is. The factory is registered
   * under BadgeMessageType.BADGE.
   */
  public static ElementTreeFactory createBadgeBinding(ResultFactoryBase factory, ElementScope scope, CommandConverter commandConverter, ElementsContext elementsContext, ElementsLogger elementsLogger, com.google.common.base.Optional firstFlag, com.google.common.base.Optional secondFlag, com.google.common.base.Optional thirdFlag, com.google.common.base.Optional passedOption) {
    Boolean bool = Boolean.FALSE;
    return factory.create(scope, new AnimatedVectorType(elementsLogger, commandConverter, elementsContext, ((Boolean) firstFlag.or(bool)).booleanValue(), ((Boolean) secondFlag.or(bool)).booleanValue(), ((Boolean) thirdFlag.or(bool)).booleanValue(), passedOption), null, BadgeMessageType.BADGE, false);
  }

  /**
   * Pairs Threads.mainThread with the calling thread's tid, an initial priority of -21, and
   * fixedPriority false, so the state starts idle. The result replaces whatever
   * Threads.currentState held before.
   */
  public final PriorityState createThreadState() {
    ThreadPriorityState priorityState = new ThreadPriorityState(Threads.mainThread, Process.myTid(), true, -21, false, false);
    Threads.currentState = priorityState;
    return priorityState;
  }

  /**
   * Leaves ExecutorHolder untouched, unlike the Context constructor; Threads builds its shared
   * instance with this one.
   */
  public ExtensionReader() {}
}
