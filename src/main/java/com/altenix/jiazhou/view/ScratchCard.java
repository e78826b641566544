package com.altenix.jiazhou.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.altenix.jiazhou.R;

/**
 * 刮刮卡: its text lies under a grey coating that the finger scratches off. Once half of the card
 * is scratched the rest of the coating goes and the listener hears that the card is revealed.
 */
public class ScratchCard extends AppCompatTextView {

    public interface IRevealListener {
        void onRevealed(ScratchCard tv);
    }

    /** Share of the card that must be scratched before it is revealed. */
    private static final float REVEAL_SHARE = 0.5f;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int maskColor;
    private final float stroke;
    private Bitmap mask;
    private Canvas maskCanvas;
    private boolean[][] scratched;
    private float lastX, lastY;
    private boolean revealed;
    private IRevealListener revealListener;

    public ScratchCard(Context context) {
        this(context, null);
    }

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScratchCard);
        maskColor = a.getColor(R.styleable.ScratchCard_sc_maskColor,
                ContextCompat.getColor(context, R.color.view_scratch_mask));
        a.recycle();
        stroke = getResources().getDimension(R.dimen.view_scratch_stroke);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(stroke);
    }

    public void setRevealListener(IRevealListener revealListener) {
        this.revealListener = revealListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0 || revealed) {
            return;
        }
        mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(mask);
        maskCanvas.drawColor(maskColor);
        // The scratched share is counted on a grid of cells half a stroke wide.
        float cell = stroke / 2;
        scratched = new boolean[(int) Math.ceil(w / cell)][(int) Math.ceil(h / cell)];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mask != null && !revealed) {
            canvas.drawBitmap(mask, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mask == null || revealed) {
            return super.onTouchEvent(event);
        }
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                scratch(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                scratch(lastX, lastY, x, y);
                break;
            case MotionEvent.ACTION_UP:
                if (scratchedShare() >= REVEAL_SHARE) {
                    reveal();
                }
                break;
        }
        lastX = x;
        lastY = y;
        maskCanvas.drawPath(path, erasePaint);
        invalidate();
        return true;
    }

    /** Marks the cells that a stroke from (x0, y0) to (x1, y1) passes over. */
    private void scratch(float x0, float y0, float x1, float y1) {
        float cell = stroke / 2;
        int steps = (int) Math.ceil(Math.hypot(x1 - x0, y1 - y0) / cell) + 1;
        for (int i = 0; i <= steps; i++) {
            float px = x0 + (x1 - x0) * i / steps, py = y0 + (y1 - y0) * i / steps;
            for (int cx = (int) ((px - cell) / cell); cx <= (int) ((px + cell) / cell); cx++) {
                for (int cy = (int) ((py - cell) / cell); cy <= (int) ((py + cell) / cell); cy++) {
                    if (cx >= 0 && cy >= 0 && cx < scratched.length && cy < scratched[0].length) {
                        scratched[cx][cy] = true;
                    }
                }
            }
        }
    }

    private float scratchedShare() {
        int count = 0;
        for (boolean[] column : scratched) {
            for (boolean cell : column) {
                if (cell) {
                    count++;
                }
            }
        }
        return count / (float) (scratched.length * scratched[0].length);
    }

    private void reveal() {
        revealed = true;
        mask = null;
        if (revealListener != null) {
            revealListener.onRevealed(this);
        }
    }
}
