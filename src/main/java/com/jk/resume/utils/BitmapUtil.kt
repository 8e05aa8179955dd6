/*
 * Loads bitmaps from a file path, a content Uri or an HTTP URL, and reshapes them:
 * shrinkLargeImage rewrites an oversized file in place, zoomBitmap scales to an exact size, and
 * drawBg4Bitmap lays an image over a gradient. getBitmap and getBitmapFromUri catch any exception
 * and return null, while downloadUrlBitmap catches only IOException. The object keeps no state.
 */
package com.jk.resume.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.media.ExifInterface
import android.media.ThumbnailUtils
import android.net.Uri

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

object BitmapUtil {


    /**
     * Only images with a side over 4096 px are touched: the file at path is overwritten in place
     * as JPEG quality 100. Smaller files, and files that are no image, are left as they are.
     */
    fun shrinkLargeImage(path: String?) {
        // decodeFile gives null for a missing or undecodable file, and the whole image is decoded
        // at full size before its sides are checked.
        val bitmap: Bitmap = BitmapFactory.decodeFile(path) ?: return
        if (bitmap.width > 4096 || bitmap.height > 4096) {
            // 按较长的一边缩放到 4096，保持宽高比
            val scaled = if (bitmap.width > bitmap.height) {
                // Width is longer here: 8000x6000 becomes 4096 by (4096/8000*6000) = 3072, and
                // extractThumbnail centre-crops to exactly that, so only rounding is cropped.
                ThumbnailUtils.extractThumbnail(
                    bitmap,
                    4096,
                    (4096F / bitmap.width * bitmap.height).toInt()
                )
            } else {
                // Height is longer, or the sides are equal: 3000x6000 becomes 2048x4096 and
                // 5000x5000 becomes 4096x4096.
                ThumbnailUtils.extractThumbnail(
                    bitmap,
                    (4096F / bitmap.height * bitmap.width).toInt(),
                    4096
                )
            }
            try {
                // extractThumbnail may return null, in which case the file is left untouched.
                scaled?.run {
                    val bos = BufferedOutputStream(FileOutputStream(path))
                    // Output is always JPEG, so a PNG at this path ends up holding JPEG data and
                    // loses any transparency.
                    compress(Bitmap.CompressFormat.JPEG, 100, bos)
                    recycle()
                    bos.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Asks for ARGB_8888, four bytes a pixel; null when decoding fails or throws.
     */
    fun getBitmap(path: String): Bitmap? {
        val opt = BitmapFactory.Options()
        opt.inDither = false
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888
        return try {
            BitmapFactory.decodeFile(path, opt)
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Reads the EXIF orientation from one stream, closes it, then decodes from a fresh stream and
     * rotates the result to match.
     */
    fun getBitmapFromUri(uri: Uri, context: Context): Bitmap? {
        var input: InputStream? = null
        var bitmap: Bitmap? = null
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = false
            input = context.contentResolver.openInputStream(uri)
            input?.let {
                val exifInterface = ExifInterface(it)
                val orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )
                it.close()
                val matrix = Matrix()
                // Only the three rotation values change the matrix; mirrored and undefined
                // orientations keep the identity, so a 90 or 270 turn alone swaps the sides.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90F)
                    ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180F)
                    ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(270F)
                    else -> {
                    }
                }
                input = context.contentResolver.openInputStream(uri)
                val decoded = BitmapFactory.decodeStream(input, null, options)
                bitmap = decoded?.let { Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true) }
            }
            // The decoder sets outWidth and outHeight to -1 when it can't read the stream; the
            // exception is caught below, so the caller only sees null.
            if (options.outWidth == -1 || options.outHeight == -1) {
                throw IllegalArgumentException("无法从URI中获取位图的边界信息: [  $uri  ]")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            // If ExifInterface throws, input still holds the first stream and is closed here;
            // otherwise it holds the second.
            input?.close()
        }
        return bitmap
    }


    /**
     * Blocking network I/O, which Android rejects on the main thread; only a 200 response is
     * decoded, any other status gives null.
     */
    fun downloadUrlBitmap(urlString: String): Bitmap? {
        var inputStream: BufferedInputStream? = null
        var bitmap: Bitmap? = null
        var conn: HttpURLConnection? = null
        try {
            val url = URL(urlString)
            conn = url.openConnection() as HttpURLConnection
            if (conn.responseCode == 200) {
                inputStream = BufferedInputStream(conn.inputStream, 8192)
                bitmap = BitmapFactory.decodeStream(inputStream)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            conn?.disconnect()
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return bitmap
    }


    /**
     * 缩放图片尺寸
     *
     * @param bitmap 原图
     * @param targetWidthPx  目标宽（单位：像素）
     * @param targetHeightPx 目标高（单位：像素）
     * @return 缩放后的图片
     */
    fun zoomBitmap(bitmap: Bitmap, targetWidthPx: Int, targetHeightPx: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // 原图大于目标尺寸两倍时，先缩放到两倍尺寸再缩放到目标尺寸
        return if (width / 2 > targetWidthPx && height / 2 > targetHeightPx) {
            val bitmapTemp = Bitmap.createScaledBitmap(
                bitmap,
                targetWidthPx * 2,
                targetHeightPx * 2,
                true
            )
            Bitmap.createScaledBitmap(bitmapTemp, targetWidthPx, targetHeightPx, true)
        } else {
            Bitmap.createScaledBitmap(bitmap, targetWidthPx, targetHeightPx, true)
        }
    }

    /**
     * 设置背景图片
     *
     * @param colorStart 渐变起始颜色
     * @param colorEnd 渐变结束颜色
     * @param originBitmap 原图
     * @return 绘制了渐变背景的新图片
     */
    fun drawBg4Bitmap(colorStart: Int, colorEnd: Int, originBitmap: Bitmap): Bitmap {
        val paint = Paint()
        val gradient = LinearGradient(
            0f,
            0f,
            0f,
            originBitmap.height.toFloat(),
            colorStart,
            colorEnd,
            Shader.TileMode.CLAMP
        )
        paint.shader = gradient
        paint.strokeWidth = originBitmap.width.toFloat()
        val backgroundImg =
            Bitmap.createBitmap(originBitmap.width, originBitmap.height, originBitmap.config)
        val canvas = Canvas(backgroundImg)
        canvas.drawRect(0f, 0f, originBitmap.width.toFloat(), originBitmap.height.toFloat(), paint)
        // The original covers the gradient at the same size and position, so the gradient shows
        // only through transparent or partly transparent pixels.
        canvas.drawBitmap(originBitmap, 0f, 0f, paint)
        return backgroundImg
    }


}
