// Stand-in for the device camera: Robolectric's camera with a shutter that hands over a JPEG photo of a plate of food.
package stubs.camera;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/** Taking a picture gives the JPEG callback a 640x480 photo (a light table with a brown dish on it). */
@Implements(Camera.class)
public class ShadowPhotoCamera extends ShadowCamera {

    @RealObject
    private Camera camera;

    /**
     * The callbacks run at once inside this call and the preview keeps running. A real Camera
     * delivers them later and stops the preview.
     */
    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (shutter != null) {
            shutter.onShutter();
        }
        if (raw != null) {
            raw.onPictureTaken(null, camera);
        }
        if (jpeg != null) {
            jpeg.onPictureTaken(photo(), camera);
        }
    }

    private static byte[] photo() {
        BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(240, 235, 220));
        g.fillRect(0, 0, 640, 480);
        g.setColor(new Color(160, 90, 40));
        g.fillOval(180, 120, 280, 240);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
