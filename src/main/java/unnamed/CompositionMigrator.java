/*
 * Brings a draft's composition up to date before loading. When the draft editor holds a
 * composition, apply rewrites the fonts and theme colors of text and element segments to match the
 * current flag setting. It then compares the composition's segment URIs with those in the draft's
 * track headers, and for any URIs missing from the headers it resolves media sources before
 * validating. When the draft holds no composition, the incoming composition only gets playback
 * info content and comes back with the flag false. One branch yields an InitCompositionResult
 * directly, and the other passes the migration flag to BooleanFlagMapper.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;

import kotlin.jvm.internal.Intrinsics;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite;

public final class CompositionMigrator implements AsyncFunction {
    public final CompositionDependencies migrateComposition;
    public final LoadDraftArguments request;

    public CompositionMigrator(CompositionDependencies migrateComposition, LoadDraftArguments request) {
        this.migrateComposition = migrateComposition;
        this.request = request;
    }

    @Override
    public final ListenableFuture apply(Object obj6) {
        ListenableFuture listenableFuture;
        ListenableFuture resultFuture;
        CompositionDependencies compositionDependencies = this.migrateComposition;
        // The incoming composition is used directly only when the draft holds none. Otherwise it
        // is just passed on to DraftMediaSourceValidator.
        Composition mediaComposition3 = (Composition) obj6;
        LoadDraftArguments args = this.request;
        DraftEditor draftEditor = args.shortsEditorProjectState;
        Composition mediaComposition4 = draftEditor.composition;
        if (mediaComposition4 != null) {
            FragmentActivity context = compositionDependencies.context;
            // A single flag read chooses the font maps for both text and element segments, and the
            // same value is passed to every resolveTheme call.
            boolean isTight = compositionDependencies.renderer.isFlag45787781();
            ThemeSource themeSource = new ThemeSource(context);
            // Segments are written into this builder only when they change, so a draft that needs
            // no migration keeps its original composition instance.
            CompositionBuilder compositionBuilder = (CompositionBuilder) mediaComposition4.toBuilder();
            int segmentCount = mediaComposition4.graphicalSegments.size();
            boolean compositionMigrated = false;
            // Migrate fonts and theme colors of text (110) and element (101) payloads to the current theme mode.
            for (int i = 0; i < segmentCount; i++) {
                InsetsAnimationState compositionSegment = (InsetsAnimationState) mediaComposition4.graphicalSegments.get(i);
                int payloadCase = compositionSegment.c;
                InsetsAnimationState migratedCompositionSegment;
                if (payloadCase == 110) {
                    ProtoTextElementData protoTextElementData = (ProtoTextElementData) compositionSegment.d;
                    boolean isTight2;
                    // Bit 16 marks the font family as set. The string is looked up in the chosen
                    // map and kept as it is when the map has no entry. The payload is rebuilt only
                    // when the looked-up font differs.
                    if ((protoTextElementData.flags & 16) != 0) {
                        String str = protoTextElementData.fontFamily;
                        Map fontMap;
                        if (isTight) {
                            fontMap = FontPairings.TIGHT_TO_FONT_REVERSED;
                            isTight2 = true;
                        } else {
                            fontMap = FontPairings.FONT_TO_TIGHT_REVERSED;
                            isTight2 = false;
                        }
                        String mappedFont = (String) fontMap.get(str);
                        if (mappedFont == null) {
                            mappedFont = str;
                        }
                        if (!Intrinsics.areEqual(mappedFont, protoTextElementData.fontFamily)) {
                            GeneratedMessageLite.Builder protoBuilder3 = protoTextElementData.toBuilder();
                            ProtoUtils.setTitle(mappedFont, protoBuilder3);
                            protoTextElementData = ProtoUtils.buildRecord(protoBuilder3);
                        }
                    } else {
                        isTight2 = isTight;
                    }
                    // The color matched against the theme is the text color when it is nonzero,
                    // else the background when it is nonzero, else defaultColor. For example,
                    // colorArgb 0 with backgroundArgb 0xFF202020 matches on the background.
                    int colorArgb = protoTextElementData.colorArgb;
                    boolean z = colorArgb != 0;
                    int i7 = protoTextElementData.backgroundArgb;
                    boolean z2 = i7 != 0;
                    int i8 = colorArgb;
                    if (!z) {
                        i8 = z2 ? i7 : protoTextElementData.defaultColor;
                    }
                    ResolvedTheme themeInfo2 = FontPairings.resolveTheme(i8, themeSource, isTight2);
                    // When resolveTheme returns null, the text colors are left untouched.
                    if (themeInfo2 != null) {
                        int alphaBits = protoTextElementData.colorArgb & ~0xffffff;
                        // The text counts as translucent only when its own color is set and its
                        // alpha byte is not 0xFF; -16777216 is 0xFF000000.
                        boolean z3 = z && alphaBits != -16777216;
                        GeneratedMessageLite.Builder protoBuilder4 = protoTextElementData.toBuilder();
                        // Exactly one of three writes happens, chosen by which color was matched.
                        // The text-color branch keeps the old alpha and sets flag bit 4, the
                        // background branch sets flag bit 8, and the fallback writes only the
                        // primary color through setCount.
                        if (z) {
                            int i9 = z3 ? themeInfo2.translucentPrimaryColor : themeInfo2.primaryColor;
                            int i10 = protoTextElementData.colorArgb & ~0xffffff;
                            BuilderAccess.copyOnWrite(protoBuilder4);
                            ProtoTextElementData protoTextElementData2 = (ProtoTextElementData) BuilderAccess.instance(protoBuilder4);
                            protoTextElementData2.flags |= 4;
                            // Only the RGB bits come from the theme. For example, an old color of
                            // 0x80FF0000 with a translucent primary of 0xFF3366CC gives
                            // 0x803366CC.
                            protoTextElementData2.colorArgb = i9 & 0xffffff | i10;
                            ProtoUtils.setCount(z3 ? themeInfo2.translucentSecondaryColor : themeInfo2.secondaryColor, protoBuilder4);
                        } else if (z2) {
                            ProtoUtils.setCount(themeInfo2.secondaryColor, protoBuilder4);
                            int i11 = themeInfo2.primaryColor;
                            BuilderAccess.copyOnWrite(protoBuilder4);
                            ProtoTextElementData protoTextElementData3 = (ProtoTextElementData) BuilderAccess.instance(protoBuilder4);
                            protoTextElementData3.flags |= 8;
                            protoTextElementData3.backgroundArgb = i11;
                        } else {
                            ProtoUtils.setCount(themeInfo2.primaryColor, protoBuilder4);
                        }
                        protoTextElementData = ProtoUtils.buildRecord(protoBuilder4);
                    }
                    // Compares against the payload stored in the segment, so a segment is rebuilt
                    // only when a font or color write actually changed it.
                    ProtoTextElementData protoTextElementData5 = compositionSegment.c == 110 ? (ProtoTextElementData) compositionSegment.d : ProtoTextElementData.DEFAULT_INSTANCE;
                    if (!Intrinsics.areEqual(protoTextElementData, protoTextElementData5)) {
                        SamplingInfoBuilder compositionSegmentBuilder2 = (SamplingInfoBuilder) compositionSegment.toBuilder();
                        ElementUtils.setDisplayMode(protoTextElementData, compositionSegmentBuilder2);
                        migratedCompositionSegment = ElementUtils.buildAuov(compositionSegmentBuilder2);
                    } else {
                        migratedCompositionSegment = compositionSegment;
                    }
                } else if (payloadCase == 101) {
                    ElementData newElementData = (ElementData) compositionSegment.d;
                    boolean useDensityModeFonts;
                    // For element payloads the font is an enum number guarded by bit 32. Numbers
                    // that forNumber does not know become UNRECOGNIZED, and the map lookup keeps
                    // the font when the map has no entry.
                    if ((newElementData.flags & 32) != 0) {
                        FontFamily2 fontFamily2 = FontFamily2.forNumber(newElementData.fontFamily);
                        if (fontFamily2 == null) {
                            fontFamily2 = FontFamily2.UNRECOGNIZED;
                        }
                        Map fontMap;
                        if (isTight) {
                            fontMap = FontPairings.FONT_TO_TIGHT;
                            useDensityModeFonts = true;
                        } else {
                            fontMap = FontPairings.TIGHT_TO_FONT;
                            useDensityModeFonts = false;
                        }
                        FontFamily2 fontFamily22 = (FontFamily2) fontMap.get(fontFamily2);
                        if (fontFamily22 != null) {
                            fontFamily2 = fontFamily22;
                        }
                        // The stored font is decoded again so that the comparison is against the
                        // original enum rather than the mapped one.
                        FontFamily2 fontFamily23 = FontFamily2.forNumber(newElementData.fontFamily);
                        if (fontFamily23 == null) {
                            fontFamily23 = FontFamily2.UNRECOGNIZED;
                        }
                        if (fontFamily2 != fontFamily23) {
                            GeneratedMessageLite.Builder protoBuilder = newElementData.toBuilder();
                            BuilderAccess.copyOnWrite(protoBuilder);
                            ElementData instance = (ElementData) BuilderAccess.instance(protoBuilder);
                            instance.fontFamily = fontFamily2.getNumber();
                            // Writing the number also sets bit 32, so the font still counts as
                            // present after the rewrite.
                            instance.flags |= 32;
                            newElementData = ProtoBuilderUtils.buildAuor(protoBuilder);
                        }
                    } else {
                        useDensityModeFonts = isTight;
                    }
                    boolean hasAltBounds;
                    // altBounds is used for matching only when bit 8 is set and its bottom value
                    // is nonzero. Otherwise bounds is used, or its default instance when bounds is
                    // missing.
                    if ((newElementData.flags & 8) != 0) {
                        RgbaColor rectProto = newElementData.altBounds;
                        if (rectProto == null) {
                            rectProto = RgbaColor.DEFAULT_INSTANCE;
                        }
                        hasAltBounds = rectProto.bottom != 0.0d;
                    } else {
                        hasAltBounds = false;
                    }
                    RgbaColor colorRect;
                    if (hasAltBounds) {
                        colorRect = newElementData.altBounds;
                        if (colorRect == null) {
                            colorRect = RgbaColor.DEFAULT_INSTANCE;
                        }
                    } else {
                        colorRect = newElementData.bounds;
                        if (colorRect == null) {
                            colorRect = RgbaColor.DEFAULT_INSTANCE;
                        }
                    }
                    int iToArgbColor = TextAlignmentUtil.toArgbColor(colorRect);
                    ResolvedTheme themeInfo = FontPairings.resolveTheme(iToArgbColor, themeSource, useDensityModeFonts);
                    if (themeInfo != null) {
                        boolean zHasAlpha;
                        if (hasAltBounds) {
                            RgbaColor altBounds = newElementData.altBounds;
                            if (altBounds == null) {
                                altBounds = RgbaColor.DEFAULT_INSTANCE;
                            }
                            // A bottom value below 1.0 selects the translucent theme colors. This
                            // is checked only when altBounds is in use.
                            zHasAlpha = altBounds.bottom < 1.0d;
                        } else {
                            zHasAlpha = false;
                        }
                        int i5 = zHasAlpha ? themeInfo.translucentPrimaryColor : themeInfo.primaryColor;
                        // With altBounds, the new color keeps the alpha byte of the matched color
                        // and takes its RGB from the theme. Without altBounds, the plain primary
                        // color is written.
                        RgbaColor rectProto2 = TextAlignmentUtil.fromArgbColor(hasAltBounds ? i5 & 0xffffff | iToArgbColor & ~0xffffff : themeInfo.primaryColor);
                        RgbaColor rectProto3 = TextAlignmentUtil.fromArgbColor(zHasAlpha ? themeInfo.translucentSecondaryColor : themeInfo.secondaryColor);
                        GeneratedMessageLite.Builder protoBuilder2 = newElementData.toBuilder();
                        // With altBounds, the primary goes into altBounds and the secondary goes
                        // through setAuorEntry. Without it, only the primary is written, through
                        // setAuorEntry.
                        if (hasAltBounds) {
                            BuilderAccess.copyOnWrite(protoBuilder2);
                            ElementData instance2 = (ElementData) BuilderAccess.instance(protoBuilder2);
                            instance2.altBounds = rectProto2;
                            instance2.flags |= 8;
                            ProtoBuilderUtils.setAuorEntry(rectProto3, protoBuilder2);
                        } else {
                            ProtoBuilderUtils.setAuorEntry(rectProto2, protoBuilder2);
                        }
                        newElementData = ProtoBuilderUtils.buildAuor(protoBuilder2);
                    }
                    ElementData oldElementData = compositionSegment.c == 101 ? (ElementData) compositionSegment.d : ElementData.DEFAULT_INSTANCE;
                    if (!Intrinsics.areEqual(newElementData, oldElementData)) {
                        SamplingInfoBuilder compositionSegmentBuilder = (SamplingInfoBuilder) compositionSegment.toBuilder();
                        BuilderAccess.copyOnWrite(compositionSegmentBuilder);
                        InsetsAnimationState instance3 = (InsetsAnimationState) BuilderAccess.instance(compositionSegmentBuilder);
                        instance3.d = newElementData;
                        // Sets the payload case to 101 together with the payload, so the segment
                        // reads back as an element.
                        instance3.c = 101;
                        migratedCompositionSegment = ElementUtils.buildAuov(compositionSegmentBuilder);
                    } else {
                        migratedCompositionSegment = compositionSegment;
                    }
                } else {
                    migratedCompositionSegment = compositionSegment;
                }
                // Only segments that differ are written back at their index, and any such write
                // marks the whole composition as migrated.
                if (!Intrinsics.areEqual(migratedCompositionSegment, compositionSegment)) {
                    ProtoUtils.wrapDList(compositionBuilder);
                    BuilderAccess.copyOnWrite(compositionBuilder);
                    Composition mediaComposition8 = (Composition) BuilderAccess.instance(compositionBuilder);
                    mediaComposition8.ensureGraphicalSegmentsIsMutable();
                    mediaComposition8.graphicalSegments.set(i, migratedCompositionSegment);
                    compositionMigrated = true;
                }
            }
            // The built copy is discarded when nothing changed, so the original draft composition
            // is returned as it was.
            Composition mediaComposition9 = ProtoUtils.buildPayload(compositionBuilder);
            if (!compositionMigrated) {
                mediaComposition9 = mediaComposition4;
            }
            InitCompositionResult initCompositionResult = new InitCompositionResult(mediaComposition9, compositionMigrated);
            Composition resultComposition = initCompositionResult.mediaComposition;
            boolean hasTextMigrated = initCompositionResult.hasTextMigrated;
            // applyVolumes is called only when at least one segment was migrated.
            if (hasTextMigrated) {
                draftEditor.applyVolumes(resultComposition);
            }
            ServiceHelper executors = compositionDependencies.progressListener;
            // Collects the composition's own segment URIs, plus those of every first-track and
            // second-track header, into an insertion-ordered set that drops duplicates. A missing
            // header counts as the default composition.
            Set segments = PrimaryContentMixins.collectSegmentUris(resultComposition);
            List tracks = draftEditor.firstTracks;
            List segmentInPlacements = draftEditor.secondTracks;
            Set sessionUris = new LinkedHashSet();
            for (Track track : (List<Track>) tracks) {
                Composition trackMediaComposition = track.header;
                if (trackMediaComposition == null) {
                    trackMediaComposition = Composition.DEFAULT_INSTANCE;
                }
                Set sessionUri = PrimaryContentMixins.collectSegmentUris(trackMediaComposition);
                sessionUris.addAll(sessionUri);
            }
            for (Track track2 : (List<Track>) segmentInPlacements) {
                Composition mediaComposition10 = track2.header;
                if (mediaComposition10 == null) {
                    mediaComposition10 = Composition.DEFAULT_INSTANCE;
                }
                Set sessionUri2 = PrimaryContentMixins.collectSegmentUris(mediaComposition10);
                sessionUris.addAll(sessionUri2);
            }
            Set sessionUris2 = CollectionUtils.copySet(sessionUris);
            // These are the URIs used by the composition but absent from every track header. If
            // there are none, the composition is returned without further work.
            Set diff = CollectionUtils.difference(segments, sessionUris2);
            if (diff.isEmpty()) {
                listenableFuture = Futures.immediateFuture(resultComposition);
            } else {
                DraftProjectBase draftProjectBase = args.shortsProjectState;
                Object obj = executors.tertiary;
                Object obj2 = executors.primary;
                File file = draftProjectBase.getFile();
                // The missing URIs are resolved on executors.primary, using executors.tertiary and
                // the draft project file. That future is then transformed by SlotLayoutFunction
                // wrapping a DraftMediaSourceValidator. The validator is built from the
                // composition, both URI sets, the request, the input composition and both track
                // lists.
                ShortsMediaSourceResolver shortsMediaSourceResolver = new ShortsMediaSourceResolver(diff, obj, file, 16);
                FluentFuture fluentFuture = FluentFuture.from(Futures.submit(shortsMediaSourceResolver, (Executor) obj2));
                DraftMediaSourceValidator draftMediaSourceValidator = new DraftMediaSourceValidator(resultComposition, segments, sessionUris2, args, executors, mediaComposition3, tracks, segmentInPlacements);
                listenableFuture = fluentFuture.transform(new SlotLayoutFunction(draftMediaSourceValidator, 19), MoreExecutors.directExecutor());
            }
            // Both paths end in BooleanFlagMapper, which receives the migration flag and runs on
            // the thread that completes the future.
            resultFuture = FluentFuture.from(listenableFuture).transform(new BooleanFlagMapper(hasTextMigrated, 1), MoreExecutors.directExecutor());
        } else {
            // With no draft composition there is nothing to migrate, so the flag is false and the
            // returned future is already complete.
            Composition mediaComposition11 = PrimaryContentMixins.addPlaybackInfoContent(mediaComposition3, compositionDependencies.context.getApplicationContext());
            resultFuture = Futures.immediateFuture(new InitCompositionResult(mediaComposition11, false));
        }
        return resultFuture;
    }
}
