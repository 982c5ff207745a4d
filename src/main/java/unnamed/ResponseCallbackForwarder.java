/*
 * Routes one response callback by case number. Case 0 picks an account from an accounts list and
 * notifies onboarding callbacks; case 1 unwraps a reel result and forwards it to another response
 * callback; any other case completes a future completer. Errors split the same way, into
 * onboarding cancel, forwarding or setException, and onComplete does nothing.
 */
package unnamed;

import java.util.Optional;

import java.util.Iterator;
import java.util.List;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ResponseCallbackForwarder implements ResponseCallback {
	private final int caseId;
	final Object target;

	public ResponseCallbackForwarder(Object target, int caseId) {
		this.caseId = caseId;
		this.target = target;
	}

	@Override
	public final void onResponse(Object response) {
		int selector = this.caseId;
		if (selector != 0) {
			if (selector != 1) {
				ContinuationHolder result = (ContinuationHolder) response;
				CallbackToFutureAdapter.Completer handle = (CallbackToFutureAdapter.Completer) this.target;
				handle.set(result);
				return;
			}
			ReelResult reelResult = (ReelResult) response;
			ResponseWrapper wrapped = reelResult.response;
			ResponseCallback inner = (ResponseCallback) this.target;
			inner.onResponse(wrapped);
			return;
		}
		// The preferred account comes from the footer command's experiment-config extension when
		// that extension's bit 0x100 is set; otherwise it comes from the ConsumerAdapter2 case-7
		// supplier.
		ReelConfigAccessor reelConfig = (ReelConfigAccessor) response;
		Object config = reelConfig.delegate;
		AccountListItem selected = null;
		if (config != null) {
			CommandProto sourceProto = ((AccountsListResponse) config).footer;
			if (sourceProto == null) {
				sourceProto = CommandProto.DEFAULT_INSTANCE;
			}
			// The extension is checked against the command before hasField and getField are used;
			// a null field value falls back to the extension's default.
			GeneratedMessageLite.GeneratedExtension frameworkKey = ExtensionAccess.checkIsLite(ExperimentConfigExtensions.experimentConfigExtension);
			ExtensionAccess.verifyExtensionContainingType(sourceProto, frameworkKey);
			Optional accountInfoOptional;
			if (ExtensionAccess.hasField(sourceProto, frameworkKey)) {
				GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExperimentConfigExtensions.experimentConfigExtension);
				ExtensionAccess.verifyExtensionContainingType(sourceProto, extension);
				Object fieldValue = ExtensionAccess.getField(sourceProto, extension);
				ExperimentConfig2 accountInfo = (ExperimentConfig2) (fieldValue == null
					? extension.getDefaultValue()
					: ExtensionAccess.fromFieldSetType(extension, fieldValue));
				if ((accountInfo.presenceBits & 0x100) != 0) {
					IdentityProto identity = accountInfo.header;
					if (identity == null) {
						identity = IdentityProto.DEFAULT_INSTANCE;
					}
					accountInfoOptional = Optional.of(
						new AccountInfo7(identity)
					);
				} else {
					accountInfoOptional = Optional.empty();
				}
			} else {
				accountInfoOptional = Optional.empty();
			}
			// Optional.or calls the supplier only when the extension yielded nothing.
			Optional primaryAccount = accountInfoOptional.or(
				new ConsumerAdapter2(
					sourceProto,
					7
				)
			);
			if (!primaryAccount.isEmpty()) {
				AccountInfo7 account = (AccountInfo7) primaryAccount.get();
				// A list item is chosen only if it has details and its formatted name equals the
				// resolved id; the first match wins.
				String identifier = account.getResolvedId();
				if (identifier != null) {
					Iterator iterator = reelConfig.getEntries().iterator();
					while (iterator.hasNext()) {
						AccountListItem candidate = (AccountListItem) iterator.next();
						if (candidate.hasDetails()
								&& identifier.equals(
									candidate.getFormattedName()
									)) {
							selected = candidate;
							break;
						}
					}
				}
			}
		}
		// Fall back to the only entry when no account matched
		if (selected == null) {
			// Example: with no match, a two-item list selects nothing and leads to onStart, while
			// a one-item list selects that item even if it lacks details.
			List entries = reelConfig.getEntries();
			if (entries.size() == 1) {
				selected = (AccountListItem) entries.get(0);
			}
		}
		Object handler = this.target;
		if (selected != null) {
			((OnboardingCallbacks) handler).onSelectionMade(selected);
		} else {
			((OnboardingCallbacks) handler).onStart();
		}
	}

	@Override
	public final void onErrorResponse(ChunkError error) {
		int selector = this.caseId;
		if (selector != 0) {
			Object target = this.target;
			if (selector != 1) {
				((CallbackToFutureAdapter.Completer) target).setException(error);
			} else {
				((ResponseCallback) target).onErrorResponse(error);
			}
		} else {
			((OnboardingCallbacks) this.target).onCancel();
		}
	}

	@Override
	public final void onComplete() {}
}
