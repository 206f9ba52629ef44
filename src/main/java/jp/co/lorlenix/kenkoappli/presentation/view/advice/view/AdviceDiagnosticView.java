/*
 * Custom FrameLayout that shows a diagnosis summary: health age, health type and medical-history
 * icons. It inflates its layout into itself and binds the child views in the constructor, so the
 * public setters can be called once construction is done. Each setter changes only images, text
 * and visibility. setMedicalResult counts the model's flags, picks that many image slots and fills
 * them in a fixed order. Two clickable texts forward to an optional DiagnosticSelectListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.text.Spannable;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Arrays;
import java.util.List;

import app.model.MedicalHistoryModel;
import app.ui.HealthTypeResources;

import jp.co.neofirst.kenkoappli.R;

/**
 * 診断結果のView
 */

public final class AdviceDiagnosticView extends FrameLayout {

    /**
     * 詳細コラム、シミュレーション選択時のコールバック
     */
    public interface DiagnosticSelectListener {
        /**
         * Invoked when the column text is clicked.
         */
        void selectDetail();
        /**
         * Invoked when the simulation text is clicked.
         */
        void selectSimulation();
    }

    @BindView(R.id.layout_first)
    LinearLayout layoutFirst;
    @BindView(R.id.layout_second)
    LinearLayout layoutSecond;
    @BindView(R.id.layout_exist)
    LinearLayout layoutExist;
    @BindView(R.id.layout_health_age)
    LinearLayout layoutHealthAge;
    @BindView(R.id.layout_health_age_none)
    LinearLayout layoutHealthAgeNone;
    @BindView(R.id.diagnosedAge)
    TextView mDiagnosedAge;
    @BindView(R.id.healthAgeImageView)
    ImageView mHealthAgeImageView;
    @BindView(R.id.healthAgeTextView)
    TextView mHealthAgeTextView;
    @BindView(R.id.img_health_bmi)
    ImageView imgHealthType;
    @BindView(R.id.imgKioureki)
    ImageView imgKioureki;
    @BindView(R.id.txt_health_bmi)
    TextView txtHealthyType;
    @BindView(R.id.text_none)
    TextView txtNone;
    @BindView(R.id.txt_column)
    TextView txtColumn;
    @BindView(R.id.txt_simulation)
    TextView txtSimulation;

    /**
     * May be null, in which case both clicks do nothing.
     */
    private DiagnosticSelectListener selectListener;

    /**
     * Root for the id lookups in showIcons and findImageView, set in inflateLayout.
     */
    private View rootView;

    /**
     * コンストラクタ
     */
    public AdviceDiagnosticView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation and binding happen here, so every bound field is set once the constructor
        // returns, and a missing id throws.
        inflateLayout(context);
    }

    /**
     * この画面のViewを読み込み
     */
    private void inflateLayout(Context context) {
        // With a root given, inflate attaches the layout to this view and returns it, so binding
        // rootView fills this view's own fields.
        this.rootView = inflate(context, R.layout.advice_view_diagnostic_layout, this);
        ButterKnife.bind(this.rootView);
    }

    /**
     * 健康年齢の表示設定
     *
     * @param age    年齢
     * @param unstoppable 年齢に関わらず表示する場合true
     */
    public void setHealthAgeVisible(int age, boolean unstoppable) {
        // Age 18 to 74 inclusive shows the health-age layout, and unstoppable overrides the range.
        // For example, age 17 or 75 with unstoppable false shows the "none" layout instead.
        boolean visible = unstoppable || (18 <= age && age <= 74);
        this.layoutHealthAge.setVisibility(visible ? VISIBLE : GONE);
        // The two layouts always take opposite visibilities.
        this.layoutHealthAgeNone.setVisibility(visible ? GONE : VISIBLE);
    }

    /**
     * 健康年齢文言の設定
     *
     * @param healthAge 健康年齢
     * @param age 年齢
     */
    public void setDiagnosedAge(float healthAge, int age) {
        int res;
        // For example, healthAge 45.5 with age 45 picks age01, 45.0 picks age02 and 44.0 picks
        // age03. A NaN healthAge fails both tests and falls to age03.
        if (healthAge > age)
            res = R.drawable.animation_my_med_icon_age01;
        else if (Float.compare(healthAge, (float) age) == 0)
            res = R.drawable.animation_my_med_icon_age02;
        else
            res = R.drawable.animation_my_med_icon_age03;
        this.mHealthAgeImageView.setBackgroundResource(res);

        HealthTypeResources.startAnimation(mHealthAgeImageView);

        String targetString = getContext().getString(R.string.advice_age, Float.valueOf(healthAge));

        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.3f);
        Spannable sp = Spannable.Factory.getInstance().newSpannable(targetString);
        // Shrinks only the last character of the formatted text to 30% size. A 5-character string
        // gets the span 4 to 5, and an empty string would make setSpan throw.
        sp.setSpan(sizeSpan, targetString.length() - 1, targetString.length(), 0x21);

        this.mHealthAgeTextView.setText(sp, TextView.BufferType.SPANNABLE);

        // Shown here but hidden by setImageHealthAge, so the last of the two calls decides.
        this.mDiagnosedAge.setVisibility(VISIBLE);

        String str = getContext().getString(R.string.advice_diagostic_age, Integer.valueOf(age));
        this.mDiagnosedAge.setText(str);
    }

    public void setImageHealthAge(int healthAgeType) {
        int res;
        // Type 1 maps to age01 with the "high" text and type 0 to age02 with "middle". Any other
        // value, such as -1 or 2, maps to age03 with "low".
        if (healthAgeType == 1)
            res = R.drawable.animation_my_med_icon_age01;
        else if (healthAgeType == 0)
            res = R.drawable.animation_my_med_icon_age02;
        else
            res = R.drawable.animation_my_med_icon_age03;
        this.mHealthAgeImageView.setBackgroundResource(res);
        // Unlike setDiagnosedAge, this method also forces the image visible.
        this.mHealthAgeImageView.setVisibility(VISIBLE);

        HealthTypeResources.startAnimation(mHealthAgeImageView);

        int tempResult;
        if (healthAgeType == 1)
            tempResult = R.string.advice_healthage_high;
        else if (healthAgeType == 0)
            tempResult = R.string.advice_healthage_middle;
        else
            tempResult = R.string.advice_healthage_low;
        this.mHealthAgeTextView.setText(tempResult);

        // Hides the age line so that only the type label remains.
        this.mDiagnosedAge.setVisibility(GONE);
    }

    /**
     * タイプ別画像・文言の設定
     *
     * @param health_type 健康タイプ
     * @param isHealthTypeResultOpen 結果を表示する場合true
     */
    public void setHealthType(String health_type, boolean isHealthTypeResultOpen) {
        Context context = getContext();

        // The icon is set whether or not the result is open.
        this.imgHealthType.setBackground(ContextCompat.getDrawable(context, HealthTypeResources.getHealthTypeIcon(health_type)));

        // When the result is closed, the column text is hidden, so selectDetail cannot be reached
        // through it. The animation starts only in the open branch.
        if (isHealthTypeResultOpen) {
            this.txtHealthyType.setText(HealthTypeResources.getHealthTypeText(health_type));
            this.layoutExist.setVisibility(VISIBLE);
            this.txtNone.setVisibility(GONE);
            this.txtColumn.setVisibility(VISIBLE);

            HealthTypeResources.startAnimation(imgHealthType);
        } else {
            this.layoutExist.setVisibility(GONE);
            this.txtNone.setVisibility(VISIBLE);
            this.txtColumn.setVisibility(GONE);
        }
    }

    @OnClick(R.id.txt_column)
    void onSelectDetail() {
        // Reached through the binder's click listener and ignored when no listener is set.
        if (this.selectListener != null)
            this.selectListener.selectDetail();
    }

    @OnClick(R.id.txt_simulation)
    void onSelectSimulation() {
        if (this.selectListener != null)
            this.selectListener.selectSimulation();
    }

    /**
     * 健診結果画像・文言の設定
     *
     * @param model 健診結果のモデル
     */
    public void setMedicalResult(MedicalHistoryModel model) {

        // Switches from the first layout to the second, where the icon slots live.
        this.layoutFirst.setVisibility(GONE);
        this.layoutSecond.setVisibility(VISIBLE);

        // With no flags set, icons is null, but no branch below runs, so it is never read.
        List<Integer> icons = showIcons(countItems(model));
        int iconIndex = 0;
        // Each set flag takes the next free slot in this order: K01, K02, K05, K04, K03, K06. For
        // example, with only K02 and K03 set, K02 goes in img_second_0_0 and K03 in
        // img_second_1_0.
        if (model.hasK01()) {
            findImageView(iconIndex, icons).setImageResource(R.drawable.my_med_icon_k01);
            iconIndex += 1;
        }
        if (model.hasK02()) {
            findImageView(iconIndex, icons).setImageResource(R.drawable.my_med_icon_k02);
            iconIndex += 1;
        }
        if (model.hasK05()) {
            findImageView(iconIndex, icons).setImageResource(R.drawable.my_med_icon_k05);
            iconIndex += 1;
        }
        if (model.hasK04()) {
            findImageView(iconIndex, icons).setImageResource(R.drawable.my_med_icon_k04);
            iconIndex += 1;
        }
        if (model.hasK03()) {
            findImageView(iconIndex, icons).setImageResource(R.drawable.my_med_icon_k03);
            iconIndex += 1;
        }
        if (model.hasK06()) {
            findImageView(iconIndex, icons).setImageResource(R.drawable.my_med_icon_k06);
            iconIndex += 1;
        }

        // 既往歴アイコンの位置設定
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imgKioureki.getLayoutParams();
        // setMargins takes pixels, giving a left margin of 10 when 3 or fewer icons were placed
        // and 0 for 4 to 6.
        params.setMargins(iconIndex <= 3 ? 10 : 0, params.topMargin, params.rightMargin, params.bottomMargin);
        imgKioureki.setLayoutParams(params);
    }

    /**
     * 該当項目数取得
     *
     * @param model 　指定のモデル
     */
    private int countItems(MedicalHistoryModel model) {
        // The order here differs from setMedicalResult, but only the count is used.
        boolean[] modelArray = new boolean[6];
        modelArray[0] = model.hasK05();
        modelArray[1] = model.hasK04();
        modelArray[2] = model.hasK01();
        modelArray[3] = model.hasK02();
        modelArray[4] = model.hasK06();
        modelArray[5] = model.hasK03();

        int count = 0;
        for (boolean iconExist : modelArray) {
            if (iconExist) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * アイコンを横に表示する
     */
    private List<Integer> showIcons(int count) {

        // Stays null for a count of 0, which countItems returns when no flag is set.
        List<Integer> icons = null;

        // Counts 1 to 3 use only the ids ending in _0, and counts 4 to 6 add the _1 ids.
        if (count == 1)
            icons = Arrays.asList(R.id.img_second_0_0);
        else if (count == 2)
            icons = Arrays.asList(R.id.img_second_0_0, R.id.img_second_1_0);
        else if (count == 3)
            icons = Arrays.asList(R.id.img_second_0_0, R.id.img_second_1_0, R.id.img_second_2_0);
        else if (count == 4)
            icons = Arrays.asList(R.id.img_second_0_0, R.id.img_second_0_1, R.id.img_second_1_0, R.id.img_second_1_1);
        else if (count == 5) {
            icons = Arrays.asList(R.id.img_second_0_0, R.id.img_second_0_1, R.id.img_second_1_0, R.id.img_second_1_1, R.id.img_second_2_0);
            // INVISIBLE keeps the sixth slot's layout space while hiding it, and the slot still
            // receives the K06 image.
            ButterKnife.findById(this.rootView, R.id.img_second_2_1).setVisibility(INVISIBLE);
            ((ImageView) ButterKnife.findById(this.rootView, R.id.img_second_2_1)).setImageResource(R.drawable.my_med_icon_k06);
        } else if (count == 6) {
            icons = Arrays.asList(R.id.img_second_0_0, R.id.img_second_0_1, R.id.img_second_1_0, R.id.img_second_1_1, R.id.img_second_2_0, R.id.img_second_2_1);
        }

        if (icons == null) return null;

        // Only the listed slots are made visible, and the others keep their existing visibility.
        for (int i = 0; i < count; i++) {
            ImageView imageView = this.findImageView(i, icons);
            imageView.setVisibility(VISIBLE);
        }

        return icons;
    }

    private ImageView findImageView(int index, List<Integer> icons) {
        // Returns null past the end of the list. setMedicalResult never reaches that case, because
        // its index stays below the count used to build the list.
        if (index >= icons.size()) return null;
        return (ImageView) ButterKnife.findById(this.rootView, icons.get(index));
    }

    /**
     * Set the callback to be invoked when the detail column or the simulation is selected.
     *
     * @param callback 選択時のコールバック
     */
    public void setOnSelectCallback(DiagnosticSelectListener callback) {
        // Replaces any earlier callback, and passing null turns the clicks off.
        this.selectListener = callback;
    }
}
