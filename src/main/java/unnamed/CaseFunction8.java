/*
 * Holds one int chosen at construction, and each apply call casts the input to the type that case
 * expects before converting it. The conversions build exceptions or sets, count bits, map a backup
 * status, flatten a caption cue into a Bundle, build a reload result, or unwrap Optionals and
 * wrappers. andThen and compose call the default Function methods in every branch, so composing
 * wraps whichever apply branch the instance was built with.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.text.Spanned;

import java.util.Optional;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.function.Function;
import com.google.common.base.Preconditions;

// Dispatches to one of several functions selected by caseId.
public final class CaseFunction8 implements Function {
	/**
	 * Fixed for the lifetime of the instance; any value outside 0 to 19, negatives included, takes
	 * the default branch of each switch.
	 */
	private final int caseId;
	public CaseFunction8(int i) {
		caseId = i;
	}

	@Override
	public final Function andThen(Function function) {
		return switch (caseId) {
			case 0 -> Function.super.andThen(function);
			case 1 -> Function.super.andThen(function);
			case 2 -> Function.super.andThen(function);
			case 3 -> Function.super.andThen(function);
			case 4 -> Function.super.andThen(function);
			case 5 -> Function.super.andThen(function);
			case 6 -> Function.super.andThen(function);
			case 7 -> Function.super.andThen(function);
			case 8 -> Function.super.andThen(function);
			case 9 -> Function.super.andThen(function);
			case 10 -> Function.super.andThen(function);
			case 11 -> Function.super.andThen(function);
			case 12 -> Function.super.andThen(function);
			case 13 -> Function.super.andThen(function);
			case 14 -> Function.super.andThen(function);
			case 15 -> Function.super.andThen(function);
			case 16 -> Function.super.andThen(function);
			case 17 -> Function.super.andThen(function);
			case 18 -> Function.super.andThen(function);
			case 19 -> Function.super.andThen(function);
			default -> Function.super.andThen(function);
		};
	}

	@Override
	public final Object apply(Object obj) {
		return switch (caseId) {
			// The exception is returned, not thrown, and the caller decides what to do with it; a
			// non-String input fails the cast with ClassCastException.
			case 0 -> new IndexOutOfBoundsException((String) obj);
			case 1 -> new StringIndexOutOfBoundsException((String) obj);
			// The input is ignored, and each call returns a new empty set.
			case 2 -> new HashSet<>();
			// Returns the number of one bits, for example 6 (binary 110) gives 2; a null input
			// fails on unboxing with NullPointerException.
			case 3 -> Integer.bitCount((Integer) obj);
			case 4 -> Integer.bitCount((Integer) obj);
			case 5 -> {
				BackupStatus tryAutoBackupStatusValue = (BackupStatus) obj;
				Object mappedValue = null;
                // A null status yields null instead of being passed to the mapper.
                if (tryAutoBackupStatusValue != null) {
					mappedValue = BackupStatusMapper.map(tryAutoBackupStatusValue);
				}
                yield mappedValue;
			}
			case 6 -> {
				CaptionCue captionObj = (CaptionCue) obj;
				// The text and its spans are written only when the text is non-null, while the
				// layout fields below are written in every case.
				Bundle bundle = new Bundle();
				CharSequence cue = captionObj.text;
				if (cue != null) {
					bundle.putCharSequence(CaptionCue.FIELD_TEXT, cue);
					// Custom spans are collected only from Spanned text; plain CharSequence text
					// is stored without them.
					if (cue instanceof Spanned) {
						Spanned spanned = (Spanned) cue;
						ArrayList arrayList = new ArrayList<>();
						for (AnnotationSpan annotationSpan : spanned.getSpans(0, spanned.length(), AnnotationSpan.class)) {
							Bundle bundle3 = new Bundle();
							bundle3.putString(AnnotationSpan.KEY_TEXT, annotationSpan.text);
							bundle3.putInt(AnnotationSpan.KEY_POSITION, annotationSpan.position);
							// Each span kind gets its own code from 1 to 4 so a reader of the list
							// can tell entries apart; vertical-run spans carry no extra data and
							// pass null.
							arrayList.add(SpanBundler.bundleSpan(spanned, annotationSpan, 1, bundle3));
						}
						for (MarkSpan markSpan : spanned.getSpans(0, spanned.length(), MarkSpan.class)) {
							Bundle markBundle = new Bundle();
							markBundle.putInt(MarkSpan.KEY_MARK_SHAPE, markSpan.markShape);
							markBundle.putInt(MarkSpan.KEY_MARK_FILL, markSpan.markFill);
							markBundle.putInt(MarkSpan.KEY_POSITION, markSpan.position);
							arrayList.add(SpanBundler.bundleSpan(spanned, markSpan, 2, markBundle));
						}
						for (VerticalRunSpan verticalSpan : spanned.getSpans(0, spanned.length(), VerticalRunSpan.class)) {
							arrayList.add(SpanBundler.bundleSpan(spanned, verticalSpan, 3, null));
						}
						for (SpeakerSpan speakerSpan : spanned.getSpans(0, spanned.length(), SpeakerSpan.class)) {
							Bundle bundle6 = new Bundle();
							bundle6.putString(SpeakerSpan.KEY_SPEAKER_NAME, speakerSpan.speakerName);
							arrayList.add(SpanBundler.bundleSpan(spanned, speakerSpan, 4, bundle6));
						}
						// The span list key is left out entirely when none of the four span kinds
						// is present.
						if (!arrayList.isEmpty()) {
							bundle.putParcelableArrayList(CaptionCue.FIELD_CUSTOM_SPANS, arrayList);
						}
					}
				}
				bundle.putSerializable(CaptionCue.FIELD_TEXT_ALIGNMENT, captionObj.textAlignment);
				bundle.putSerializable(CaptionCue.FIELD_MULTI_ROW_ALIGNMENT, captionObj.multiRowAlignment);
				float f = captionObj.line;
				bundle.putFloat(CaptionCue.FIELD_LINE, f);
				int i = captionObj.lineType;
				bundle.putInt(CaptionCue.FIELD_LINE_TYPE, i);
				int i2 = captionObj.lineAnchor;
				bundle.putInt(CaptionCue.FIELD_LINE_ANCHOR, i2);
				float f2 = captionObj.position;
				bundle.putFloat(CaptionCue.FIELD_POSITION, f2);
				int i3 = captionObj.positionAnchor;
				bundle.putInt(CaptionCue.FIELD_POSITION_ANCHOR, i3);
				int i4 = captionObj.textSizeType;
				bundle.putInt(CaptionCue.FIELD_TEXT_SIZE_TYPE, i4);
				float f3 = captionObj.textSize;
				bundle.putFloat(CaptionCue.FIELD_TEXT_SIZE, f3);
				float f4 = captionObj.size;
				bundle.putFloat(CaptionCue.FIELD_SIZE, f4);
				float f5 = captionObj.bitmapHeight;
				bundle.putFloat(CaptionCue.FIELD_BITMAP_HEIGHT, f5);
				boolean z = captionObj.windowColorSet;
				bundle.putBoolean(CaptionCue.FIELD_WINDOW_COLOR_SET, z);
				int i5 = captionObj.windowColor;
				bundle.putInt(CaptionCue.FIELD_WINDOW_COLOR, i5);
				int i6 = captionObj.verticalType;
				bundle.putInt(CaptionCue.FIELD_VERTICAL_TYPE, i6);
				float f6 = captionObj.shearDegrees;
				bundle.putFloat(CaptionCue.FIELD_SHEAR_DEGREES, f6);
				int i7 = captionObj.zIndex;
				bundle.putInt(CaptionCue.FIELD_Z_INDEX, i7);
				Bitmap bitmap = captionObj.bitmap;
				if (bitmap != null) {
					ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
					// PNG is lossless, so the quality argument 0 has no effect; checkState throws
					// IllegalStateException when compress reports failure, so the cue is not
					// stored without its bitmap bytes.
					Preconditions.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
					bundle.putByteArray(CaptionCue.FIELD_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
				}
				yield bundle;
			}
			case 7 -> CommonUtils.getRecordExtension((RecordMessage) obj);
			case 8 -> {
				ReloadState reloadState = (ReloadState) obj;
				ReloadResultBuilder builder = ReloadResult.builder();
				builder.setReloadState(reloadState);
				// The delay is DEFAULT_DELAY in milliseconds when a reload is due and 0 otherwise,
				// which keeps it consistent with the shouldReload flag set next.
				builder.setDelayMillis(reloadState.shouldReload() ? Durations.DEFAULT_DELAY.toMillis() : 0L);
				builder.setShouldReload(reloadState.shouldReload());
				yield builder.build();
			}
			case 9 -> ((ReloadContinuationToken) obj).name();
			case 10 -> CommonUtils.getPayloadOrDefault(obj);
			case 11 -> {
				TextMessage text = ((BinArray) obj).text;
				// A missing text falls back to TextMessage.DEFAULT_INSTANCE, so render always
				// receives a non-null message.
				yield TextRenderer.render(null, text == null ? TextMessage.DEFAULT_INSTANCE : text, null, false).toString();
			}
			case 12 -> ApiHelpers.getHistoryKey((String) obj);
			// Optional.get throws NoSuchElementException when the Optional is empty; case 17 and
			// the default branch unwrap the same way.
			case 13 -> EntityProtos.parseEntityId(((Entity2) ((Optional) obj).get()).getKey());
			case 14 -> EntityProtos.encodeStringWithTimestamp(62, (String) obj);
			case 15 -> StreamingUtils.findMediaKind((String) obj);
			case 16 -> StreamingUtils.findPlaybackType((String) obj);
			case 17 -> (MediaBrowserCompat.MediaItem) ((Optional) obj).get();
			case 18 -> ((ResultWrapper) obj).value;
			case 19 -> SharedHelpers.getFromOptional((Optional) obj);
			// Any caseId not matched above lands here; it unwraps the Optional and casts its
			// content to Entity2.
			default -> (Entity2) ((Optional) obj).get();
		};
	}

	@Override
	public final Function compose(Function function) {
		return switch (caseId) {
			case 0 -> Function.super.compose(function);
			case 1 -> Function.super.compose(function);
			case 2 -> Function.super.compose(function);
			case 3 -> Function.super.compose(function);
			case 4 -> Function.super.compose(function);
			case 5 -> Function.super.compose(function);
			case 6 -> Function.super.compose(function);
			case 7 -> Function.super.compose(function);
			case 8 -> Function.super.compose(function);
			case 9 -> Function.super.compose(function);
			case 10 -> Function.super.compose(function);
			case 11 -> Function.super.compose(function);
			case 12 -> Function.super.compose(function);
			case 13 -> Function.super.compose(function);
			case 14 -> Function.super.compose(function);
			case 15 -> Function.super.compose(function);
			case 16 -> Function.super.compose(function);
			case 17 -> Function.super.compose(function);
			case 18 -> Function.super.compose(function);
			case 19 -> Function.super.compose(function);
			default -> Function.super.compose(function);
		};
	}
}
