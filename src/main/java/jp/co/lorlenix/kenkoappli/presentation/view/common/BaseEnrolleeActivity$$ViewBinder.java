/*
 * Binds the fourteen views of the enrollee registration layout to the fields of a
 * BaseEnrolleeActivity. bind hands the target, finder and source to ViewBinderUnbinder, whose
 * constructor does every lookup at once. Each lookup uses a resource id and a field name, and the
 * name is the text reported when a required view is absent or has the wrong type. The Unbinder it
 * returns keeps a reference to the target, but its unbind leaves the fields as they are.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BirthdayInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FixedItemView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FullNameInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.GenderPicker;
import jp.co.neofirst.kenkoappli.R;

/**
 * The type bound lets any subclass of BaseEnrolleeActivity use these bindings, because every bound
 * field is declared on the base class.
 */
public class BaseEnrolleeActivity$$ViewBinder<T extends BaseEnrolleeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewBinderUnbinder<>(target, finder, source);
  }

  public static class ViewBinderUnbinder<T extends BaseEnrolleeActivity> implements Unbinder {
    @Override
    public void unbind() {
    }

    /**
     * Holds the activity whose fields were filled, so it stays referenced for as long as the
     * Unbinder is kept.
     */
    protected T target;

    /**
     * The lookups run in this constructor, so a missing or mistyped view fails during bind, before
     * onCreate reaches the listener setup that uses these fields.
     */
    protected ViewBinderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Writes go straight into the activity's fields, so the package-access fields mScrollView
      // and mAuthKeyInputView can be set only because this class is in the same package.
      target.navBar = finder.findRequiredViewAsType(source, R.id.enrolleeNavBar, "field 'navBar'", NavBar.class);
      target.mCancelLinkTop = finder.findRequiredViewAsType(source, R.id.cancelOrSkipTop, "field 'mCancelLinkTop'", TextView.class);
      target.mDescriptionText = finder.findRequiredViewAsType(source, R.id.descriptionText, "field 'mDescriptionText'", TextView.class);
      target.mCancelLinkBottom = finder.findRequiredViewAsType(source, R.id.cancelOrSkipBottom, "field 'mCancelLinkBottom'", TextView.class);
      target.mSectionHeader = finder.findRequiredViewAsType(source, R.id.sectionHeader, "field 'mSectionHeader'", TextView.class);
      target.mFixedFullNameView = finder.findRequiredViewAsType(source, R.id.enrollFixedName, "field 'mFixedFullNameView'", FixedItemView.class);
      target.mNameInputKana = finder.findRequiredViewAsType(source, R.id.kanaNameInput, "field 'mNameInputKana'", FullNameInputView.class);
      target.mGenderPicker = finder.findRequiredViewAsType(source, R.id.enrolleeGenderPicker, "field 'mGenderPicker'", GenderPicker.class);
      target.mBirthdayPicker = finder.findRequiredViewAsType(source, R.id.enrolleeBirthdayPicker, "field 'mBirthdayPicker'", BirthdayInput.class);
      target.mIdNumberInputView = finder.findRequiredViewAsType(source, R.id.enrolleeIdNumberInput, "field 'mIdNumberInputView'", IdNumberInputView.class);
      target.mInvitationCodeInput = finder.findRequiredViewAsType(source, R.id.invitationCodeValueInput, "field 'mInvitationCodeInput'", ValueInputView.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.contentScrollView, "field 'mScrollView'", ScrollView.class);
      target.mAuthKeyInputView = finder.findRequiredViewAsType(source, R.id.enrolleeAuthKeyInput, "field 'mAuthKeyInputView'", AuthKeyInputView.class);
      target.mNextButton = finder.findRequiredViewAsType(source, R.id.enrolleeNextButton, "field 'mNextButton'", Button.class);
    }
  }
}
