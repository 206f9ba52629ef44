/*
 * Holds the exercise item chosen for input: a parent type plus one remembered swimming stroke and
 * one remembered training part. The two selections are stored apart from the parent, so changing
 * the parent with setParent keeps both choices. getSubType, getEffectiveType and getLabel each
 * read the selection that the current parent needs. Only SWIM and MUSCLE_TRAINING use a
 * sub-selection; every other parent stands for itself.
 */
package app.model;

import android.content.Context;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.Set;

import lombok.Getter;
import lombok.NonNull;

import static app.model.ExerciseType.ARM;
import static app.model.ExerciseType.BACK;
import static app.model.ExerciseType.BACKSTROKE;
import static app.model.ExerciseType.BREASTSTROKE;
import static app.model.ExerciseType.BUTTERFLY;
import static app.model.ExerciseType.CHEST;
import static app.model.ExerciseType.CRAWL;
import static app.model.ExerciseType.LOWER_BODY;
import static app.model.ExerciseType.MUSCLE_TRAINING;
import static app.model.ExerciseType.STOMACH;
import static app.model.ExerciseType.SWIM;

/**
 * 運動入力処理用のアプリ専用データモデル.
 */
public final class ExerciseInput implements Serializable {

    @Getter
    private ExerciseType parent;
    /**
     * 水泳の入力種別(クロール、平泳ぎ、背泳ぎ、バタフライ随一選択可能)
     */
    private ExerciseType selectedStroke = CRAWL;
    /**
     * 筋トレの入力種別(胸、下半身、背中、腕、腹　いずれか一つのみ選択可能)
     */
    private ExerciseType selectedTrainingPart = CHEST;

    /**
     * 水泳の各泳法を表すExerciseType
     */
    private static final Set<ExerciseType> strokes = EnumSet.of(CRAWL, BREASTSTROKE, BACKSTROKE, BUTTERFLY);
    /**
     * 筋トレの各部位を表すExerciseType
     */
    private static final Set<ExerciseType> trainingParts = EnumSet.of(CHEST, LOWER_BODY, BACK, ARM, STOMACH);

    /**
     * @param parent 親の種別
     * @param selected 初期選択項目
     */
    public ExerciseInput(@NonNull final ExerciseType parent, final ExerciseType... selected) {
        // Lombok's @NonNull on the parameter rejects a null parent with NullPointerException
        // before this assignment runs.
        this.parent = parent;
        // Each selected type goes to the group it belongs to, and a later one overrides an earlier
        // one of the same group; types in neither group are ignored. For example (SWIM,
        // BACKSTROKE, ARM) keeps BACKSTROKE as the stroke and ARM as the part, while the defaults
        // CRAWL and CHEST stay when nothing matches.
        for (ExerciseType t : selected) {
            if (strokes.contains(t)) {
                selectedStroke = t;
            } else if (trainingParts.contains(t)) {
                selectedTrainingPart = t;
            }
        }
    }

    /**
     * 現在選択されている項目を取得する(種別が付随するもののみ）
     *
     * @return 現在選択されている種別、選択の必要な無い項目の場合はnull
     */
    public ExerciseType getSubType() {
        switch (parent) {
            case SWIM:
                return selectedStroke;

            case MUSCLE_TRAINING:
                return selectedTrainingPart;
            default:
                return null;
        }
    }

    /**
     * 現在選択されている項目を元に有効な種別を取得する。
     * 従属項目を持つ parent では選択中の従属項目、それ以外では parent を返す。
     *
     * @return 種別
     */
    public ExerciseType getEffectiveType() {
        // With parent SWIM and stroke BUTTERFLY this returns BUTTERFLY; with parent YOGA it
        // returns YOGA.
        return hasSubType() ? getSubType() : parent;
    }

    /**
     * 入力項目を示す表示文字列を取得する
     *
     * @param context 文字列リソースの取得に使うコンテキスト
     */
    @NonNull
    public String getLabel(final Context context) {
        String label = context.getString(parent.getNameRes());
        if (hasSubType()) {
            // For SWIM with CRAWL selected, the label is the swim name, then the crawl name in
            // parentheses, then 入力; other parents get just their name followed by 入力.
            label = String.format("%s(%s)入力", label, context.getString(getSubType().getNameRes()));
        } else {
            label += "入力";
        }
        return label;
    }

    /**
     * 別インスタンスのデータをコピーして保持する。
     *
     * @param o コピー元
     */
    public void copyFrom(ExerciseInput o) {
        // A null source is ignored and leaves this instance unchanged.
        if (o != null) {
            this.parent = o.parent;
            this.selectedStroke = o.selectedStroke;
            this.selectedTrainingPart = o.selectedTrainingPart;
        }
    }

    /**
     * 現在の入力項目親項目 parent を指定値に変更する。
     *
     * @param parent parentに設定する種別
     */
    public void setParent(ExerciseType parent) {
        this.parent = parent;
    }

    /**
     * 項目選択
     *
     * @param type 種別
     */
    public void select(ExerciseType type) {
        // Uses the same grouping as the constructor: only the matching group's selection changes,
        // and a type outside both groups is a no-op.
        if (strokes.contains(type)) {
            this.selectedStroke = type;
        } else if (trainingParts.contains(type)) {
            selectedTrainingPart = type;
        }
    }

    /**
     * 種別が従属項目をもつか否かをかえす。
     *
     * @return 種別が従属項目を持つか？
     */
    private boolean hasSubType() {
        return (parent == SWIM) || (parent == MUSCLE_TRAINING);
    }

    public ExerciseType getTrainingPart() {
        return selectedTrainingPart;
    }

    public ExerciseType getStroke() {
        return selectedStroke;
    }

    /**
     * デバッグ用の文字列表記を取得する
     * @see Object#toString()
     */
    @NonNull
    public String toString() {
        return this.parent + " : "
                + this.selectedStroke + " : "
                + this.selectedTrainingPart;
    }

}
