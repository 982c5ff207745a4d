package unnamed;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The static block builds a page command once, at class load. DEFAULT_FLAGS is always 0.
 */
public final class MontagePageConfig {
	public static final int DEFAULT_FLAGS;

	static {
		DEFAULT_FLAGS = 0;
		ExtendableProtoBuilder commandBuilder = (ExtendableProtoBuilder) CommandProto.DEFAULT_INSTANCE.createBuilder();
		GeneratedMessageLite.GeneratedExtension extensionKey = PageEndpoint.extension;
		GeneratedMessageLite.Builder endpointBuilder = PageEndpoint.DEFAULT_INSTANCE.createBuilder();
		GeneratedMessageLite.Builder targetBuilder = PageTarget.DEFAULT_INSTANCE.createBuilder();
		GeneratedMessageLite.Builder specBuilder = PageSpec.DEFAULT_INSTANCE.createBuilder();
		// copyOnWrite must come before each direct write to builder.instance, so a shared default
		// message is never changed.
		specBuilder.copyOnWrite();
		PageSpec specBody = (PageSpec) specBuilder.instance;
		// Each bitField0 bit marks its field as set: 1 for pageName, 8 for command and 0x10 for
		// options.
		specBody.bitField0 |= 1;
		specBody.pageName = "montage_page";
		ExtendableProtoBuilder innerBuilder = (ExtendableProtoBuilder) CommandProto.DEFAULT_INSTANCE.createBuilder();
		innerBuilder.setExtension(MontageCommand.extension, MontageCommand.DEFAULT_INSTANCE);
		CommandProto innerCommand = (CommandProto) innerBuilder.build();
		specBuilder.copyOnWrite();
		PageSpec specSetCommand = (PageSpec) specBuilder.instance;
		innerCommand.getClass();
		specSetCommand.command = innerCommand;
		specSetCommand.bitField0 |= 8;
		GeneratedMessageLite.Builder optionsBuilder = PageOptions.DEFAULT_INSTANCE.createBuilder();
		optionsBuilder.copyOnWrite();
		PageOptions optionsBody = (PageOptions) optionsBuilder.instance;
		optionsBody.bitField0 |= 4;
		optionsBody.enabled = true;
		specBuilder.copyOnWrite();
		PageSpec specSetOptions = (PageSpec) specBuilder.instance;
		PageOptions optionsBuilt = (PageOptions) optionsBuilder.build();
		optionsBuilt.getClass();
		specSetOptions.options = optionsBuilt;
		specSetOptions.bitField0 |= 0x10;
		targetBuilder.copyOnWrite();
		PageTarget targetBody = (PageTarget) targetBuilder.instance;
		// Children are built before they are assigned, so later edits to their builders would not
		// reach the parent.
		PageSpec specBuilt = (PageSpec) specBuilder.build();
		specBuilt.getClass();
		targetBody.pageSpec = specBuilt;
		// targetCase 1 selects pageSpec as the active field of the target's oneof.
		targetBody.targetCase = 1;
		endpointBuilder.copyOnWrite();
		PageEndpoint endpointBody = (PageEndpoint) endpointBuilder.instance;
		PageTarget targetBuilt = (PageTarget) targetBuilder.build();
		targetBuilt.getClass();
		endpointBody.target = targetBuilt;
		endpointBody.bitField0 |= 1;
		commandBuilder.setExtension(extensionKey, (PageEndpoint) endpointBuilder.build());
		CommandProto command = (CommandProto) commandBuilder.build();
	}
	
}
