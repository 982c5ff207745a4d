/*
 * Builds a command message once, at class load. Its page endpoint extension targets a page spec
 * named "montage_page", and that spec carries its own inner command with the montage extension
 * plus options with enabled set. Each nested message is built bottom-up: the child is filled
 * through its builder, built, and then stored into the parent's instance before the parent itself
 * is built.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MontagePageConfig {
	public static final int DEFAULT_FLAGS;

	static {
		DEFAULT_FLAGS = 0;
		GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
		GeneratedMessageLite.GeneratedExtension extensionKey = PageEndpoint.extension;
		GeneratedMessageLite.Builder endpointBuilder = PageEndpoint.DEFAULT_INSTANCE.newBuilderForType();
		GeneratedMessageLite.Builder targetBuilder = PageTarget.DEFAULT_INSTANCE.newBuilderForType();
		GeneratedMessageLite.Builder specBuilder = PageSpec.DEFAULT_INSTANCE.newBuilderForType();
		// copyOnWrite gives the builder its own mutable instance before fields are written
		// directly; every direct write below is preceded by it.
		BuilderAccess.copyOnWrite(specBuilder);
		PageSpec specBody = (PageSpec) BuilderAccess.instance(specBuilder);
		// Bit 1 records that pageName is set, and bits 8 and 0x10 below mark command and options
		// the same way; without these bits the values would not count as present.
		specBody.b |= 1;
		specBody.pageName = "montage_page";
		GeneratedMessageLite.ExtendableBuilder innerBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
		innerBuilder.setExtension(MontageCommand.extension, MontageCommand.DEFAULT_INSTANCE);
		CommandProto innerCommand = (CommandProto) innerBuilder.build();
		BuilderAccess.copyOnWrite(specBuilder);
		PageSpec specSetCommand = (PageSpec) BuilderAccess.instance(specBuilder);
		// getClass() here and below acts as a null check, throwing NullPointerException before a
		// null child is stored.
		innerCommand.getClass();
		specSetCommand.command = innerCommand;
		specSetCommand.b |= 8;
		GeneratedMessageLite.Builder optionsBuilder = PageOptions.DEFAULT_INSTANCE.newBuilderForType();
		BuilderAccess.copyOnWrite(optionsBuilder);
		PageOptions optionsBody = (PageOptions) BuilderAccess.instance(optionsBuilder);
		optionsBody.bitField0 |= 4;
		optionsBody.enabled = true;
		BuilderAccess.copyOnWrite(specBuilder);
		PageSpec specSetOptions = (PageSpec) BuilderAccess.instance(specBuilder);
		PageOptions optionsBuilt = (PageOptions) optionsBuilder.build();
		optionsBuilt.getClass();
		specSetOptions.options = optionsBuilt;
		specSetOptions.b |= 0x10;
		BuilderAccess.copyOnWrite(targetBuilder);
		PageTarget targetBody = (PageTarget) BuilderAccess.instance(targetBuilder);
		// The spec is built only after its name, command and options are all written, since the
		// built message is what the target keeps.
		PageSpec specBuilt = (PageSpec) specBuilder.build();
		specBuilt.getClass();
		targetBody.pageSpec = specBuilt;
		// targetCase 1 selects the pageSpec branch of the target's one-of field.
		targetBody.targetCase = 1;
		BuilderAccess.copyOnWrite(endpointBuilder);
		PageEndpoint endpointBody = (PageEndpoint) BuilderAccess.instance(endpointBuilder);
		PageTarget targetBuilt = (PageTarget) targetBuilder.build();
		targetBuilt.getClass();
		endpointBody.target = targetBuilt;
		endpointBody.bitField0 |= 1;
		commandBuilder.setExtension(extensionKey, (PageEndpoint) endpointBuilder.build());
		CommandProto command = (CommandProto) commandBuilder.build();
	}
	
}
