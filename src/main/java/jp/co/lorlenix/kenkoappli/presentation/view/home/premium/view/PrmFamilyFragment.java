/*
 * Base dialog fragment that carries an isFamily flag through its lifecycle. onCreate reads the
 * flag from saved state if present, otherwise from the arguments, and onSaveInstanceState writes
 * it back under the same key. dispatchNotification is final and empty, so subclasses cannot react
 * to it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.presentation.view.common.QueuedDialogFragment;

/**
 * <h1 class="ja">家族フラグを保持するフラグメントの基底クラス</h1>
 */
public abstract class PrmFamilyFragment extends QueuedDialogFragment {
    protected boolean isFamily;

    /**
     * 何もしない
     */
    @Override
    public final void dispatchNotification() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        Bundle bundle;

        if ( savedInstanceState != null ) {
            bundle = savedInstanceState;
        } else {
            bundle = getArguments();
        }

        if ( bundle != null ) {
            // 状態復帰
            isFamily = bundle.getBoolean( "IsFamily", false );
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSaveInstanceState( final Bundle outState ) {
        super.onSaveInstanceState( outState );

        outState.putBoolean( "IsFamily", isFamily );
    }
}
