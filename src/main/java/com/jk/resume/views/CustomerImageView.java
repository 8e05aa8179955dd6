/*
 * Works out where a bitmap would sit when scaled to fit the middle of the view, can write pixel
 * and millimetre size labels around that rectangle, and reports the rectangle to an ItemSize
 * listener. setSize must supply both size lists before setBitmap, which otherwise drops the
 * bitmap. onMeasure stores the view size that onDraw uses for the fit. On each pass onDraw
 * rebuilds the rectangle, passes it to drawLineText for the labels, then hands it to the listener.
 * Only the bitmap's dimensions are used here; the image shown comes from the superclass draw.
 */
package com.jk.resume.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import com.jk.resume.MyApplication;

import java.util.List;

public class CustomerImageView extends AppCompatImageView {
    private static final String TAG = "CustomerImageView";
    /**
     * Only its width and height are read, to size the label rectangle; while it is null onDraw
     * adds nothing beyond the superclass draw.
     */
    private Bitmap mSrcBitmap;
    private ItemSize itemSize;
    private Context context;
    private boolean isShowLine = true;
    /**
     * mPxSize index 0 labels the top edge and index 1 the right edge; mMmSize index 0 labels the
     * bottom and index 1 the left, so each list needs at least two entries once a bitmap is set.
     */
    private List<Integer> mPxSize, mMmSize;
    private int viewWidth, viewHeight;
    private String color;

    public CustomerImageView(Context context) {
        super(context);
        this.context = context;
    }

    public CustomerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the size offered by the parent's spec rather than the measured size; onDraw fits
        // the bitmap into this size.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    /**
     * 绘制尺寸标注
     */
    private final void drawLineText(Canvas canvas, float l, float t, float r, float b) {
        //尺寸值
        Paint textPaintNew = new Paint();
        textPaintNew.setColor(Color.BLACK);
        textPaintNew.setStyle(Paint.Style.FILL);
        textPaintNew.setDither(true);
        textPaintNew.setTextSize(UIUtils.dp2px(MyApplication.context, 13));
        textPaintNew.setStrokeWidth(UIUtils.dp2px(MyApplication.context, 1.5f));

        // 用于测量文字尺寸
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setTextSize(UIUtils.dp2px(MyApplication.context, 13));
        paint.setStrokeWidth(UIUtils.dp2px(MyApplication.context, 1.5f));

        final int OFFSET = UIUtils.dp2px(MyApplication.context, 23); // 标线偏移参考点距离边框的距离
        final int DIM = UIUtils.dp2px(MyApplication.context, 17);// 标线下缩进参考点距离边框的距离
        UIUtils.dp2px(MyApplication.context, 10);
        UIUtils.dp2px(MyApplication.context, 40);

        // 横向-x
        float centerX = (r - l) / 2 + l;
        // 纵向-y
        float centerY = (b - t) / 2 + t;

        float indentedBottom_y1 = b + OFFSET; // 下边直线缩进-y

        // Reused for every label, since getTextBounds overwrites it; the measuring paint has the
        // same 13dp text size as textPaintNew, so the bounds match the drawn text.
        Rect textBound = new Rect();

        //上边-px
        StringBuilder text;
        text = new StringBuilder();
        text.append(mPxSize.get(0).intValue() + "px");
        paint.getTextBounds(text.toString(), 0, text.toString().length(), textBound);
        // width() is an int, so /2 truncates; a 41px-wide label starts 20px left of centerX. The
        // baseline sits a quarter of the text height below t - DIM.
        float x_px1 = centerX - textBound.width() / 2;
        float y_px1 = t - DIM + textBound.height() / 4;
        drawText(canvas, text.toString(), x_px1, y_px1, textPaintNew, 0);

        //右边-px
        text = new StringBuilder();
        text.append(mPxSize.get(1).intValue() + "px");
        paint.getTextBounds(text.toString(), 0, text.toString().length(), textBound);

        //先旋转画布，再绘制内容
        float x_px3 = r + textBound.width() / 3.0F;
        // Rotating by -270 turns the canvas 90 degrees clockwise around (x, y), so this label
        // reads downward from a point OFFSET above centre, a third of its width right of r.
        float y_px3 = centerY - OFFSET + textBound.height() / 2;

        drawText(canvas, text.toString(), x_px3, y_px3, textPaintNew, -270);


        //下边-mm
        text = new StringBuilder();
        text.append(mMmSize.get(0).intValue() + "mm");
        paint.getTextBounds(text.toString(), 0, text.toString().length(), textBound);
        float x_px2 = centerX - textBound.width() / 2;
        // Centred like the top label, with its baseline a quarter text height above b + OFFSET.
        float y_px2 = indentedBottom_y1 - textBound.height() / 4;

        drawText(canvas, text.toString(), x_px2, y_px2, textPaintNew, 0);

        //左边-mm
        text = new StringBuilder();
        text.append(mMmSize.get(1).intValue() + "mm");
        paint.getTextBounds(text.toString(), 0, text.toString().length(), textBound);


        float x_px4 = l - textBound.width() / 3.0F;
        // +270 is a 90-degree counter-clockwise turn, so the left label reads upward from a point
        // OFFSET below centre, a third of its width left of l.
        float y_px4 = centerY + OFFSET - textBound.height() / 2;
        drawText(canvas, text.toString(), x_px4, y_px4, textPaintNew, 270);
    }

    /**
     * 绘制蒙层
     */
    private final void drawMask(Canvas canvas, float l, float t, float r, float b) {
        Paint maskPaint = new Paint();// 画笔
        maskPaint.setColor(Color.TRANSPARENT);
        maskPaint.setAlpha(30);
        maskPaint.setStyle(Paint.Style.FILL);


        // The outer two rectangles span the full view height and the inner two cover only the
        // strip between l and r, so together the four cover everything outside the rectangle
        // without overlapping.
        RectF top = new RectF(0, 0, l, viewHeight);
        RectF left = new RectF(l, 0, r, t);
        RectF right = new RectF(r, 0, viewWidth, viewHeight);
        RectF bottom = new RectF(l, b, r, viewHeight);

        // 左边-遮罩层
        canvas.drawRect(top, maskPaint);
        // 上边-遮罩
        canvas.drawRect(left, maskPaint);
        // 右边-遮罩
        canvas.drawRect(right, maskPaint);

        // 下边-遮罩
        canvas.drawRect(bottom, maskPaint);
    }

    /**
     * Rotates around the anchor, draws, then rotates back by the same angle so later drawing on
     * the shared canvas is not turned; with degree 0 it draws directly.
     */
    private final void drawText(Canvas canvas, String text, float x, float y, Paint textPaint, float degree) {
        boolean needRotate = degree != 0;
        if (needRotate) //需要旋转角度;
            canvas.rotate(degree, x, y);
        canvas.drawText(text, x, y, textPaint);
        if (needRotate) //需要旋转角度;
            canvas.rotate(-degree, x, y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSrcBitmap != null) {
            Log.d(TAG, "width:" + mSrcBitmap.getWidth() + ",height:" + mSrcBitmap.getHeight());
            // 图片可用区域：高度的 3/4，宽度的 5/6
            int availableHeight = (viewHeight / 4) * 3;
            // Integer divisions truncate before multiplying; a 1001px height gives 250 * 3 = 750.
            int availableWidth = (viewWidth / 6) * 5;
            int bitmapWidth = mSrcBitmap.getWidth();
            int bitmapHeight = mSrcBitmap.getHeight();
            // Example: a 600x800 view allows 500x600. A 1000x600 bitmap gives a height ratio of
            // 1.0 and a width ratio of 2.0, so it scales by 2 to 500x300 and lands at (50,
            // 250)-(550, 550).
            float scaleW = (float) bitmapHeight / availableHeight;
            float scaleH = (float) bitmapWidth / availableWidth;

            // The larger ratio wins, so one factor keeps the aspect ratio while fitting both
            // limits.
            if (scaleW <= scaleH) {
                // 缩放至匹配宽
                scaleW = scaleH;
            }

            float scaleBmW = (float) bitmapWidth / scaleW;
            float scaleBmH = (float) bitmapHeight / scaleW;

            // Centres in the whole view, not just in the available area; the spare margin holds
            // the labels.
            float sfX = ((float) viewWidth - scaleBmW) / 2;
            float sfY = ((float) viewHeight - scaleBmH) / 2;

            float adjustedClip_l = sfX;
            float adjustedClip_t = sfY;
            float adjustedClip_r = adjustedClip_l + scaleBmW;
            float adjustedClip_b = adjustedClip_t + scaleBmH;

            // 绘制尺寸标注
            if (isShowLine) {
                drawLineText(canvas, adjustedClip_l, adjustedClip_t, adjustedClip_r, adjustedClip_b);
            }
            // Edges are cast to int for the listener, so 50.7 becomes 50.
            Rect location = new Rect();
            location.left = (int) adjustedClip_l;
            location.top = (int) adjustedClip_t;
            location.right = (int) adjustedClip_r;
            location.bottom = (int) adjustedClip_b;

            // Runs on every draw pass, so the listener can get the same rectangle many times.
            if (null != itemSize) itemSize.initSize(location);

            Paint bitmapPaint = new Paint();
            bitmapPaint.setDither(false);
            bitmapPaint.setStrokeWidth(1);
            bitmapPaint.setColor(Color.WHITE);
        }
    }

    public void setItemSize(ItemSize listener) {
        itemSize = listener;
    }

    public void setColor(String c) {
        this.color = c;
    }


    public void setShowLine(boolean check) {
        isShowLine = check;
        // Redraws so the labels appear or vanish at once.
        invalidate();
    }

    public final void setBitmap(Bitmap bm) {
        // Returns without storing the bitmap until setSize has supplied both lists, so
        // drawLineText never reads a null list.
        if (null == mPxSize || null == mMmSize) return;
        mSrcBitmap = bm;
        invalidate();
    }

    /**
     * Does not redraw by itself; the invalidate in the later setBitmap call picks these lists up.
     */
    public final void setSize(List<Integer> pxSize, List<Integer> mmSize) {
        mPxSize = pxSize;
        mMmSize = mmSize;
    }

    /**
     * Gets, on each onDraw, the integer view-coordinate rectangle of the fitted bitmap.
     */
    public interface ItemSize {
        void initSize(Rect rect);
    }

}
