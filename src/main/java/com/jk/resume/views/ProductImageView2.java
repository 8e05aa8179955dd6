/*
 * Fits a bitmap's outline into the central three quarters of the view's height and five sixths of
 * its width. Around it, it draws dimension marks: short extension ticks at each corner, a
 * dimension line beside each edge with an 80dp gap at its centre, and pixel and millimetre labels
 * in those gaps. setSize must run before setBitmap, which otherwise drops the bitmap, and
 * onMeasure stores the view size that onDraw uses. On each pass onDraw rebuilds the rectangle,
 * draws the marks when enabled, and passes the rectangle to the ItemSize listener. The shown image
 * itself comes from the superclass draw.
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
import android.widget.ImageView;

import com.jk.resume.MyApplication;

import java.util.List;

public class ProductImageView2 extends ImageView {
    private static final String TAG = "ProductImageView2";
    private Bitmap mSrcBitmap;
    private ItemSize itemSize;
    private Context context;
    private boolean isShowLine = true;
    /**
     * mPxSize index 0 labels the top edge and index 1 the right edge; mMmSize index 0 labels the
     * bottom and index 1 the left, so each list needs two or more entries before drawing.
     */
    private List<Integer> mPxSize, mMmSize;
    private int viewWidth, viewHeight;
    private String color;

    public ProductImageView2(Context context) {
        super(context);
        this.context = context;
    }

    public ProductImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductImageView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the size offered by the parent's spec rather than the measured size; onDraw fits
        // the bitmap into it.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    /**
     * 绘制尺寸标注
     */
    private final void drawLineText(Canvas canvas, float l, float t, float r, float b) {
        // Grey paint for every line, also used to measure the labels; that works because it shares
        // textPaint's 13dp text size.
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#BBBBBB"));
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setTextSize(UIUtils.dp2px(MyApplication.context, 13));
        paint.setStrokeWidth(UIUtils.dp2px(MyApplication.context, 1.5f));
        //尺寸值
        Paint textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setDither(true);
        textPaint.setTextSize(UIUtils.dp2px(MyApplication.context, 13));
        textPaint.setStrokeWidth(UIUtils.dp2px(MyApplication.context, 1.5f));

        final int OFFSET = UIUtils.dp2px(MyApplication.context, 23); // 标线偏移参考点距离边框的距离
        final int DIM = UIUtils.dp2px(MyApplication.context, 17);// 标线下缩进参考点距离边框的距离
        UIUtils.dp2px(MyApplication.context, 10);
        // Half-width of the gap left in each dimension line for its label, so the gap is centre ±
        // 40dp, 80dp in all.
        final int TEXT_RANGE = UIUtils.dp2px(MyApplication.context, 40);

        float centerX = (r - l) / 2 + l; // 横向-x
        float centerY = (b - t) / 2 + t; // 纵向-y

        // Ticks reach 23dp outside the rectangle, while the dimension lines run 17dp outside it.
        float indentedTop_x1 = l - OFFSET; // 上边直线缩进-左
        float indentedBottom_x1 = r + OFFSET;// 下边直线缩进-右
        float indentedTop_y1 = t - OFFSET;//左边直线缩进-上
        float indentedBottom_y1 = b + OFFSET; // 下边直线缩进-y

        float dashedLeftRight_x1 = centerX - TEXT_RANGE; // 断线-左
        float dashedRightLeft_x1 = centerX + TEXT_RANGE;   // 断线-右

        float dashedTopBottom_y1 = centerY - TEXT_RANGE; // 纵向断线-上
        float dashedBottomTop_y1 = centerY + TEXT_RANGE;// 纵向断线-下

        float dim_x1, text_x1, dim_y1, text_y1;

        /*-------------------上下左右短横线*/
        // 上边-左
        dim_x1 = l - DIM;
        // Reflects indentedTop_x1 about dim_x1: l - 23dp mirrored about l - 17dp gives l - 11dp,
        // so the 12dp tick along y = t crosses the left dimension line at its middle.
        text_x1 = dim_x1 * 2 - indentedTop_x1;
        canvas.drawLine(indentedTop_x1, t, text_x1, t, paint); // 上边-左
        // 上边-右
        dim_x1 = r + DIM;
        // This mirrors the left tick on the right: the tick runs from r + 11dp to r + 23dp around
        // the line at r + DIM.
        text_x1 = dim_x1 - (indentedBottom_x1 - dim_x1);
        canvas.drawLine(text_x1, t, indentedBottom_x1, t, paint); // 上边-右


        // 下边-左
        dim_x1 = l - DIM;
        text_x1 = dim_x1 * 2 - indentedTop_x1;
        // Same left tick as above, along the bottom edge.
        canvas.drawLine(indentedTop_x1, b, text_x1, b, paint); // 下边-左
        // 下边-右
        dim_x1 = r + DIM;
        text_x1 = dim_x1 - (indentedBottom_x1 - dim_x1);
        canvas.drawLine(text_x1, b, indentedBottom_x1, b, paint); // 下边-右

        // 左边-上
        dim_y1 = t - DIM;
        // t - 23dp mirrored about t - 17dp gives t - 11dp, so a 12dp tick at x = l crosses the top
        // dimension line.
        text_y1 = dim_y1 + (dim_y1 - indentedTop_y1);
        canvas.drawLine(l, indentedTop_y1, l, text_y1, paint); // 左边-上
        // 左边-下
        dim_y1 = b + DIM;
        // b + 23dp mirrored about b + 17dp gives b + 11dp, so this tick crosses the bottom
        // dimension line.
        text_y1 = dim_y1 - (indentedBottom_y1 - dim_y1);
        canvas.drawLine(l, text_y1, l, indentedBottom_y1, paint);

        //右边-上
        dim_y1 = t - DIM;
        text_y1 = dim_y1 + (dim_y1 - indentedTop_y1);
        canvas.drawLine(r, indentedTop_y1, r, text_y1, paint); // 右边-上
        //右边-下
        dim_y1 = b + DIM;
        text_y1 = dim_y1 - (indentedBottom_y1 - dim_y1);
        canvas.drawLine(r, text_y1, r, indentedBottom_y1, paint);

        /*-------------------标尺，中间留出文字位置*/
        // 上边
        dim_y1 = t - DIM;
        // From l to centerX - 40dp and from centerX + 40dp to r, leaving the middle free for the
        // px label.
        canvas.drawLine(l, dim_y1, dashedLeftRight_x1, dim_y1, paint);
        canvas.drawLine(dashedRightLeft_x1, dim_y1, r, dim_y1, paint);
        // 下边
        dim_y1 = b + DIM;
        canvas.drawLine(l, dim_y1, dashedLeftRight_x1, dim_y1, paint);
        canvas.drawLine(dashedRightLeft_x1, dim_y1, r, dim_y1, paint);
        // 左边
        dim_x1 = l - DIM;
        // The vertical lines leave centerY ± 40dp open for the rotated labels.
        canvas.drawLine(dim_x1, t, dim_x1, dashedTopBottom_y1, paint);
        canvas.drawLine(dim_x1, dashedBottomTop_y1, dim_x1, b, paint);
        // 右边
        dim_x1 = r + DIM;
        canvas.drawLine(dim_x1, t, dim_x1, dashedTopBottom_y1, paint);
        canvas.drawLine(dim_x1, dashedBottomTop_y1, dim_x1, b, paint);


        Rect textBound = new Rect();

        //上边-px
        StringBuilder text;
        text = new StringBuilder();
        text.append(mPxSize.get(0).intValue() + "px");
        paint.getTextBounds(text.toString(), 0, text.toString().length(), textBound);
        // Centred on centerX, with the int width halved by truncation. A baseline a quarter text
        // height below t - DIM places the top dimension line through the lower part of the text.
        float x_px1 = centerX - textBound.width() / 2;
        float y_px1 = t - DIM + textBound.height() / 4;

        drawText(canvas, text.toString(), x_px1, y_px1, textPaint, 0);

        //右边-px
        text = new StringBuilder();
        text.append(mPxSize.get(1).intValue() + "px");
        paint.getTextBounds(text.toString(), 0, text.toString().length(), textBound);

        //先旋转画布，再绘制内容
        float x_px3 = r + textBound.width() / 3.0F;
        // Here the text width, not its height, sets y: after the 90-degree clockwise turn around
        // (x, y) the text runs downward, so starting w/2 above centerY centres it in the vertical
        // gap.
        float y_px3 = centerY - textBound.width() / 2;

        drawText(canvas, text.toString(), x_px3, y_px3, textPaint, -270);

        //下边-mm
        text = new StringBuilder();
        text.append(mMmSize.get(0).intValue() + "mm");
        paint.getTextBounds(text.toString(), 0, text.toString().length(), textBound);
        // Reuses x_px1, which comes from the top label's width, so the bottom label starts at the
        // same x; its baseline sits a quarter text height above b + OFFSET.
        float y_px2 = indentedBottom_y1 - textBound.height() / 4;
        drawText(canvas, text.toString(), x_px1, y_px2, textPaint, 0);

        //左边-mm
        text = new StringBuilder();
        text.append(mMmSize.get(1).intValue() + "mm");
        paint.getTextBounds(text.toString(), 0, text.toString().length(), textBound);
        // Also turned by -270, that is 90 degrees clockwise, so the left label reads downward like
        // the right one. The same w/2 offset centres it on centerY, and it is anchored half its
        // width left of l.
        float x_px4 = l - textBound.width() / 2.0F;
        float y_px4 = centerY - textBound.width() / 2;
        drawText(canvas, text.toString(), x_px4, y_px4, textPaint, -270);


    }

    /**
     * 绘制蒙层
     */
    private final void drawMask(Canvas canvas, float l, float t, float r, float b) {
        Paint maskPaint = new Paint();// 画笔
        maskPaint.setColor(Color.TRANSPARENT);
        maskPaint.setAlpha(30);
        maskPaint.setStyle(Paint.Style.FILL);


        // The outer two rectangles span the full height and the inner two fill only between l and
        // r, so the four tile everything outside the rectangle.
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
     * Rotates around the anchor, draws, then undoes the rotation so later drawing is unaffected;
     * with degree 0 it draws directly.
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
            // 图片可用区域：高度的 3/4，宽度的 5/6
            int availableHeight = (viewHeight / 4) * 3;
            // Integer divisions truncate first, so a 1001px height allows 250 * 3 = 750.
            int availableWidth = (viewWidth / 6) * 5;
            int bitmapWidth = mSrcBitmap.getWidth();
            int bitmapHeight = mSrcBitmap.getHeight();
            // Example: a 720x960 view allows 600x720. A 300x900 bitmap gives a height ratio of
            // 1.25 and a width ratio of 0.5, so 1.25 stays, the bitmap scales to 240x720, and it
            // lands at (240, 120)-(480, 840).
            float scaleW = (float) bitmapHeight / availableHeight;
            float scaleH = (float) bitmapWidth / availableWidth;

            // When the width ratio is larger it replaces scaleW, so the one factor keeps the
            // aspect ratio and meets both limits.
            if (scaleW <= scaleH) {
                // 缩放至匹配宽
                scaleW = scaleH;
            }

            float scaleBmW = (float) bitmapWidth / scaleW;
            float scaleBmH = (float) bitmapHeight / scaleW;

            // Centres in the whole view rather than in the available area; the margin left over
            // holds the marks and labels.
            float sfX = ((float) viewWidth - scaleBmW) / 2;
            float sfY = ((float) viewHeight - scaleBmH) / 2;

            float adjustedClip_l = sfX;
            float adjustedClip_t = sfY;
            float adjustedClip_r = adjustedClip_l + scaleBmW;
            float adjustedClip_b = adjustedClip_t + scaleBmH;

            // 绘制标线和尺寸
            if (isShowLine) {
                drawLineText(canvas, adjustedClip_l, adjustedClip_t, adjustedClip_r, adjustedClip_b);
            }
            // Edges are cast to int, so 240.6 becomes 240.
            Rect location = new Rect();
            location.left = (int) adjustedClip_l;
            location.top = (int) adjustedClip_t;
            location.right = (int) adjustedClip_r;
            location.bottom = (int) adjustedClip_b;

            // Runs on every draw pass, so the listener may get the same rectangle repeatedly.
            if (null != itemSize) itemSize.initSize(location);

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
        // Redraws so the marks appear or vanish at once.
        invalidate();
    }

    public final void setBitmap(Bitmap bm) {
        // Drops the bitmap until setSize has supplied both lists, so drawLineText never reads a
        // null list.
        if (null == mPxSize || null == mMmSize) return;
        mSrcBitmap = bm;
        invalidate();
    }

    /**
     * Does not redraw; the later setBitmap call invalidates and picks these up.
     */
    public final void setSize(List<Integer> pxSize, List<Integer> mmSize) {
        mPxSize = pxSize;
        mMmSize = mmSize;
    }

    /**
     * Gets, on each onDraw, the integer view-coordinate rectangle the bitmap was fitted to.
     */
    public interface ItemSize {
        void initSize(Rect rect);
    }

}
