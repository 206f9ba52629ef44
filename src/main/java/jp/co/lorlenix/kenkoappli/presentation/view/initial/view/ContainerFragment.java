/*
 * Swaps a given fragment into the organization guide area of the host activity's layout.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.app.Fragment;
import android.app.FragmentTransaction;

import jp.co.neofirst.kenkoappli.R;

public abstract class ContainerFragment extends Fragment {
    
    protected final void replaceFragment(Fragment fragment) {
        final FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
        transaction.replace(R.id.organizationGuideFragmentArea, fragment);
        // The replacement is scheduled rather than run at once, and getActivity() must be
        // non-null, so call this only while the fragment is attached.
        transaction.commit();
    }
}
