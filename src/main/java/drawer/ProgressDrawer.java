/*
 * Adds a range and a current value to a layer so it can draw progress, as ProgressArcLayer does.
 */
package drawer;

/**
 * 値に応じて進捗を描くレイヤー。
 */
public interface ProgressDrawer extends ProgressLayer {

    void setMin(float min);

    void setMax(float max);

    void setValue(float value);
}
