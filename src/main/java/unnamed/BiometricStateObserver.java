/*
 * Reacts to several observable states of a BiometricFragment; the caseId fixed at construction
 * picks which branch onChanged runs for the value it receives. Case 0 turns an error code and
 * label into a credential screen, a dismissal or an error or help message. The other cases react
 * to a non-null value or to true by showing help or error text, changing the fragment state or
 * dismissing it. When it acts, each branch ends by writing null or false back to a view-model
 * state, so the same value is not handled twice.
 */
package unnamed;
import androidx.lifecycle.Observer;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class BiometricStateObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 to 5 have their own cases, and any other value takes the
     * default branch.
     */
    private final int caseId;
    public final BiometricFragment fragment;

    public BiometricStateObserver(BiometricFragment biometricFragment, int i) {
        this.caseId = i;
        this.fragment = biometricFragment;
    }

    @Override // unnamed.ValueObserver
    public final void onChanged(Object obj) {
        int i;
        switch (this.caseId) {
            case 0:
                IntCharSequencePair intCharSequencePair = (IntCharSequencePair) obj;
                if (intCharSequencePair != null) {
                    int i2 = intCharSequencePair.index;
                    // Normalizes the incoming code: the listed codes pass through, 18 and 21
                    // become 1, and 6, 16, 17, 19 or any unlisted code becomes 8. For example,
                    // index 21 gives i = 1.
                    switch (i2) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 20:
                        case 22:
                            i = i2;
                            break;
                        case 6:
                        case 16:
                        case 17:
                        case 19:
                        default:
                            i = 8;
                            break;
                        case 18:
                        case 21:
                            i = 1;
                            break;
                    }
                    BiometricFragment biometricFragment = this.fragment;
                    Context context = biometricFragment.getContext();
                    // Below API 29, codes 7 or 9 on a supported device with the biometric flag set
                    // open the device credential screen instead of showing an error.
                    if (Build.VERSION.SDK_INT < 29 && (i == 7 || i == 9) && context != null && DeviceChecks.isSupportedDevice(context) && BiometricCompat.isBiometricFlagSet(biometricFragment.viewModel.flags)) {
                        biometricFragment.launchCredentialActivity();
                    } else {
                        CharSequence charSequence = intCharSequencePair.label;
                        if (biometricFragment.canShowMessages()) {
                            // A missing label falls back to the message generated for the
                            // normalized code.
                            if (charSequence == null) {
                                charSequence = DeviceSecurityUtils.getBiometricErrorMessage(biometricFragment.getContext(), i);
                            }
                            // Code 5 always dismisses the prompt; the status message is set first
                            // only for styles 0 and 3.
                            if (i == 5) {
                                int i3 = biometricFragment.viewModel.style;
                                if (i3 == 0 || i3 == 3) {
                                    biometricFragment.setStatusMessage(5, charSequence);
                                }
                                biometricFragment.dismissPrompt();
                            } else {
                                // When isCancelable is false, the text is first shown as help and
                                // the error is delivered later by DispatchTask3; isCancelable is
                                // then set to true, so the next error is shown directly.
                                if (biometricFragment.viewModel.isCancelable) {
                                    biometricFragment.showErrorMessage(i, charSequence);
                                } else {
                                    biometricFragment.showHelpMessage(charSequence);
                                    Context context1 = biometricFragment.getContext();
                                    // The delay is 2000 ms unless a context exists and
                                    // hasNoErrorDelay holds for Build.MODEL, in which case it is
                                    // 0.
                                    biometricFragment.handler.postDelayed(new DispatchTask3(biometricFragment, i, charSequence, 4, null), context1 == null || !DeviceSecurityUtils.hasNoErrorDelay(context1, Build.MODEL) ? 2000 : 0);
                                }
                                biometricFragment.viewModel.isCancelable = true;
                            }
                        } else {
                            // Even when messages cannot be shown, the error is still reported; a
                            // null label becomes the resource string, a space and the code, such
                            // as "<text> 7".
                            biometricFragment.showErrorMessage(i, charSequence == null ? biometricFragment.getString(2132017827) + " " + i : charSequence);
                        }
                    }
                    biometricFragment.viewModel.setWpState(null);
                    return;
                }
                return;
            case 1:
                // A non-null value dismisses everything and then clears the observed state.
                if (((DataAccessor) obj) != null) {
                    BiometricFragment biometricFragment1 = this.fragment;
                    biometricFragment1.dismissAll();
                    biometricFragment1.viewModel.setAaodState(null);
                    return;
                }
                return;
            case 2:
                if (((CharSequence) obj) != null) {
                    BiometricFragment biometricFragment2 = this.fragment;
                    // Help text appears only when the fragment can show messages, but dismissState
                    // is cleared in either case.
                    if (biometricFragment2.canShowMessages()) {
                        biometricFragment2.showHelpMessage((CharSequence) obj);
                    }
                    DialogViewModel.setOnMainThread(biometricFragment2.viewModel.dismissState, null);
                    return;
                }
                return;
            case 3:
                if (((Boolean) obj).booleanValue()) {
                    BiometricFragment biometricFragment3 = this.fragment;
                    if (biometricFragment3.canShowMessages()) {
                        biometricFragment3.showHelpMessage(biometricFragment3.getString(2132018130));
                    }
                    DialogViewModel dialogViewModel = biometricFragment3.viewModel;
                    // The failure is dispatched on the view model's executor only when
                    // dismissOnBack is true; otherwise only a warning is logged.
                    if (!dialogViewModel.dismissOnBack) {
                        Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.");
                    } else {
                        dialogViewModel.getExecutor().execute(new DispatchRunnable13(biometricFragment3, 12, null));
                    }
                    biometricFragment3.viewModel.setLoadingState(false);
                    return;
                }
                return;
            case 4:
                if (((Boolean) obj).booleanValue()) {
                    BiometricFragment biometricFragment4 = this.fragment;
                    // Uses the device credential screen when required; otherwise reports code 13
                    // with the prompt title, or the fallback string when there is no title, and
                    // moves to state 2.
                    if (biometricFragment4.shouldUseDeviceCredential()) {
                        biometricFragment4.launchCredentialActivity();
                    } else {
                        CharSequence title = biometricFragment4.viewModel.getTitle();
                        biometricFragment4.showErrorMessage(13, title == null ? biometricFragment4.getString(2132017827) : title);
                        biometricFragment4.setState(2);
                    }
                    biometricFragment4.viewModel.setEnabledState(false);
                    return;
                }
                return;
            case 5:
                if (((Boolean) obj).booleanValue()) {
                    BiometricFragment biometricFragment5 = this.fragment;
                    // True reports code 22 and moves to state 4 before clearing the flag.
                    biometricFragment5.showErrorMessage(22, biometricFragment5.getString(2132017776));
                    biometricFragment5.setState(4);
                    biometricFragment5.viewModel.setCanceledState(false);
                    return;
                }
                return;
            default:
                // Reached for every caseId outside 0 to 5: true moves to state 1 and dismisses the
                // prompt.
                if (((Boolean) obj).booleanValue()) {
                    BiometricFragment biometricFragment6 = this.fragment;
                    biometricFragment6.setState(1);
                    biometricFragment6.dismissPrompt();
                    biometricFragment6.viewModel.setIndeterminateState(false);
                    return;
                }
                return;
        }
    }
}
