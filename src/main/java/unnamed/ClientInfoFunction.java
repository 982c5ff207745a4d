/*
 * A java.util.function.Function whose behaviour is chosen by caseId. With a nonzero caseId it
 * edits a protobuf-lite builder in place; with caseId 0 it is the mapping function that creates a
 * PlaybackRequestNumberProvider for computeIfAbsent.
 */
package unnamed;

import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class ClientInfoFunction implements Function {
	public final boolean enabled;
	private final int caseId;

	public ClientInfoFunction(boolean enabled, int caseId) {
		this.caseId = caseId;
		this.enabled = enabled;
	}

	@Override
	public Function andThen(Function after) {
		return caseId != 0 ? Function.super.andThen(after) : Function.super.andThen(after);
	}

	@Override
	public Function compose(Function before) {
		return caseId != 0 ? Function.super.compose(before) : Function.super.compose(before);
	}

	@Override
	public Object apply(Object input) {
		if (caseId != 0) {
			GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) input;
			// copyOnWrite must run before the instance is touched, so the fields below are written
			// on the builder's own copy and not on a message that may be shared.
			BuilderAccess.copyOnWrite(builder);
			Object instance = BuilderAccess.instance(builder);
			aitb flags = (aitb) instance;
			aitb defaultFlags = aitb.DEFAULT_INSTANCE;
			flags.b = flags.b | 2;
			flags.d = enabled;
			return builder;
		}
		// The key is not used: each new provider depends only on enabled.
		String key = (String) input;
		return new PlaybackRequestNumberProvider(enabled);
	}
}
