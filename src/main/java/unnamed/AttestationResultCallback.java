/*
 * Receives a string result and routes it by caseId: case 0 builds an EntryMessage from the stored
 * challenge and result and sends an attestation ping, and any other case forwards stored values to
 * an AttestationChallengeSender. The two constructors lay out first, second and third differently,
 * so the caseId passed must match the constructor used.
 */
package unnamed;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AttestationResultCallback implements StringResultCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    private final int caseId;

    public AttestationResultCallback(AttestationChallengeSender attestationChallengeSender, String str, byte[] bArr, int i) {
        this.caseId = i;
        this.third = attestationChallengeSender;
        this.first = str;
        this.second = bArr;
    }

    public AttestationResultCallback(AttestationClient attestationClient, String str, AccountIdentity account, int i) {
        this.caseId = i;
        this.first = attestationClient;
        this.second = str;
        this.third = account;
    }

    @Override
    public final void onResult(String str) {
        if (caseId != 0) {
            Object second = this.second;
            Object first = this.first;
            ((AttestationChallengeSender) this.third).sendChallenge((String) first, str, (byte[]) second);
            return;
        }
        // Label is the original challenge (marking bit 1 of b), and the result goes in oneof case
        // 3, which sendAttestationPing reads back as r5a.
        GeneratedMessageLite.Builder builder = EntryMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        EntryMessage entryMessage = (EntryMessage) BuilderAccess.instance(builder);
        this.second.getClass();
        entryMessage.b |= 1;
        entryMessage.label = (String) this.second;
        BuilderAccess.copyOnWrite(builder);
        EntryMessage entryMessage2 = (EntryMessage) BuilderAccess.instance(builder);
        str.getClass();
        entryMessage2.c = 3;
        entryMessage2.d = str;
        Optional<EntryMessage> result = Optional.of((EntryMessage) builder.build());
        Object third = this.third;
        ((AttestationClient) this.first).sendAttestationPing(result, (AccountIdentity) third);
    }
}
