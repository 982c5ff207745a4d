/*
 * A Consumer that performs one of several fixed actions on target, chosen by caseId. Cases 0 and 1
 * add target to, or remove it from, a ReelRenderer's listeners. Most other cases copy-on-write
 * target as a proto builder and set one message field from the input. The rest append the input to
 * a list or collector, wrap it in a new root message or item selection builder that is then added
 * to target, or pass it to an AvatarMenuFragment. andThen behaves the same for every case.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;


import java.util.List;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class TaggedConsumer implements Consumer {
    /**
     * Its type depends on caseId: a proto builder, a List, a ProtoCollector, an AvatarMenuFragment
     * or an object registered as a renderer listener. A mismatch fails with ClassCastException in
     * accept.
     */
    public final Object target;
    /**
     * Any value not listed in accept, negatives included, takes the same account-menu branch as 18
     * and 19.
     */
    private final int caseId;

    public TaggedConsumer(final Object target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Every case, default included, delegates to the interface's default andThen, which runs this
     * accept and then the given consumer; a null consumer throws NullPointerException.
     */
    public final Consumer andThen(final Consumer consumer) {
        switch (caseId) {
            default: {
                return Consumer.super.andThen(consumer);
            }
            case 0: {
                return Consumer.super.andThen(consumer);
            }
            case 1: {
                return Consumer.super.andThen(consumer);
            }
            case 2: {
                return Consumer.super.andThen(consumer);
            }
            case 3: {
                return Consumer.super.andThen(consumer);
            }
            case 4: {
                return Consumer.super.andThen(consumer);
            }
            case 5: {
                return Consumer.super.andThen(consumer);
            }
            case 6: {
                return Consumer.super.andThen(consumer);
            }
            case 7: {
                return Consumer.super.andThen(consumer);
            }
            case 8: {
                return Consumer.super.andThen(consumer);
            }
            case 9: {
                return Consumer.super.andThen(consumer);
            }
            case 10: {
                return Consumer.super.andThen(consumer);
            }
            case 11: {
                return Consumer.super.andThen(consumer);
            }
            case 12: {
                return Consumer.super.andThen(consumer);
            }
            case 13: {
                return Consumer.super.andThen(consumer);
            }
            case 14: {
                return Consumer.super.andThen(consumer);
            }
            case 15: {
                return Consumer.super.andThen(consumer);
            }
            case 16: {
                return Consumer.super.andThen(consumer);
            }
            case 17: {
                return Consumer.super.andThen(consumer);
            }
            case 18: {
                return Consumer.super.andThen(consumer);
            }
            case 19: {
                return Consumer.super.andThen(consumer);
            }
        }
    }

    @Override
    public final void accept(final Object o) {
        switch (caseId) {
            case 0: {
                final ReelRenderer reelRenderer = (ReelRenderer) o;
                // The input renderer gains target as a listener; case 1 removes the same object
                // again.
                reelRenderer.listeners.add(target);
                break;
            }
            case 1: {
                final ReelRenderer reelRenderer2 = (ReelRenderer) o;
                reelRenderer2.listeners.remove(target);
                break;
            }
            case 2:
            case 4:
            case 7: {
                final LoggingInfo loggingInfo = (LoggingInfo) o;
                // copyOnWrite runs before the null check, so a null input throws only after the
                // builder has been prepared, with no field changed.
                BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder) target));
                final PhoneBrowseItemData phoneBrowseItemData = (PhoneBrowseItemData) BuilderAccess.instance(((GeneratedMessageLite.Builder) target));
                final PhoneBrowseItemData defaultPhoneBrowseItemData = PhoneBrowseItemData.DEFAULT_INSTANCE;
                if (loggingInfo == null) {
                    throw new NullPointerException();
                }
                // The logging info is stored and 0x8000000 is OR-ed into flags, so earlier flag
                // bits are kept.
                phoneBrowseItemData.C = loggingInfo;
                phoneBrowseItemData.flags |= 0x8000000;
                break;
            }
            case 3:
            case 5:
            case 8: {
                final LoggingInfo loggingInfo2 = (LoggingInfo) o;
                final GeneratedMessageLite.Builder protoBuilder = (GeneratedMessageLite.Builder) target;
                BuilderAccess.copyOnWrite(protoBuilder);
                final PlaylistRecord playlistRecord = (PlaylistRecord) BuilderAccess.instance(protoBuilder);
                final PlaylistRecord defaultPlaylistRecord = PlaylistRecord.DEFAULT_INSTANCE;
                if (loggingInfo2 == null) {
                    throw new NullPointerException();
                }
                // Cases 3, 5 and 8 store the input as the playlist record's tracking info; a null
                // input has already thrown NullPointerException by this point.
                playlistRecord.trackingInfo = loggingInfo2;
                playlistRecord.b |= 0x200000;
                break;
            }
            case 6: {
                final ItemRenderer itemRenderer = (ItemRenderer) o;
                final GeneratedMessageLite.Builder protoBuilder4 = (GeneratedMessageLite.Builder) target;
                // Case 6 writes through the builder's instance after the copy; a null renderer
                // throws before any field is set.
                BuilderAccess.copyOnWrite(protoBuilder4);
                final DownloadSettings downloadSettings = (DownloadSettings) BuilderAccess.instance(protoBuilder4);
                final DownloadSettings defaultDownloadSettings = DownloadSettings.DEFAULT_INSTANCE;
                if (itemRenderer == null) {
                    throw new NullPointerException();
                }
                // The input item renderer becomes the download settings' menu renderer.
                downloadSettings.menuRenderer = itemRenderer;
                downloadSettings.b |= 0x40;
                return;
            }
            case 9: {
                // The span is appended to target, which must be a List in this case.
                final TextSpan textSpan = (TextSpan) o;
                ((List) target).add(textSpan);
                return;
            }
            case 10: {
                final GridPage gridPage = (GridPage) o;
                final GoogleLogger logger = SideloadedSearchService.logger;
                // Each grid page gets a fresh root message builder with the page set and bit
                // 0x20000000 marked. That builder, not a built message, is added to target. Cases
                // 11 and 12 repeat this exactly.
                final GeneratedMessageLite.Builder builder = ProtoRootMessage.defaultInstance.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                final ProtoRootMessage protoRootMessage = (ProtoRootMessage) BuilderAccess.instance(builder);
                // A null grid page throws NullPointerException before anything is added, so target
                // is left untouched.
                if (gridPage == null) {
                    throw new NullPointerException();
                }
                protoRootMessage.gridPage = gridPage;
                protoRootMessage.fieldBits |= 0x20000000;
                ((GeneratedMessageLite.Builder) target).addRootMessage(builder);
                return;
            }
            case 11: {
                final GridPage gridPage2 = (GridPage) o;
                final GoogleLogger logger2 = SideloadedSearchService.logger;
                final GeneratedMessageLite.Builder builder2 = ProtoRootMessage.defaultInstance.newBuilderForType();
                BuilderAccess.copyOnWrite(builder2);
                final ProtoRootMessage protoRootMessage2 = (ProtoRootMessage) BuilderAccess.instance(builder2);
                if (gridPage2 == null) {
                    throw new NullPointerException();
                }
                protoRootMessage2.gridPage = gridPage2;
                protoRootMessage2.fieldBits |= 0x20000000;
                ((GeneratedMessageLite.Builder) target).addRootMessage(builder2);
                return;
            }
            case 12: {
                final GridPage gridPage3 = (GridPage) o;
                final GoogleLogger logger3 = SideloadedSearchService.logger;
                final GeneratedMessageLite.Builder builder3 = ProtoRootMessage.defaultInstance.newBuilderForType();
                BuilderAccess.copyOnWrite(builder3);
                final ProtoRootMessage protoRootMessage3 = (ProtoRootMessage) BuilderAccess.instance(builder3);
                if (gridPage3 == null) {
                    throw new NullPointerException();
                }
                protoRootMessage3.gridPage = gridPage3;
                protoRootMessage3.fieldBits |= 0x20000000;
                ((GeneratedMessageLite.Builder) target).addRootMessage(builder3);
                return;
            }
            case 13: {
                // Case 13 hands the renderer to the target builder without copying or wrapping it.
                final ItemRenderer itemRenderer2 = (ItemRenderer) o;
                ((GeneratedMessageLite.Builder) target).addItemRenderer(itemRenderer2);
                return;
            }
            case 14: {
                final ItemRenderer itemRenderer3 = (ItemRenderer) o;
                final GeneratedMessageLite.Builder protoBuilder5 = (GeneratedMessageLite.Builder) target;
                BuilderAccess.copyOnWrite(protoBuilder5);
                final ItemListProto itemListProto = (ItemListProto) BuilderAccess.instance(protoBuilder5);
                final ItemListProto defaultItemListProto = ItemListProto.DEFAULT_INSTANCE;
                if (itemRenderer3 == null) {
                    throw new NullPointerException();
                }
                // The renderer is stored and bit 0x1 is OR-ed into bitField, keeping any other
                // bits.
                itemListProto.itemsRenderer = itemRenderer3;
                itemListProto.bitField |= 0x1;
                return;
            }
            case 15: {
                // The command is passed to the target collector as is.
                final CommandProto commandProto = (CommandProto) o;
                ((ProtoCollector) target).add(commandProto);
                return;
            }
            case 16: {
                final String subtitle = (String) o;
                final GeneratedMessageLite.Builder protoBuilder6 = (GeneratedMessageLite.Builder) target;
                BuilderAccess.copyOnWrite(protoBuilder6);
                final DetailedEntry detailedEntry = (DetailedEntry) BuilderAccess.instance(protoBuilder6);
                final DetailedEntry defaultDetailedEntry = DetailedEntry.DEFAULT_INSTANCE;
                if (subtitle == null) {
                    throw new NullPointerException();
                }
                // The 0x4 bit is set together with the subtitle, and only after the null check, so
                // a null subtitle changes no field.
                detailedEntry.code |= 0x4;
                detailedEntry.subtitle = subtitle;
                return;
            }
            case 17: {
                final DetailedEntry detailedEntry2 = (DetailedEntry) o;
                // A new item selection builder is created for each entry and added to the target
                // builder with the entry as its selection.
                final GeneratedMessageLite.Builder selectionBuilder = ItemSelection.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(selectionBuilder);
                final ItemSelection itemSelection = (ItemSelection) BuilderAccess.instance(selectionBuilder);
                if (detailedEntry2 == null) {
                    throw new NullPointerException();
                }
                itemSelection.selection = detailedEntry2;
                itemSelection.b = 3;
                ((GeneratedMessageLite.Builder) target).addItemSelection(selectionBuilder);
                return;
            }
            case 18: {
                // Cases 18, 19 and default all pass the request to the target fragment's
                // addAccountMenuItem.
                final LargeRendererRequest request = (LargeRendererRequest) o;
                ((AvatarMenuFragment) target).addAccountMenuItem(request);
                return;
            }
            case 19: {
                final LargeRendererRequest request2 = (LargeRendererRequest) o;
                ((AvatarMenuFragment) target).addAccountMenuItem(request2);
                return;
            }
            default: {
                final LargeRendererRequest request3 = (LargeRendererRequest) o;
                ((AvatarMenuFragment) target).addAccountMenuItem(request3);
                return;
            }
        }
    }
}
