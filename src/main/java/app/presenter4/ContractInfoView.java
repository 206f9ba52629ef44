package app.presenter4;

import app.model.SsoInfoModel;

/**
 * View interface for the contract information screen.
 */
public interface ContractInfoView extends BaseView {
    /**
     * Displays the contract information.
     *
     * @param info Contract information
     */
    void showContract(SsoInfoModel info);

    /**
     * Displays a message.
     *
     * @param message Message text
     */
    void showMessage(String message);
}
