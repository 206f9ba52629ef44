package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public final class OrgMenuLottoView$$ViewBinder implements e_2<OrgMenuLottoView> {
    @Override
    public Unbinder a(final b_2 finder, final OrgMenuLottoView target, final Object source) {
        return new OrgMenuLottoViewUnbinder(target, finder, source);
    }

    /**
     * The lotto button is bound as a field and also used as the click source, from the same
     * lookup.
     */
    private static final class OrgMenuLottoViewUnbinder implements Unbinder {
        private OrgMenuLottoView target;
        private View lottoButton;

        OrgMenuLottoViewUnbinder(final OrgMenuLottoView target, final b_2 finder, final Object source) {
            this.target = target;

            // Looking the view up once and casting it afterwards binds the field and the click
            // handler to the same view instance.
            View view = finder.h(source, R.id.orgWeeklyLottoButton, "field 'mLottoButton' and method 'onLottoClicked'");
            target.mLottoButton = (TextView) finder.e(view, R.id.orgWeeklyLottoButton, "field 'mLottoButton'");
            lottoButton = view;
            lottoButton.setOnClickListener(new a_2() {
                @Override
                public void a(final View clicked) {
                    target.onLottoClicked();
                }
            });
        }
    }
}
