/*
 * Finger-painting layer. Each ACTION_DOWN starts a new Path and a new Paint with the current
 * colour and width, later moves extend the newest path, and onDraw replays every path in order.
 * The paths and paints lists stay parallel, entry i of one belonging to entry i of the other. A
 * colour or size change therefore affects only strokes begun afterwards.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The editor's drawing layer: each finger stroke is drawn as a line in the colour and width chosen
 * when it began.
 */
public class EditorView extends View {
    private final ArrayList<Path> paths = new ArrayList<Path>();
    private final ArrayList<Paint> paints = new ArrayList<Paint>();
    private int color;
    /**
     * Stroke width in pixels for the next stroke; it is 10 until setSize is called.
     */
    private int size = 10;

    public EditorView(Context context) {
        super(context);
        color = ImageEditingMainActivity.colors[0];
    }

    /**
     * The stroke colour becomes colors[index].
     */
    public void setColorIndex(int index) {
        color = ImageEditingMainActivity.colors[index];
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Wipes every stroke.
     */
    public void clear() {
        paths.clear();
        paints.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Returning true on ACTION_DOWN keeps the MOVE and UP events of that gesture coming to
        // this view; any other action returns false and is not consumed.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(color);
                paint.setStrokeWidth(size);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                Path path = new Path();
                path.moveTo(x, y);
                paths.add(path);
                paints.add(paint);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // MOVE and UP both add a straight segment from the last point to the touch point,
                // on the stroke begun by the last DOWN.
                paths.get(paths.size() - 1).lineTo(x, y);
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }
}
