/*
 * Produces the serialized entity that results from applying an update fragment to existing entity
 * bytes under the update's field mask. When no old bytes exist, it either passes the fragment
 * through or seeds a minimal message holding the key. Old and new data are each parsed against a
 * mask tree and then written back to back, old first. IO failures are logged and return null.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.io.IOException;
import javax.inject.Provider;

public final class EntityEditMerger {
	private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
			"com/google/android/libraries/youtube/innertube/entities/store/EditUtil");
	public static final Amount defaultApplicability = NullableComparisons.NO_VALUE;

	public static byte[] applyUpdates(InnerTubeManager innerTubeManager, EntityUpdate update, String key, byte[] oldData, byte[] updateFragment) {
		// Return serialized data, merged if oldData exists already.
		if (oldData == null) {
			try {
				// Without bit 2 in the update's flags, a missing entity takes the fragment bytes
				// as they are and the mask is never applied.
				if ((update.bitField0 & 2) == 0) {
					return updateFragment;
				}
				// Seed the missing entity data with its key.
				ShelfPresenter3 presenter = (ShelfPresenter3) ((Provider) innerTubeManager.delegate).get();
				EntityDescriptor descriptor = presenter.findDescriptor(
						((EntityTypeResolver) presenter.typeResolver).getEntityType(key));
				int entityType = descriptor == null
						? Integer.MIN_VALUE
						: descriptor.getTypeId();
				// With no descriptor for the key's type, oldData stays null and the masked
				// fragment alone is returned below.
				if (entityType == Integer.MIN_VALUE) {
					oldData = null;
				} else {
					// The seed is one string field whose field number is the type id and whose
					// value is the key. The buffer is sized exactly, and checkNoSpaceLeft confirms
					// it was filled.
					oldData = new byte[ProtoWriter.computeStringSize(entityType, key)];
					ProtoWriter output = ProtoWriter.newInstance(oldData);
					output.writeString(entityType, key);
					output.checkNoSpaceLeft();
				}
			} catch (IOException e) {
				SharedHelpers.logErrorWithCause(logger.atWarning(),
						"applyUpdates couldn't mergeSerialized for entity %s",
						key, "com/google/android/libraries/youtube/innertube/entities/store/EditUtil",
						"applyUpdates", 'G', "EditUtil.java", e);
				return null;
			}
		}
		try {
			MaskTree base = MaskTree.fromMask(update.mask == null
					? UpdateMask.DEFAULT_INSTANCE
					: update.mask);
			int mergeMode = EnumNumberHelpers.mapInt3(
					(update.options == null
							? UpdateOptions.DEFAULT_INSTANCE
							: update.options)
							.mergeMode);
			int mergeStrategy;
			// Only merge mode 3 selects strategy 2. Mode 0, 1 or any other mapped mode selects 1.
			if (mergeMode == 0 || mergeMode != 3) {
				mergeStrategy = 1;
			} else {
				mergeStrategy = 2;
			}
			MaskedMessage updateFragments = MaskedMessage.parse(
					ProtoReader.newInstance(updateFragment), base);
			if (oldData == null) {
				updateFragment = new byte[updateFragments.serializedSize];
				updateFragments.writeTo(ProtoWriter.newInstance(updateFragment));
				return updateFragment;
			} else {
				base = mergeStrategy == 1
						? base.complement()
						: MaskTree.EMPTY;
				MaskedMessage entityData = MaskedMessage.parse(ProtoReader.newInstance(oldData),
						base);
				oldData = new byte[entityData.serializedSize + updateFragments.serializedSize];
				ProtoWriter output = ProtoWriter.newInstance(oldData);
				// Because the fragment is written after the old data, its singular fields override
				// matching old ones when the bytes are parsed as one protobuf message.
				entityData.writeTo(output);
				updateFragments.writeTo(output);
				return oldData;
			}
		} catch (IOException e) {
			SharedHelpers.logErrorWithCause(logger.atWarning(),
					"applyUpdates couldn't mergeSerialized for entity %s",
					key, "com/google/android/libraries/youtube/innertube/entities/store/EditUtil",
					"applyUpdates", 'G', "EditUtil.java", e);
			return null;
		}
	}
}
