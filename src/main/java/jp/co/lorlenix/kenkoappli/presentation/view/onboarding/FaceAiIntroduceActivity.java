/*
 * Introduction screen whose nav bar left label closes it and whose next button opens the terms
 * detail screen with the help flag false, sliding left. finish is overridden, so every way of
 * closing, the label included, slides right.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.os.Bundle;

import app.common.model.TransitionType;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.TermsPrivacyPolicyDetailActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * 顔 AI 機能の紹介画面. スタンダード会員の登録でウォークスルーの後に表示し、「次へ」で利用規約へ進む.
 */
public final class FaceAiIntroduceActivity extends BaseHomeActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding_activity_face_ai_introduce);
        final NavBar navBar = findViewById(R.id.faceAiIntroduceNavBar);
        // Passing finish as the handler routes the label through the override below, so it gets
        // the same right-slide transition as any other close.
        navBar.setOnLeftLabelClickListener(this::finish);
        findViewById(R.id.faceAiIntroduceNextButton).setOnClickListener(v -> onNextClicked());
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    private void onNextClicked() {
        startActivity(TermsPrivacyPolicyDetailActivity.newIntentForHelp(this, false));
        applyTransition(TransitionType.PUSH_LEFT);
    }
}
