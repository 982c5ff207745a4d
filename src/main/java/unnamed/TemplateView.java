/*
 * List component filled once from a TemplateModel. The constructor adds an ErrorCodes item, then
 * one message per usable entry in the model's entries. Each entry contributes the message for the
 * first of seven bits it has set, falling back to that type's default instance when the field is
 * unset. Null entries and entries with none of the bits set are skipped. convertResponse returns
 * the response unchanged as the model data.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.List;

final class TemplateView extends BaseListComponent {
    public TemplateView(Dispatcher3 dispatcher, final ComponentRegistry registry, EventBus eventBus, ErrorHandler4 errorHandler, InteractionLogger2 interactionLogger, final TemplateModel model, ExperimentFlags experimentFlags) {
        super(dispatcher, eventBus, errorHandler, interactionLogger, experimentFlags);
        TypeRegistry typeRegistry = (TypeRegistry) registry.get();
        registry.bindClass(TemplateModel.class);
        // The ErrorCodes item is added before any entry payload, so it comes first among the items
        // added here.
        ErrorCodes errorCodes = new ErrorCodes(0);
        FormattedText metadata;
        // Metadata is read only when bit 16 is set. Its formatted result is only null-checked, so
        // a null result throws NullPointerException.
        if ((model.bits & 16) != 0) {
            metadata = model.metadata;
            if (metadata == null) {
                metadata = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            metadata = null;
        }

        TextFormatter.format(null, metadata, null, false).getClass();
        this.addItem(errorCodes);
        if (model != null) {
            List entries = model.entries;
            // Sized to the entry count, though it may end shorter because unmatched entries are
            // dropped.
            List payloads = new ArrayList(entries.size());

            for (TemplateEntry entry : (List<TemplateEntry>) entries) {
                MessageLite payload;
                if (entry != null) {
                    int bits = entry.bits;
                    // Bits are tested from 1 up to 64 and the first match wins; for example, bits
                    // 6 select keyTypeTwo.
                    if ((bits & 1) != 0) {
                        payload = entry.keyType;
                        if (payload == null) {
                            payload = KeyType.DEFAULT_INSTANCE;
                        }
                    } else if ((bits & 2) != 0) {
                        payload = entry.keyTypeTwo;
                        if (payload == null) {
                            payload = KeyTypeTwo.defaultInstance;
                        }
                    } else if ((bits & 4) != 0) {
                        payload = entry.keyTypeThree;
                        if (payload == null) {
                            payload = KeyTypeThree.defaultInstance;
                        }
                    } else if ((bits & 8) != 0) {
                        payload = entry.keyTypeFour;
                        if (payload == null) {
                            payload = KeyTypeFour.defaultInstance;
                        }
                    } else if ((bits & 16) != 0) {
                        payload = entry.keyTypeFive;
                        if (payload == null) {
                            payload = KeyTypeFive.defaultInstance;
                        }
                    } else if ((bits & 32) != 0) {
                        payload = entry.keyTypeSix;
                        if (payload == null) {
                            payload = KeyTypeSix.defaultInstance;
                        }
                    } else if ((bits & 64) != 0) {
                        payload = entry.keyTypeSeven;
                        if (payload == null) {
                            payload = KeyTypeSeven.defaultInstance;
                        }
                    } else {
                        payload = null;
                    }
                } else {
                    payload = null;
                }

                if (payload != null) {
                    payloads.add(payload);
                }
            }

            // All collected payloads are added in one call, after the loop.
            this.addItems(payloads);
        }
    }

    /**
     * No conversion is done: the response itself serves as the model data.
     */
    @Override
    protected final Object convertResponse(final ExtensionContainer response) {
        return response;
    }
}
