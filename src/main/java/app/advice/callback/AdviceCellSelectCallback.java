package app.advice.callback;

/**
 * Receives a tap on an advice cell: the tapped slot's top-left position on screen and the advice
 * text to show there.
 */
public interface AdviceCellSelectCallback {
    void onCellSelected(int left, int top, String advice);
}
