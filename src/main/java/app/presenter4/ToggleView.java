package app.presenter4;

/**
 * 確認結果で操作の可否を切り替える画面
 */
public interface ToggleView extends BaseView {

    /**
     * 操作の可否を切り替える
     *
     * @param enabled true:操作可
     */
    void setEnabledState(boolean enabled);
}
