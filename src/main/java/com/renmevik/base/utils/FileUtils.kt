/*
 * File helpers: recursive emptying of a directory, and a readable size string in powers of 1024
 * with two decimals.
 */
package com.renmevik.base.utils

import java.io.File
import java.text.DecimalFormat

/**
 * Describe：文件工具
 */
object FileUtils {

    /** 删除目录下的全部文件和子目录，目录本身保留；不存在时什么也不做 */
    fun deleteDirectory(path: String) {
        // listFiles returns null for a missing path or a plain file, so the call then does
        // nothing.
        File(path).listFiles()?.forEach {
            if (it.isDirectory) {
                // Empties the subdirectory first, because File.delete fails on a directory that
                // still has entries.
                deleteDirectory(it.absolutePath)
            }
            it.delete()
        }
    }

    /** 字节数转为 B/KB/MB/GB */
    fun formatFileSize(size: Long): String? {
        val df = DecimalFormat("#0.00")
        return when {
            size <= 0 -> "0B"
            size < 1024 -> "${size}B"
            // Example: 1536 bytes gives 1536 / 1024.0 = 1.5, shown as "1.50KB".
            size < 1024 * 1024 -> df.format(size / 1024.0) + "KB"
            size < 1024 * 1024 * 1024 -> df.format(size / (1024.0 * 1024)) + "MB"
            else -> df.format(size / (1024.0 * 1024 * 1024)) + "GB"
        }
    }
}
