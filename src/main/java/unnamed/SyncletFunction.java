/*
 * Function whose behaviour is chosen by caseId, covering many small transforms. Its cases clear an
 * enum value, wrap a serving context, build Account objects, read or update experiment details,
 * extract section content or text, collect account ids and log a wipeout failure. Message edits go
 * through toBuilder, copyOnWrite and build, and the built message is returned.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Function;

import android.accounts.Account;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;


public final class SyncletFunction implements Function {

	private final int caseId;

	public SyncletFunction(int caseId) {
		this.caseId = caseId;
	}

	@Override
	public final Object apply(Object input) {
		switch (caseId) {
			case 0: {
				// Clears bit 0 of the presence bits and resets value to the default, giving a
				// message with that field unset.
				GeneratedMessageLite.Builder messageBuilder = ((EnumValueMessage) input).toBuilder();
				BuilderAccess.copyOnWrite(messageBuilder);
				EnumValueMessage enumValue = (EnumValueMessage) BuilderAccess.instance(messageBuilder);
				enumValue.bitField0 &= ~1;
				enumValue.value = EnumValueMessage.DEFAULT_INSTANCE.value;
				return (EnumValueMessage) messageBuilder.build();
			}

			case 1:
				// Wraps the loader's serving context as an immediate value.
				return ImmediateValues.of(((ResourceLoader) input).getServingContext());

			case 2: {
				AccountInfo info = ((AccountInfoHolder) input).info;
				GoogleLogger logger = AccountsLog.LOGGER;
				// The info's avatarUrl becomes the account name under a fixed account type; case 3
				// does the same.
				return new Account(info.avatarUrl, "app.revanced");
			}

			case 3: {
				AccountInfo info2 = ((AccountInfoHolder) input).info;
				GoogleLogger logger2 = AccountsLog.LOGGER;
				return new Account(info2.avatarUrl, "app.revanced");
			}

			case 4:
				return null;

			case 5:
				return null;

			case 6:
				return null;

			case 7:
				return null;

			case 8:
				return ((ExperimentConfig) input).timestampMs;

			case 9: {
				ExperimentDetails details = ((ExperimentConfig) input).details;
				// A missing details message reads as its default instance in cases 9, 10 and 11.
				if (details == null) {
					details = ExperimentDetails.DEFAULT_INSTANCE;
				}
				return details.enabled;
			}

			case 10: {
				String name;
				ExperimentDetails details2 = ((ExperimentConfig) input).details;
				if (details2 == null) {
					details2 = ExperimentDetails.DEFAULT_INSTANCE;
				}
				name = details2.name;
				return name;
			}

			case 11: {
				ExperimentConfig experiment = (ExperimentConfig) input;
				GeneratedMessageLite.Builder experimentBuilder = experiment.toBuilder();
				LiteMessage detailsRef = experiment.details;
				if (detailsRef == null) {
					detailsRef = ExperimentDetails.DEFAULT_INSTANCE;
				}
				GeneratedMessageLite.Builder detailsBuilder = detailsRef.toBuilder();
				BuilderAccess.copyOnWrite(detailsBuilder);
				ExperimentDetails finalDetailsObj = (ExperimentDetails) BuilderAccess.instance(detailsBuilder);
				// Sets the 0x2 bit of version and marks the details enabled before rebuilding
				// them.
				finalDetailsObj.version |= 2;
				finalDetailsObj.enabled = true;

				// The rebuilt details are stored in a copy of the experiment, and the 0x1 bit of
				// count is set.
				BuilderAccess.copyOnWrite(experimentBuilder);
				((ExperimentConfig) BuilderAccess.instance(experimentBuilder)).details = (ExperimentDetails) detailsBuilder.build();
				((ExperimentConfig) BuilderAccess.instance(experimentBuilder)).count |= 1;
				return (ExperimentConfig) experimentBuilder.build();
			}

			case 12: {
				ResponseSection sequence = (ResponseSection) input;
				// Returns the content only when contentCase equals that fixed case number;
				// otherwise returns the default SectionContent.
				if (sequence.contentCase == 64166933) {
					return (SectionContent) sequence.content;
				}
				return SectionContent.DEFAULT_INSTANCE;
			}

			case 13: {
				Object obj = ((TextHolder) input).first;
				// A null first value is replaced by the default TextMessage.
				if (obj == null) {
					return TextMessage.DEFAULT_INSTANCE;
				}
				return obj;
			}

			case 14:
				// Formats the text with every other argument null or false.
				return TextFormatter.format(null, (TextMessage) input, null, false);

			case 15:
				// Wraps the IllegalArgumentException in an AccountException and throws it, so this
				// case never returns.
				throw new AccountException((IllegalArgumentException) input);

			case 16: {
				String accountId3 = (String) input;
				// A null id fails the argument check before any Account is built.
				CommonUtil.checkArgument(accountId3 != null, "AccountId was not a Google account");
				return new Account(accountId3, "app.revanced");
			}

			case 17:
				return null;

			case 18: {
				AccountsState accountState = (AccountsState) input;
				ImmutableSet.Builder builder = new ImmutableSet.Builder();
				for (AccountEntry account : java.util.Collections.unmodifiableMap(accountState.accounts).values()) {
					// A status of 0 becomes 1; only status 2 adds the account's id to the set.
					int attestationStatus = EnumNumberHelpers.mapInt3(account.status);
					if (attestationStatus == 0) {
						attestationStatus = 1;
					}
					if (attestationStatus == 2) {
						builder.add(AccountIds.of(account.id));
					}
				}
				return builder.build();
			}

			case 19:
				// Returns the account keys through an unmodifiable view of the map.
				return java.util.Collections.unmodifiableMap(((AccountsState) input).accounts).keySet();

			default:
				// Any caseId not listed logs input as the wipeout task's failure and returns null.
				SharedHelpers.logFailure(WipeoutAccountsLog.LOGGER.atWarning(), input, "Wipeout accounts task failed.",
						"com/google/apps/tiktok/account/storage/WipeoutAccountsSynclet", "sync", 'Z',
						"WipeoutAccountsSynclet.java");
				return null;
		}
	}
}
