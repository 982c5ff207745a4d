/*
 * Decorates a notification builder with images and styles described by a push payload. decorate
 * creates fresh render callbacks and style objects bound to this instance, the builder and the
 * payload, and hands them to decorateInternal. decorateInternal works out which image kinds the
 * payload asks for and resolves each to a URI. It downloads the secure ones through ImageLoader,
 * blocking the calling thread on a latch for up to 60 seconds while the download callbacks fill a
 * shared map builder. It then applies at most one custom, shorts or survey view, sets the large
 * icon, and finally sets a big-picture, expanded-shorts or big-text style chosen by the payload
 * case.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableMap;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

public final class ImageNotificationDecorator implements NotificationDecorator {
    private static final GoogleLogger logger;
    public final Context context;
    public final ErrorSink errorReporter;
    public final Intent contentIntent;
    public final Executor executor;
    public final ExperimentFlags featureFlags;
    private final ImageLoader imageLoader;
    private final NotaireEventLogger interactionLogger;
    public final Intent openIntent;
    /**
     * Stored here but never read in this class; the name and type are kept as they stand.
     */
    public final Clock5 payloadHandler;
    /**
     * Drawable id used as the large icon when no downloaded icon is usable and display bit 0x80 is
     * set; zero disables that fallback.
     */
    private final int defaultIconResId;
    public final int notificationId;
    /**
     * Zero turns off every custom, shorts and expanded-shorts image request in decorateInternal,
     * leaving only the large icon and the image-style pictures.
     */
    public final int shortsLayoutFlag;
    /**
     * Only the key set of this map is consulted in this class, to decide whether a custom
     * thumbnail layout is supported.
     */
    public static final ImmutableMap BASIC_THUMBNAIL_LAYOUT_IDS;
    /**
     * Keys are the supported expanded layouts; the value for a layout is passed with the bitmap to
     * the expanded-shorts callback.
     */
    private static final ImmutableMap EXPANDED_SHORTS_LAYOUT_IDS;
    /**
     * Keys are the supported shorts layouts; the value is passed with the bitmap to the shorts
     * callback, and a missing key means no shorts image is even requested.
     */
    private static final ImmutableMap SHORTS_LAYOUT_IDS;
    public static final ImmutableMap SURVEY_LAYOUT_IDS;

    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/notification/push/util/ImageNotificationDecorator");
        // Each table holds exactly two layouts, so every other layout, including the UNKNOWN
        // values substituted for unparsed numbers, is treated as unsupported.
        BASIC_THUMBNAIL_LAYOUT_IDS = ImmutableMap.of(BasicThumbnailLayoutType.BASIC_THUMBNAIL_LAYOUT_TYPE_LARGE_THUMBNAIL_END, 2131624151, BasicThumbnailLayoutType.BASIC_THUMBNAIL_LAYOUT_TYPE_LARGE_THUMBNAIL_START, 2131624148);
        SHORTS_LAYOUT_IDS = ImmutableMap.of(ShortsLayoutType.SHORTS_LAYOUT_TYPE_THUMBNAIL_END, 2131624939, ShortsLayoutType.SHORTS_LAYOUT_TYPE_THUMBNAIL_END_NO_HEADER, 2131624941);
        EXPANDED_SHORTS_LAYOUT_IDS = ImmutableMap.of(ShortsExpandedLayoutType.SHORTS_EXPANDED_LAYOUT_TYPE_THUMBNAIL_END, 2131624940, ShortsExpandedLayoutType.SHORTS_EXPANDED_LAYOUT_TYPE_THUMBNAIL_END_TWO_TWO, 2131624942);
        SURVEY_LAYOUT_IDS = ImmutableMap.of(SurveyLayoutType.NOTIFICATION_SURVEY_LAYOUT_TYPE_FIVE_SCALE, 2131624672, SurveyLayoutType.NOTIFICATION_SURVEY_LAYOUT_TYPE_FIVE_SCALE_12_PLUS, 2131624673);
    }

    /**
     * Only stores its collaborators; nothing is checked or started until decorate runs.
     */
    public ImageNotificationDecorator(Context context, int notificationId, int defaultIconResId, int shortsLayoutFlag, Intent openIntent, Intent contentIntent, Clock5 payloadHandler, NotaireEventLogger interactionLogger, ImageLoader imageLoader, Executor executor, ErrorSink errorReporter, ExperimentFlags featureFlags) {
        this.context = context;
        this.notificationId = notificationId;
        this.defaultIconResId = defaultIconResId;
        this.shortsLayoutFlag = shortsLayoutFlag;
        this.openIntent = openIntent;
        this.contentIntent = contentIntent;
        this.payloadHandler = payloadHandler;
        this.interactionLogger = interactionLogger;
        this.imageLoader = imageLoader;
        this.executor = executor;
        this.errorReporter = errorReporter;
        this.featureFlags = featureFlags;
    }

    // True when the image style has no big large icon and the device runs Android 12 or later.
    private static boolean shouldUseLargeIconOnly(NotificationPayload payload) {
        // For any payload case other than 17, the default instance is read instead of casting, so
        // a non-image payload cannot throw ClassCastException here.
        return ((payload.payloadCase == 17 ? (ImageStyleProto) payload.payload : ImageStyleProto.DEFAULT_INSTANCE).bitField & 2) == 0 && Build.VERSION.SDK_INT >= 31;
    }

    @Override
    public final void decorate(NotificationPayload payload, LayersInteractionLogger screenLogger, NotificationPayloadHandler actionHandler, NotificationBuilder resultBuilder) {
        // A new set of callbacks is built on each call, each bound to this builder and payload, so
        // nothing rendered for one notification carries over to the next.
        BitmapCallback accept = new ThumbnailRemoteViewsCallback(this, resultBuilder, payload);
        // The two shorts callbacks differ only in the last constructor argument, 1 for the
        // collapsed one and 0 for the expanded one.
        PairConsumer shortsThumbnail = new ShortsRemoteViewsCallback(this, resultBuilder, payload, 1);
        PairConsumer shortsExpandedThumbnail = new ShortsRemoteViewsCallback(this, resultBuilder, payload, 0);
        BitmapCallback aSurveyRenderCallback = new SurveyRenderCallback(this, resultBuilder, payload, actionHandler, screenLogger);
        BitmapScaler aApplyCallback = new ApplyCallback(this, payload);
        NotificationBigPictureStyle bigPictureStyle = new NotificationBigPictureStyle(0);
        NotificationBigTextStyle bigTextStyle = new NotificationBigTextStyle(0);
        decorateInternal(resultBuilder, payload, accept, shortsThumbnail, shortsExpandedThumbnail, aSurveyRenderCallback, aApplyCallback, bigPictureStyle, bigTextStyle);
    }

    /**
     * Every rendering step goes through the passed-in callbacks and style objects, so this method
     * only decides which of them to call and with which bitmap. It blocks until downloads finish
     * or time out. A null payload leaves the builder untouched and logs nothing.
     */
    final void decorateInternal(NotificationBuilder builder, NotificationPayload payload, BitmapCallback bitmapCallback, PairConsumer shortsCallback, PairConsumer shortsExpandedCallback, BitmapCallback aSurveyRenderCallback, BitmapScaler applyCallback, NotificationBigPictureStyle bigPictureStyle, NotificationBigTextStyle bigTextStyle) {
        if (payload != null) {
            int shortsLayoutFlag = this.shortsLayoutFlag;
            // Maps each requested image type to the URI it resolves to; types without a URI are
            // left out.
            ImmutableMap.Builder thumbnailsBuilder = ImmutableMap.builderWithExpectedSize(4);
            // ImmutableSet keeps insertion order and drops duplicates, so each type is resolved
            // once and in the order it was added.
            ImmutableSet.Builder notificationImageFragmentFiltersBuilder = new ImmutableSet.Builder();
            // The large icon is always requested; the big picture (bit 1) and big large icon (bit
            // 2) are only requested for an image-style payload with those bits set.
            notificationImageFragmentFiltersBuilder.add(NotificationImageType.LARGE_ICON);
            if (((payload.payloadCase == 17 ? (ImageStyleProto) payload.payload : ImageStyleProto.DEFAULT_INSTANCE).bitField & 1) != 0) {
                notificationImageFragmentFiltersBuilder.add(NotificationImageType.BIG_PICTURE);
            }
            if (((payload.payloadCase == 17 ? (ImageStyleProto) payload.payload : ImageStyleProto.DEFAULT_INSTANCE).bitField & 2) != 0) {
                notificationImageFragmentFiltersBuilder.add(NotificationImageType.BIG_LARGE_ICON);
            }
            if (shortsLayoutFlag != 0) {
                // Breaking out of this block once a custom thumbnail is chosen skips the shorts
                // check, so at most one of CUSTOM_STYLE_THUMBNAIL and
                // CUSTOM_STYLE_SHORTS_THUMBNAIL is requested.
                customStyles: {
                    if ((payload.bitField & 0x800) != 0) {
                        ExtendableMessage extendableMessage = payload.extensionSet;
                        // A payload without an extension set is read through the default instance,
                        // so the lookups below report the extensions as absent instead of failing.
                        if (extendableMessage == null) {
                            extendableMessage = DefaultExtendableMessage.DEFAULT_INSTANCE;
                        }
                        // Each hasField or getField call is preceded by checkIsLite and
                        // verifyExtensionContainingType, which check that the extension belongs to
                        // this message type.
                        GeneratedMessageLite.GeneratedExtension customExtension = ExtensionAccess.checkIsLite(CustomStyleProto.extension);
                        ExtensionAccess.verifyExtensionContainingType(extendableMessage, customExtension);
                        if (ExtensionAccess.hasField(extendableMessage, customExtension)) {
                            GeneratedMessageLite.GeneratedExtension customExtension2 = ExtensionAccess.checkIsLite(CustomStyleProto.extension);
                            ExtensionAccess.verifyExtensionContainingType(extendableMessage, customExtension2);
                            Object field = ExtensionAccess.getField(extendableMessage, customExtension2);
                            // A null field falls back to the extension's default value; bit 2
                            // gates reading layoutType.
                            if ((((CustomStyleProto) (field == null ? customExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(customExtension2, field))).bitField & 2) != 0) {
                                ImmutableMap immutableMap = BASIC_THUMBNAIL_LAYOUT_IDS;
                                GeneratedMessageLite.GeneratedExtension customExtension3 = ExtensionAccess.checkIsLite(CustomStyleProto.extension);
                                ExtensionAccess.verifyExtensionContainingType(extendableMessage, customExtension3);
                                Object field2 = ExtensionAccess.getField(extendableMessage, customExtension3);
                                // An unrecognised layout number becomes UNKNOWN, which is not a
                                // key of the table. For example, LARGE_THUMBNAIL_START is a key,
                                // so CUSTOM_STYLE_THUMBNAIL is requested and the shorts check is
                                // skipped.
                                BasicThumbnailLayoutType fromNumber = BasicThumbnailLayoutType.fromNumber(((CustomStyleProto) (field2 == null ? customExtension3.getDefaultValue() : ExtensionAccess.fromFieldSetType(customExtension3, field2))).layoutType);
                                if (fromNumber == null) {
                                    fromNumber = BasicThumbnailLayoutType.BASIC_THUMBNAIL_LAYOUT_TYPE_UNKNOWN;
                                }
                                if (immutableMap.containsKey(fromNumber)) {
                                    notificationImageFragmentFiltersBuilder.add(NotificationImageType.CUSTOM_STYLE_THUMBNAIL);
                                    break customStyles;
                                }
                            }
                        }
                        // Reached when the custom extension is missing, its bit 2 is clear or its
                        // layout is unsupported; the shorts extension goes through the same bit-2
                        // and table checks.
                        GeneratedExtension shortsExtension = ShortsStyleProto.extension;
                        GeneratedMessageLite.GeneratedExtension shortsExtension2 = ExtensionAccess.checkIsLite(shortsExtension);
                        ExtensionAccess.verifyExtensionContainingType(extendableMessage, shortsExtension2);
                        if (ExtensionAccess.hasField(extendableMessage, shortsExtension2)) {
                            GeneratedMessageLite.GeneratedExtension shortsExtension3 = ExtensionAccess.checkIsLite(shortsExtension);
                            ExtensionAccess.verifyExtensionContainingType(extendableMessage, shortsExtension3);
                            Object field = ExtensionAccess.getField(extendableMessage, shortsExtension3);
                            if ((((ShortsStyleProto) (field == null ? shortsExtension3.getDefaultValue() : ExtensionAccess.fromFieldSetType(shortsExtension3, field))).bitField & 2) != 0) {
                                ImmutableMap immutableMap2 = SHORTS_LAYOUT_IDS;
                                GeneratedMessageLite.GeneratedExtension shortsExtension4 = ExtensionAccess.checkIsLite(shortsExtension);
                                ExtensionAccess.verifyExtensionContainingType(extendableMessage, shortsExtension4);
                                Object field2 = ExtensionAccess.getField(extendableMessage, shortsExtension4);
                                ShortsLayoutType fromNumber2 = ShortsLayoutType.fromNumber(((ShortsStyleProto) (field2 == null ? shortsExtension4.getDefaultValue() : ExtensionAccess.fromFieldSetType(shortsExtension4, field2))).layoutType);
                                if (fromNumber2 == null) {
                                    fromNumber2 = ShortsLayoutType.SHORTS_LAYOUT_TYPE_UNKNOWN;
                                }
                                if (immutableMap2.containsKey(fromNumber2)) {
                                    notificationImageFragmentFiltersBuilder.add(NotificationImageType.CUSTOM_STYLE_SHORTS_THUMBNAIL);
                                }
                            }
                        }
                    }
                }
                // This check sits outside the labelled block, so an expanded-shorts image can be
                // requested alongside either custom thumbnail. It needs payload case 34, bit 1
                // set, and a layout found in EXPANDED_SHORTS_LAYOUT_IDS.
                if (shortsLayoutFlag != 0 && ((payload.payloadCase == 34 ? (ShortsExpandedStyleProto) payload.payload : ShortsExpandedStyleProto.DEFAULT_INSTANCE).bitField & 1) != 0) {
                    ImmutableMap immutableMap3 = EXPANDED_SHORTS_LAYOUT_IDS;
                    ShortsExpandedLayoutType fromNumber3 = ShortsExpandedLayoutType.fromNumber((payload.payloadCase == 34 ? (ShortsExpandedStyleProto) payload.payload : ShortsExpandedStyleProto.DEFAULT_INSTANCE).layoutType);
                    if (fromNumber3 == null) {
                        fromNumber3 = ShortsExpandedLayoutType.SHORTS_EXPANDED_LAYOUT_TYPE_UNKNOWN;
                    }
                    if (immutableMap3.containsKey(fromNumber3)) {
                        notificationImageFragmentFiltersBuilder.add(NotificationImageType.EXPANDED_CUSTOM_STYLE_SHORTS_THUMBNAIL);
                    }
                }
            }
            // The branches below match on ordinal, so reordering the NotificationImageType
            // constants would change which proto field each type reads. Ordinal 0 reads the
            // image-style thumbnail, 1 the big picture, 2 the custom style image and 3 the shorts
            // style image. Ordinal 4 reads the display thumbnail, and 5 the expanded-shorts image
            // only for payload case 34.
            Iterator it = notificationImageFragmentFiltersBuilder.build().iterator();
            while (it.hasNext()) {
                NotificationImageType next = (NotificationImageType) it.next();
                int ordinal = next.ordinal();
                Uri uri;
                if (ordinal == 0) {
                    if (payload.payloadCase == 17) {
                        ArtworkThumbnail thumbnail = ((ImageStyleProto) payload.payload).thumbnail;
                        if (thumbnail == null) {
                            thumbnail = ArtworkThumbnail.DEFAULT_INSTANCE;
                        }
                        uri = UiHelpers2.getFirstImageUri(thumbnail);
                    } else {
                        uri = null;
                    }
                } else if (ordinal == 1) {
                    if (payload.payloadCase == 17) {
                        ArtworkThumbnail bigPicture = ((ImageStyleProto) payload.payload).bigPicture;
                        if (bigPicture == null) {
                            bigPicture = ArtworkThumbnail.DEFAULT_INSTANCE;
                        }
                        uri = UiHelpers2.getFirstImageUri(bigPicture);
                    } else {
                        uri = null;
                    }
                } else if (ordinal == 2) {
                    CustomStyleProto customStyleProto = GlUtil.getCustomStyle(payload);
                    if (customStyleProto != null) {
                        ArtworkThumbnail artworkThumbnail = customStyleProto.image;
                        if (artworkThumbnail == null) {
                            artworkThumbnail = ArtworkThumbnail.DEFAULT_INSTANCE;
                        }
                        uri = UiHelpers2.getFirstImageUri(artworkThumbnail);
                    } else {
                        uri = null;
                    }
                } else if (ordinal == 3) {
                    ShortsStyleProto shortsStyleProto = GlUtil.getShortsStyle(payload);
                    if (shortsStyleProto != null) {
                        ArtworkThumbnail artworkThumbnail2 = shortsStyleProto.image;
                        if (artworkThumbnail2 == null) {
                            artworkThumbnail2 = ArtworkThumbnail.DEFAULT_INSTANCE;
                        }
                        uri = UiHelpers2.getFirstImageUri(artworkThumbnail2);
                    } else {
                        uri = null;
                    }
                } else if (ordinal == 4) {
                    if ((payload.bitField & 1) != 0) {
                        NotificationDisplayProto displayProto = payload.displayProto;
                        if (displayProto == null) displayProto = NotificationDisplayProto.DEFAULT_INSTANCE;
                        ArtworkThumbnail thumbnail2 = displayProto.thumbnail;
                        if (thumbnail2 == null) {
                            thumbnail2 = ArtworkThumbnail.DEFAULT_INSTANCE;
                        }
                        uri = UiHelpers2.getFirstImageUri(thumbnail2);
                    } else {
                        uri = null;
                    }
                } else if (ordinal == 5 && payload.payloadCase == 34) {
                    ArtworkThumbnail artworkThumbnail3 = ((ShortsExpandedStyleProto) payload.payload).image;
                    if (artworkThumbnail3 == null) {
                        artworkThumbnail3 = ArtworkThumbnail.DEFAULT_INSTANCE;
                    }
                    uri = UiHelpers2.getFirstImageUri(artworkThumbnail3);
                } else {
                    // Any other ordinal, or ordinal 5 with a different payload case, yields no
                    // URI.
                    uri = null;
                }
                // Requested types whose proto carries no URI are dropped here, so they never count
                // as a missing download later.
                if (uri != null) {
                    thumbnailsBuilder.put(next, uri);
                }
            }
            // Keys come from a set, so the duplicate-key check of buildOrThrow cannot fire here.
            ImmutableMap thumbnails = thumbnailsBuilder.buildOrThrow();
            // Event 2 is logged before any download and event 3 after the wait, bracketing the
            // image loading.
            this.interactionLogger.logEvent(2, payload);
            ImageLoader imageLoader = this.imageLoader;
            // Shared with the download callbacks, which add each loaded bitmap under its image
            // type; it is read only after the latch wait.
            ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(4);
            Map notificationBitmaps;
            // With nothing to fetch, no latch is created and the call does not block.
            if (thumbnails.isEmpty()) {
                notificationBitmaps = mapBuilder.buildOrThrow();
            } else {
                ImmutableSet entries = thumbnails.entrySet();
                // One count per URI. Each must be counted down, either here for insecure URIs or
                // by the callbacks, or the wait below runs its full 60 seconds.
                CountDownLatch countDownLatch = new CountDownLatch(entries.size());
                Iterator it1 = entries.iterator();
                while (it1.hasNext()) {
                    Map.Entry next2 = (Map.Entry) it1.next();
                    NotificationImageType key = (NotificationImageType) next2.getKey();
                    Uri value = (Uri) next2.getValue();
                    // Insecure URIs are skipped and counted down at once, so their images simply
                    // stay absent and lower the loaded count.
                    if (!UriUtil.isSecure(value)) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/notification/push/util/ImageNotificationDecorator", "getNotificationBitmaps", 578, "ImageNotificationDecorator.java")).log("Insecure URL used for notification image, ignoring");
                        countDownLatch.countDown();
                    } else {
                        // The outer callback gets the loader and URI, plus a second callback bound
                        // to the same builder, key and latch, so either path can record the bitmap
                        // and release the latch.
                        ImageDownloadCallback outerCallback = new ImageDownloadCallback(this, mapBuilder, key, countDownLatch, imageLoader, value, new RetryImageCallback(this, mapBuilder, key, countDownLatch));
                        imageLoader.prefetchUri(value, outerCallback);
                    }
                }
                try {
                    // The boolean result is ignored, so after 60 seconds processing goes on with
                    // whatever bitmaps have arrived.
                    countDownLatch.await(60, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // After an interrupt the method also continues with the bitmaps gathered so
                    // far.
                    this.errorReporter.report("Notification image download was interrupted", e);
                }
                notificationBitmaps = mapBuilder.buildOrThrow();
            }
            this.interactionLogger.logEvent(3, payload);
            if (!thumbnails.isEmpty()) {
                // For example, three URIs with only two bitmaps loaded gives false; the extra is
                // only added when at least one URI was requested.
                boolean allImagesLoaded = notificationBitmaps.size() == thumbnails.size();
                Bundle bundle = new Bundle(1);
                bundle.putBoolean("EXTRA_ALL_IMAGES_LOADED", allImagesLoaded);
                builder.addExtras(bundle);
            }
            NotificationDisplayProto displayProto = payload.displayProto;
            if (displayProto == null) displayProto = NotificationDisplayProto.DEFAULT_INSTANCE;
            CustomStyleProto customStyleProto = GlUtil.getCustomStyle(payload);
            ShortsStyleProto shortsStyleProto = GlUtil.getShortsStyle(payload);
            // Picks at most one content view: the custom thumbnail, then the shorts layout, and
            // the survey only when neither of those applied.
            thumbnailStyles: {
                // When shouldUseLargeIconOnly holds, the custom thumbnail is not rendered here but
                // is used as the large icon further down.
                if (!shouldUseLargeIconOnly(payload) && customStyleProto != null && notificationBitmaps.containsKey(NotificationImageType.CUSTOM_STYLE_THUMBNAIL)) {
                    Bitmap sharedTransitionElement = (Bitmap) notificationBitmaps.get(NotificationImageType.CUSTOM_STYLE_THUMBNAIL);
                    bitmapCallback.onResult(sharedTransitionElement);
                    break thumbnailStyles;
                }
                if (shortsStyleProto != null && notificationBitmaps.containsKey(NotificationImageType.CUSTOM_STYLE_SHORTS_THUMBNAIL)) {
                    ImmutableMap immutableMap4 = SHORTS_LAYOUT_IDS;
                    ShortsLayoutType fromNumber5 = ShortsLayoutType.fromNumber(shortsStyleProto.layoutType);
                    if (fromNumber5 == null) {
                        fromNumber5 = ShortsLayoutType.SHORTS_LAYOUT_TYPE_UNKNOWN;
                    }
                    // The layout's table value is passed with the bitmap. An unsupported layout
                    // falls through to the survey check instead.
                    if (immutableMap4.containsKey(fromNumber5)) {
                        try {
                            Bitmap bitmap10 = (Bitmap) notificationBitmaps.get(NotificationImageType.CUSTOM_STYLE_SHORTS_THUMBNAIL);
                            ShortsLayoutType fromNumber6 = ShortsLayoutType.fromNumber(shortsStyleProto.layoutType);
                            if (fromNumber6 == null) {
                                fromNumber6 = ShortsLayoutType.SHORTS_LAYOUT_TYPE_UNKNOWN;
                            }
                            shortsCallback.accept(bitmap10, (Integer) immutableMap4.get(fromNumber6));
                        } catch (Exception e1) {
                            ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withCause(e1)).withInjectedLogSite("com/google/android/libraries/youtube/notification/push/util/ImageNotificationDecorator", "decorateInternal", 240, "ImageNotificationDecorator.java")).log("Exception while applying shorts custom decoration: %s", e1);
                        }
                        // This break still runs after a logged failure, so a failed shorts render
                        // never falls back to the survey view.
                        break thumbnailStyles;
                    }
                }
                ActionInfo actionInfo = GlUtil.getActionInfo(payload);
                if (actionInfo != null) {
                    // The survey callback receives the action info instead of a bitmap, and only
                    // when GlUtil finds one.
                    aSurveyRenderCallback.onResult(actionInfo);
                }
            }
            // Typed as Object so it can hold the scaled bitmap, the default drawable's bitmap, or
            // null.
            Object largeIcon = (Bitmap) notificationBitmaps.get(NotificationImageType.LARGE_ICON);
            Resources resources = this.context.getResources();
            if (largeIcon != null) {
                try {
                    // An unknown icon style code is scaled with the default style.
                    IconImageStyle iconImageStyle = IconImageStyle.forNumber(payload.iconStyleCode);
                    largeIcon = applyCallback.apply(largeIcon, iconImageStyle == null ? IconImageStyle.ICON_IMAGE_STYLE_DEFAULT : iconImageStyle);
                } catch (Exception e2) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withCause(e2)).withInjectedLogSite("com/google/android/libraries/youtube/notification/push/util/ImageNotificationDecorator", "decorateInternal", 258, "ImageNotificationDecorator.java")).log("Exception while scaling large icon Bitmap: %s", e2);
                    // A scaling failure discards the downloaded icon, so the default-icon fallback
                    // below can apply.
                    largeIcon = null;
                }
            }
            if (largeIcon == null) {
                NotificationDisplayProto displayProto2 = payload.displayProto;
                if (displayProto2 == null) displayProto2 = NotificationDisplayProto.DEFAULT_INSTANCE;
                // The default icon is used only when display bit 0x80 is set and a nonzero
                // resource id was supplied; if the drawable is missing, the large icon stays null.
                if ((displayProto2.bitField & 0x80) != 0 && defaultIconResId != 0) {
                    try {
                        largeIcon = NotificationProcessingCustomRenderingUtil.drawableToBitmap(resources.getDrawable(defaultIconResId));
                    } catch (Resources.NotFoundException e3) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withCause(e3)).withInjectedLogSite("com/google/android/libraries/youtube/notification/push/util/ImageNotificationDecorator", "decorateInternal", 272, "ImageNotificationDecorator.java")).log("Could not load default drawable: %s%s", defaultIconResId, e3);
                    }
                }
            }
            Bitmap scaledLargeIcon2 = (Bitmap) notificationBitmaps.get(NotificationImageType.CUSTOM_STYLE_THUMBNAIL);
            // On Android 12+ with no big large icon requested and a downloaded custom thumbnail,
            // that thumbnail replaces the large icon; in every other case the icon from above is
            // set, possibly null.
            if (!shouldUseLargeIconOnly(payload) || scaledLargeIcon2 == null) {
                builder.setLargeIcon((Bitmap) largeIcon);
            } else {
                builder.setLargeIcon(scaledLargeIcon2);
            }
            int payloadCase = payload.payloadCase;
            // The payload case picks the expanded style: 17 gives a big picture, 34 expanded
            // shorts and 35 big text, while any other case sets no style. Case 17 without a loaded
            // big picture also sets none.
            if (payloadCase == 17) {
                Bitmap bitmap13 = (Bitmap) notificationBitmaps.get(NotificationImageType.BIG_PICTURE);
                if (bitmap13 != null) {
                    Bitmap bitmap14 = (Bitmap) notificationBitmaps.get(NotificationImageType.BIG_LARGE_ICON);
                    bigPictureStyle.bigPicture(bitmap13);
                    // In large-icon-only mode the collapsed large icon, possibly null, is also
                    // used when the picture is expanded; otherwise the separate big large icon is
                    // used only if it loaded.
                    if (shouldUseLargeIconOnly(payload)) {
                        bigPictureStyle.bigLargeIcon((Bitmap) largeIcon);
                    } else if (bitmap14 != null) {
                        bigPictureStyle.bigLargeIcon(bitmap14);
                    }
                    // The title is formatted only when display bit 8 is set, and the subtitle,
                    // used as summary text, only when bit 0x10 is set; summary text is
                    // length-limited by NotificationBuilder.
                    RichTextProto richTextProto3 = (displayProto.bitField & 8) != 0 ? (displayProto.title == null ? RichTextProto.DEFAULT_INSTANCE : displayProto.title) : null;
                    bigPictureStyle.setBigContentTitle(TextFormatter.format(null, richTextProto3, null, false));
                    RichTextProto richTextProto4 = (displayProto.bitField & 0x10) != 0 ? (displayProto.subtitle == null ? RichTextProto.DEFAULT_INSTANCE : displayProto.subtitle) : null;
                    bigPictureStyle.summaryText = NotificationBuilder.limitCharSequenceLength(TextFormatter.format(null, richTextProto4, null, false));
                    bigPictureStyle.summaryTextSet = true;
                    builder.setStyle(bigPictureStyle);
                    return;
                }
            } else if (payloadCase == 34) {
                ShortsExpandedStyleProto expandedStyleProto = (ShortsExpandedStyleProto) payload.payload;
                ImmutableMap immutableMap5 = EXPANDED_SHORTS_LAYOUT_IDS;
                ShortsExpandedLayoutType fromNumber7 = ShortsExpandedLayoutType.fromNumber(expandedStyleProto.layoutType);
                if (fromNumber7 == null) {
                    fromNumber7 = ShortsExpandedLayoutType.SHORTS_EXPANDED_LAYOUT_TYPE_UNKNOWN;
                }
                // Requires both a supported expanded layout and a loaded expanded thumbnail; the
                // callback receives the layout's table value. This branch sets no style on the
                // builder itself.
                if (immutableMap5.containsKey(fromNumber7) && notificationBitmaps.containsKey(NotificationImageType.EXPANDED_CUSTOM_STYLE_SHORTS_THUMBNAIL)) {
                    try {
                        Bitmap bitmap12 = (Bitmap) notificationBitmaps.get(NotificationImageType.EXPANDED_CUSTOM_STYLE_SHORTS_THUMBNAIL);
                        ShortsExpandedLayoutType fromNumber8 = ShortsExpandedLayoutType.fromNumber(expandedStyleProto.layoutType);
                        if (fromNumber8 == null) {
                            fromNumber8 = ShortsExpandedLayoutType.SHORTS_EXPANDED_LAYOUT_TYPE_UNKNOWN;
                        }
                        shortsExpandedCallback.accept(bitmap12, (Integer) immutableMap5.get(fromNumber8));
                    } catch (Exception e4) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withCause(e4)).withInjectedLogSite("com/google/android/libraries/youtube/notification/push/util/ImageNotificationDecorator", "decorateInternal", 304, "ImageNotificationDecorator.java")).log("Exception while creating ShortsExpandedCustomStyle: %s", e4);
                    }
                }
            } else if (payloadCase == 35) {
                // The big-text style takes its title from the display proto (bit 8) and its body
                // from the custom text proto (bit 1).
                RichTextProto richTextProto = (displayProto.bitField & 8) != 0 ? (displayProto.title == null ? RichTextProto.DEFAULT_INSTANCE : displayProto.title) : null;
                bigTextStyle.setBigContentTitle(TextFormatter.format(null, richTextProto, null, false));
                CustomTextProto customTextProto = (CustomTextProto) payload.payload;
                RichTextProto richTextProto2 = (customTextProto.bitField & 1) != 0 ? (customTextProto.text == null ? RichTextProto.DEFAULT_INSTANCE : customTextProto.text) : null;
                bigTextStyle.bigText(TextFormatter.format(null, richTextProto2, null, false));
                builder.setStyle(bigTextStyle);
            }
        }
    }
}
