/*
 * An immutable event holding the five inputs of an assisted sign-in request: screen token, lounge
 * device id, auth code, sign-in session id and session descriptor. equals, hashCode and toString
 * all work over the same five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MdxRequestAssistedSignInEvent {
    private final ScreenToken screenId;
    private final DeviceIdOption loungeDeviceId;
    private final String authCode;
    private final String signInSessionId;
    private final SessionDescriptor mdxScreen;

    public MdxRequestAssistedSignInEvent(ScreenToken screenToken, DeviceIdOption loungeDeviceId, String authCode, String signInSessionId, SessionDescriptor sessionDescriptor) {
        // Each getClass() call is a null check, so a null authCode, signInSessionId or
        // sessionDescriptor throws NullPointerException before any field is assigned. screenToken
        // and loungeDeviceId get no such check.
        authCode.getClass();
        signInSessionId.getClass();
        sessionDescriptor.getClass();
        this.screenId = screenToken;
        this.loungeDeviceId = loungeDeviceId;
        this.authCode = authCode;
        this.signInSessionId = signInSessionId;
        this.mdxScreen = sessionDescriptor;
    }

    @Override
    public final boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        if (obj instanceof MdxRequestAssistedSignInEvent) {
            MdxRequestAssistedSignInEvent mdxRequestAssistedSignInEvent = (MdxRequestAssistedSignInEvent) obj;
            // Intrinsics.areEqual treats two nulls as equal, so equals itself does not throw when
            // screenId or loungeDeviceId is null.
            return Intrinsics.areEqual(this.screenId, mdxRequestAssistedSignInEvent.screenId) && Intrinsics.areEqual(this.loungeDeviceId, mdxRequestAssistedSignInEvent.loungeDeviceId) && Intrinsics.areEqual(this.authCode, mdxRequestAssistedSignInEvent.authCode) && Intrinsics.areEqual(this.signInSessionId, mdxRequestAssistedSignInEvent.signInSessionId) && Intrinsics.areEqual(this.mdxScreen, mdxRequestAssistedSignInEvent.mdxScreen);
        }
        return false;
    }


    @Override
    public final int hashCode() {
        // Chains the 31-multiplier hash over the fields in the same order as equals. It calls
        // hashCode on each field directly, so a null screenId or loungeDeviceId throws
        // NullPointerException here.
        return (((((((this.screenId.hashCode() * 31) + this.loungeDeviceId.hashCode()) * 31) + this.authCode.hashCode()) * 31) + this.signInSessionId.hashCode()) * 31) + this.mdxScreen.hashCode();
    }


    @Override
    public final String toString() {
        // Prints the fields in declaration order.
        return "MdxRequestAssistedSignInEvent(screenId=" + this.screenId + ", loungeDeviceId=" + this.loungeDeviceId + ", authCode=" + this.authCode + ", signInSessionId=" + this.signInSessionId + ", mdxScreen=" + this.mdxScreen + ")";
    }
}
