package unnamed;

public final class ThumbnailSectionExtensions {

	private ThumbnailSectionExtensions() {}

	/**
	 * Singular ShelfMessage extension on ExtendeeMessage; its number identifies it when encoded.
	 */
	public static final ProtoExtension thumbnailSectionExtension = ProtoBase.newSingularGeneratedExtension(
			ExtendeeMessage.DEFAULT_INSTANCE,
			ShelfMessage.defaultInstance, ShelfMessage.defaultInstance, null, 157534306,
			FieldType.MESSAGE, ShelfMessage.class);
}
