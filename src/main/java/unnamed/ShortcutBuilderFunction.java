/*
 * Turns the quick actions held in the model's response into ShortcutInfo futures, at most as many
 * as the Integer input allows. apply reads the item list from the response's left panel. It skips
 * entries whose mapped type is 0 or 1 or that carry no command, and builds an intent and a
 * shortcut for the rest using the controller's context and icon resolver. Type 5 shortcuts are
 * finished asynchronously after the controller's store loads; the others complete immediately. The
 * combined future lists the shortcuts in item order.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.util.Base64;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.AbstractMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;

public final class ShortcutBuilderFunction implements AsyncFunction {
    public final ShortcutController controller;
    public final QuickActionModel model;

    public ShortcutBuilderFunction(ShortcutController shortcutController, QuickActionModel quickActionModel) {
        this.controller = shortcutController;
        this.model = quickActionModel;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        List items;
        PageResponse pageResponse;
        PanelContent panelContent;
        PanelContent firstPanel;
        // Upper bound on how many leading items are examined.
        int intValue = ((Integer) obj).intValue();
        ResponseModel responseModel = this.model;
        // A missing response or page leaves items null, which produces an empty combined list.
        if (responseModel.response == null || (pageResponse = ((ResponseWrapper) responseModel.response).response) == null) {
            items = null;
        } else {
            if (pageResponse.leftPanel == null) {
                firstPanel = PanelContent.DEFAULT_INSTANCE;
            } else {
                firstPanel = pageResponse.leftPanel;
            }
            // The panel yields items only when its oneof case selects the quick action list and
            // that list is non-empty; otherwise items stays null.
            if ((firstPanel.b == 100625508 ? (QuickActionList) firstPanel.c : QuickActionList.DEFAULT_INSTANCE).items.size() > 0) {
                if (((ResponseWrapper) responseModel.response).response.leftPanel == null) {
                    panelContent = PanelContent.DEFAULT_INSTANCE;
                } else {
                    panelContent = ((ResponseWrapper) responseModel.response).response.leftPanel;
                }
                items = (panelContent.b == 100625508 ? (QuickActionList) panelContent.c : QuickActionList.DEFAULT_INSTANCE).items;
            } else {
                items = null;
            }
        }
        ArrayList arrayList = new ArrayList();
        if (items != null) {
            // Skipped items still count toward the bound: with a limit of 3 and 5 items, only the
            // first 3 are examined, even if some of them yield no shortcut.
            for (int i = 0; i < Math.min(items.size(), intValue); i++) {
                QuickActionInfo quickActionInfo = ((ProtoHolder) items.get(i)).item;
                if (quickActionInfo == null) {
                    quickActionInfo = QuickActionInfo.defaultInstance;
                }
                int mapInt17 = EnumNumberHelpers.mapInt17(quickActionInfo.limit);
                // Mapped types 0 and 1 never produce a shortcut.
                if (mapInt17 != 0) {
                    if (mapInt17 == 1) {
                        continue;
                    } else {
                        ShortcutController shortcutController = this.controller;
                        ProtoHolder protoHolder = (ProtoHolder) items.get(i);
                        ShortcutInfo shortcutInfo = null;
                        // Without bit 1 in count, shortcutInfo stays null and the item adds
                        // nothing.
                        if ((protoHolder.count & 1) != 0) {
                            QuickActionInfo actionInfo = protoHolder.item;
                            if (actionInfo == null) {
                                actionInfo = QuickActionInfo.defaultInstance;
                            }
                            // The intent targets a fixed activity class inside this app's own
                            // package.
                            Intent intent = new Intent("com.google.android.youtube.music.action.shortcut");
                            Context context = shortcutController.context;
                            intent.setClassName(context, "com.google.android.apps.youtube.music.activities.InternalMusicActivity");
                            intent.setPackage(context.getPackageName());
                            int shortcutType = EnumNumberHelpers.mapInt17(actionInfo.limit);
                            if (shortcutType == 0) {
                                shortcutType = 1;
                            }
                            // The extra holds the mapped type minus one, with 0 treated as 1 so
                            // the value is never negative; type 3 is sent as 2.
                            intent.putExtra("com.google.android.youtube.music.action.shortcut_type", shortcutType - 1);
                            // The secondary command takes precedence over the tertiary one.
                            // Whichever is used is serialized and Base64-encoded with default
                            // flags into the extra.
                            if ((actionInfo.count & 8) != 0) {
                                AbstractMessageLite actionPayload = actionInfo.secondary;
                                if (actionPayload == null) {
                                    actionPayload = CommandProto.DEFAULT_INSTANCE;
                                }
                                intent.putExtra("com.google.android.youtube.music.action.shortcut", Base64.encodeToString(actionPayload.toByteArray(), 0));
                            } else {
                                if ((actionInfo.count & 16) != 0) {
                                    AbstractMessageLite tertiaryPayload = actionInfo.tertiary;
                                    if (tertiaryPayload == null) {
                                        tertiaryPayload = CommandProto.DEFAULT_INSTANCE;
                                    }
                                    intent.putExtra("com.google.android.youtube.music.action.shortcut", Base64.encodeToString(tertiaryPayload.toByteArray(), 0));
                                } else {
                                    // Without a command there is no shortcut to build.
                                    continue;
                                }
                            }
                            int actionType = EnumNumberHelpers.mapInt17(actionInfo.limit);
                            // The shortcut id follows the mapped type: 0 or 1 give UNKNOWN, 2
                            // SEARCH, 3 MY_MIX, 4 OFFLINE_MIXTAPE, 5 SHUFFLE_DOWNLOADS, and any
                            // other value PODCASTS.
                            ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, actionType != 0 && actionType != 1 ? actionType != 2 ? actionType != 3 ? actionType != 4 ? actionType != 5 ? "QUICK_ACTION_TYPE_PODCASTS" : "QUICK_ACTION_TYPE_SHUFFLE_DOWNLOADS" : "QUICK_ACTION_TYPE_OFFLINE_MIXTAPE" : "QUICK_ACTION_TYPE_MY_MIX" : "QUICK_ACTION_TYPE_SEARCH" : "QUICK_ACTION_TYPE_UNKNOWN").setShortLabel(actionInfo.label).setIntent(intent);
                            Dimensions3 dimensions3 = actionInfo.primary;
                            if (dimensions3 == null) {
                                dimensions3 = Dimensions3.defaultInstance;
                            }
                            // An icon is set only when bit 1 of the primary message's width is
                            // set. Its height gives the icon type, with unknown numbers falling
                            // back to UNKNOWN, and the resolver's resource id for that type
                            // becomes the icon.
                            if ((dimensions3.width & 1) != 0) {
                                SpanSizeProvider spanSizeProvider = shortcutController.iconResolver;
                                Dimensions3 iconDimensions = actionInfo.primary;
                                if (iconDimensions == null) {
                                    iconDimensions = Dimensions3.defaultInstance;
                                }
                                IconType iconType = IconType.fromNumber(iconDimensions.height);
                                if (iconType == null) {
                                    iconType = IconType.UNKNOWN;
                                }
                                builder.setIcon(Icon.createWithResource(context, spanSizeProvider.getSpanSize(iconType)));
                            }
                            shortcutInfo = builder.build();
                        }
                        if (shortcutInfo != null) {
                            // Type 5 shortcuts wait for the controller's store to load. The loaded
                            // value is then passed through ShortcutInfoFunction, wrapped for
                            // tracing, on the completing thread via the direct executor.
                            if (EnumNumberHelpers.mapInt17(quickActionInfo.limit) != 0 && EnumNumberHelpers.mapInt17(quickActionInfo.limit) == 5) {
                                ListenableFuture future = shortcutController.store.load();
                                ShortcutInfoFunction shortcutInfoFunction = new ShortcutInfoFunction(shortcutInfo);
                                Executor executor = MoreExecutors.directExecutor();
                                long traceId = TraceConstants.DEFAULT_ID;
                                Clock2 traceContext = ClockFactory.create(false);
                                TracedFunction tracedFunction = new TracedFunction(traceContext, shortcutInfoFunction);
                                ListenableFuture transformFuture = Futures.transform(future, tracedFunction, executor);
                                arrayList.add(transformFuture);
                            } else {
                                // Other shortcuts are wrapped in an already completed future.
                                arrayList.add(Futures.immediateFuture(shortcutInfo));
                            }
                        }
                    }
                }
            }
        }
        // allAsList keeps the order of the added futures and fails if any of them fails.
        return Futures.allAsList(arrayList);
    }
}
