package com.jk.resume.utils

import android.net.Uri

/**
 * The aspect and output values are 0 unless they are supplied.
 */
class CropImageResult(
    val uri: Uri,          // 裁剪后的图片路径
    val aspectX: Int = 0,  // 裁剪结果X轴值
    val aspectY: Int = 0,  // 裁剪结果Y轴值
    val outputX: Int = 0,  // 裁剪结果输出宽度
    val outputY: Int = 0   // 裁剪结果输出高度
)
