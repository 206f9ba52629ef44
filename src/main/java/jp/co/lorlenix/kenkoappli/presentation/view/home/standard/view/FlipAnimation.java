/*
 * Flips between two views about the Y axis over 350 ms. The outgoing view turns for the first
 * half; at the midpoint it is hidden and the other view is shown and turned back into place. A
 * Camera builds each frame's 3D matrix and pushes the view along Z as the flip runs. The matrix is
 * shifted so the turn pivots on view1's on-screen centre. The reverse flag swaps which view is the
 * front view and flips the direction of the turn.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.common.security.ResourceUtils;

final class FlipAnimation extends Animation {

    private final float pivotX;
    private final float pivotY;
    private final boolean reverse;
    private final View frontView;
    private final View backView;
    private final Camera camera = new Camera();
    private boolean swapped;

    FlipAnimation(View view1, View view2, boolean reverse) {
        this.reverse = reverse;
        if (reverse) {
            this.frontView = view1;
            this.backView = view2;
        } else {
            this.frontView = view2;
            this.backView = view1;
        }

        int[] pos = new int[2];
        view1.getLocationOnScreen(pos);

        // The pivot is taken from view1's screen position and size at construction, so view1 must
        // already be laid out.
        pivotX = pos[0] + view1.getWidth() / 2.0F;
        pivotY = pos[1] + view1.getHeight() / 2.0F;

        setDuration(350L);
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        float fromDeg = interpolatedTime * 180.0F;
        // Past the midpoint the angle drops by 180, so t 0.75 gives -45 degrees and the incoming
        // view returns from edge-on to flat at t 1.
        if (interpolatedTime >= 0.5F) {
            fromDeg -= 180.0F;
            // The swapped flag makes the visibility swap happen once rather than on every later
            // frame.
            if (!swapped) {
                frontView.setVisibility(View.INVISIBLE);
                backView.setVisibility(View.VISIBLE);
                swapped = true;
            }
        }

        float rotation = reverse ? -fromDeg : fromDeg;
        // The Z offset is 380 times sinDegrees of the raw sweep angle, not of the shifted angle
        // used for rotation.
        float offset = ResourceUtils.sinDegrees(interpolatedTime * 180.0F) * 380.0F;

        Matrix m = transformation.getMatrix();
        camera.save();
        camera.translate(0.0F, 0.0F, offset);
        camera.rotateY(rotation);
        camera.getMatrix(m);
        camera.restore();

        // Moving the origin to the pivot before the camera matrix and back after it makes the turn
        // happen about the centre, not the top-left corner.
        m.preTranslate(-pivotX, -pivotY);
        m.postTranslate(pivotX, pivotY);
    }
}
