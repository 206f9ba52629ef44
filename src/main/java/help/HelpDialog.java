/*
 * A help dialog built on AdviceCommonDialog that shows the risk-check help description layout and
 * closes itself whenever a dismiss is requested.
 */
package help;

import android.os.Bundle;
import android.view.View;

import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceCommonDialog;
import jp.co.neofirst.kenkoappli.R;

public final class HelpDialog extends AdviceCommonDialog {
    @Override
    public int getLayoutId() {
        return R.layout.riskcheck_fragment_dialog_help_description;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A dismiss request closes the dialog at once, with no extra step.
     */
    @Override
    public void onDismissRequested() {
        dismiss();
    }
}
