package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public class AbsRecordView$$ViewBinder<T extends AbsRecordView> implements e_2<T> {

    @Override
    public Unbinder a(final b_2 finder, final T target, final Object source) {
        return new AbsRecordViewBinding<>(target, finder, source);
    }

    protected static class AbsRecordViewBinding<T extends AbsRecordView> implements Unbinder {

        protected T target;

        protected AbsRecordViewBinding(final T target, final b_2 finder, final Object source) {
            this.target = target;

            target.mIconView = finder.i(source, R.id.sportIconView,
                    "field 'mIconView'", ImageView.class);
            target.mTitleView = finder.i(source, R.id.sportTitleView,
                    "field 'mTitleView'", TextView.class);
            target.mRecordArea = finder.i(source, R.id.sportRecordArea,
                    "field 'mRecordArea'", ViewGroup.class);
        }
    }
}
