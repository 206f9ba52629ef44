/*
 * Shows a weekly steps postcard: one stamp for each day, the total number of stamps, and a friend
 * count that appears only when the device is online. newInstance packs the week's steps, achieved
 * flags, record dates and counts into the arguments bundle. onCreate reads them back, from saved
 * state if there is any, and onSaveInstanceState writes them again under the same keys.
 * onCreateView binds the views, fills stamp i from entry i of each array, then runs the base class
 * animation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.common.security.NetworkUtil;

import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.StampView;
import jp.co.neofirst.kenkoappli.R;

import fragments.PostcardBaseFragment;

public final class PostcardFragment extends PostcardBaseFragment {

    /**
     * Keys shared by the arguments, onCreate and onSaveInstanceState.
     */
    private static final String KEY_WEEKLY_STEPS = "WeeklySteps";
    private static final String KEY_WEEKLY_ACHIEVED = "WeeklyAchieved";
    private static final String KEY_WEEKLY_DATE = "WeeklyRecDates";
    private static final String KEY_NUM_STAMPS = "NumStamps";
    private static final String KEY_NUM_FRIENDS = "NumFriends";

    @BindView(R.id.pulledArea)      View pulledArea;
    @BindView(R.id.postCardOnly)    View postCardView;
    @BindView(R.id.stampNumber)     TextView stampNumberView;
    @BindViews({R.id.stepsSunday, R.id.stepsMonday, R.id.stepsTuesday, R.id.stepsWednesday,
            R.id.stepsThursday, R.id.stepsFriday, R.id.stepsSaturday})
    List<StampView> stampViews;
    @BindView(R.id.friendArea)      View friendArea;
    @BindView(R.id.friendsNumber)   TextView friendsNumberView;

    private ArrayList<Integer> weeklySteps;
    private boolean[] weeklyAchieved;
    private String[] weeklyRecDates;
    private int numStamps;
    private int numFriends;

    public PostcardFragment() {
        // Required empty public constructor
    }

    /**
     * 歩数はがきフラグメントのインスタンスを生成する
     * @param weeklySteps 1週間の歩数配列, 長さ7
     * @param weeklyAchieved 1週間のスタンプ達成状況配列, 長さ7
     * @param numStamps スタンプの総数
     * @param numFriends 友だちの数
     * @return PostcardFragmentのインスタンス
     */
    public static PostcardFragment newInstance(int[] weeklySteps, boolean[] weeklyAchieved, String[] recDates, int numStamps, int numFriends) {
        // The int array is boxed into a list sized to match it so it can be stored with
        // putIntegerArrayList; weeklySteps must not be null.
        ArrayList<Integer> steps = new ArrayList<>(weeklySteps.length);
        for (int steps2 : weeklySteps) steps.add(steps2);

        Bundle args = new Bundle();
        args.putIntegerArrayList(KEY_WEEKLY_STEPS, steps);
        args.putBooleanArray(KEY_WEEKLY_ACHIEVED, weeklyAchieved);
        args.putStringArray(KEY_WEEKLY_DATE, recDates);
        args.putInt(KEY_NUM_STAMPS, numStamps);
        args.putInt(KEY_NUM_FRIENDS, numFriends);
        PostcardFragment fragment = new PostcardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority and holds the same keys as the arguments.
        Bundle args = (savedInstanceState == null) ? getArguments() : savedInstanceState;
        if (args != null) {
            weeklySteps = args.getIntegerArrayList(KEY_WEEKLY_STEPS);
            weeklyAchieved = args.getBooleanArray(KEY_WEEKLY_ACHIEVED);
            weeklyRecDates = args.getStringArray(KEY_WEEKLY_DATE);
            numStamps = args.getInt(KEY_NUM_STAMPS);
            numFriends = args.getInt(KEY_NUM_FRIENDS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.lottery_fragment_lot_postcard, container, false);
        ButterKnife.bind(this, rootView);

        // スタンプ情報
        final int numDays = weeklySteps.size();
        for (int i = 0; i < numDays; ++i) {
            final int steps = weeklySteps.get(i);
            final boolean achieved = weeklyAchieved[i];
            // Day i goes to stamp i, Sunday first, together with that day's steps, achieved flag
            // and record date.
            stampViews.get(i).bindStamp(steps, achieved, weeklyRecDates[i]);
        }
        // Locale.ROOT keeps the number in plain ASCII digits whatever the device locale; for
        // example, 12 stamps gives "12個".
        stampNumberView.setText(String.format(Locale.ROOT, "%d個", numStamps));

        // 友達情報
        if (NetworkUtil.isOffline()) {
            friendArea.setVisibility(View.GONE);
        } else {
            friendsNumberView.setText(String.format(Locale.ROOT, "%d人", numFriends));
            friendArea.setVisibility(View.VISIBLE);
        }

        // Runs after every text and visibility change so the animation shows the filled-in
        // postcard.
        animateViews(pulledArea, postCardView);

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the same list and arrays that onCreate read, under the same keys, so the postcard
        // can be rebuilt after recreation.
        outState.putIntegerArrayList(KEY_WEEKLY_STEPS, weeklySteps);
        outState.putBooleanArray(KEY_WEEKLY_ACHIEVED, weeklyAchieved);
        outState.putStringArray(KEY_WEEKLY_DATE, weeklyRecDates);
        outState.putInt(KEY_NUM_STAMPS, numStamps);
        outState.putInt(KEY_NUM_FRIENDS, numFriends);
   }
}
