/*
 * Feeds a RecyclerView the rows of the health-advice screen: a header followed by either checkup
 * advice items or health-type items, or else a single no-data row. Three flags, fixed at
 * construction, choose the layout. showContent decides between content and the no-data row,
 * showCourseRecommend chooses advice items with the course header over the health-type list, and
 * hideRiskCheck hides the course-type link. getItemCount, getItemViewType and onCreateViewHolder
 * must agree on one numbering: position 0 is the header, and each later position maps to list
 * index position minus one. Header clicks reach an AdviceActionListener set through setListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.home.BaseController;
import app.model.AdviceGoalModel;
import app.model.AdviceHealthTypeModel;
import app.model.CheckupResult;
import app.ui.HealthTypeResources;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import jp.co.neofirst.kenkoappli.R;

/**
 * ヘルスアドバイス処理を行うクラスです。
 */
public final class AdviceCheckupCustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Receives the header's two clicks. The adapter forwards a click only when a listener has been
   * set.
   */
  public interface AdviceActionListener {
    void onSetCourseTypeClicked();

    void onRiskCheckClicked();
  }

  /**
   * Advice items, shown from adapter position 1 onward when showCourseRecommend is true. A null
   * list yields a header-only list.
   */
  private List<CheckupResult> adviceItems;
  /**
   * Health types. When showCourseRecommend is true, element 0 supplies the header message and
   * course list; when it is false, the whole list supplies the rows.
   */
  private List<AdviceHealthTypeModel> medicalTypes;
  private AdviceActionListener listener;
  /**
   * Chooses between the course-recommendation header with advice rows and the plain header with
   * health-type rows.
   */
  private boolean showCourseRecommend;
  /**
   * When false, the adapter shows only the no-data row, whatever the lists hold.
   */
  private boolean showContent;
  /**
   * Hides the course-type link in the header. The risk-check button is shown either way.
   */
  private boolean hideRiskCheck;

  /**
   * The lists are stored as the references passed in, so changes the caller makes to them appear
   * after refreshItems.
   */
  public AdviceCheckupCustomAdapter(List<CheckupResult> adviceItems, List<AdviceHealthTypeModel> medicalTypes, boolean showContent,
                                    boolean showCourseRecommend, boolean hideRiskCheck) {
    this.adviceItems = adviceItems;
    this.medicalTypes = medicalTypes;
    this.showContent = showContent;
    this.showCourseRecommend = showCourseRecommend;
    this.hideRiskCheck = hideRiskCheck;
  }

  /**
   * メソッド名：改行文字列を追加<br/>
   * 処理概要：　改行を追加して文字列を返す<br/>
   */
  private String appendNewline(String str) {
    // For example, "abc" becomes "abc" followed by a newline. str must not be null, because the
    // StringBuilder constructor throws NullPointerException on a null String.
    StringBuilder builder = new StringBuilder(str);
    builder.append("\n");
    return builder.toString();
  }

  /**
   * コースタイプ設定が押された時のイベント
   */

  private void onSetCourseTypeClick(View view) {
    // A click that arrives before setListener, or after the listener is set to null, is ignored.
    if (listener != null) {
      listener.onSetCourseTypeClicked();
    }
  }

  /**
   * リスクチェックボタンが押された時のイベント
   */

  private void onRiskCheckClick(View view) {
    // Uses the same null check as the course-type click, so a risk-check click without a listener
    // does nothing.
    if (listener != null) {
      listener.onRiskCheckClicked();
    }
  }

  /**
   * メソッド名：パラメータ実績値とパラメータ目標値を表示<br/>
   * 処理概要：　リスクスコアパラメータの実績値とリスクスコアパラメータの<br/>
   * 　　　　　　目標値を表示するメソッドです<br/>
   */
  private void bindValueRowFirst(final AdviceFirstPhaseViewHolder holder, final AdviceGoalModel goal) {
    // パラメータ1表示
    holder.getNowValueFirst().setTextValue(String.valueOf(goal.getActualValue()));
    // The actual and objective views both take the unit label looked up from the goal's name, so
    // the row shows one unit for both values.
    holder.getNowValueFirst().setTextUnit(HealthTypeResources.getUnitLabel(goal.getName()));

    holder.getTargetValueFirst().setTextValue(String.valueOf(goal.getObjectiveValue()));
    holder.getTargetValueFirst().setTextUnit(HealthTypeResources.getUnitLabel(goal.getName()));
  }

  /**
   * メソッド名：パラメータ実績値とパラメータ目標値を表示<br/>
   * 処理概要：　リスクスコアパラメータの実績値とリスクスコアパラメータの<br/>
   * 　　　　　　目標値を表示するメソッドです<br/>
   */
  private void bindValueRowSecond(final AdviceFirstPhaseViewHolder holder, final AdviceGoalModel goal) {
    // パラメータ2表示
    holder.getNowValueSecond().setTextValue(String.valueOf(goal.getActualValue()));
    holder.getNowValueSecond().setTextUnit(HealthTypeResources.getUnitLabel(goal.getName()));

    holder.getTargetValueSecond().setTextValue(String.valueOf(goal.getObjectiveValue()));
    holder.getTargetValueSecond().setTextUnit(HealthTypeResources.getUnitLabel(goal.getName()));
  }

  /**
   * メソッド名：パラメータ実績値とパラメータ目標値を表示<br/>
   * 処理概要：　リスクスコアパラメータの実績値とリスクスコアパラメータの<br/>
   * 　　　　　　目標値を表示するメソッドです<br/>
   */
  private void bindValueRowThird(final AdviceFirstPhaseViewHolder holder, final AdviceGoalModel goal) {
    // パラメータ3表示
    holder.getNowValueThird().setTextValue(String.valueOf(goal.getActualValue()));
    holder.getNowValueThird().setTextUnit(HealthTypeResources.getUnitLabel(goal.getName()));

    holder.getTargetValueThird().setTextValue(String.valueOf(goal.getObjectiveValue()));
    holder.getTargetValueThird().setTextUnit(HealthTypeResources.getUnitLabel(goal.getName()));
  }

  /**
   * メソッド名：ヘッダー表示<br/>
   * 処理概要：　HeaderViewのデータバインド<br/>
   * 特記事項　：プロジェクト別のカスタマイズをおこなう場合は、<br/>
   * 　　　　　　viewHolderにバインド処理を追加してください<br/>
   * <br/>
   */
  private void bindHeader(AdviceHeaderViewHolder viewHolder) {
    // ヘッダー画像
    viewHolder.getImgHeader().setVisibility(showCourseRecommend ? View.VISIBLE : View.GONE);
    // The type-list image is shown exactly when the header image is hidden.
    View typeListImage = viewHolder.getTypeListImageView();
    typeListImage.setVisibility(showCourseRecommend ? View.GONE : View.VISIBLE);
    // メッセージ
    TextView messageText = viewHolder.getMessageText();
    Context context = messageText.getContext();
    // With course recommendations shown, the message is the first health type's explanation, which
    // requires medicalTypes to be non-empty. Otherwise the message is a fixed string resource.
    messageText.setText(showCourseRecommend ? medicalTypes.get(0).getHealthTypeExplanation() : context.getString(R.string.advice_detail_second_type));

    // 推奨コース
    View recommendCourseLayout = viewHolder.getRecommendCourseLayout();
    recommendCourseLayout.setVisibility(showCourseRecommend ? View.VISIBLE : View.GONE);
    if (showCourseRecommend) {
      // Only the first health type's recommended courses are listed.
      List<String> courseList = medicalTypes.get(0).getRecommendCourseType();
      if (courseList != null) {
        // The cases have no break, so each case runs all the cases below it. A size of 3 runs
        // cases 3, 2 and 1, filling the third, second and first slots from indices 2, 1 and 0. A
        // size of 0 or more than 4 goes straight to default and fills no slot.
        switch (courseList.size()) {
          case 4:
            viewHolder.layoutCourseRecommendFourth.setVisibility(View.VISIBLE);
            viewHolder.txtCourseRecommendFourth.setText(HealthTypeResources.getCourseName(courseList.get(3)));
            viewHolder.imgCourseRecommendFourth.setImageResource(HealthTypeResources.getCourseIconId(courseList.get(3)));
          case 3:
            viewHolder.layoutCourseRecommendThird.setVisibility(View.VISIBLE);
            viewHolder.txtCourseRecommendThird.setText(HealthTypeResources.getCourseName(courseList.get(2)));
            viewHolder.imgCourseRecommendThird.setImageResource(HealthTypeResources.getCourseIconId(courseList.get(2)));
          case 2:
            viewHolder.layoutCourseRecommendSecond.setVisibility(View.VISIBLE);
            viewHolder.txtCourseRecommendSecond.setText(HealthTypeResources.getCourseName(courseList.get(1)));
            viewHolder.imgCourseRecommendSecond.setImageResource(HealthTypeResources.getCourseIconId(courseList.get(1)));
          case 1:
            viewHolder.layoutCourseRecommendFirst.setVisibility(View.VISIBLE);
            viewHolder.txtCourseRecommendFirst.setText(HealthTypeResources.getCourseName(courseList.get(0)));
            viewHolder.imgCourseRecommendFirst.setImageResource(HealthTypeResources.getCourseIconId(courseList.get(0)));
          default:
            break;
        }
      }
    }

    View setCourseTypeView = viewHolder.getSetCourseTypeView();
    // The course-type link gets its click handler only when it is shown. setOnClickListener
    // replaces any earlier handler, so a recycled header keeps just one.
    if (hideRiskCheck) {
      setCourseTypeView.setVisibility(View.GONE);
    } else {
      setCourseTypeView.setVisibility(View.VISIBLE);
      setCourseTypeView.setOnClickListener(v -> {
        onSetCourseTypeClick(v);
      });
    }
    // The risk-check button is made visible and wired on every bind, independently of
    // hideRiskCheck. Its container's visibility is set separately, in the holder's constructor.
    View gotoButton = viewHolder.getGotoRickCheckButton();
    gotoButton.setVisibility(View.VISIBLE);
    gotoButton.setOnClickListener(v -> {
      onRiskCheckClick(v);
    });
  }

  /**
   * RecyclerViewの全アイテム数を返す<br/>
   * 特記事項　：プロジェクト別のカスタマイズをおこなう場合は<br/>
   * 　　　　　　アイテム種別数に合わせて修正してください<br/>
   * <br/>
   */
  @Override
  public int getItemCount() {
    // For example, with showContent and showCourseRecommend both true and 3 advice items, there
    // are 4 rows: the header plus the items. With showCourseRecommend false and 5 health types,
    // there are 6 rows. With showContent false, there is 1 row. A null adviceItems counts as zero
    // items.
    return showContent ? (showCourseRecommend ? (adviceItems != null ? adviceItems.size() + 1 : 1) : medicalTypes.size() + 1)
        : 1;
  }

  /**
   * メソッド名：RecyclerViewのアイテム種別を返す<br/>
   * 特記事項　：プロジェクト別のカスタマイズをおこな
   * う場合は、アイテム種別ごとにgetItemViewTypeの戻り値を割り振ってください<br/>
   * <br/>
   */
  @Override
  public int getItemViewType(int position) {
    // The type numbers match onCreateViewHolder's cases: 0 is the header, 1 an advice item, 2 a
    // health type and 4 the no-data row.
    if (showContent) {
      if (position == 0) {
        // ヘッダー
        return 0;
      } else {
        return showCourseRecommend ? 1 : 2;
      }
    } else {
      // Without content, the single row uses the no-data layout.
      return 4;
    }
  }

  /**
   * メソッド名：RecyclerViewの各項目のデータをviewHolderにバインド<br/>
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // Dispatch is by the holder's class, which onCreateViewHolder already chose from the view
    // type. NoDataViewHolder matches none of these branches, so its row shows the inflated layout
    // unchanged.
    if (viewHolder instanceof AdviceFirstPhaseViewHolder) {
      AdviceFirstPhaseViewHolder holder = (AdviceFirstPhaseViewHolder) viewHolder;
      // Position 1 maps to adviceItems index 0, because the header holds position 0.
      CheckupResult adviceItem = getAdviceItem(position);

      // タイトル
      if (adviceItem.getTitle() != null) {
        // A null title hides the whole title frame instead of showing empty text.
        holder.getTitleText().setText(adviceItem.getTitle());
        holder.getTitleLayout().setVisibility(View.VISIBLE);
      } else {
        holder.getTitleLayout().setVisibility(View.GONE);
      }

      List<AdviceGoalModel> goals = adviceItem.getAdviceGoals();
      // A missing or empty goal list hides all three value rows and the same-parameter note.
      if (goals == null || goals.size() == 0) {
        holder.getAdviceValueFirst().setVisibility(View.GONE);
        holder.getAdviceValueSecond().setVisibility(View.GONE);
        holder.getAdviceValueThird().setVisibility(View.GONE);
        holder.getIsSameParamText().setVisibility(View.GONE);
      } else {
        // The first goal is always bound. Further goals fill rows 2 and 3. Beyond three goals,
        // only the first three are bound.
        holder.getAdviceValueFirst().setVisibility(View.VISIBLE);
        bindValueRowFirst(holder, goals.get(0));
        switch (goals.size()) {
          case 1:
            holder.getAdviceValueSecond().setVisibility(View.GONE);
            holder.getAdviceValueThird().setVisibility(View.GONE);
            break;
          case 2:
            bindValueRowSecond(holder, goals.get(1));
            holder.getAdviceValueSecond().setVisibility(View.VISIBLE);
            holder.getAdviceValueThird().setVisibility(View.GONE);
            break;
          default:
            bindValueRowSecond(holder, goals.get(1));
            bindValueRowThird(holder, goals.get(2));
            holder.getAdviceValueSecond().setVisibility(View.VISIBLE);
            holder.getAdviceValueThird().setVisibility(View.VISIBLE);
            break;
        }
        // パラメータ値同じ場合
        holder.getIsSameParamText().setVisibility(adviceItem.hasAchievedGoal() ? View.VISIBLE : View.GONE);
      }

      // コメント根拠
      holder.getBasedText().setText(appendNewline(adviceItem.getBased()));
      // Up to two details are shown, each followed by a newline. With ["a", "b", "c"], "a" and "b"
      // fill the two rows and "c" is not displayed. With a single detail, the second row is
      // hidden. With no details, both rows are hidden.
      List<String> detail = adviceItem.getDetails();
      if (detail == null || detail.isEmpty()) {
        holder.getLayoutDetailFirst().setVisibility(View.GONE);
        holder.getLayoutDetailSecond().setVisibility(View.GONE);
      } else {
        holder.getLayoutDetailFirst().setVisibility(View.VISIBLE);
        if (detail.size() == 1) {
          holder.getLayoutDetailSecond().setVisibility(View.GONE);
          holder.getDetailFirstText().setText(appendNewline(detail.get(0)));
        } else {
          holder.getLayoutDetailSecond().setVisibility(View.VISIBLE);
          holder.getDetailFirstText().setText(appendNewline(detail.get(0)));
          holder.getDetailSecondText().setText(appendNewline(detail.get(1)));
        }
      }

    } else if (viewHolder instanceof AdviceSecondPhaseViewHolder) {
      AdviceSecondPhaseViewHolder holder = (AdviceSecondPhaseViewHolder) viewHolder;
      // Position 1 maps to medicalTypes index 0.
      AdviceHealthTypeModel adviceItem = getMedicalType(position);

      // The icon is set as the view's background rather than its image source, and the next check
      // reads that background back.
      holder.imgMedIcon.setBackground(ContextCompat.getDrawable(holder.imgMedIcon.getContext(), HealthTypeResources.getHealthTypeIcon(adviceItem.getHealthType())));
      // An icon defined as a frame animation starts playing when it is bound. Any other drawable
      // is shown as a still image.
      if (holder.imgMedIcon.getBackground() instanceof AnimationDrawable) {
        AnimationDrawable anim = (AnimationDrawable) holder.imgMedIcon.getBackground();
        anim.start();
      }
      holder.txtMedTypeTitle.setText(HealthTypeResources.getHealthTypeText(adviceItem.getHealthType()));
      holder.txtMedTypeDetail.setText(adviceItem.getHealthTypeExplanation());

    } else if (viewHolder instanceof FooterViewHolder) {
      FooterViewHolder footerHolder = (FooterViewHolder) viewHolder;
    } else if (viewHolder instanceof AdviceHeaderViewHolder) {
      AdviceHeaderViewHolder holder = (AdviceHeaderViewHolder) viewHolder;
      // Header content depends only on the adapter's flags and medicalTypes, not on the position.
      bindHeader(holder);
    }
  }

  /**
   * メソッド名：　ViewHolderの生成<br/>
   * 特記事項　：プロジェクト別のカスタマイズをおこな<br/>
   * う場合は、cellTypeに応じてholderの種別を作成し、<br/>
   * bindiViewHolderメソッドに適切な処理を追加してください<br/>
   * <br/>
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Every layout is inflated with attachToRoot false, because RecyclerView attaches each row
    // itself.
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    RecyclerView.ViewHolder viewHolder;
    switch (viewType) {
      case 0:
        // ヘッダーTypeView
        View adviceLayoutHealthTypeRecommendation = inflater.inflate(R.layout.advice_layout_health_type_recommendation, parent, false);
        viewHolder = new AdviceHeaderViewHolder(adviceLayoutHealthTypeRecommendation);
        break;
      case 1:
        // layout_checkup_custom_adapter
        View layoutCheckupCustomAdapter = inflater.inflate(R.layout.advice_layout_checkup_custom_adapter, parent, false);
        viewHolder = new AdviceFirstPhaseViewHolder(layoutCheckupCustomAdapter);
        break;
      case 2:
        // layout_second_phase_adapter
        View layoutSecondPhaseAdapter = inflater.inflate(R.layout.advice_layout_second_phase_adapter, parent, false);
        viewHolder = new AdviceSecondPhaseViewHolder(layoutSecondPhaseAdapter);
        break;
      // Type 3 and any unknown type both produce a footer row.
      case 3:
        // layout_checkup_custom_adapter_footer
        View layoutCheckupCustomAdapterFooter = inflater.inflate(R.layout.advice_layout_custom_advice_checkup_footer, parent, false);
        viewHolder = new FooterViewHolder(layoutCheckupCustomAdapterFooter);
        break;
      case 4:
        // 無データレイアウト
        View adviceLayoutDataNoneLayout = inflater.inflate(R.layout.advice_layout_data_none_layout, parent, false);
        viewHolder = new NoDataViewHolder(adviceLayoutDataNoneLayout);
        break;

      default:
        // その他はフッター
        View v = inflater.inflate(R.layout.advice_layout_custom_advice_checkup_footer, parent, false);
        viewHolder = new FooterViewHolder(v);
        break;
    }

    return viewHolder;
  }

  /**
   * Takes an adapter position, not a list index, so position must be at least 1. Position 0 would
   * ask for index -1, and List.get throws on that.
   */
  public CheckupResult getAdviceItem(int position) {
    return adviceItems.get(position - 1);
  }

  /**
   * Uses the same offset as getAdviceItem: adapter position 1 is medicalTypes index 0.
   */
  private AdviceHealthTypeModel getMedicalType(int position) {
    return medicalTypes.get(position - 1);
  }

  /**
   * Can be called before or after rows are bound, because the click handlers read this field only
   * when a click happens.
   */
  public void setListener(AdviceActionListener listener) {
    this.listener = listener;
  }

  /**
   * Redraws every row from the lists held by the adapter.
   */
  public void refreshItems() {
    notifyDataSetChanged();
  }

  @Override
  public long getItemId(int position) {
    // The id is the position itself, so an item's id changes whenever rows shift.
    return position;
  }

  //ヘルスチェックアドバイスのViewHolder
  final static class AdviceFirstPhaseViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.layoutTitle)
    FrameLayout layoutTitle;

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.layout_advice_value_first)
    RelativeLayout adviceValueFirst;

    @BindView(R.id.layout_advice_value_second)
    RelativeLayout adviceValueSecond;

    @BindView(R.id.layout_advice_value_third)
    RelativeLayout adviceValueThird;

    /**
     * In each now/target pair, the now view shows the goal's actual value and the target view
     * shows its objective value.
     */
    @BindView(R.id.now_value_first)
    CheckupAdviceResultView checkupAdviceResultNowFirst;

    @BindView(R.id.target_value_first)
    CheckupAdviceResultView checkupAdviceResultTargetFirst;

    @BindView(R.id.now_value_second)
    CheckupAdviceResultView checkupAdviceResultNowSecond;

    @BindView(R.id.target_value_second)
    CheckupAdviceResultView checkupAdviceResultTargetSecond;

    @BindView(R.id.now_value_third)
    CheckupAdviceResultView checkupAdviceResultNowThird;

    @BindView(R.id.target_value_third)
    CheckupAdviceResultView checkupAdviceResultTargetThird;

    @BindView(R.id.txt_based)
    UnderlineTextView txtBased;

    @BindView(R.id.txt_detail_first)
    UnderlineTextView txtDetailFirst;

    @BindView(R.id.txt_detail_second)
    UnderlineTextView txtDetailSecond;

    @BindView(R.id.layout_detail_first)
    RelativeLayout layoutDetailFirst;

    @BindView(R.id.layout_detail_second)
    RelativeLayout layoutDetailSecond;

    @BindView(R.id.txtIsSameParam)
    TextView txtIsSameParam;

    AdviceFirstPhaseViewHolder(View itemView) {
      super(itemView);
      // Binding happens once, when the holder is created. The getters rely on it and return the
      // same views each time the holder is rebound.
      ButterKnife.bind(this, itemView);
    }

    public RelativeLayout getAdviceValueFirst() {
      return adviceValueFirst;
    }

    public RelativeLayout getAdviceValueSecond() {
      return adviceValueSecond;
    }

    public RelativeLayout getAdviceValueThird() {
      return adviceValueThird;
    }

    public CheckupAdviceResultView getNowValueFirst() {
      return checkupAdviceResultNowFirst;
    }

    public CheckupAdviceResultView getNowValueSecond() {
      return checkupAdviceResultNowSecond;
    }

    public CheckupAdviceResultView getNowValueThird() {
      return checkupAdviceResultNowThird;
    }

    public CheckupAdviceResultView getTargetValueFirst() {
      return checkupAdviceResultTargetFirst;
    }

    public CheckupAdviceResultView getTargetValueSecond() {
      return checkupAdviceResultTargetSecond;
    }

    public CheckupAdviceResultView getTargetValueThird() {
      return checkupAdviceResultTargetThird;
    }

    public RelativeLayout getLayoutDetailFirst() {
      return layoutDetailFirst;
    }

    public RelativeLayout getLayoutDetailSecond() {
      return layoutDetailSecond;
    }

    public FrameLayout getTitleLayout() {
      return layoutTitle;
    }

    public UnderlineTextView getBasedText() {
      return txtBased;
    }

    public UnderlineTextView getDetailFirstText() {
      return txtDetailFirst;
    }

    public UnderlineTextView getDetailSecondText() {
      return txtDetailSecond;
    }

    public TextView getIsSameParamText() {
      return txtIsSameParam;
    }

    public TextView getTitleText() {
      return txtTitle;
    }
  }
  //メディカルタイプのViewHolder
  final static class AdviceSecondPhaseViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_med_icon)
    ImageView imgMedIcon;

    @BindView(R.id.txt_med_type_title)
    TextView txtMedTypeTitle;

    @BindView(R.id.txt_med_type_detail)
    TextView txtMedTypeDetail;

    AdviceSecondPhaseViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  //フッターのViewHolder
  final static class FooterViewHolder extends RecyclerView.ViewHolder {

    /**
     * The footer has no fields, so nothing is bound here.
     */
    FooterViewHolder(View itemView) {
      super(itemView);
    }
  }

  //ヘッダーのVieHolder
  final static class AdviceHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgHeader)
    View imgHeader;

    @BindView(R.id.gotoRiskCheckButton)
    View gotoRickCheckButton;

    @BindView(R.id.recommendCourseLayout)
    View layoutRecommendCourse;

    @BindView(R.id.layout_course_recommend_first)
    View layoutCourseRecommendFirst;

    @BindView(R.id.layout_course_recommend_second)
    View layoutCourseRecommendSecond;

    @BindView(R.id.layout_course_recommend_third)
    View layoutCourseRecommendThird;

    @BindView(R.id.layout_course_recommend_fourth)
    View layoutCourseRecommendFourth;

    @BindView(R.id.txt_course_recommend_first)
    TextView txtCourseRecommendFirst;

    @BindView(R.id.txt_course_recommend_second)
    TextView txtCourseRecommendSecond;

    @BindView(R.id.txt_course_recommend_third)
    TextView txtCourseRecommendThird;

    @BindView(R.id.txt_course_recommend_fourth)
    TextView txtCourseRecommendFourth;

    @BindView(R.id.img_course_recommend_first)
    ImageView imgCourseRecommendFirst;

    @BindView(R.id.img_course_recommend_second)
    ImageView imgCourseRecommendSecond;

    @BindView(R.id.img_course_recommend_third)
    ImageView imgCourseRecommendThird;

    @BindView(R.id.img_course_recommend_fourth)
    ImageView imgCourseRecommendFourth;

    @BindView(R.id.txtMessage)
    TextView txtMessage;

    @BindView(R.id.set_course_type)
    View txtSetCourseType;

    @BindView(R.id.riskCheckContainer)
    View mRiskCheckContainer;

    @BindView(R.id.healthTypeListImage)
    View typeListImageView;

    AdviceHeaderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The container's visibility is decided once, when the holder is created. A holder reused
      // across binds keeps that state even if the first-launch state changes later.
      if (BaseController.isFirstLaunch()) {
        mRiskCheckContainer.setVisibility(View.GONE);
      } else {
        mRiskCheckContainer.setVisibility(View.VISIBLE);
      }
    }

    public View getGotoRickCheckButton() {
      return this.gotoRickCheckButton;
    }

    public View getImgHeader() {
      return imgHeader;
    }

    public View getRecommendCourseLayout() {
      return layoutRecommendCourse;
    }

    public TextView getMessageText() {
      return txtMessage;
    }

    public View getSetCourseTypeView() {
      return txtSetCourseType;
    }

    public View getTypeListImageView() {
      return typeListImageView;
    }
  }

  /**
   * The no-data row has no fields and receives no binding in onBindViewHolder.
   */
  final static class NoDataViewHolder extends RecyclerView.ViewHolder {

    NoDataViewHolder(View itemView) {
      super(itemView);
    }
  }
}
