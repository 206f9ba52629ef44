/*
 * Shows a three-page premium guide with one layout per page. Tapping a page replaces this fragment
 * with a new instance for the next index, and tapping the last page sends the host
 * BaseHomeActivity home by server mode instead. The index travels in the "PageNumber" argument and
 * in the saved state, and onCreateView inflates the layout at that index.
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

public final class PremiumGuideFragment extends ContainerFragment {
    private static final String TAG = PremiumGuideFragment.class.getSimpleName();

    /**
     * Index into PAGE_LAYOUTS; any value outside 0 to 2 makes onCreateView throw
     * ArrayIndexOutOfBoundsException.
     */
    private int pageIndex;

    private static final int[] PAGE_LAYOUTS = new int[]{
            R.layout.initial_fragment_premium_guide_11,
            R.layout.initial_fragment_premium_guide_12,
            R.layout.initial_fragment_premium_guide_13,
    };

    public static Fragment newInstance(final int pageIndex) {
        Fragment result = new PremiumGuideFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("PageNumber", pageIndex);
        result.setArguments(arguments);
        return result;
    }

    private void showNextPage() {
        // With three layouts the last index is 2, so from index 1 the guide shows page 2, and from
        // index 2 it goes home.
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

        // Saved state wins over the arguments, so a recreated fragment keeps its page; a missing
        // key reads as 0, the first page.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        if(savedInstanceState != null) {
            this.pageIndex = savedInstanceState.getInt("PageNumber");
        }

        // Runs on every creation, which includes each page change and each recreation.
        OrganizationGuideActivity.resetGuideShown();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("PageNumber", this.pageIndex);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(PAGE_LAYOUTS[pageIndex], container, false);

        view.setOnClickListener(cv -> this.onPageClick(view, cv));

        return view;
    }
}
