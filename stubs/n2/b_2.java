package n2;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Stand-in for Compose text's TypefaceSpan: sets the span's text to the typeface. */
public class b_2 extends MetricAffectingSpan {

  private final Typeface typeface;

  public b_2(Typeface typeface, int unused) {
    this.typeface = typeface;
  }

  @Override
  public void updateDrawState(TextPaint paint) {
    paint.setTypeface(typeface);
  }

  @Override
  public void updateMeasureState(TextPaint paint) {
    paint.setTypeface(typeface);
  }
}
