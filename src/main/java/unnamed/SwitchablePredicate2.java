/*
 * Predicate whose caseId picks one of twenty-one tests, each casting both the tested object and
 * the operand to the types that case expects. Most cases compare an id, name, text or time taken
 * from the object with the operand. Others check membership in a set, collection or table, and
 * case 17 builds a case-16 instance to ask whether any element of a collection has a given name.
 * Branches that break fall through to the final return true. In cases 1, 9, 11 and 17 the break
 * therefore marks the passing outcome, and the following return false marks the failing one.
 */
package unnamed;
import com.google.protobuf.Timestamp;

import android.text.TextUtils;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;

import java.util.Collection;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

public final class SwitchablePredicate2 implements Predicate {
	/**
	 * Chooses the test branch. Values outside 0 to 19 use the default session-eligibility test.
	 */
	private final int caseId;
	public final Object operand;

	/**
	 * The operand is fixed to the string audio, so with case 8 this matches track MIME types that
	 * begin with audio/.
	 */
	public SwitchablePredicate2(int caseId) {
		this.caseId = caseId;
		this.operand = "audio";
	}

	public SwitchablePredicate2(Object operand, int caseId) {
		this.caseId = caseId;
		this.operand = operand;
	}

	/**
	 * Each case in and, negate and or returns the interface default composition. These methods
	 * therefore behave the same for every caseId and call back into test.
	 */
	public final Predicate and(Predicate predicate) {
		Predicate predicate1;
		switch (this.caseId) {
			case 0: predicate1 = Predicate.super.and(predicate); break;
			case 1: predicate1 = Predicate.super.and(predicate); break;
			case 2: predicate1 = Predicate.super.and(predicate); break;
			case 3: predicate1 = Predicate.super.and(predicate); break;
			case 4: predicate1 = Predicate.super.and(predicate); break;
			case 5: predicate1 = Predicate.super.and(predicate); break;
			case 6: predicate1 = Predicate.super.and(predicate); break;
			case 7: predicate1 = Predicate.super.and(predicate); break;
			case 8: predicate1 = Predicate.super.and(predicate); break;
			case 9: predicate1 = Predicate.super.and(predicate); break;
			case 10: predicate1 = Predicate.super.and(predicate); break;
			case 11: predicate1 = Predicate.super.and(predicate); break;
			case 12: predicate1 = Predicate.super.and(predicate); break;
			case 13: predicate1 = Predicate.super.and(predicate); break;
			case 14: predicate1 = Predicate.super.and(predicate); break;
			case 15: predicate1 = Predicate.super.and(predicate); break;
			case 16: predicate1 = Predicate.super.and(predicate); break;
			case 17: predicate1 = Predicate.super.and(predicate); break;
			case 18: predicate1 = Predicate.super.and(predicate); break;
			case 19: predicate1 = Predicate.super.and(predicate); break;
			default: predicate1 = Predicate.super.and(predicate);
		}
		return predicate1;
	}

	@Override
	public final Predicate negate() {
		Predicate predicate;
		switch (this.caseId) {
			case 0: predicate = Predicate.super.negate(); break;
			case 1: predicate = Predicate.super.negate(); break;
			case 2: predicate = Predicate.super.negate(); break;
			case 3: predicate = Predicate.super.negate(); break;
			case 4: predicate = Predicate.super.negate(); break;
			case 5: predicate = Predicate.super.negate(); break;
			case 6: predicate = Predicate.super.negate(); break;
			case 7: predicate = Predicate.super.negate(); break;
			case 8: predicate = Predicate.super.negate(); break;
			case 9: predicate = Predicate.super.negate(); break;
			case 10: predicate = Predicate.super.negate(); break;
			case 11: predicate = Predicate.super.negate(); break;
			case 12: predicate = Predicate.super.negate(); break;
			case 13: predicate = Predicate.super.negate(); break;
			case 14: predicate = Predicate.super.negate(); break;
			case 15: predicate = Predicate.super.negate(); break;
			case 16: predicate = Predicate.super.negate(); break;
			case 17: predicate = Predicate.super.negate(); break;
			case 18: predicate = Predicate.super.negate(); break;
			case 19: predicate = Predicate.super.negate(); break;
			default: predicate = Predicate.super.negate();
		}
		return predicate;
	}

	public final Predicate or(Predicate predicate) {
		Predicate predicate1;
		switch (this.caseId) {
			case 0: predicate1 = Predicate.super.or(predicate); break;
			case 1: predicate1 = Predicate.super.or(predicate); break;
			case 2: predicate1 = Predicate.super.or(predicate); break;
			case 3: predicate1 = Predicate.super.or(predicate); break;
			case 4: predicate1 = Predicate.super.or(predicate); break;
			case 5: predicate1 = Predicate.super.or(predicate); break;
			case 6: predicate1 = Predicate.super.or(predicate); break;
			case 7: predicate1 = Predicate.super.or(predicate); break;
			case 8: predicate1 = Predicate.super.or(predicate); break;
			case 9: predicate1 = Predicate.super.or(predicate); break;
			case 10: predicate1 = Predicate.super.or(predicate); break;
			case 11: predicate1 = Predicate.super.or(predicate); break;
			case 12: predicate1 = Predicate.super.or(predicate); break;
			case 13: predicate1 = Predicate.super.or(predicate); break;
			case 14: predicate1 = Predicate.super.or(predicate); break;
			case 15: predicate1 = Predicate.super.or(predicate); break;
			case 16: predicate1 = Predicate.super.or(predicate); break;
			case 17: predicate1 = Predicate.super.or(predicate); break;
			case 18: predicate1 = Predicate.super.or(predicate); break;
			case 19: predicate1 = Predicate.super.or(predicate); break;
			default: predicate1 = Predicate.super.or(predicate);
		}
		return predicate1;
	}

	@Override
	public final boolean test(Object object) {
		int i = this.caseId;
		boolean bool = false;
		switch (i) {
			case 0: {
				String value = (String) object;
				return ((Set) this.operand).contains(value);
			}
			case 1: {
				// Passes only when the value is absent from the monitor's vmCacheRef set. A hit
				// skips the break and returns false.
				String value = (String) object;
				if (!((Set) ((AudioMonitor) this.operand).vmCacheRef).contains(value)) break;
				return bool;
			}
			case 2: {
				// Compares the route's device id with the current item's session id, using the
				// default session record when none is attached.
				String deviceId = RouteUtils.getDeviceId((DeviceId) object);
				SessionRecord session = ((CurrentItemState) ((PlayerOverlayChipPresenter) this.operand).currentItem.get()).session;
				return deviceId.equals((session == null ? SessionRecord.defaultInstance : session).sessionId);
			}
			case 3: {
				DeviceId device = (DeviceId) object;
				ScopedLogger logger = RouteMatching.logger;
				return device.id.equals(this.operand);
			}
			case 4: {
				String value = (String) object;
				// True when the operand string contains the value as a substring, not the reverse.
				return ((String) this.operand).contains(value);
			}
			case 5: {
				CharSequence sequence = (CharSequence) object;
				return ((String) this.operand).contentEquals(sequence);
			}
			case 6: {
				CharSequence sequence = (CharSequence) object;
				return ((String) this.operand).contentEquals(sequence);
			}
			case 7: {
				// Picks the timestamp by kind: kind 1 reads a GroupRecord, kind 3 an EventRecord,
				// and any other kind the default EventRecord's timestamp. A null timestamp becomes
				// the default Timestamp. The test passes only when the resulting instant is
				// strictly after the operand.
				ItemWrapper wrapper = (ItemWrapper) object;
				int kind = wrapper.kind;
				Instant instant;
				if (kind == 1) {
					Timestamp timestamp = ((GroupRecord) wrapper.payload).timestamp;
					instant = TimestampConversions.toInstant(timestamp == null ? Timestamp.getDefaultInstance() : timestamp);
				} else {
					Timestamp timestamp = (kind == 3 ? (EventRecord) wrapper.payload : EventRecord.DEFAULT_INSTANCE).timestamp;
					instant = TimestampConversions.toInstant(timestamp == null ? Timestamp.getDefaultInstance() : timestamp);
				}
				return instant.isAfter((Instant) this.operand);
			}
			case 8:
				// With operand audio, the appended slash makes audio/mpeg match but not
				// audiobook/x.
				return ((TrackInfo5) object).mimeType.startsWith(((String) this.operand).concat("/"));
			case 9: {
				Segment2 segment = (VideoSegment2) object;
				UUID id = segment.id;
				// Keeps segments whose id is not in the operand set and whose duration is
				// positive. If either condition fails, the test returns false.
				if (!((UuidSet) this.operand).contains(id) && SharedHelpers.isPositiveDuration(segment.getDuration())) break;
				return bool;
			}
			case 10:
				return ((Segment2) object).id.equals(((SegmentErrorContext) this.operand).uuid);
			case 11: {
				TimedClip clip = (TimedClip) object;
				TaggedLogger log = SegmentPair.log;
				Duration baseDuration = clip.baseDuration;
				// Passes when the threshold lies in the half-open range from baseDuration to
				// getTotalDuration. Example: with a base of 2 s and a total of 5 s, a threshold of
				// 2 s passes and 5 s fails.
				Duration threshold = (Duration) this.operand;
				if (threshold.compareTo(baseDuration) >= 0 && threshold.compareTo(clip.getTotalDuration()) < 0) break;
				return bool;
			}
			case 12: {
				Segment2 segment = (Segment2) object;
				Duration duration = GraphHost.defaultDuration;
				return segment.id.equals(((SegmentKey) this.operand).uuid);
			}
			case 13: {
				FrameSource source = ((TimedFrameQueue) this.operand).source;
				// Objects.equals lets a null frame match a null current frame without throwing.
				return Objects.equals((FrameRef) object, source.currentFrame);
			}
			case 14: {
				Effect2 effect = (Effect2) object;
				return ((EffectTable) this.operand).containsKey(effect);
			}
			case 15: {
				String accountId = ((AccountIdentity2) object).accountName;
				return ((String) this.operand).equals(accountId);
			}
			case 16:
				return ((AccountInfo2) object).name.equals(this.operand);
			case 17: {
				String name = ((AccountInfo2) object).name;
				// Passes only when no element of the operand collection, each treated as
				// AccountInfo2 by case 16, has this account's name.
				if (!((Collection) this.operand).stream().anyMatch(new SwitchablePredicate2(name, 16))) break;
				return bool;
			}
			case 18:
				// TextUtils.equals compares contents and treats two nulls as equal.
				return TextUtils.equals(((TextItem) object).text, (CharSequence) this.operand);
			case 19:
				return TextUtils.equals(((TextItem) object).text, (CharSequence) this.operand);
			default: {
				// Substitutes default message instances when the metadata or renderer is null.
				// EngagementPanelUtils then decides whether the extension read from the renderer
				// is eligible against the operand store.
				SessionMetadata metadata = ((SessionState) object).metadata;
				ExtensionContainer renderer = (metadata == null ? SessionMetadata.DEFAULT_INSTANCE : metadata).renderer;
				ExtensionContainer rendererMessage = renderer == null ? ExtensionContainer.DEFAULT_INSTANCE : renderer;
				Object store = this.operand;
				return EngagementPanelUtils.isEligible((MessageHolderD) ExtensionReader.read(rendererMessage, ExtensionHolderB.extension), (CachedEntityStore) store);
			}
		}
		return true;
	}
}
