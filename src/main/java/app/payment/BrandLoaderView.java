package app.payment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import com.daldedex.paymatch.R;

/**
 * Animated brand mark used as a loading indicator.
 *
 * <p>Six tinted drawable layers that share one coordinate space are drawn in a single view. An
 * optional intro reveals the mark upward from the bottom edge by clipping, then a looping opacity
 * wave runs across the layers.</p>
 *
 * <p>All drawing is done manually in {@link #onDraw(Canvas)}; the two {@link ValueAnimator}s are
 * only started/cancelled through {@link #setIntro(boolean)}, {@link #onAttachedToWindow()},
 * {@link #onDetachedFromWindow()} and the visibility callbacks; {@link #onDraw(Canvas)} itself
 * performs no state changes.</p>
 */
public final class BrandLoaderView extends View {
    // Ring phase offsets as fractions of the 1.4s loop: 1.0s, 1.2s and 1.4s.
    public static final float[] phaseOffsets = {0.71428573f, 0.85714287f, 1.0f};
    // Loop phase at which a layer reaches full opacity.
    private static final float kPeak = 0.38f;
    public static final PathInterpolator loopEase = new PathInterpolator(0.42f, 0f, 0.58f, 1f);
    public static final PathInterpolator introEase = new PathInterpolator(0.2f, 0.7f, 0.2f, 1f);

    public final Drawable[] drawables = new Drawable[6];
    public ValueAnimator introAnimator;
    public ValueAnimator loopAnimator;
    /**
     * Only two looping animators are ever needed; loopAnimator being non-null is what marks the
     * loader as animating.
     */
    public boolean attached;
    public float loopProgress;

    // One-shot intro mode: a bottom-up reveal that runs alongside the looping wave. When not in
    // use (intro == false) it is skipped entirely. introProgress drives the reveal from 0 to 1.
    public boolean introRequested;
    public boolean introRunning;
    public float introProgress = 1f;

    public BrandLoaderView(Context context, int color) {
        super(context);
        int[] resources = {
                R.drawable.brand_loader_back_outer,
                R.drawable.brand_loader_back_middle,
                R.drawable.brand_loader_back_inner,
                R.drawable.brand_loader_front_outer,
                R.drawable.brand_loader_front_middle,
                R.drawable.brand_loader_front_inner,
        };
        for (int i = 0; i < resources.length; i++) {
            // mutate() gives each layer its own state, so the tint and alpha set here do not reach
            // other users of the same drawable resource.
            drawables[i] = context.getDrawable(resources[i]).mutate();
            // All loader layers share one coordinate space and content bounds.
            drawables[i].setBounds(0, 0, 58919, 38360);
        }
        setColor(color);
        setContentDescription("Loading");
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        setAccessibilityLiveRegion(ACCESSIBILITY_LIVE_REGION_POLITE);
        setFocusable(false);
    }

    public void setColor(int color) {
        for (Drawable drawable : drawables) drawable.setTint(color);
        invalidate();
    }

    /** Enables or disables the one-shot bottom-up intro that precedes the looping wave. No-op
     * when the flag doesn't change. */
    public void setIntro(boolean intro) {
        if (introRequested == intro) return;
        introRequested = intro;
        introRunning = false;
        if (introAnimator != null) { introAnimator.cancel(); introAnimator = null; }
        introProgress = 1f;
        // Recreate the loop so the intro starts together with a fresh wave.
        if (loopAnimator != null) { loopAnimator.cancel(); loopAnimator = null; }
        startAnimators();
        invalidate();
    }

    public final void startAnimators() {
        if (drawables == null) return; // may be called from the View constructor before the layers exist
        // When the view cannot be seen or animations are disabled, everything is cancelled and the
        // redraw shows every layer fully opaque.
        if (!attached || getWindowVisibility() != VISIBLE || !isShown()
                || !ValueAnimator.areAnimatorsEnabled()) {
            cancelAnimators();
            invalidate();
            return;
        }
        // A running loop makes this a no-op, so the repeated visibility callbacks never stack
        // animators. It also means a new intro can start only after the loop has been cleared.
        if (loopAnimator != null) return;

        loopProgress = 0f;
        // introRunning is cleared only by setIntro, so a reattach or a return to visibility never
        // replays the intro. An intro cut short stays finished, because cancelAnimators sets
        // introProgress to 1.
        if (introRequested && !introRunning) {
            introRunning = true;
            introProgress = 0f;
            introAnimator = ValueAnimator.ofFloat(0f, 1f);
            introAnimator.setDuration(800);
            introAnimator.setInterpolator(introEase);
            introAnimator.addUpdateListener(a -> {
                introProgress = (float) a.getAnimatedValue();
                invalidate();
            });
            introAnimator.start();
        }
        loopAnimator = ValueAnimator.ofFloat(0f, 1f);
        loopAnimator.setDuration(1400);
        loopAnimator.setRepeatCount(ValueAnimator.INFINITE);
        loopAnimator.setInterpolator(new LinearInterpolator());
        loopAnimator.addUpdateListener(a -> {
            loopProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        loopAnimator.start();
    }

    public final void cancelAnimators() {
        if (loopAnimator != null) {
            loopAnimator.cancel();
            loopAnimator = null;
        }
        if (introAnimator != null) {
            introAnimator.cancel();
            introAnimator = null;
        }
        // Resetting to 1 removes the reveal clip, so a stopped intro never leaves the mark partly
        // hidden.
        introProgress = 1f;
    }

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        startAnimators();
    }

    @Override public void onDetachedFromWindow() {
        // This is cleared before cancelling, so any callback that arrives after detach cancels
        // instead of restarting.
        attached = false;
        cancelAnimators();
        super.onDetachedFromWindow();
    }

    @Override public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        startAnimators();
    }

    @Override public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        startAnimators();
    }

    @Override public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        startAnimators();
    }

    @Override public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // The view reports itself as a ProgressBar, so accessibility services present it as a
        // progress indicator.
        info.setClassName(android.widget.ProgressBar.class.getName());
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int density = Math.round(24f * getResources().getDisplayMetrics().density);
        int width = resolveSize(Math.max(
                getSuggestedMinimumWidth(), density + getPaddingLeft() + getPaddingRight()), widthMeasureSpec);
        int contentWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        // 0.6510633 is 38360 / 58919, so the height follows the mark's aspect ratio. At 24dp and
        // density 2 the content is 48px wide and 31px tall, before padding.
        int height = resolveSize(Math.max(
                getSuggestedMinimumHeight(),
                Math.round(contentWidth * 0.6510633f) + getPaddingTop() + getPaddingBottom()),
            heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
        float height = Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom());
        if (width <= 0 || height <= 0) return;
        // The smaller ratio fits the whole mark and keeps its proportions. A 200×100 content area
        // gives a scale of about 0.0026 and a mark about 154px wide, centred with about 23px on
        // each side.
        float scale = Math.min(width / 58919f, height / 38360f);
        float drawWidth = 58919f * scale;
        float drawHeight = 38360f * scale;
        int saveCount = canvas.save();
        canvas.translate(
                getPaddingLeft() + (width - drawWidth) / 2f,
                getPaddingTop() + (height - drawHeight) / 2f);
        canvas.scale(scale, scale);

        // Without running animations every layer is drawn fully opaque.
        boolean animate = loopAnimator != null && ValueAnimator.areAnimatorsEnabled();

        // During the intro, reveal the mark upward from the bottom edge with an expanding clip.
        if (animate && introProgress < 1f) {
            // The clip top moves from the bottom edge up to 0. At introProgress 0.25 only the
            // lowest quarter, from y 28770 down, is shown.
            canvas.clipRect(0, (1f - introProgress) * 38360f, 58919f, 38360f);
        }

        for (int i = 0; i < drawables.length; i++) {
            float alpha = 1f;
            if (animate) {
                // Only three offsets serve six layers, so layer i and layer i+3 (a back layer and
                // its front counterpart) pulse in step. Offset 1.0 adds a whole turn, so that
                // layer's phase equals loopProgress.
                float local = loopProgress + phaseOffsets[i % phaseOffsets.length];
                float phase = local - (float) Math.floor(local);
                // The wave rises over the first 38% of the loop and falls over the remaining 62%.
                // At phase 0.19 the eased value is 0.5, giving alpha 0.61 and setAlpha(156); at
                // phase 0 it is 0, giving alpha 0.22 and setAlpha(56).
                float wave = phase <= kPeak
                    ? loopEase.getInterpolation(phase / kPeak)
                    : 1f - loopEase.getInterpolation((phase - kPeak) / (1f - kPeak));
                // Opacity ranges from 22% to 100%.
                alpha = 0.22f + 0.78f * wave;
            }
            drawables[i].setAlpha(Math.round(alpha * 255f));
            drawables[i].draw(canvas);
        }
        canvas.restoreToCount(saveCount);
    }
}
