/*
 * Stores resume data as JSON text in data<n>.json files under the app's external "config"
 * directory and reads it back, using the bundled asset data.json or list.json when no file exists.
 * It also converts images and PDFs between base64, Bitmap and files, saves pictures to the device
 * gallery and shrinks bitmaps. The write methods delete the old file, recreate it through
 * createFile and write the string's bytes. readFile, getResumeInfoBean and getResumeInfoById read
 * that same path, so a position written here is the id read later. Most errors are caught and
 * printed rather than thrown.
 */
package com.jk.resume.utils

import Decoder.BASE64Decoder
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.widget.Toast
import com.jk.resume.bean.ResumeInfoBean
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

/**
 * Holds no fields; every method gets its paths, Context and data as arguments.
 */
object FileUtil {

    /**
     * Writes content to config/data<position>.json. For example, position 2 gives
     * ".../config/data2.json", the file getResumeInfoById(2, ...) reads. Unlike writeFileTest and
     * downloadWriteFile, empty content still leaves an empty file. The !! throws if
     * getExternalFilesDir returns null.
     */
    fun writeFile(context: Context, content: String, position: Int) {
        val file = context.getExternalFilesDir("config")
        val wholeFileName = "${file!!.path}/data${position}.json"
        val f = File(wholeFileName)
        // The old file is removed so that createFile always makes a fresh, empty one.
        if (f.exists()) {
            f.delete()
        }
        val cacheFile = createFile(f)
        var bos: BufferedOutputStream? = null
        try {
            // cacheFile is null only when createFile failed; the !! then throws a
            // NullPointerException, which the catch below prints.
            val fos = FileOutputStream(cacheFile!!)
            bos = BufferedOutputStream(fos)
            bos.write(content.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing the buffered stream flushes it, so the bytes reach the file here.
            bos?.close()
        }
    }

    /**
     * Uses the same steps as writeFile, but with the fixed name dataTest.json.
     */
    fun writeFileTest(context: Context, content: String) {
        val file = context.getExternalFilesDir("config")
        val wholeFileName = "${file!!.path}/dataTest.json"
        val f = File(wholeFileName)
        if (f.exists()) {
            f.delete()
        }
        // Returning after the delete means an empty string clears the stored test data and leaves
        // no file.
        if ("" == content) {
            return
        }
        val cacheFile = createFile(f)
        var bos: BufferedOutputStream? = null
        try {
            val fos = FileOutputStream(cacheFile!!)
            bos = BufferedOutputStream(fos)
            bos.write(content.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            bos?.close()
        }
    }

    /**
     * Reads data<dataId>.json, or the bundled data.json when that file is missing, and parses the
     * text with GsonUtils into a ResumeInfoBean. dataId is spliced in as text, so "3" reads
     * data3.json.
     */
    fun getResumeInfoBean(mContext: Context, dataId: String): ResumeInfoBean {
        val file = mContext.getExternalFilesDir("config")
        val content = readFile(mContext, "${file!!.path}/data${dataId}.json", true)
        return GsonUtils.fromJson(content, ResumeInfoBean::class.java)
    }

    /**
     * Uses the same path as writeFile, but empty content leaves no file. The next readFile with
     * isResume true then falls back to the asset data.json.
     */
    fun downloadWriteFile(context: Context, content: String, resumePosition: Int) {
        val file = context.getExternalFilesDir("config")
        val wholeFileName = "${file!!.path}/data${resumePosition}.json"
        val f = File(wholeFileName)
        if (f.exists()) {
            f.delete()
        }
        if ("" == content) {
            return
        }
        val cacheFile = createFile(f)
        var bos: BufferedOutputStream? = null
        try {
            val fos = FileOutputStream(cacheFile!!)
            bos = BufferedOutputStream(fos)
            bos.write(content.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            bos?.close()
        }
    }

    /**
     * isResume only chooses which bundled asset stands in for a missing file: data.json when true,
     * list.json when false. An existing file is read one char at a time. If opening or reading it
     * fails, the empty string is returned, not the asset.
     */
    fun readFile(context: Context, cachePath: String, isResume: Boolean): String {
        var cacheContent = ""
        val file = File(cachePath)
        if (isResume) {
            if (!file.exists()) {
                return readAsset(context, "data.json")
            }
        } else {
            if (!file.exists()) {
                return readAsset(context, "list.json")
            }
        }

        try {
            val fis = FileInputStream(file)
            val bis = BufferedInputStream(fis)
            val br = BufferedReader(InputStreamReader(bis))
            val sb = StringBuffer()
            // Closing the reader also closes the streams under it.
            br.use {
                // Each pass appends one char while ready() reports more input available.
                while (br.ready()) {
                    sb.append(br.read().toChar())
                }
            }
            // Assigned only after the loop ends, so an exception while reading leaves cacheContent
            // empty.
            cacheContent = sb.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return cacheContent
    }

    /**
     *assets文件读取封装方法
     */
    fun readAsset(context: Context, fileName: String?): String {
        // Lines are appended without their line breaks, so a multi-line asset comes back as one
        // line. That is harmless for JSON whose breaks are only whitespace between tokens.
        val stringBuilder = StringBuilder()
        var reader: BufferedReader? = null
        var inputReader: InputStreamReader? = null
        var inputStream: InputStream? = null
        try {
            //通过getAssets()获取AssetManager对象
            val am = context.assets
            //调用open()方法获取InputStream对象,参数为assets文件夹中的文件
            inputStream = am.open(fileName!!)
            inputReader = InputStreamReader(inputStream)
            //InputStream对象用BufferedReader进行封装
            reader = BufferedReader(inputReader)

            var line = reader.readLine()
            //循环读取,直到readLine()返回null,即读取到文件末尾
            while (line != null) {
                stringBuilder.append(line)
                line = reader.readLine()
            }

            reader.close()
            inputReader.close()
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // On an IOException the text gathered up to that point is returned; if open() failed, that
        // text is empty.
        return stringBuilder.toString()
    }

    /**
     * Returns the same File when it already exists or has been created. Returns null only when
     * createNewFile throws, for example when the parent directory is missing.
     */
    fun createFile(file: File): File? {
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }

        }
        return file
    }

    /**
     * Encodes the bitmap as quality-100 JPEG, so any transparency is lost. It then strips the line
     * breaks Base64.DEFAULT inserts, giving one unbroken string.
     */
    fun bitMap2Base64(bitmap: Bitmap): String {
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT).replace("\n", "")
    }

    /**
     * The buffer is sized by available() and filled with a single read call. The bytes are then
     * encoded and unwrapped the same way as in bitMap2Base64.
     */
    fun imageToBase64(path: String): String {
        var input: InputStream? = null
        var data: ByteArray? = null
        var result: String? = null
        try {
            input = FileInputStream(path)
            //创建一个字符流大小的数组。
            data = ByteArray(input.available())
            //写入数组
            input.read(data)
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (null != input) {
                try {
                    input.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
        // If the file cannot be opened, result stays null and an empty string is returned.
        return result?.replace("\n", "") ?: ""
    }

    /**
     * 将base64格式字符串转换成文件并，保存到手机
     *
     * @param base64  base64字符串
     * @param fileName  文件名称
     * @param savePath  要保存的地址
     */
    fun base64ToFile(base64: String, fileName: String, savePath: String, context: Context, isStorage: Boolean) {
        // A data URL's "data:...;base64," prefix is dropped. The base64 alphabet has no spaces, so
        // every space is taken as a '+' that was turned into a space on the way in.
        val encoded = base64.substringAfter(",").replace(" ".toRegex(), "+")
        // Creates savePath together with any missing parents. The output file savePath/fileName
        // replaces any existing file of that name.
        val savefiledir = File(savePath)
        // 判断文件夹是否存在,如果不存在则创建文件夹
        if (!savefiledir.exists()) {
            savefiledir.mkdirs()
        }

        val decoder = BASE64Decoder()
        var out: BufferedOutputStream? = null
        var fos: FileOutputStream? = null
        var input: BufferedInputStream? = null
        try {
            // Base64解码
            val b = decoder.decodeBuffer(encoded)
            // 创建输入缓存流
            input = BufferedInputStream(ByteArrayInputStream(b))
            // 创建输出文件
            val file = File(savePath + "/" + fileName)
            fos = FileOutputStream(file)
            // 创建输出缓存流
            out = BufferedOutputStream(fos)
            var len = 0
            val buffer = ByteArray(1024)
            // Copies in 1024-byte chunks, and len limits each write to the bytes actually read.
            // For example, 2500 bytes go out as 1024, 1024 and 452.
            while (input.read(buffer).also { len = it } != -1) {
                out.write(buffer, 0, len)
            }
            // 刷新此缓冲的输出流
            out.flush()
            // When isStorage is set, the media scanner indexes the file into MediaStore as
            // application/pdf, whatever the extension of fileName.
            if (isStorage) {
                MediaScannerConnection.scanFile(context, arrayOf(file.path),
                        arrayOf("application/pdf"), null)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Each close has its own try, so a failure on one stream still lets the others be
            // closed. out is closed before fos, the stream it wraps.
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                input?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Decodes the string and saves the picture to the public DCIM gallery. Undecodable input
     * returns silently, and the Boolean result of saveBitmap2Photo is dropped.
     */
    fun savePng(base64: String, context: Context, name: String) {
        val bitmap = convertBase64ToPic(base64) ?: return
        saveBitmap2Photo(context, bitmap, name)
    }

    /**
     * Writes a PNG into a caller-chosen directory, creating that directory first, and does not
     * touch MediaStore. If the input does not decode to a bitmap, no file is written.
     */
    fun savePrivatePng(base64: String, filename: String, filePath: String) {
        val dir = File(filePath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val bitmap = convertBase64ToPic(base64)
        if (bitmap != null) {
            saveBitmapAsPng(bitmap, filename, filePath)
        }
    }

    /**
     * Only the text after the first comma is decoded, so "data:image/png;base64,iVBOR..." yields
     * "iVBOR...". Returns null when the bytes are not an image BitmapFactory can read. Invalid
     * base64 makes Base64.decode throw IllegalArgumentException.
     */
    fun convertBase64ToPic(base64: String): Bitmap? {
        var source = base64
        //将base64按，截取，因为base64的内容由文件描述（base64，）和内容构成
        if (base64.contains(",")) {
            val arr = base64.split(",")
            source = arr[1]
        }
        val data = Base64.decode(source, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(data, 0, data.size)
    }


    /**
     * On Android 10 (Q) and later, inserts a MediaStore row under DCIM and writes the PNG through
     * the returned Uri, without needing a file path. Earlier versions write straight into the
     * public DCIM folder and then scan the file. name is used unchanged; no extension is added.
     */
    fun saveBitmap2Photo(context: Context, bitmap: Bitmap, name: String): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val tagDir = Environment.DIRECTORY_DCIM
            val values = ContentValues()
            values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, tagDir)
            values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, name)
            values.put(MediaStore.Files.FileColumns.MIME_TYPE, "image/png")
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return false
            // A null Uri or stream means the row could not be created or opened, so false is
            // reported.
            val outputStream = context.contentResolver.openOutputStream(uri) ?: return false
            // use closes the stream even if compress throws.
            outputStream.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            return true
        } else {
            val tagDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
            val extFile = File(tagDir, name)
            try {
                // use closes fos after the flush, or when compress or flush throws.
                FileOutputStream(extFile).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.flush()
                }
                // Without this scan, the file written directly to DCIM would not show up in
                // MediaStore queries on older versions.
                MediaScannerConnection.scanFile(context, arrayOf(extFile.absolutePath), arrayOf("image/png"), null)
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }

            return true
        }
    }

    /**
     * Writes a quality-100 JPEG to filePath/filename. The directory must already exist: otherwise
     * FileOutputStream throws and the exception is only printed.
     */
    fun saveBitmap(bm: Bitmap, filename: String, filePath: String) {
        val targetFile = File(filePath, filename)
        try {
            val out = FileOutputStream(targetFile)
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Same as the overload above, except filePath is the whole target path.
     */
    fun saveBitmap(bm: Bitmap, filePath: String) {
        val targetFile = File(filePath)
        try {
            val out = FileOutputStream(targetFile)
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * PNG variant, used by savePrivatePng, whose mkdirs call meets the need for an existing
     * directory.
     */
    fun saveBitmapAsPng(bm: Bitmap, filename: String, filePath: String) {
        val targetFile = File(filePath, filename)
        try {
            val out = FileOutputStream(targetFile)
            bm.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Returns the app-specific "download" directory, or null when shared storage is not available.
     */
    fun getDownloadDir(context: Context): File? {
        return context.getExternalFilesDir("download")
    }

    /**
     * Deletes tempFile and everything below it depth-first: plain files first, subdirectories by
     * recursion, then the emptied directory itself. No delete() result is checked, so a directory
     * that still holds an entry that could not be removed stays in place.
     */
    fun deleteDirectory(tempFile: File) {
        try {
            if (!tempFile.exists()) {
                return
            }
            if (tempFile.isDirectory) {
                val files = tempFile.listFiles()
                // listFiles returns null on an I/O error. Both null and an empty listing go
                // straight to deleting the directory.
                if (files == null || files.isEmpty()) {
                    tempFile.delete()
                } else {
                    for (file in files) {
                        if (file.isFile) {
                            file.delete()
                        } else if (file.isDirectory) {
                            deleteDirectory(file)
                        }
                    }
                    tempFile.delete()
                }
            } else {
                tempFile.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Same as getResumeInfoBean but takes an Int id, with the arguments in the other order; both
     * read data<id>.json.
     */
    fun getResumeInfoById(dataId: Int, mContext: Context): ResumeInfoBean {
        val file = mContext.getExternalFilesDir("config")
        val content = readFile(mContext, "${file!!.path}/data${dataId}.json", true)
        return GsonUtils.fromJson(content, ResumeInfoBean::class.java)
    }

    fun imageUri2Path(uri:Uri,context: Context): String? {
        var imgPath:String? = null
        if (!TextUtils.isEmpty(uri.authority)) {
            val cursor = context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
            if (cursor == null) {
                Toast.makeText(context, "图片未找到", Toast.LENGTH_SHORT).show()
                return null
            }
            // Only the first row is read; no row or no data column leaves null.
            val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (cursor.moveToFirst() && index >= 0) {
                imgPath = cursor.getString(index)
            }
            cursor.close()
        }
        return imgPath
    }

    /**
     * First, if the quality-100 JPEG is over 1024 KB by integer division, it is re-encoded at
     * quality 50. Next, only the bounds are decoded to pick inSampleSize. An image wider than tall
     * and over 480 wide uses width/480; one taller than wide and over 800 high uses height/800;
     * both truncate. Square images keep 1. For example, 4000x3000 gives 8 and decodes at 500x375.
     * For 3000x4000, 5 is rounded down to a power of two, 4, giving 750x1000.
     */
    fun compressScale(image: Bitmap): Bitmap? {
        val os = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, os)
        if (os.toByteArray().size / 1024 > 1024) {//判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
            os.reset()//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, 50, os)//将压缩后的图片放在baos
        }
        // The bounds-only decode reads input, so the full decode below opens a new stream over the
        // same bytes.
        val input = ByteArrayInputStream(os.toByteArray())
        val newOpts = BitmapFactory.Options()
        //开始读入图片，此时把options.inJustDecodeBounds = true设置为true，表示不读入图片像素数据到内存中
        newOpts.inJustDecodeBounds = true
        BitmapFactory.decodeStream(input, null, newOpts)
        newOpts.inJustDecodeBounds = false
        val w = newOpts.outWidth
        val h = newOpts.outHeight
        //表示设置宽高为480f,800f，分别为我们所想要的图片的宽与高，
        val hh = 800f
        val ww = 480f
        //缩放比，由于是固定比例缩放，只用高或者宽中的一个数据进行计算即可
        var be = 1
        //根据宽度或高度设置可缩放的倍数
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (newOpts.outWidth / ww).toInt()
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (newOpts.outHeight / hh).toInt()
        }
        if (be <= 0)
            be = 1
        newOpts.inSampleSize = be//设置缩放比例
        //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        var bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(os.toByteArray()), null, newOpts)
        //压缩好比例大小后再进行质量压缩
        if (bitmap != null) {
            // After the sampling, compressImage lowers the JPEG quality further.
            bitmap = compressImage(bitmap)
        }
        return bitmap
    }

    /**
     * Returns a new bitmap decoded from the final JPEG bytes, so its pixels carry the JPEG loss;
     * the source bitmap is left unchanged.
     */
    fun compressImage(image: Bitmap): Bitmap? {
        val baos = ByteArrayOutputStream()
        var quality = 50
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)//质量压缩方法，
        // The first retry drops straight from quality 100 to 50, then each round goes 10 lower:
        // 50, 40, 30... until the JPEG is at most 300 KB, counted with integer division by 1024,
        // or quality 0 has been tried.
        while (baos.toByteArray().size / 1024 > 300 && quality >= 0) {  //循环判断如果压缩后图片是否大于300kb,大于继续压缩
            //重置baos即让下一次的写入覆盖之前的内容
            baos.reset()
            //"质量压缩到原来的%d"，即每次降低10%
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            quality -= 10
        }
        // If even quality 0 is over 300 KB, the loop stops with quality at -10, and that last
        // encoding is decoded anyway.
        val isBm = ByteArrayInputStream(baos.toByteArray())//把压缩后的数据baos存放到ByteArrayInputStream中
        return BitmapFactory.decodeStream(isBm, null, null)//把ByteArrayInputStream数据生成图片
    }
}
