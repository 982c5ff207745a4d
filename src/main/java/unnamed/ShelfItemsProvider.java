/*
 * Maps a downloads library to a shelf item-list message. Albums, playlists and, when present, a
 * single-episode container are gathered into one list; if that holds fewer items than the range's
 * step, the result is an item list with only its mode set. Otherwise the items are ordered by a
 * reversed comparator, optionally cut to a limit, and each is turned into a navigation item by one
 * of three builders, with unsupported entries dropped. The rows are then packed into the list
 * message together with eleven localized labels.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ShelfItemsProvider implements Function1 {
    /**
     * Its fields are read untyped and cast at use: stateHolder to Comparator, requestQueue to
     * Context, counter to SubtitleProvider and random to OfflineLabelFormatter.
     */
    public final ActionDispatcher dispatcher;
    /**
     * step is the minimum item count for a populated shelf; bit 4 of start switches on the limit
     * field.
     */
    public final RangeSpec range;

    public ShelfItemsProvider(ActionDispatcher dispatcher, RangeSpec range) {
        this.dispatcher = dispatcher;
        this.range = range;
    }

    @Override
    public final Object invoke(Object downloads) {
        // Any other argument type fails here with ClassCastException.
        DownloadsLibrary2 library = (DownloadsLibrary2) downloads;
        MutableItemList list = new MutableItemList(10);
        // Albums go in before playlists; because the sort below is stable, that order survives
        // only between items the comparator ranks equal.
        list.addAll(library.albums);
        list.addAll(library.playlists);
        MediaLambda mediaLambda = new MediaLambda(list, 4);
        BuilderHolder2 proxy = new BuilderHolder2(mediaLambda, 9);
        Optional maybe = library.singleEpisodeContainer;
        // When the optional container is absent, nothing extra is handed to the callback, so only
        // albums and playlists are counted.
        boolean present = maybe.isPresent();
        if (present) {
            Object value = maybe.get();
            ((Function1) proxy.callback).invoke(value);
        }
        // The snapshot's size is read through a MutableItemList cast, so snapshot must return that
        // type.
        List collected = list.snapshot();
        RangeSpec rangeSpec = this.range;
        int step = rangeSpec.step;
        int size = ((MutableItemList) collected).size;
        // The count is taken before any entry is filtered out: with step 3 and 2 gathered items
        // the early empty result is returned, while with 3 items the full path runs even if every
        // entry later proves unusable; a step of 0 or less never short-circuits.
        if (size < step) {
            GeneratedMessageLite.Builder builder = ItemListMessage.DEFAULT_INSTANCE.newBuilderForType();
            builder.getClass();
            ShelfMessages.setItemListMode(builder);
            // This short path attaches no labels, unlike the full path.
            return ShelfMessages.buildItemList(builder);
        }
        ActionDispatcher dispatcher = this.dispatcher;
        // Reversing the dispatcher's comparator puts the items it ranks highest first; sortedWith
        // returns a new list and leaves collected as it was.
        Comparator comparator = ((Comparator) dispatcher.stateHolder).reversed();
        comparator.getClass();
        Iterable sorted = CollectionsKt.sortedWith(collected, comparator);
        // Example: start 5 (binary 101) has bit 4 set, so with limit 2 only the first two sorted
        // items are kept; start 3 lacks the bit and keeps all of them, and a limit of 0 or below
        // keeps all even with the bit set.
        int shouldLimit = rangeSpec.start & 4;
        shouldLimit = shouldLimit != 0 ? 1 : 0;
        if (shouldLimit != 0) {
            int limit = rangeSpec.limit;
            if (limit > 0) {
                sorted = CollectionsKt.take(sorted, limit);
            }
        }
        Collection rows = new ArrayList();
        for (Object obj : sorted) {
            ContainerTracksModel model = (ContainerTracksModel) obj;
            String containerId = model.containerId;
            NavigationItem item;
            // This container id gets a synthetic entry built from the model's track count instead
            // of a looked-up entity.
            if (Intrinsics.areEqual(containerId, "PPSE")) {
                Object requestQueue = dispatcher.requestQueue;
                List seIconIds = OfflineLabelFormatter.seIconIds;
                // A null thumbnail is allowed; the thumbnail field and its bit 32 are then left
                // unset.
                ArtworkThumbnail thumb = MusicVideoUtils.buildArtworkList((Context) requestQueue, seIconIds);
                ItemCollection trackList = model.trackList;
                int size2 = trackList.size();
                Resources resources = ((Context) requestQueue).getResources();
                Object[] args = new Object[1];
                Integer countBox = size2;
                args[0] = countBox;
                String quantityString;
                // The plural form is picked by the track count, which also fills the placeholder;
                // with 12 tracks the text shows 12, and the same string becomes both title and
                // subtitle.
                quantityString = resources.getQuantityString(R.plurals.playlist_song_count_text_2, size2, args);
                quantityString.getClass();
                GeneratedMessageLite.Builder navBuilder = NavigationItem.defaultInstance.newBuilderForType();
                navBuilder.getClass();
                GeneratedMessageLite.Builder entityRefBuilder = EntityRef.defaultInstance.newBuilderForType();
                entityRefBuilder.getClass();
                GeneratedMessageLite.Builder entityInfoBuilder = EntityInfo.defaultInstance.newBuilderForType();
                entityInfoBuilder.getClass();
                EntityInfoBuilder entityBuilder = (EntityInfoBuilder) entityInfoBuilder;
                // Each field write calls copyOnWrite first so the builder's instance can be
                // mutated, then sets that field's presence bit: containerId 1, subtitle 2, name 4.
                BuilderAccess.copyOnWrite(entityBuilder);
                EntityInfo built = (EntityInfo) BuilderAccess.instance(entityBuilder);
                built.bitField0_ |= 1;
                built.containerId = containerId;
                // The subtitle source must return a non-null value; getClass on a null result
                // throws and aborts the whole mapping.
                String offlineSubtitle = ((SubtitleProvider) dispatcher.counter).getSubtitle();
                offlineSubtitle.getClass();
                BuilderAccess.copyOnWrite(entityBuilder);
                EntityInfo built2 = (EntityInfo) BuilderAccess.instance(entityBuilder);
                built2.bitField0_ |= 2;
                built2.subtitle = offlineSubtitle;
                containerId.getClass();
                BuilderAccess.copyOnWrite(entityBuilder);
                EntityInfo built3 = (EntityInfo) BuilderAccess.instance(entityBuilder);
                built3.bitField0_ |= 4;
                // The name field repeats the container id, not the count text.
                built3.name = containerId;
                if (thumb != null) {
                    BuilderAccess.copyOnWrite(entityBuilder);
                    EntityInfo built4 = (EntityInfo) BuilderAccess.instance(entityBuilder);
                    built4.thumbnail = thumb;
                    built4.bitField0_ |= 32;
                }
                GeneratedMessageLite entity = entityBuilder.build();
                entity.getClass();
                UiHelpers.setLayoutType((EntityInfo) entity, entityRefBuilder);
                ShelfMessages.setNavigationItemValue(UiHelpers.buildLayoutInfo(entityRefBuilder), navBuilder);
                ShelfMessages.setNavigationItemSubtitle(quantityString, navBuilder);
                ShelfMessages.setNavigationItemTitle(quantityString, navBuilder);
                item = ShelfMessages.buildNavigationItem(navBuilder);
            } else {
                // An empty optional leaves item null, so the entry is skipped rather than failing.
                Optional entityMaybe = model.entity;
                entityMaybe.getClass();
                Entity2 modelEntity = (Entity2) Optional2.unwrap(entityMaybe);
                if (modelEntity != null) {
                    // Albums are referenced by client key with kind case 1; the formatter's album
                    // subtitle is used as both title and subtitle.
                    if (modelEntity instanceof AlbumRecord) {
                        Object random = dispatcher.random;
                        AlbumRecord album = (AlbumRecord) modelEntity;
                        String subtitle2 = ((OfflineLabelFormatter) random).getAlbumSubtitle(album);
                        GeneratedMessageLite.Builder navBuilder = NavigationItem.defaultInstance.newBuilderForType();
                        navBuilder.getClass();
                        GeneratedMessageLite.Builder entityRefBuilder = EntityRef.defaultInstance.newBuilderForType();
                        entityRefBuilder.getClass();
                        ClientKey albumKey = album.key;
                        albumKey.getClass();
                        BuilderAccess.copyOnWrite(entityRefBuilder);
                        EntityRef entityRef = (EntityRef) BuilderAccess.instance(entityRefBuilder);
                        entityRef.clientKey = albumKey;
                        entityRef.kindCase = 1;
                        ShelfMessages.setNavigationItemValue(UiHelpers.buildLayoutInfo(entityRefBuilder), navBuilder);
                        ShelfMessages.setNavigationItemSubtitle(subtitle2, navBuilder);
                        ShelfMessages.setNavigationItemTitle(subtitle2, navBuilder);
                        item = ShelfMessages.buildNavigationItem(navBuilder);
                    } else if (modelEntity instanceof AlbumEntry) {
                        Object random = dispatcher.random;
                        AlbumEntry entry = (AlbumEntry) modelEntity;
                        String label = OfflineLabelFormatter.describePlaylist((OfflineLabelFormatter) random, entry);
                        GeneratedMessageLite.Builder navBuilder = NavigationItem.defaultInstance.newBuilderForType();
                        navBuilder.getClass();
                        GeneratedMessageLite.Builder entityRefBuilder = EntityRef.defaultInstance.newBuilderForType();
                        entityRefBuilder.getClass();
                        EntityInfo entityInfo = entry.info;
                        entityInfo.getClass();
                        UiHelpers.setLayoutType(entityInfo, entityRefBuilder);
                        ShelfMessages.setNavigationItemValue(UiHelpers.buildLayoutInfo(entityRefBuilder), navBuilder);
                        ShelfMessages.setNavigationItemSubtitle(label, navBuilder);
                        ShelfMessages.setNavigationItemTitle(label, navBuilder);
                        item = ShelfMessages.buildNavigationItem(navBuilder);
                    } else {
                        // Any other entity type yields no row.
                        item = null;
                    }
                } else {
                    item = null;
                }
            }
            // Because of these skips, rows can be shorter than the sorted list, and can even be
            // empty after passing the step check.
            if (item != null) {
                rows.add(item);
            }
        }
        GeneratedMessageLite.Builder listBuilder = ItemListMessage.DEFAULT_INSTANCE.newBuilderForType();
        listBuilder.getClass();
        ItemListMessage existing = (ItemListMessage) BuilderAccess.instance(listBuilder);
        new ProtoListView(Objects.requireNonNull(java.util.Collections.unmodifiableList(existing.entries)));
        BuilderAccess.copyOnWrite(listBuilder);
        ItemListMessage msg = (ItemListMessage) BuilderAccess.instance(listBuilder);
        ProtobufList entries = msg.entries;
        ProtobufList mutableEntries;
        // The fresh builder's entries list may be unmodifiable; it is replaced by a mutable copy
        // owned by this message before the rows are appended.
        if (!entries.isModifiable()) {
            ProtobufList copy = MessageAccess.mutableCopy(entries);
            msg.entries = copy;
            mutableEntries = copy;
        } else {
            mutableEntries = entries;
        }
        MessageAccess.addAll((Iterable) rows, (List) mutableEntries);
        // The mode is set on both the short and the full path.
        ShelfMessages.setItemListMode(listBuilder);
        GeneratedMessageLite.Builder stringsMsgBuilder = ShelfStrings.defaultInstance.newBuilderForType();
        stringsMsgBuilder.getClass();
        Context ctx = (Context) dispatcher.requestQueue;
        // Eleven labels are fetched from resources and stored in ShelfStrings, each with its own
        // presence bit: label n takes bit 1 << (n + 1), so label1 uses 4 and label11 uses 4096,
        // while bits 1 and 2 stay unset.
        String label1 = ctx.getString(R.string.gearhead_autoplay_create_offline_shelf_closed_label_1);
        label1.getClass();
        BuilderAccess.copyOnWrite(stringsMsgBuilder);
        ShelfStrings s1 = (ShelfStrings) BuilderAccess.instance(stringsMsgBuilder);
        s1.bitField0_ |= 4;
        s1.label1 = label1;
        String label2 = ctx.getString(R.string.gearhead_autoplay_create_offline_shelf_closed_label_2);
        label2.getClass();
        BuilderAccess.copyOnWrite(stringsMsgBuilder);
        ShelfStrings s2 = (ShelfStrings) BuilderAccess.instance(stringsMsgBuilder);
        s2.bitField0_ |= 8;
        s2.label2 = label2;
        String label3 = ctx.getString(R.string.gearhead_autoplay_create_offline_shelf_closed_label_3);
        label3.getClass();
        BuilderAccess.copyOnWrite(stringsMsgBuilder);
        ShelfStrings s3 = (ShelfStrings) BuilderAccess.instance(stringsMsgBuilder);
        s3.bitField0_ |= 16;
        s3.label3 = label3;
        String label4 = ctx.getString(R.string.gearhead_autoplay_create_offline_shelf_closed_label_4);
        label4.getClass();
        BuilderAccess.copyOnWrite(stringsMsgBuilder);
        ShelfStrings s4 = (ShelfStrings) BuilderAccess.instance(stringsMsgBuilder);
        s4.bitField0_ |= 32;
        s4.label4 = label4;
        String label5 = ctx.getString(R.string.gearhead_autoplay_create_offline_shelf_closed_label_5);
        label5.getClass();
        BuilderAccess.copyOnWrite(stringsMsgBuilder);
        ShelfStrings s5 = (ShelfStrings) BuilderAccess.instance(stringsMsgBuilder);
        s5.bitField0_ |= 64;
        s5.label5 = label5;
        String label6 = ctx.getString(R.string.gearhead_autoplay_create_offline_shelf_closed_label_6);
        label6.getClass();
        BuilderAccess.copyOnWrite(stringsMsgBuilder);
        ShelfStrings s6 = (ShelfStrings) BuilderAccess.instance(stringsMsgBuilder);
        s6.bitField0_ |= 128;
        s6.label6 = label6;
        String label7 = ctx.getString(R.string.gearhead_autoplay_create_offline_shelf_closed_label_7);
        label7.getClass();
        BuilderAccess.copyOnWrite(stringsMsgBuilder);
        ShelfStrings s7 = (ShelfStrings) BuilderAccess.instance(stringsMsgBuilder);
        s7.bitField0_ |= 256;
        s7.label7 = label7;
        String label8 = ctx.getString(R.string.gearhead_autoplay_create_offline_shelf_closed_label_8);
        label8.getClass();
        BuilderAccess.copyOnWrite(stringsMsgBuilder);
        ShelfStrings s8 = (ShelfStrings) BuilderAccess.instance(stringsMsgBuilder);
        s8.bitField0_ |= 512;
        s8.label8 = label8;
        String label9 = ctx.getString(R.string.gearhead_autoplay_create_offline_shelf_closed_label_9);
        label9.getClass();
        BuilderAccess.copyOnWrite(stringsMsgBuilder);
        ShelfStrings s9 = (ShelfStrings) BuilderAccess.instance(stringsMsgBuilder);
        s9.bitField0_ |= 1024;
        s9.label9 = label9;
        String label10 = ctx.getString(R.string.gearhead_autoplay_create_offline_shelf_closed_label_10);
        label10.getClass();
        BuilderAccess.copyOnWrite(stringsMsgBuilder);
        ShelfStrings s10 = (ShelfStrings) BuilderAccess.instance(stringsMsgBuilder);
        s10.bitField0_ |= 2048;
        s10.label10 = label10;
        String label11 = ctx.getString(R.string.gearhead_autoplay_create_offline_shelf_closed_label_11);
        label11.getClass();
        BuilderAccess.copyOnWrite(stringsMsgBuilder);
        ShelfStrings s11 = (ShelfStrings) BuilderAccess.instance(stringsMsgBuilder);
        s11.bitField0_ |= 4096;
        s11.label11 = label11;
        // The strings message is built and attached last, after the rows, and then the finished
        // list message is returned.
        ShelfMessages.setItemListStrings(ShelfMessages.buildShelfStrings(stringsMsgBuilder), listBuilder);
        return ShelfMessages.buildItemList(listBuilder);
    }
}
