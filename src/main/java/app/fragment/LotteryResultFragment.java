/*
 * Shows the outcome of a periodic lottery draw. newInstance packs three values into the fragment's
 * argument Bundle, and onCreateView reads them back to choose the illustration, the message and
 * whether the next-draw line is shown. Because the values live in the arguments rather than in
 * fields, they can be read again whenever the view is rebuilt.
 */
package app.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;

import app.common.security.DateUtils;

import jp.co.neofirst.kenkoappli.R;

/**
 * 定期抽選の結果 (当選/落選と次回抽選日) を表示するフラグメント.
 */
public final class LotteryResultFragment extends Fragment {

    /**
     * These Bundle keys are shared by newInstance and onCreateView. If one side changes without
     * the other, the read falls back to false or null.
     */
    private static final String KEY_WEEKLY = "Weekly";
    private static final String KEY_WON = "Won";
    private static final String KEY_NEXT_DATE = "NextDate";

    public LotteryResultFragment() {
        // Required empty public constructor
    }

    static LotteryResultFragment newInstance(boolean weekly, boolean won, Date nextDate) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_WEEKLY, weekly);
        args.putBoolean(KEY_WON, won);
        args.putSerializable(KEY_NEXT_DATE, nextDate);
        LotteryResultFragment fragment = new LotteryResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.lottery_fragment_lot_result, container, false);
        Bundle args = getArguments();
        boolean weekly = args.getBoolean(KEY_WEEKLY);
        boolean won = args.getBoolean(KEY_WON);
        // The Date comes back as a Serializable, so the cast is needed. A null stored by
        // newInstance reads back as null and hides the next-date line below.
        Date nextDate = (Date) args.getSerializable(KEY_NEXT_DATE);

        ImageView image = rootView.findViewById(R.id.lotteryResultFragmentImage);
        TextView message = rootView.findViewById(R.id.lotteryResultFragmentMessage);
        TextView next = rootView.findViewById(R.id.lotteryResultFragmentNextDate);

        if (won) {
            image.setImageResource(R.drawable.illust_tousen2);
            message.setText(R.string.lottery_result_fragment_won);
        } else {
            image.setImageResource(R.drawable.illust_rakusen);
            // The weekly flag matters only on a loss. A win shows the same message either way,
            // while a loss picks the weekly or the monthly text.
            message.setText(weekly ? R.string.lottery_result_fragment_lost_weekly : R.string.lottery_result_fragment_lost_monthly);
        }

        // 次回抽選日が無いときは表示しない
        if (nextDate != null) {
            next.setText(getString(R.string.lottery_result_fragment_next_date, DateUtils.format(nextDate)));
            next.setVisibility(View.VISIBLE);
        } else {
            next.setVisibility(View.GONE);
        }
        return rootView;
    }
}
