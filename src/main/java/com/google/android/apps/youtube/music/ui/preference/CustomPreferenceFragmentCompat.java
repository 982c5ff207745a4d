/*
 * Base preference fragment that sets the list's bottom padding from window insets and shows its
 * own dialog fragments for two edit-text preference types. Any other preference falls back to the
 * superclass. Every dialog uses one shared tag, so a second dialog is not opened while one with
 * that tag is present.
 */
package com.google.android.apps.youtube.music.ui.preference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;

import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStorePreferenceFragment;

import unnamed.AccessibilityUtils;
import unnamed.CustomEditTextPreferenceFragment;
import unnamed.CustomProtoDataStoreEditTextPreferenceFragment;
import unnamed.ViewInsetsUtil;
import unnamed.WindowInsetsApplier2;
import androidx.core.view.WindowInsetsCompat;

public abstract class CustomPreferenceFragmentCompat
  extends ProtoDataStorePreferenceFragment
{
  private static final String DIALOG_FRAGMENT_TAG = "androidx.preference.PreferenceFragment.DIALOG";
  
  public CustomPreferenceFragmentCompat() {}
  
  /**
   * Keeps the left, top and right padding and replaces the bottom padding with the bottom of the
   * type-2 insets on each call. The same insets object is returned.
   */
  public static androidx.core.view.WindowInsetsCompat applyBottomPadding(View view, androidx.core.view.WindowInsetsCompat insets)
  {
    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.getInsets(2).bottom);
    
    return insets;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // No listener is installed when the view or the list inside it is missing.
    if (view != null)
    {
      View listView = view.findViewById(2131429944);
      if (listView != null) {
        WindowInsetsApplier2 insetsApplier = new WindowInsetsApplier2(1);
        int apiLevel = AccessibilityUtils.apiLevel;
        ViewInsetsUtil.setWindowInsetsListener(listView, insetsApplier);
      }
    }
    return view;
  }
  
  @Override
  public void onDisplayPreferenceDialog(Preference preference)
  {
    // Does nothing unless the fragment is added and no fragment with the dialog tag is present.
    if ((isAdded()) && 
      (getParentFragmentManager().findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG") == null)) {
      // The proto type is checked first, so a preference matching both types gets the proto
      // dialog.
      if ((preference instanceof CustomProtoDataStoreEditTextPreference))
      {
        String key = preference.mKey;
        CustomProtoDataStoreEditTextPreferenceFragment protoDataStoreDialog = new CustomProtoDataStoreEditTextPreferenceFragment();
        Bundle arguments = new Bundle(1);
        // The dialog receives only the preference key, with this fragment set as its target.
        arguments.putString("key", key);
        protoDataStoreDialog.setArguments(arguments);
        protoDataStoreDialog.setTargetFragment(this, 0);
        protoDataStoreDialog.show(getParentFragmentManager(), "androidx.preference.PreferenceFragment.DIALOG");
      }
      else if ((preference instanceof CustomEditTextPreference))
      {
        String key = preference.mKey;
        CustomEditTextPreferenceFragment editTextDialog = new CustomEditTextPreferenceFragment();
        Bundle arguments = new Bundle(1);
        arguments.putString("key", key);
        editTextDialog.setArguments(arguments);
        editTextDialog.setTargetFragment(this, 0);
        editTextDialog.show(getParentFragmentManager(), "androidx.preference.PreferenceFragment.DIALOG");
      }
      else
      {
        super.onDisplayPreferenceDialog(preference);
      }
    }
  }
}
