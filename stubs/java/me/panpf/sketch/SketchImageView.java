// Stand-in for me.panpf.sketch.SketchImageView (not served by Maven Central): an ImageView that shows a data:, content:, file: URI or a path, with optional pinch zoom and drag.
package me.panpf.sketch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;

public class SketchImageView extends AppCompatImageView {
    private static final float MAX_ZOOM = 4f;
    private final Matrix zoomMatrix = new Matrix();
    private float zoom = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector dragDetector;

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Decodes and shows the image; returns the bitmap, or null when it can't be read. */
    public Bitmap displayImage(String uri) {
        // Unlike Sketch, whose displayImage loads in the background and returns a DisplayRequest,
        // this stub decodes on the calling thread and returns the bitmap. An http or https address
        // falls through to BitmapFactory.decodeFile and gives null, so web images are not shown.
        Bitmap bitmap = decode(uri);
        setImageBitmap(bitmap);
        fitImage();
        return bitmap;
    }

    private Bitmap decode(String uri) {
        try {
            if (uri.startsWith("data:")) {
                byte[] bytes = Base64.decode(uri.substring(uri.indexOf(',') + 1), Base64.DEFAULT);
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            if (uri.startsWith("content:") || uri.startsWith("file:")) {
                try (InputStream in = getContext().getContentResolver().openInputStream(Uri.parse(uri))) {
                    return BitmapFactory.decodeStream(in);
                }
            }
            return BitmapFactory.decodeFile(uri);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** With zoom on, two fingers scale the image (1x to 4x) and one finger drags it. */
    public void setZoomEnabled(boolean enabled) {
        if (!enabled) {
            scaleDetector = null;
            dragDetector = null;
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        // Only pinch and one-finger drag are handled here. Sketch's zoomer also zooms on double
        // tap and flings, which this stub does not.
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                zoom *= factor;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        dragDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                zoomMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                return true;
            }
        });
        setScaleType(ScaleType.MATRIX);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** Resets the zoom matrix to fit the whole image centred in the view. */
    private void fitImage() {
        Drawable d = getDrawable();
        if (scaleDetector == null || d == null || getWidth() == 0) {
            return;
        }
        zoom = 1f;
        zoomMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(zoomMatrix);
    }

    /** Keeps the image centred where it is smaller than the view and the view covered where it is larger. */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        zoomMatrix.mapRect(r);
        zoomMatrix.postTranslate(shift(r.left, r.right, getWidth()), shift(r.top, r.bottom, getHeight()));
        setImageMatrix(zoomMatrix);
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleDetector == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        dragDetector.onTouchEvent(event);
        return true;
    }
}
