/*
 * Collects command protos from a playback queue message. With caseId 0, extract returns an empty
 * immutable list for any input; otherwise it accepts only QueueParams and walks nested wrapper and
 * union fields, checking each presence bit and union case number before reading. Commands from the
 * choice union's three item groups come first, followed by those from the option union's icon
 * items. Unset submessages fall back to their default instances, and duplicates are kept in order.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class PrefetchFactory implements ItemExtractor {
    private final int caseId;

    public PrefetchFactory(int i) {
        this.caseId = i;
    }

    /**
     * Adds at most one command per item: both record branches test the same value against
     * different numbers, so at most one can match. Nothing is added unless the 4 bit tested on
     * pairedFields is set and the matching record has its 1 bit set; a null command becomes
     * CommandProto.DEFAULT_INSTANCE.
     */
    private static void addEndpoints(PairedFields pairedFields, ArrayList endpoints) {
        if ((pairedFields.b & 4) != 0) {
            ValueUnion valueUnion = pairedFields.content;
            if (valueUnion == null) {
                valueUnion = ValueUnion.DEFAULT_INSTANCE;
                }
            if (valueUnion.b == 84996305) {
                ExtendedRecord extendedRecord = valueUnion.b == 84996305 ?
                        (ExtendedRecord) valueUnion.value : ExtendedRecord.DEFAULT_INSTANCE;
                if ((extendedRecord.b & 1) != 0) {
                    CommandProto commandProto;
                    if ((extendedRecord.b & 1) != 0) {
                        commandProto = extendedRecord.command;
                        if (commandProto == null) {
                            commandProto = CommandProto.DEFAULT_INSTANCE;
                        }
                    } else {
                        commandProto = null;
                    }
                    endpoints.add(commandProto);
                    }
                }
            if (valueUnion.b == 111631903) {
                TypedRecord typedRecord = valueUnion.b == 111631903 ?
                        (TypedRecord) valueUnion.value : TypedRecord.DEFAULT_INSTANCE;
                if ((typedRecord.b & 1) != 0) {
                    CommandProto commandProto;
                    if ((typedRecord.b & 1) != 0) {
                        commandProto = typedRecord.command;
                        if (commandProto == null) {
                            commandProto = CommandProto.DEFAULT_INSTANCE;
                        }
                    } else {
                        commandProto = null;
                    }
                    endpoints.add(commandProto);
                    }
                }
            }
    }

    @Override
    public final List extract(Object playbackQueueRawData) {
        if (this.caseId != 0) {
            ArrayList endpoints = new ArrayList();
            // Any other input type returns an empty but mutable ArrayList, unlike the immutable
            // list returned for case 0.
            if (playbackQueueRawData instanceof QueueParams) {
                QueueParams queueParams = (QueueParams) playbackQueueRawData;
                // The wrapper is read only when bit 2 of bitField0 is set; the case number
                // 51779735 must then match before the value is cast to QueueWrapper2.
                if ((queueParams.bitField0 & 2) != 0) {
                    QueueWrapper queueWrapper = queueParams.wrapper;
                    if (queueWrapper == null) {
                        queueWrapper = QueueWrapper.defaultInstance;
                        }
                    if (queueWrapper.valueCase == 51779735) {
                        QueueWrapper2 queueWrapper2 = queueWrapper.valueCase == 51779735 ?
                                (QueueWrapper2) queueWrapper.value : QueueWrapper2.defaultInstance;
                        // The choice and option unions are checked independently, bit 4 and then
                        // bit 2, so one QueueWrapper2 can yield commands from both.
                        if ((queueWrapper2.bitField0 & 4) != 0) {
                            ChoiceUnion choiceUnion = queueWrapper2.choice;
                            if (choiceUnion == null) {
                                choiceUnion = ChoiceUnion.DEFAULT_INSTANCE;
                                }
                            if (choiceUnion.b == 46659098) {
                                RepeatedGroups repeatedGroups = choiceUnion.b == 46659098 ?
                                        (RepeatedGroups) choiceUnion.value : RepeatedGroups.DEFAULT_INSTANCE;
                                // Primary, secondary and extra items are scanned in that order,
                                // which fixes their order in the result.
                                for (PairedFields handle : (Iterable<PairedFields>) repeatedGroups.primaryItems) {
                                    addEndpoints(handle, endpoints);
                                    }
                                for (PairedFields handle2 : (Iterable<PairedFields>) repeatedGroups.secondaryItems) {
                                    addEndpoints(handle2, endpoints);
                                    }
                                for (PairedFields handle3 : (Iterable<PairedFields>) repeatedGroups.extraItems) {
                                    addEndpoints(handle3, endpoints);
                                    }
                                }
                            }
                        if ((queueWrapper2.bitField0 & 2) != 0) {
                            OptionUnion optionUnion = queueWrapper2.option;
                            if (optionUnion == null) {
                                optionUnion = OptionUnion.DEFAULT_INSTANCE;
                                }
                            if (optionUnion.b == 50631000) {
                                Icon3 icon3 = optionUnion.b == 50631000 ?
                                        (Icon3) optionUnion.value : Icon3.DEFAULT_INSTANCE;
                                for (Icon3Item icon3Item : (Iterable<Icon3Item>) icon3.items) {
                                    // Icon items without bit 1 are skipped; an unset action box or
                                    // command falls back to its default instance, so a default
                                    // CommandProto can be added.
                                    if ((icon3Item.bitField0 & 1) != 0) {
                                        ActionBox actionBox = icon3Item.actionBox;
                                        if (actionBox == null) {
                                            actionBox = ActionBox.defaultInstance;
                                            }
                                        CommandProto commandProto = actionBox.command;
                                        if (commandProto == null) {
                                            commandProto = CommandProto.DEFAULT_INSTANCE;
                                            }
                                        endpoints.add(commandProto);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            // E.g. two primary items, one holding a record with a command and one lacking the 4
            // bit, plus one icon item with bit 1 set, give a list of two commands: the record's,
            // then the action box's.
            return endpoints;
            }
        return ImmutableList.of();
    }
}
