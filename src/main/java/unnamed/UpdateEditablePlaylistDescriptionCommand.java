package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class UpdateEditablePlaylistDescriptionCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final GeneratedExtension CONTAINER_EXTENSION;
	public static final UpdateEditablePlaylistDescriptionCommand DEFAULT_INSTANCE;

	private UpdateEditablePlaylistDescriptionCommand() {
		c = 0;
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch (method.ordinal()) {
			case 0: return (byte) 1;
			case 6: {
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			}
			case 3: {
				return new UpdateEditablePlaylistDescriptionCommand();
			}
			case 4: {
				return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 2: {
				Object[] unknownFields = {"d", "c"};
				String info = "\u0004\u0001\u0001\0\u0001\u0001\u0001\0\0\0\u0001;\0";
				return newMessageInfo(DEFAULT_INSTANCE, info, unknownFields);
			}
		}
		return null;
	}

	public Object d;
	public int c;

	static {
		GeneratedMessageLite.registerDefaultInstance(UpdateEditablePlaylistDescriptionCommand.class, DEFAULT_INSTANCE = new UpdateEditablePlaylistDescriptionCommand());
		CommandProto commandOptions = CommandProto.DEFAULT_INSTANCE;
		UpdateEditablePlaylistDescriptionCommand defaultInstance = DEFAULT_INSTANCE;
		CONTAINER_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(commandOptions, defaultInstance, defaultInstance, null, 1069, FieldType.MESSAGE, UpdateEditablePlaylistDescriptionCommand.class);
	}
}
