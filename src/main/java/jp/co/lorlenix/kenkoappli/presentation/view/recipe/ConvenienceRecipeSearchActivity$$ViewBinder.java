/*
 * Wires the search screen's views to its activity and undoes that wiring on unbind. bind creates a
 * SearchActivityUnbinder, and its constructor does all the work: for each view id it asks the
 * Finder for the view in source, stores eight of them in the activity's Button fields, keeps its
 * own reference to all ten views, and attaches a debouncing click listener that calls the matching
 * activity handler. unbind may run only once per bind, since a second call throws; it clears the
 * activity's fields and detaches every listener it attached.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * Holds no state of its own, so each bind call returns a new unbinder whose constructor has
 * already finished all the binding.
 */
public final class ConvenienceRecipeSearchActivity$$ViewBinder implements ViewBinder<ConvenienceRecipeSearchActivity>
{
    /**
     * Binding is eager, so a missing view or a view of the wrong type fails inside this call,
     * before any unbinder is returned.
     */
    @Override
    public Unbinder bind(final Finder finder, final ConvenienceRecipeSearchActivity activity, final Object source)
        {return(new SearchActivityUnbinder(activity, finder, source));}

    /**
     * Owns the references needed to undo the binding; target stays non-null from construction
     * until the first unbind.
     */
    private static final class SearchActivityUnbinder implements Unbinder
    {
        // Attributes ----------------------------------------------------------------------------------------------------------------------------------------------------

        private ConvenienceRecipeSearchActivity target;

        /**
         * Kept apart from the activity's Button fields so unbind can still reach each view to
         * remove its listener after those fields are nulled.
         */
        private View mealHealthyView;
        private View mealBalanceView;
        private View mealDeliciousView;
        private View mealBloodView;

        private View brandSevenElevenView;
        private View brandLawsonView;
        private View brandFamilyMartView;

        /**
         * The back and help views have no activity field, so backView and typeHelpView are the
         * only references left for detaching their listeners.
         */
        private View searchView;
        private View backView;
        private View typeHelpView;

        // Constructor ---------------------------------------------------------------------------------------------------------------------------------------------------

        SearchActivityUnbinder(final ConvenienceRecipeSearchActivity activity, final Finder finder, final Object source)
        {
            target = activity;

            View view;

            // The description string names both the field and the click method that depend on this
            // id, so an error about a missing view points at both.
            view = finder.findRequiredView(source, R.id.convenience_search_meal_healthy, "field 'mealHealthy' and method 'onTypeItem1Click'");
            // castView checks that the found view really is a Button before it is stored in the
            // activity's field.
            activity.mealHealthy = (Button) finder.castView(view, R.id.convenience_search_meal_healthy, "field 'mealHealthy'");
            mealHealthyView = view;
            // ButterKnife's debouncing listener ignores a click that arrives before the previous
            // debounced click has finished being handled, so a quick double tap reaches the
            // handler once.
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(final View view)
                    {activity.onTypeItem1Click();}
            });

            view = finder.findRequiredView(source, R.id.convenience_search_meal_balance, "field 'mealBalance' and method 'onTypeItem2Click'");
            activity.mealBalance = (Button) finder.castView(view, R.id.convenience_search_meal_balance, "field 'mealBalance'");
            mealBalanceView = view;
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(final View view)
                    {activity.onTypeItem2Click();}
            });

            view = finder.findRequiredView(source, R.id.convenience_search_meal_delicious, "field 'mealDelicious' and method 'onTypeItem3Click'");
            activity.mealDelicious = (Button) finder.castView(view, R.id.convenience_search_meal_delicious, "field 'mealDelicious'");
            mealDeliciousView = view;
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(final View view)
                    {activity.onTypeItem3Click();}
            });

            view = finder.findRequiredView(source, R.id.convenience_search_meal_blood, "field 'mealBlood' and method 'onTypeItem4Click'");
            activity.mealBlood = (Button) finder.castView(view, R.id.convenience_search_meal_blood, "field 'mealBlood'");
            mealBloodView = view;
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(final View view)
                    {activity.onTypeItem4Click();}
            });

            // The brand buttons follow the same find, cast, store and listen pattern; each handler
            // passes its own fixed brand code to the activity.
            view = finder.findRequiredView(source, R.id.convenience_search_brand_seven_eleven, "field 'brandSevenEleven' and method 'onBrandItem1Click'");
            activity.brandSevenEleven = (Button) finder.castView(view, R.id.convenience_search_brand_seven_eleven, "field 'brandSevenEleven'");
            brandSevenElevenView = view;
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(final View view)
                    {activity.onBrandItem1Click();}
            });

            view = finder.findRequiredView(source, R.id.convenience_search_brand_lawson, "field 'brandLawson' and method 'onBrandItem2Click'");
            activity.brandLawson = (Button) finder.castView(view, R.id.convenience_search_brand_lawson, "field 'brandLawson'");
            brandLawsonView = view;
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(final View view)
                    {activity.onBrandItem2Click();}
            });

            view = finder.findRequiredView(source, R.id.convenience_search_brand_family_mart, "field 'brandFamilyMart' and method 'onBrandItem3Click'");
            activity.brandFamilyMart = (Button) finder.castView(view, R.id.convenience_search_brand_family_mart, "field 'brandFamilyMart'");
            brandFamilyMartView = view;
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(final View view)
                    {activity.onBrandItem3Click();}
            });

            // The search handler adds its own one-second lock on top of this debounce.
            view = finder.findRequiredView(source, R.id.convenience_search, "field 'search' and method 'onSearchClick'");
            activity.search = (Button) finder.castView(view, R.id.convenience_search, "field 'search'");
            searchView = view;
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(final View view)
                {
                    activity.onSearchClick();
                }
            });

            // Only a listener is needed here because the activity declares no field for the back
            // view.
            backView = finder.findRequiredView(source, R.id.convenience_back, "method 'onBackClick'");
            backView.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(final View view)
                {
                    activity.onBackClick();
                }
            });

            // The help view is likewise listener-only; its handler opens the meal type description
            // screen.
            typeHelpView = finder.findRequiredView(source, R.id.convenience_type_help, "method 'onTypeHelp'");
            typeHelpView.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(final View view)
                {
                    activity.onTypeHelp();
                }
            });
        }

        // Public Methods ------------------------------------------------------------------------------------------------------------------------------------------------

        @Override
        public void unbind()
        {
            // Reading target into a local and nulling it before anything else makes a second
            // unbind throw IllegalStateException instead of dereferencing views that were already
            // nulled.
            ConvenienceRecipeSearchActivity activity = target;
            if(activity == null)
                throw new IllegalStateException("Bindings already cleared.");
            target = null;

            // Drops the activity's references to its buttons; the back and help views have no
            // fields to clear.
            activity.mealHealthy = null;
            activity.mealBalance = null;
            activity.mealDelicious = null;
            activity.mealBlood = null;

            activity.brandSevenEleven = null;
            activity.brandLawson = null;
            activity.brandFamilyMart = null;

            activity.search = null;

            // Each anonymous listener captures activity, so it is removed here; otherwise the
            // views would keep the activity reachable after teardown.
            mealHealthyView.setOnClickListener(null);
            mealHealthyView = null;

            mealBalanceView.setOnClickListener(null);
            mealBalanceView = null;

            mealDeliciousView.setOnClickListener(null);
            mealDeliciousView = null;

            mealBloodView.setOnClickListener(null);
            mealBloodView = null;

            brandSevenElevenView.setOnClickListener(null);
            brandSevenElevenView = null;

            brandLawsonView.setOnClickListener(null);
            brandLawsonView = null;

            brandFamilyMartView.setOnClickListener(null);
            brandFamilyMartView = null;

            searchView.setOnClickListener(null);
            searchView = null;

            backView.setOnClickListener(null);
            backView = null;

            typeHelpView.setOnClickListener(null);
            typeHelpView = null;
        }
    }
}
