/*
 * Base for the pages of the organization pager. Each page keeps its index across recreation and
 * builds its view as a common frame with the subclass layout inside it, then binds the views. Once
 * the view exists, the page is handed the current summary model through onOrgTopInfoLoaded.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.model.OrganizationTopModel;
import app.presenter.HealthDataPresenter;

public abstract class OrgPageFragment extends Fragment {

    private static final String TAG = OrgPageFragment.class.getSimpleName();

    protected int pageIndex;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle arguments;
        // Saved state wins over the arguments, since onSaveInstanceState always writes the index;
        // with neither present, pageIndex stays 0.
        if (savedInstanceState != null) {
            arguments = savedInstanceState;
        } else {
            arguments = getArguments();
        }
        if (arguments != null) {
            pageIndex = arguments.getInt("PageIndex");
        }
    }

    @Nullable
    @CallSuper
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // inflate a root view.
        final View rootView = inflater.inflate(R.layout.organization_fragment_page_common, container, false);
        // inflate a content view.
        final ViewGroup rootViewGroup = rootView.findViewById(R.id.orgPageRootView);
        // The content goes into orgPageRootView inside the frame, and binding runs after both
        // inflations so fields from either layout can be found.
        inflater.inflate(getLayoutResId(), rootViewGroup);
        // bind views.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    @CallSuper
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("PageIndex", pageIndex);
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // initialize the fragment using org_top data.
        final OrganizationTopModel orgTop = HealthDataPresenter.getSummary();
        // This runs on every view creation, so subclasses must expect onOrgTopInfoLoaded more than
        // once, and possibly with a null model.
        onOrgTopInfoLoaded(orgTop);
    }

    public abstract void onOrgTopInfoLoaded(@Nullable final OrganizationTopModel model);
}
