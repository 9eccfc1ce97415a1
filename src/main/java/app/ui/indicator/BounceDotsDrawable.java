/*
 * Draws three dots in a row, centred in the bounds, and pulses each one between full size and 30%.
 * Each dot has one repeating animator that writes its entry in scales and invalidates, and draw
 * reads scales on the next frame.
 */
package app.ui.indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.ui.AnimatedIndicatorDrawable;

import java.util.ArrayList;

public class BounceDotsDrawable extends AnimatedIndicatorDrawable {
  public float[] scales = new float[] {1, 1, 1};

  @Override
  public void draw(Canvas canvas, Paint paint) {
    // The radius fits three dots across the shorter side minus 8 px: for 100x60 bounds it is (60 -
    // 8) / 6 ≈ 8.67.
    float radius = (Math.min(drawBounds.width(), drawBounds.height()) - 4 * 2) / 6f;
    float padding = 4;

    // The left dot's centre sits one diameter plus padding left of the middle: 50 - (17.33 + 4) ≈
    // 28.67, so the dots fall at about 28.67, 50 and 71.33.
    float x = drawBounds.width() / 2 - (radius * 2 + padding);
    float y = drawBounds.height() / 2;

    // Draw the dots as scaled circles
    for (int i = 0; i < 3; i++) {
      canvas.save();
      canvas.translate(x + i * radius * 2 + i * padding, y);
      canvas.scale(scales[i], scales[i]);
      canvas.drawCircle(0, 0, radius, paint);
      canvas.restore();
    }
  }

  @Override
  public ArrayList<ValueAnimator> createAnimators() {
    ArrayList<ValueAnimator> animators = new ArrayList<>();

    int[] delays = new int[] {120, 240, 360};
    for (int i = 0; i < 3; i++) {
      final int index = i;

      ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
      scaleAnim.setDuration(750);
      scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
      // Start delays of 120, 240 and 360 ms stagger the 750 ms cycles so the dots shrink one after
      // another.
      scaleAnim.setStartDelay(delays[i]);

      ValueAnimator.AnimatorUpdateListener listener = animation -> {
        scales[index] = (float) animation.getAnimatedValue();
        BounceDotsDrawable.this.invalidateSelf();
      };
      updateListeners.put(scaleAnim, listener);

      animators.add(scaleAnim);
    }

    return animators;
  }
}
