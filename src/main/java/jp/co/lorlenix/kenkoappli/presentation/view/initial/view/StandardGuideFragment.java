/*
 * Shows the standard guide as a single tap-to-dismiss layout, after which the host
 * BaseHomeActivity goes home by server mode. It keeps the paged structure of the premium guide.
 * The page index travels in the "PageNumber" argument, onCreateView inflates the layout at that
 * index, and a tap on a page that is not the last replaces this fragment with a new instance for
 * the next index.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.OrganizationGuideActivity;
import jp.co.neofirst.kenkoappli.R;

public final class StandardGuideFragment extends ContainerFragment {
    private static final String TAG = StandardGuideFragment.class.getSimpleName();

    private int pageIndex;

    private static final int[] PAGE_LAYOUTS = new int[]{
            R.layout.initial_fragment_standard_guide_organization1,
    };

    public static Fragment newInstance(final int pageIndex) {
        Fragment result = new StandardGuideFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("PageNumber", pageIndex);
        result.setArguments(arguments);
        return result;
    }

    private void showNextPage() {
        // With one layout, length minus one is 0, so index 0 never advances and every tap goes
        // home.
        if (this.pageIndex < PAGE_LAYOUTS.length-1) {
            this.showPage(this.pageIndex + 1);
        }
        else {
            // 最後のページの場合はホーム画面へ遷移
            ((BaseHomeActivity)this.getActivity()).goHomeByServerMode();
        }
    }

    private void onPageClick(@NonNull final View pageView, @NonNull View view) {
        // 次ページに遷移
        this.showNextPage();
        // 遷移ページのviewタップを無効化
        pageView.setClickable(false);
    }

    private void showPage(final int pageNo) {
        this.replaceFragment(newInstance(pageNo));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This class writes no PageNumber into its saved state; a bundle without the key yields 0,
        // which is the only valid index.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        if(savedInstanceState != null) {
            this.pageIndex = savedInstanceState.getInt("PageNumber");
        }

        OrganizationGuideActivity.resetGuideShown();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any index other than 0 throws ArrayIndexOutOfBoundsException here.
        View view = inflater.inflate(PAGE_LAYOUTS[pageIndex], container, false);

        view.setOnClickListener(cv -> this.onPageClick(view, cv));

        return view;
    }
}
