/*
 * Enum singleton that shares one bitmap and one image path across callers. setImage recycles any
 * bitmap held before storing the new one.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.graphics.Bitmap;

public enum CalorieImageHolder {

    INSTANCE;

    private String imagePath;
    private Bitmap image;

    public void clear() {
        if (image != null) {
            image.recycle();
            image = null;
        }
    }

    /**
     * The earlier bitmap is recycled here, so callers must stop using it once they pass a new one.
     */
    public void setImage(Bitmap image) {
        this.clear();
        this.image = image;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imgPath) {
        this.imagePath = imgPath;
    }
}
