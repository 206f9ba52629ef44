/*
 * Fills the views of one family entry row from its inflated layout. Each required view is looked
 * up by id, checked against the expected widget class, and assigned directly onto the holder's
 * package-visible fields. It runs when the holder's constructor calls ButterKnife.bind, so every
 * field is set before that constructor attaches its text watchers.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.BirthdayInputForSettings;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.GenderPickerForSettings;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.LodgerInput;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.RelationInput;
import jp.co.neofirst.kenkoappli.R;

public class EditFamilyRecyclerViewAdapter$ContentViewHolder$$ViewBinder<T extends EditFamilyRecyclerViewAdapter.ContentViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ContentViewHolderUnbinder(target, finder, source);
  }

  protected static class ContentViewHolderUnbinder<T extends EditFamilyRecyclerViewAdapter.ContentViewHolder> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected ContentViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
      // The quoted text names the field in that message.
      target.familyHeader = finder.findRequiredViewAsType(source, R.id.familyHeader, "field 'familyHeader'", TextView.class);
      // deleteFamily is only looked up, not cast, because the holder declares it as a plain View
      // that only needs a click listener and a tag.
      target.deleteFamily = finder.findRequiredView(source, R.id.deleteFamily, "field 'deleteFamily'");
      target.lastName = finder.findRequiredViewAsType(source, R.id.lastName, "field 'lastName'", EditText.class);
      target.firstName = finder.findRequiredViewAsType(source, R.id.firstName, "field 'firstName'", EditText.class);
      target.lastKana = finder.findRequiredViewAsType(source, R.id.lastKana, "field 'lastKana'", EditText.class);
      target.firstKana = finder.findRequiredViewAsType(source, R.id.firstKana, "field 'firstKana'", EditText.class);
      // The picker and input widgets must be instances of these settings widget classes, or the
      // lookup fails when the row is created.
      target.genderPicker = finder.findRequiredViewAsType(source, R.id.genderPicker, "field 'genderPicker'", GenderPickerForSettings.class);
      target.birthdayInput = finder.findRequiredViewAsType(source, R.id.birthdayInput, "field 'birthdayInput'", BirthdayInputForSettings.class);
      target.relationInput = finder.findRequiredViewAsType(source, R.id.relationInput, "field 'relationInput'", RelationInput.class);
      target.telNo = finder.findRequiredViewAsType(source, R.id.telNo, "field 'telNo'", EditText.class);
      target.lodgerInput = finder.findRequiredViewAsType(source, R.id.lodgerInput, "field 'lodgerInput'", LodgerInput.class);
    }

  }
}
