/*
 * Keeps product preview state per key in memory and mirrors each update to an account-scoped
 * entity store. updateProductPreview extracts an ExtendedPanel from an element proto by
 * serializing an extension payload and reparsing it as an ElementsPageProto. It then records a
 * PreviewState for the key when the panel's label is non-empty and writes a PreviewStateProto with
 * value 0 through an editor from the account store. syncPreviewStates merges an external map into
 * the same previewStatesByKey map. Both methods do nothing until enabled becomes true, which
 * DispatchingConsumer3 case 1 sets from a Boolean stream.
 */
package unnamed;
import com.google.common.base.Preconditions;
import com.google.common.flogger.GoogleLogger;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ReelProductPreviewController
{
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/reel/internal/common/ReelVideoWithProductPreviewController");
    /**
     * Maps each key to its PreviewState and is shared by both update methods. It is a plain
     * HashMap, so access to it is not synchronized.
     */
    public final Map previewStatesByKey;
    private final ControlledEventStream identityProvider;
    private final ElementParser elementParser;
    private final RecentSearchStorage accountStore;
    /**
     * Starts false, so both update methods do nothing until something sets it.
     */
    public boolean enabled;
    
    public ReelProductPreviewController(final RecentSearchStorage accountStore, final ControlledEventStream identityProvider, final ActionEventRecorder actionEventRecorder, final StreamingAborter streamingAborter, final ElementParser elementParser) {
        this.previewStatesByKey = new HashMap();
        this.enabled = false;
        this.accountStore = accountStore;
        this.identityProvider = identityProvider;
        this.elementParser = elementParser;
        // With no streamingAborter, no task is registered with actionEventRecorder.
        if (streamingAborter != null) {
            actionEventRecorder.runWhenCreated(new InnertubeContextTask(this, streamingAborter, 19));
        }
    }
    
    /**
     * s keys the preview state and must be non-null. The Optional arrives holding an ElementProto
     * and is reused to hold the extracted ExtendedPanel, or left empty when none is found.
     */
    public final void updateProductPreview(final String s, Optional empty) {
        if (this.enabled && !s.isEmpty()) {
            // Extraction is attempted only when bit 0x40000000 of the element's bits is set;
            // otherwise the panel Optional becomes empty.
            if (empty.isPresent() && (((ElementProto)empty.get()).bits & 0x40000000) != 0x0) {
                final ElementProto elementProto = (ElementProto)empty.get();
                DetailContainer detailContainer = null;
                if ((elementProto.bits & 0x40000000) != 0x0) {
                    GeneratedMessageLite.ExtendableMessage elementData = elementProto.elementData;
                    // A null elementData falls back to the default instance, so the extension
                    // lookups below never receive null.
                    if (elementData == null) {
                        elementData = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    final GeneratedMessageLite.GeneratedExtension animationExtension = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(elementData, animationExtension);
                    // If the animation extension is absent, detailContainer stays null and
                    // checkNotNull below throws NullPointerException instead of yielding an empty
                    // result.
                    if (ExtensionAccess.hasField(elementData, animationExtension)) {
                        GeneratedMessageLite.ExtendableMessage elementData2 = elementProto.elementData;
                        if (elementData2 == null) {
                            elementData2 = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        final GeneratedMessageLite.GeneratedExtension animationExtension2 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(elementData2, animationExtension2);
                        final Object animationValue = ExtensionAccess.getField(elementData2, animationExtension2);
                        // A null stored value yields the extension's default value; otherwise the
                        // stored field is converted to the extension's type.
                        detailContainer = (DetailContainer)(animationValue == null ? animationExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(animationExtension2, animationValue));
                    }
                }
                Preconditions.checkNotNull(detailContainer);
                // The container is serialized by elementParser and reparsed with the generated
                // extension registry, because protobuf only recognises extensions on the parsed
                // header when they are registered.
                final byte[] bytes = this.elementParser.wrap(detailContainer).bytes;
                Preconditions.checkNotNull(bytes);
                try {
                    final ElementsPageProto elementsPageProto = (ElementsPageProto)MessageAccess.parseFrom(ElementsPageProto.DEFAULT_INSTANCE, bytes, ExtensionAccess.generatedRegistry());
                    GeneratedMessageLite.ExtendableMessage header = elementsPageProto.header;
                    if (header == null) {
                        header = ElementHeaderProto.DEFAULT_INSTANCE;
                    }
                    final GeneratedMessageLite.GeneratedExtension holderExtension = ExtensionAccess.checkIsLite(ExtensionHolderProto.EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(header, holderExtension);
                    final Object holderValue = ExtensionAccess.getField(header, holderExtension);
                    // A missing header or holder element falls back to a default instance, so a
                    // sparse page simply ends without the panel extension.
                    GeneratedMessageLite.ExtendableMessage element = ((ExtensionHolderProto)(holderValue == null ? holderExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(holderExtension, holderValue))).element;
                    if (element == null) {
                        element = ElementContentProto.DEFAULT_INSTANCE;
                    }
                    final GeneratedMessageLite.GeneratedExtension sharedExtension = ExtendedPanel.sharedExtension;
                    final GeneratedMessageLite.GeneratedExtension panelExtension = ExtensionAccess.checkIsLite(sharedExtension);
                    ExtensionAccess.verifyExtensionContainingType(element, panelExtension);
                    // The Optional becomes present only when the element carries the ExtendedPanel
                    // extension.
                    if (ExtensionAccess.hasField(element, panelExtension)) {
                        final GeneratedMessageLite.GeneratedExtension panelExtension2 = ExtensionAccess.checkIsLite(sharedExtension);
                        ExtensionAccess.verifyExtensionContainingType(element, panelExtension2);
                        final Object panelValue = ExtensionAccess.getField(element, panelExtension2);
                        final ExtendedPanel extendedPanel = (ExtendedPanel)(panelValue == null ? panelExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(panelExtension2, panelValue));
                        empty = Optional.of(extendedPanel);
                    }
                    else {
                        empty = Optional.empty();
                    }
                }
                catch (final InvalidProtocolBufferException ex) {
                    // Malformed bytes are logged as a warning and treated as no panel, so the
                    // parse exception never leaves this method.
                    SharedHelpers.logDebugWithCause(ReelProductPreviewController.logger.atWarning(), "Error parsing Element ProtoBytes. \n", "com/google/android/libraries/youtube/reel/internal/common/ReelVideoWithProductPreviewController", "getProductsInVideoWithPreviewModel", (char)253, "ReelVideoWithProductPreviewController.java", ex);
                    empty = Optional.empty();
                }
            }
            else {
                empty = Optional.empty();
            }
            if (empty.isPresent()) {
                final ExtendedPanel extendedPanel2 = (ExtendedPanel)empty.get();
                final Map<String, PreviewState> previewStatesByKey = this.previewStatesByKey;
                PreviewState previewState;
                // A state is created only for an unseen key whose label text is non-empty. A key
                // already in the map keeps its label and has its impressions reset to 0.
                if ((previewState = previewStatesByKey.get(s)) == null) {
                    final PanelWrapper wrapper = extendedPanel2.wrapper;
                    final PanelLabel label = (wrapper == null ? PanelWrapper.DEFAULT_INSTANCE : wrapper).label;
                    final String text = (label == null ? PanelLabel.DEFAULT_INSTANCE : label).text;
                    // Empty label text leaves the map untouched, and previewState stays null,
                    // which also skips the store write.
                    if (!text.isEmpty()) {
                        previewState = new PreviewState();
                        previewState.label = text;
                        previewStatesByKey.put(s, previewState);
                    }
                    else {
                        previewState = null;
                    }
                }
                else {
                    previewState.impressions = 0;
                }
                if (previewState != null && this.enabled) {
                    // The entity key comes from the prefix plus s. If it is empty, checkArgument
                    // throws IllegalArgumentException.
                    final String encodeStringWithTimestamp = EntityProtos.encodeStringWithTimestamp(168, "products_in_video".concat(s));
                    encodeStringWithTimestamp.getClass();
                    Preconditions.checkArgument(!encodeStringWithTimestamp.isEmpty(), "key cannot be empty");
                    final GeneratedMessageLite.Builder builder = PreviewStateProto.DEFAULT_INSTANCE.newBuilderForType();
                    // copyOnWrite runs before each instance() mutation so that the builder's own
                    // message receives key with bit 0x1 and value with bit 0x2.
                    BuilderAccess.copyOnWrite(builder);
                    final PreviewStateProto previewStateProto = (PreviewStateProto)BuilderAccess.instance(builder);
                    previewStateProto.bits |= 0x1;
                    previewStateProto.key = encodeStringWithTimestamp;
                    final EntityUpdate entityUpdate = new EntityUpdate(builder);
                    final GeneratedMessageLite.Builder builder2 = entityUpdate.builder;
                    BuilderAccess.copyOnWrite(builder2);
                    final PreviewStateProto previewStateProto2 = (PreviewStateProto)BuilderAccess.instance(builder2);
                    previewStateProto2.bits |= 0x2;
                    // The stored value is always 0, whatever the in-memory state holds.
                    previewStateProto2.value = 0;
                    // The update is written to the store of the account returned by
                    // identityProvider.
                    final EntityEditor editor = this.accountStore.forAccount(this.identityProvider.getEmpty()).getEditor();
                    editor.addBuilder(entityUpdate);
                    editor.saveAll();
                }
            }
        }
    }
    
    /**
     * For each incoming entry, the local state is fetched or created, impressions and taps are
     * reset to 0, and only the label is copied over. Keys missing from the incoming map are left
     * as they are.
     */
    public final void syncPreviewStates(final Map map) {
        if (this.enabled) {
            for (final Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                final String s = (String)entry.getKey();
                final PreviewState previewState = (PreviewState)entry.getValue();
                final Map<String, PreviewState> previewStatesByKey = this.previewStatesByKey;
                PreviewState previewState2;
                if ((previewState2 = previewStatesByKey.get(s)) == null) {
                    previewState2 = new PreviewState();
                    previewStatesByKey.put(s, previewState2);
                }
                previewState2.impressions = 0;
                final int n = previewState.taps;
                previewState2.taps = 0;
                previewState2.label = previewState.label;
            }
        }
    }
}
