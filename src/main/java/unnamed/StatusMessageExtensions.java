package unnamed;

public final class StatusMessageExtensions {

	private StatusMessageExtensions() {}

	/**
	 * Singular StatusMessage extension on ExtendeeMessage; the number must stay unique per
	 * extendee.
	 */
	public static final ProtoExtension statusMessageExtension = ProtoBase.newSingularGeneratedExtension(
			ExtendeeMessage.DEFAULT_INSTANCE,
			StatusMessage.defaultInstance, StatusMessage.defaultInstance, null, 88254013,
			FieldType.MESSAGE, StatusMessage.class);
}
