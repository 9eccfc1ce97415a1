/*
 * Runs the animators a subclass supplies and passes drawing on to the subclass's draw(Canvas,
 * Paint). On the first start it calls createAnimators, attaches the listener stored for each
 * animator in updateListeners, then starts them all; later starts restart the same list. Alpha and
 * color filter go to the one shared paint, and bounds are copied into drawBounds.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A drawable that subclasses draw with its paint inside drawBounds, animated by the animators
 * that they create and whose update listeners they put in updateListeners.
 */
public abstract class AnimatedIndicatorDrawable extends Drawable implements Animatable {
    /**
     * Read right after createAnimators, so entries must be keyed by the very animator objects that
     * call returns, put in before or during it.
     */
    public final HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();
    public final Rect drawBounds = new Rect();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until the first start, after which the same list is reused.
     */
    private ArrayList<ValueAnimator> animators;

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> createAnimators();

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        drawBounds.set(bounds);
    }

    @Override
    public void start() {
        // Listeners are added only here, once, so restarting does not add them a second time.
        if (animators == null) {
            animators = createAnimators();
            for (ValueAnimator animator : animators) {
                ValueAnimator.AnimatorUpdateListener listener = updateListeners.get(animator);
                if (listener != null) {
                    animator.addUpdateListener(listener);
                }
            }
        }
        for (ValueAnimator animator : animators) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                // end jumps each animator to its final value instead of leaving it mid-frame.
                animator.end();
            }
        }
    }

    @Override
    public boolean isRunning() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                // True from start until end, including any start delay.
                if (animator.isStarted()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Anti-aliased edges and alpha mean pixels may be partly transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
