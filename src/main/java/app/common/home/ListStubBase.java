/*
 * Default MemberInfoView implementation. Shared view callbacks forward to the delegate through
 * DelegatingBase, while the member, invite and setting results declared here only report an
 * unsupported call. Subclasses override the results their screen handles.
 */
package app.common.home;

import static app.common.home.BaseController.reportUnsupported;

import java.util.ArrayList;

import app.model.InsuredModel;
import app.model.InviteMailModel;
import app.model.ContractorEmailModel;

import app.presenter4.MemberInfoView;

/**
 * {@link MemberInfoView} のデフォルト実装
 *
 */
public abstract class ListStubBase extends DelegatingBase implements MemberInfoView {

    /**
     * コンストラクタ
     *
     * @param callbacks ディスパッチターゲット
     */
    protected ListStubBase(ControllerCallbacks callbacks) {
        super(callbacks);
    }

    /**
     * 未サポートとして報告する
     */
    @Override
    public void showProfile(ContractorEmailModel contractor, boolean isProcessSuccess) {
        // This overload takes a contractor and a success flag; the DialogModel showProfile from
        // DelegatingBase still forwards to dispatchProfile.
        reportUnsupported(delegate);
    }

    @Override
    public void showMemberList(ArrayList<InsuredModel> list) {
        reportUnsupported(delegate);
    }

    @Override
    public void showContract(InviteMailModel invite) {
        reportUnsupported(delegate);
    }

    @Override
    public void onInviteSuccess() {
        reportUnsupported(delegate);
    }

    @Override
    public void onUpdateSuccess() {
        reportUnsupported(delegate);
    }

    @Override
    public void onSettingSuccess() {
        reportUnsupported(delegate);
    }
}
