/*
 * Injects the single digits view of the selected-bar label into its field. bind builds an
 * unbinder, and its constructor finds the view by id in the source and assigns it, so the field is
 * ready once bind returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;
import jp.co.neofirst.kenkoappli.R;

/**
 * View Binder
 *
 */
public final class SelectedStepsView$$ViewBinder
    implements ViewBinder<SelectedStepsView>
{

	/**
	 *  Unbinder実装<br>
	 *
	 */
	private static final class SelectedStepsUnbinder
	    implements Unbinder
	{
    /**
     * Does nothing, so the injected field stays set after unbinding.
     */
    @Override
    public void unbind() {
    }

    /**
     * リソースロード対象のViewクラス
     */
private SelectedStepsView target;

        /**
         *  Constructor
         *
         * @param target リソースロード対象のViewクラス
         * @param finder Finder
         * @param source Objectのソース
         */
SelectedStepsUnbinder(
        final SelectedStepsView target,
        final Finder finder,
        final Object source )
{
	this.target = target;

	// Throws, naming the quoted field, if the id is absent from the source or the view is not a
	// digits view.
	target.mBitmapDigitsView = finder.findRequiredViewAsType(
	        source, R.id.orgSelectedSteps, "field 'mBitmapDigitsView'", BitmapDigitsView.class);
}
	}

    /**
     *  ViewBind
     *
     * @param finder Finder
     * @param target SelectedStepsView
     * @param source Object
     */
	@Override
	public Unbinder bind(
	        final Finder finder ,
	        final SelectedStepsView target ,
	        final Object source )
	{
		return new SelectedStepsView$$ViewBinder.SelectedStepsUnbinder( target, finder, source );
	}
}
