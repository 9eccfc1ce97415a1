/*
 * Checks that BounceDotsDrawable is still animating after about 300 ms of frames, with its first
 * dot scaled below 1, and that drawing it makes the bitmap's centre pixel black. NATIVE graphics
 * mode makes the canvas draw real pixels.
 */
package app.ui.indicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BounceDotsDrawableTest {

    @Test
    public void animatesAndDrawsDots() {
        BounceDotsDrawable dots = new BounceDotsDrawable();
        // Sets drawBounds through onBoundsChange, which drawing relies on.
        dots.setBounds(0, 0, 100, 100);
        dots.start();
        // Each animation frame moves Robolectric's clock on by one frame; idling would run the
        // animators to their end.
        long end = SystemClock.uptimeMillis() + 300;
        while (SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(dots.isRunning());
        // Mid-animation, the first dot is shrunk below full size.
        assertTrue(dots.scales[0] < 1);

        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        dots.draw(new Canvas(bitmap));
        assertEquals(Color.BLACK, bitmap.getPixel(50, 50));
    }
}
