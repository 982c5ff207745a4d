/*
 * One checked-change listener class in which caseId picks the target and the behaviour for a
 * switch or checkbox. In the preference cases, the preference's change listener can veto the new
 * state, and the button is then flipped back. The other cases pass the state on to a speed
 * control, a menu toggle with optional confirmation, a selection handler, or a command chosen from
 * a toggle renderer. Each case casts target to the type it expects, so a caseId paired with the
 * wrong target throws ClassCastException when the button changes.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: values 0 to 7 have their own case, and any other
     * value takes the default branch.
     */
    private final int caseId;
    final Object target;

    public SwitchCheckListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public SwitchCheckListener(Object target, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.caseId) {
            case 0: {
                Preference preference = (Preference)this.target;
                Boolean checkedValue = isChecked;
                // If the change listener rejects the new value, the button is set back to the
                // opposite state and the preference keeps its old value. For example, switching on
                // and being refused sets the button back to off.
                if (!preference.callChangeListener(checkedValue)) {
                    compoundButton.setChecked(isChecked ^ true);
                    break;
                }
                ((TwoStatePreference)this.target).setChecked(isChecked);
                break;
            }
            case 1: {
                Preference preference = (Preference)this.target;
                Boolean checkedValue = isChecked;
                // Same veto-then-store flow as case 0.
                if (!preference.callChangeListener(checkedValue)) {
                    compoundButton.setChecked(isChecked ^ true);
                    break;
                }
                ((TwoStatePreference)this.target).setChecked(isChecked);
                break;
            }
            case 2: {
                Preference preference = (Preference)this.target;
                Boolean checkedValue = isChecked;
                // Same veto-then-store flow as case 0.
                if (!preference.callChangeListener(checkedValue)) {
                    compoundButton.setChecked(isChecked ^ true);
                    break;
                }
                ((TwoStatePreference)this.target).setChecked(isChecked);
                break;
            }
            case 3: {
                SpeedChangeListener listener = ((SpeedPickerFragment)this.target).listener;
                // With no listener attached, the change has no effect beyond the button itself.
                if (listener == null) break;
                PlaybackRateCallback playbackRateCallback = (PlaybackRateCallback)listener;
                ((AutoSpeedController)playbackRateCallback.delegate).controller.setAutoSpeedEnabled(isChecked);
                // The new auto-speed state is applied to the controller first and then saved. The
                // save's future gets an ErrorHandler callback.
                FutureCallbacks.addCallback(playbackRateCallback.controller.preferences.saveAutoSpeed(isChecked), new ErrorHandler(11));
                break;
            }
            case 4: {
                MenuController menuController = (MenuController)this.target;
                // onToggle runs on every change, before any confirmation logic.
                menuController.toggleCallback.onToggle();
                boolean confirm = menuController.confirmDisable;
                if (confirm) {
                    // When confirmDisable is set, turning off shows a confirmation dialog instead
                    // of going further. The dialog is built on first use and reused after that.
                    if (isChecked == false) {
                        if (menuController.confirmDialog == null) {
                            menuController.confirmDialog = menuController.dialogs.newDialogBuilder(menuController.context).setMessage(2132017697).setPositiveButton(2132018928, new DialogClickListener(this.target, 10, null)).setNegativeButton(2132017884, new DialogClickListener(this.target, 11, null)).setOnCancelListener(new CancelListener2(this.target, 8)).create();
                        }
                        menuController.confirmDialog.show();
                        return;
                    }
                    // When confirmDisable is set, turning on only forces isChecked to true and
                    // then returns at the next check, so setToggleState is not called.
                    isChecked = true;
                }
                if (confirm) return;
                // Without confirmation, turning off stops here, and turning on sets the toggle
                // state to true.
                if (!isChecked) return;
                menuController.setToggleState(true);
                return;
            }
            case 5: {
                // Acts only if the button is checked after the change, so unchecking never calls
                // onSelected.
                if (!compoundButton.isChecked()) break;
                SelectionHandler handler = (SelectionHandler)this.target;
                handler.onSelected();
                break;
            }
            case 6: {
                // Same rule as case 5: only a checked button triggers onSelected.
                if (!compoundButton.isChecked()) break;
                SelectionHandler handler = (SelectionHandler)this.target;
                handler.onSelected();
                break;
            }
            case 7: {
                AdLayoutBuilder adLayoutBuilder = (AdLayoutBuilder)this.target;
                ToggleRenderer toggleRenderer = ((SessionController)adLayoutBuilder.renderer).getSettings();
                CommandProto command;
                // Picks the checked or unchecked endpoint from the settings renderer. A missing
                // endpoint becomes the default CommandProto, and the chosen command is handed to
                // CommandHandlers with the builder.
                if (isChecked) {
                    command = toggleRenderer.checkedEndpoint;
                    if (command == null) {
                        command = CommandProto.DEFAULT_INSTANCE;
                    }
                } else {
                    command = toggleRenderer.uncheckedEndpoint;
                    if (command == null) {
                        command = CommandProto.DEFAULT_INSTANCE;
                    }
                }
                CommandHandlers.handleCommand(command, adLayoutBuilder);
                break;
            }
            default: {
                ToggleHost toggleHost = (ToggleHost)((ShelfHeaderViewHolder2)this.target).host;
                StatusReport4 status = toggleHost.status;
                ToggleWrapper wrapper = status.toggleWrapper;
                ToggleRenderer toggleRenderer;
                // When the 2 bit of the wrapper's count is clear, no renderer is used and no
                // command is sent. A missing wrapper is read as DEFAULT_INSTANCE. For example, a
                // count of 3 (binary 11) has the bit set and continues, while a count of 4 (binary
                // 100) stops at the null check.
                if (((wrapper == null ? ToggleWrapper.DEFAULT_INSTANCE : wrapper).count & 2) != 0) {
                    ToggleWrapper currentWrapper = status.toggleWrapper;
                    toggleRenderer = (currentWrapper == null ? ToggleWrapper.DEFAULT_INSTANCE : currentWrapper).inner;
                    if (toggleRenderer == null) {
                        toggleRenderer = ToggleRenderer.DEFAULT_INSTANCE;
                    }
                } else {
                    toggleRenderer = null;
                }
                if (toggleRenderer == null) break;
                CommandProto command;
                // As in case 7, the checked or unchecked command is chosen, and a missing one
                // falls back to the default CommandProto.
                if (isChecked) {
                    command = toggleRenderer.checkedCommand;
                    if (command == null) {
                        command = CommandProto.DEFAULT_INSTANCE;
                    }
                } else {
                    command = toggleRenderer.uncheckedCommand;
                    if (command == null) {
                        command = CommandProto.DEFAULT_INSTANCE;
                    }
                }
                // The command goes to the host's own command handler with a null second argument.
                toggleHost.commandHandler.handleCommand(command, null);
            }
        }
    }
}
