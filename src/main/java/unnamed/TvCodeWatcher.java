/*
 * Formats and submits a TV pairing code typed into a TvCodeEditText. Key events add a space after
 * each complete group of digits, and delete a trailing separator together with the digit before
 * it. Touches keep the cursor at the end, so edits only happen there. Text changes drive
 * TvCodeController: reaching the full digit count shows a spinner and starts pairing, while any
 * other count resets the outline, end icon and connect button.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import androidx.fragment.app.FragmentActivity;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.youtube.mdx.manualpairing.TvCodeEditText;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.Executor;

final class TvCodeWatcher implements TextWatcher, View.OnKeyListener, View.OnTouchListener {
	private static final ImmutableSet DIGIT_KEY_CODES = ImmutableSet.copyOf(new HashSet(Arrays.asList(new Integer[]{7, 8, 9, 10, 11, 12, 13, 14, 15, 16})));
	private final TvCodeController pairingState;
	private final TvCodeEditText editText;
	/**
	 * Digits per group, used as a divisor in onKey, so it must not be zero.
	 */
	private final int groupSize;
	/**
	 * Compared with the raw text length, spaces included, in onKey, but with the digit count in
	 * onTextChanged.
	 */
	private final int maxLength;

	public TvCodeWatcher(TvCodeController pairingState, TvCodeEditText editText, int groupSize, int maxLength) {
		this.pairingState = pairingState;
		this.editText = editText;
		this.groupSize = groupSize;
		this.maxLength = maxLength;
	}

	@Override
	public final void afterTextChanged(Editable editable) {}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent event) {
		TvCodeEditText editText = this.editText;
		Editable editable = editText.getText();
		boolean handled;
		if (editable == null) {
			handled = false;
		} else {
			String str = editable.toString();
			// Despite the names, maxLen is the full text length with spaces, and groupSize is the
			// count of digits alone.
			int maxLen = str.length();
			int groupSize = str.replace(" ", "").length();
			if (keyCode == 67 && event.getAction() == 0 && groupSize % this.groupSize == 0 && maxLen > this.groupSize && maxLen < this.maxLength) {
				// Delete removes the last digit together with the group separator
				int index = maxLen - 2;
				// Example with groupSize 3 and a large enough maxLength: "123 456 " (8 chars, 6
				// digits) is cut at index 6 to "123 45", which drops both the trailing space and
				// the 6.
				CharSequence trimmed = editable.subSequence(0, index);
				editText.setText(trimmed);
				editText.setSelection(index);
				handled = true;
			} else if (DIGIT_KEY_CODES.contains(keyCode) && event.getAction() == 1
					&& groupSize % this.groupSize == 0 && maxLen < this.maxLength) {
				// The digit is already in the text by the time this runs, so "123" becomes "123 "
				// and the next digit starts a new group.
				String spaced = String.valueOf(str).concat(" ");
				editText.setText(spaced);
				editText.setSelection(spaced.length());
				handled = true;
			} else {
				handled = false;
			}
		}
		return handled;
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		int editTextLength = charSequence.toString().replace(" ", "").length();
		TvCodeController pairingState = this.pairingState;
		// Pairing starts only when the digit count equals maxLength and the code, with spaces
		// removed, has exactly codeLength digits; a full count of any other length changes
		// nothing.
		if (editTextLength == this.maxLength) {
			String enteredCode = String.valueOf(pairingState.codeEditText.getText()).replace(" ", "");
			if (enteredCode.length() == pairingState.codeLength) {
				TypedValue typedValue = new TypedValue();
				FragmentActivity activity = pairingState.activity;
				// Resolves the theme's small progress bar style to borrow its indeterminate
				// drawable, which is started and shown as a spinning end icon.
				activity.getTheme().resolveAttribute(android.R.attr.progressBarStyleSmall, typedValue, false);
				TypedArray styledAttributes = activity.obtainStyledAttributes(typedValue.data, new int[]{android.R.attr.indeterminateDrawable});
				Drawable spinner = styledAttributes.getDrawable(0);
				styledAttributes.recycle();
				if (spinner != null) {
					((Animatable) spinner).start();
					pairingState.codeInputLayout.setEndIcon(spinner);
					pairingState.codeInputLayout.setEndIconTint(CommonUtils3.getColorStateListAttr(activity, R.attr.ytTextPrimary));
				}
				Token4 pairingCode = new Token4(enteredCode);
				ResultCallback13 resultCallback13 = new ResultCallback13(pairingState, 3);
				LoginDialog loginDialog = new LoginDialog(activity, resultCallback13);
				MdxSessionManager sessionManager = pairingState.sessionManager;
				TokenPairingController tokenPairingController = (TokenPairingController) sessionManager.pairingControllerProvider.provide();
				PairingResultHandler pairingHandler = new PairingResultHandler(sessionManager, loginDialog, 1);
				// Loads the stored screen sessions and maps them through the pairing function with
				// this code on the controller's executor, then reports the outcome to
				// ResultHandler2, which holds the PairingResultHandler and the login dialog.
				FutureCallbacks.addCallback(FutureChains.transform(((MdxCloudScreenStorage) tokenPairingController.screenStorage).loadSessions(), RunnableWrapper.wrap(new DispatchFunction6(tokenPairingController, pairingCode, 13, null)), (Executor) tokenPairingController.executor), (Executor) tokenPairingController.executor, new DispatchingCallback(5), new ResultHandler2(tokenPairingController, pairingHandler, pairingCode, 11), null);
				return;
			}
		} else {
			// Any other digit count clears the pairing feedback: the outline goes back to the
			// primary text color, the end icon is removed, and on API 30 and up the state
			// description is cleared.
			FragmentActivity activity = pairingState.activity;
			int textPrimaryColor = CommonUtils3.getColorAttr(activity, R.attr.ytTextPrimary);
			pairingState.codeInputLayout.setOutlineColor(textPrimaryColor);
			pairingState.codeInputLayout.setOutlineColors(ColorStateList.valueOf(textPrimaryColor));
			pairingState.codeInputLayout.setEndIcon(null);
			if (Build.VERSION.SDK_INT >= 30) {
				pairingState.codeEditText.setStateDescription(null);
			}
			// When the alternate button is in use, only its tag is cleared, and the regular
			// connect button is left untouched.
			if (pairingState.featureFlags.useAlternateButton()) {
				pairingState.updateConnectButton(true);
				pairingState.alternateButton.setTag(R.id.disable_button, null);
				return;
			}
			pairingState.connectButton.getBackground().setColorFilter(CommonUtils3.getColorAttr(activity, R.attr.ytStaticBrandBlue), PorterDuff.Mode.MULTIPLY);
			pairingState.connectButton.setTextColor(CommonUtils3.getColorAttr(activity, R.attr.ytStaticWhite));
			// The regular connect button stays disabled while the code is incomplete.
			pairingState.connectButton.setEnabled(false);
			pairingState.connectButton.setTag(R.id.disable_button, null);
		}
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// The view still gets its normal touch handling and click, but the cursor is then forced
		// to the end and the event is consumed.
		view.onTouchEvent(event);
		view.performClick();
		this.editText.setSelection(this.editText.length());
		return true;
	}
}
