/*
 * Finishes adding a text sticker once two futures have completed: one holding language detections
 * for the sticker text and one holding the saved asset. It picks a language tag and recycles the
 * bitmap. If the activity is still alive, it fills a TextStickerInfo from the sticker data,
 * attaches it to the sticker style builder and adds the result as a text segment. It then
 * refreshes the editor, reselects the prior segment and records the edit when the editor asks for
 * it.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.graphics.Bitmap;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.List;
import java.util.concurrent.ExecutionException;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;

public final class TextStickerSaveTask implements Runnable {
    public final MediaEngineEffectsController stickerManager;
    public final ListenableFuture languageFuture;
    public final TextStickerData textSticker;
    public final ListenableFuture assetFuture;
    public final Bitmap bitmap;
    public final Activity activity;
    public final SamplingInfoBuilder stickerStyle;
    public final CompositionBridge compositionBridge;

    public TextStickerSaveTask(final MediaEngineEffectsController stickerManager, final ListenableFuture languageFuture, final TextStickerData textSticker, final ListenableFuture assetFuture, final Bitmap bitmap, final Activity activity, final SamplingInfoBuilder stickerStyle, final CompositionBridge compositionBridge) {
        this.stickerManager = stickerManager;
        this.languageFuture = languageFuture;
        this.textSticker = textSticker;
        this.assetFuture = assetFuture;
        this.bitmap = bitmap;
        this.activity = activity;
        this.stickerStyle = stickerStyle;
        this.compositionBridge = compositionBridge;
    }

    /**
     * Must run only after both futures are done, because Futures.getDone throws
     * IllegalStateException on a pending future. The stickerStyle builder passed in is mutated in
     * place, so whoever holds it sees the text and sticker info written here.
     */
    @Override
    public final void run() {
        final ListenableFuture languageFuture = this.languageFuture;
        final TextStickerData textSticker = this.textSticker;
        final ListenableFuture assetFuture = this.assetFuture;
        final Bitmap bitmap = this.bitmap;
        String language;
        try {
            final List list = (List) Futures.getDone(languageFuture);
            // An empty detection list, or a top result of und, keeps und. A top result of en gives
            // en. Any other code, say fr, is recorded with NonEnglishTextTracker and used as is.
            // Only the first detection is consulted.
            language = "und";
            if (!list.isEmpty()) {
                final DetectedLanguage detectedLanguage = (DetectedLanguage) list.get(0);
                final String text = textSticker.text;
                final int detectorOption = LanguageDetectorOptions.value;
                final int tagOption = LanguageTagOptions.value;
                final String languageCode = detectedLanguage.languageCode;
                if (!Intrinsics.areEqual(languageCode, "und")) {
                    if (!Intrinsics.areEqual(languageCode, "en")) {
                        NonEnglishTextTracker.INSTANCE.record(text);
                        language = languageCode;
                    }
                    else {
                        language = "en";
                    }
                }
            }
        }
        catch (ExecutionException ex) {
            MediaEngineEffectsController.logError("Failure to detect language for text sticker.", ex);
            // A failed detection leaves language null, which later skips setting the language
            // field (bit 0x400) rather than writing und.
            language = null;
        }
        final SavedAsset savedAsset;
        try {
            savedAsset = (SavedAsset) Futures.getDone(assetFuture);
        }
        catch (ExecutionException ex2) {
            MediaEngineEffectsController.logError("Failure to save text sticker asset.", ex2);
            return;
        }
        finally {
            // The bitmap is recycled whether the asset save succeeded or failed, and before the
            // activity check, so it must not be used past this point.
            bitmap.recycle();
        }
        final Activity activity = this.activity;
        // A finishing or destroyed activity ends the task after the bitmap is released, with no
        // segment added.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final SamplingInfoBuilder stickerStyle = this.stickerStyle;
        final String text = textSticker.text;
        BuilderAccess.copyOnWrite(stickerStyle);
        final InsetsAnimationState instance = (InsetsAnimationState) BuilderAccess.instance(stickerStyle);
        final InsetsAnimationState defaultInstance = InsetsAnimationState.DEFAULT_INSTANCE;
        text.getClass();
        // Each write is preceded by copyOnWrite and sets the matching presence bit in the flags
        // word. The getClass calls throw NullPointerException for a null text, asset id or color.
        instance.flags |= 0x2;
        instance.f = text;
        final GeneratedMessageLite.Builder builder = TextStickerInfo.defaultInstance.newBuilderForType();
        final String assetId = savedAsset.assetId;
        BuilderAccess.copyOnWrite(builder);
        final TextStickerInfo instance2 = (TextStickerInfo) BuilderAccess.instance(builder);
        assetId.getClass();
        instance2.b |= 0x10;
        instance2.g = assetId;
        // Alignments missing from the alignmentWeights map fall back to ALIGN_CENTER.
        final AlignmentInput alignmentInput = (AlignmentInput) TextAlignmentUtil.alignmentWeights.getOrDefault(textSticker.alignment, AlignmentInput.ALIGN_CENTER);
        BuilderAccess.copyOnWrite(builder);
        final TextStickerInfo instance3 = (TextStickerInfo) BuilderAccess.instance(builder);
        instance3.i = alignmentInput.value;
        instance3.b |= 0x40;
        final String text2 = textSticker.text;
        BuilderAccess.copyOnWrite(builder);
        final TextStickerInfo instance4 = (TextStickerInfo) BuilderAccess.instance(builder);
        text2.getClass();
        instance4.b |= 0x1;
        instance4.c = text2;
        final float fontSize = textSticker.fontSize;
        BuilderAccess.copyOnWrite(builder);
        final TextStickerInfo instance5 = (TextStickerInfo) BuilderAccess.instance(builder);
        instance5.b |= 0x2;
        instance5.d = fontSize;
        final StickerFontFamily fontFamily = textSticker.fontFamily;
        BuilderAccess.copyOnWrite(builder);
        final TextStickerInfo instance6 = (TextStickerInfo) BuilderAccess.instance(builder);
        instance6.h = fontFamily.getNumber();
        instance6.b |= 0x20;
        final int fontWeight = textSticker.fontWeight;
        BuilderAccess.copyOnWrite(builder);
        final TextStickerInfo instance7 = (TextStickerInfo) BuilderAccess.instance(builder);
        // Weight is stored one lower than its source value, so a weight of 3 is written as 2. A
        // weight of 0 throws NullPointerException before j is written.
        final int n = fontWeight - 1;
        if (fontWeight == 0) {
            throw null;
        }
        instance7.j = n;
        instance7.b |= 0x80;
        final StickerColor fromArgbColor = TextAlignmentUtil.fromArgbColor(textSticker.foregroundColor);
        BuilderAccess.copyOnWrite(builder);
        final TextStickerInfo instance8 = (TextStickerInfo) BuilderAccess.instance(builder);
        fromArgbColor.getClass();
        instance8.e = fromArgbColor;
        instance8.b |= 0x4;
        final StickerColor fromArgbColor2 = TextAlignmentUtil.fromArgbColor(textSticker.backgroundColor);
        BuilderAccess.copyOnWrite(builder);
        final TextStickerInfo instance9 = (TextStickerInfo) BuilderAccess.instance(builder);
        fromArgbColor2.getClass();
        instance9.f = fromArgbColor2;
        instance9.b |= 0x8;
        final int fontWidth = textSticker.fontWidth;
        BuilderAccess.copyOnWrite(builder);
        final TextStickerInfo instance10 = (TextStickerInfo) BuilderAccess.instance(builder);
        // Width uses the same offset as weight: 1 becomes 0, and 0 throws.
        final int n2 = fontWidth - 1;
        if (fontWidth == 0) {
            throw null;
        }
        instance10.l = n2;
        instance10.b |= 0x200;
        final boolean italic = textSticker.italic;
        BuilderAccess.copyOnWrite(builder);
        final TextStickerInfo instance11 = (TextStickerInfo) BuilderAccess.instance(builder);
        instance11.b |= 0x100;
        instance11.k = italic;
        // The TextStickerInfo presence bits written here run from 0x1 to 0x400. Bit 0x400 is
        // present only when detection succeeded.
        if (language != null) {
            BuilderAccess.copyOnWrite(builder);
            final TextStickerInfo instance12 = (TextStickerInfo) BuilderAccess.instance(builder);
            instance12.b |= 0x400;
            instance12.m = language;
        }
        final CompositionBridge compositionBridge = this.compositionBridge;
        final MediaEngineEffectsController stickerManager = this.stickerManager;
        final TextStickerInfo textStickerInfo = (TextStickerInfo) builder.build();
        BuilderAccess.copyOnWrite(stickerStyle);
        final InsetsAnimationState instance13 = (InsetsAnimationState) BuilderAccess.instance(stickerStyle);
        textStickerInfo.getClass();
        instance13.d = textStickerInfo;
        // The finished info goes into field d of the style, with c set to 101 alongside it, before
        // the built style is handed to addTextSegment.
        instance13.c = 101;
        // Optional.of throws NullPointerException if addTextSegment returns null. Its value is
        // later read as a Long.
        final Optional addTextSegment = Optional.of(stickerManager.addTextSegment((InsetsAnimationState) stickerStyle.build()));
        final TextStickerEditor editor = (TextStickerEditor) compositionBridge.editor;
        // Editor follow-up runs only while its host is active. Otherwise the segment stays added,
        // but the editor is neither refreshed nor closed.
        if (HostChecks.isActive(editor.host)) {
            final Object selection = compositionBridge.selection;
            editor.refresh();
            // A non-null prior selection is re-posted as a SegmentSelectedEvent through the
            // effects controller, if one is present, after the refresh.
            if (selection != null) {
                final Optional controller = editor.dependencies.effects.controller;
                final ValueCallback callback = new ValueCallback(selection, 11);
                if (true == controller.isPresent()) {
                    final Object effectsController = controller.get();
                    final Object captured = callback.value;
                    ((MediaEngineEffectsController) effectsController).eventSink.post(new SegmentSelectedEvent(((SegmentHandle) captured).segmentId(), null));
                }
            }
            // The recorded text and edit source come from the bridge's sticker object, not from
            // the textSticker field.
            if (editor.shouldRecordEdit()) {
                final Object sticker = compositionBridge.sticker;
                addTextSegment.isPresent();
                final TextEditRecorder recorder = editor.editRecorder;
                ((Long) addTextSegment.get()).longValue();
                final TextStickerData textStickerData = (TextStickerData) sticker;
                recorder.record(textStickerData.text, textStickerData.editSource);
            }
            editor.close();
        }
    }
}
