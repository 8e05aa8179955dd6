package com.jk.resume.utils

import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

object ZipUtils {

    /**
     * Unpacks the entries of zipFile whose names contain keyword (all of them for "") into
     * destDir and returns the files written. Entries that would land outside destDir are skipped.
     */
    fun unzipFileByKeyword(zipFile: File, destDir: File, keyword: String): List<File> {
        val files = ArrayList<File>()
        val root = destDir.canonicalPath + File.separator
        ZipFile(zipFile).use { zip ->
            for (entry in zip.entries()) {
                if (!entry.name.contains(keyword)) continue
                val file = File(destDir, entry.name)
                if (!file.canonicalPath.startsWith(root)) continue
                if (entry.isDirectory) {
                    file.mkdirs()
                    continue
                }
                if (!file.parentFile!!.exists() && !file.parentFile!!.mkdirs()) {
                    throw IOException("cannot create ${file.parentFile}")
                }
                zip.getInputStream(entry).use { input -> file.outputStream().use { input.copyTo(it) } }
                files.add(file)
            }
        }
        return files
    }
}
