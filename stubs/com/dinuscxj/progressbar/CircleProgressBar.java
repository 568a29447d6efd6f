/*
 * Stand-in for the capacity ring of the com.dinuscxj:circleprogressbar library, which no package
 * registry here serves: a plain View that draws its progress (0 to 100) as a ring with the
 * percentage inside, with the members the app calls.
 */
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF ring = new RectF();
  private int progress;

  public CircleProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setProgress(int progress) {
    this.progress = progress;
    invalidate();
  }

  public int getProgress() {
    return progress;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    final float stroke = Math.min(getWidth(), getHeight()) / 10f;
    ring.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(stroke);
    paint.setColor(Color.LTGRAY);
    canvas.drawOval(ring, paint);
    paint.setColor(0xFF2E7D32);
    canvas.drawArc(ring, -90, 3.6f * progress, false, paint);
    paint.setStyle(Paint.Style.FILL);
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setTextSize(stroke * 2);
    canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f + stroke * 0.7f, paint);
  }
}
