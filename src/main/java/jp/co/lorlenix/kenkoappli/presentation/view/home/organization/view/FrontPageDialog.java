/*
 * A full-screen dialog that shows an image for a file name. newInstance stores the name in the
 * arguments. onCreateDialog builds a title-less dialog, binds its views and asks the hosting
 * OrganizationTopActivity to load the image, which reports back through BitmapListener. When the
 * bitmap arrives it is shown and the activity loads details for the same file; on failure the
 * image is cleared. Both buttons dismiss the dialog, and one also opens the point grant list.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.common.QueuedDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.neofirst.kenkoappli.R;

import app.model.OrganizationTopModel;
import imaging.BitmapListener;

public final class FrontPageDialog extends QueuedDialogFragment implements BitmapListener {

    private String fileName;

    @BindView(R.id.frontPageImage)
    ImageView mImageView;

    /**
     * Returns the base type so callers can queue it; the model's file name is the only value
     * carried into the dialog.
     */
    public static QueuedDialogFragment newInstance(@NonNull final OrganizationTopModel model) {
        final Bundle args = new Bundle();
        args.putString("FileName", model.getFileName());
        final FrontPageDialog instance = new FrontPageDialog();
        instance.setArguments(args);
        return instance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final @Nullable Bundle savedInstanceState) {
        // Requires an OrganizationTopActivity host, because any other activity fails this cast.
        final OrganizationTopActivity activity = (OrganizationTopActivity) getActivity();
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.organization_fragment_front_page_dialog);

        // Binding needs setContentView first, since the views are looked up inside the dialog.
        ButterKnife.bind(this, dialog);

        Bundle arguments;
        // The saved state is preferred over the original arguments. The "FileName" key is never
        // written to the saved state here, so the arguments are used when it is absent.
        if (savedInstanceState != null && savedInstanceState.containsKey("FileName")) {
            arguments = savedInstanceState;
        } else {
            arguments = getArguments();
        }
        if (arguments != null) {
            fileName = arguments.getString("FileName");
            // The name is stored before the request so that onBitmapReady can pass the same name
            // on to loadOikenDetail.
            activity.showImage(this, fileName);
        }

        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setFullScreen();
        makeBackgroundTransparent();
    }

    @Override
    public void onFailed() {
        mImageView.setImageResource(0);
    }

    @OnClick(R.id.healthPointClose)
    void onCloseClicked() {
        dismiss();
    }

    @OnClick(R.id.pointGrantList)
    void onPointGrantListClicked() {
        dismiss();
        OrganizationNavigator.INSTANCE.openHealthyPointGrantList();
    }

    @Override
    public void dispatchNotification() {
        final OrganizationTopActivity activity = (OrganizationTopActivity) getActivity();
        // Once the fragment is detached, getActivity() returns null and nothing is reloaded.
        if (activity != null) {
            activity.loadOikenList();
        }
    }

    @Override
    public void onBitmapReady(@NonNull final Bitmap bitmap) {
        mImageView.setImageBitmap(bitmap);
        ((OrganizationTopActivity) getActivity()).loadOikenDetail(fileName);
    }
}
