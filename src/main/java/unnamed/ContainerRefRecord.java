package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ContainerRefRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final GeneratedExtension CONTAINER_REF_EXTENSION;
	public static final ContainerRefRecord DEFAULT_INSTANCE;

	private ContainerRefRecord() {
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch (method.ordinal()) {
			case 6: {
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			}
			case 3: {
				return new ContainerRefRecord();
			}
			case 4: {
				return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 2: {
				Object[] unknownFields = {"c", "d", RecordEnumVerifiers.CONTAINER_REF_VERIFIER, "e"};
				String info = "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u180c\0\u0002\u1409\u0001";
				return newMessageInfo(DEFAULT_INSTANCE, info, unknownFields);
			}
			case 1: {
				memoizedInitialized = (byte) (arg1 == null ? 0 : 1);
				return null;
			}
			case 0: {
				return Byte.valueOf(memoizedInitialized);
			}
		}
		return null;
	}

	private byte memoizedInitialized = 2;

	public int c;
	public int d;
	public CommandProto e;

	static {
		GeneratedMessageLite.registerDefaultInstance(ContainerRefRecord.class, DEFAULT_INSTANCE = new ContainerRefRecord());
		CommandProto commandOptions = CommandProto.DEFAULT_INSTANCE;
		ContainerRefRecord defaultInstance = DEFAULT_INSTANCE;
		CONTAINER_REF_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(commandOptions, defaultInstance, defaultInstance, null, 500208806, FieldType.MESSAGE, ContainerRefRecord.class);
	}
}
