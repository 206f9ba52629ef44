/*
 * Base fragment that returns its host activity cast to AdviceActivity; any other host throws
 * ClassCastException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import androidx.fragment.app.Fragment;

import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;

public abstract class AdviceFragment extends Fragment {
    protected AdviceActivity getAdviceActivity() {
        return (AdviceActivity) getActivity();
    }
}
