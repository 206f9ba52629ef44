package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.widget.FrameLayout;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public final class GoogleFitButton$$ViewBinder implements e_2<GoogleFitButton> {
    @Override
    public Unbinder a(b_2 finder, GoogleFitButton target, Object source) {
        return new GoogleFitButtonUnbinder(target, finder, source);
    }

    private static final class GoogleFitButtonUnbinder implements Unbinder {
        private GoogleFitButton target;

        GoogleFitButtonUnbinder(GoogleFitButton target, b_2 finder, Object source) {
            this.target = target;

            // The container must be a FrameLayout, because setChecked swaps its children.
            target.container = finder.i(source, R.id.container, "field 'container'", FrameLayout.class);
        }
    }
}
