/*
 * File helpers on java.io.File and the Android storage APIs: building a path on external storage,
 * saving bitmaps as JPEG, and deleting single files or whole directory trees. All members are
 * static on the companion so Java callers can use them directly.
 */
package com.hk.garbelix.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class FileUilt {
    companion object{
        @JvmStatic
        fun getFile(context: Context, fileName: String): String {
            if (hasSdCardPermission()) {
                // Above Q (API 29) the path goes under the app's first external cache directory,
                // otherwise under the external storage root. If storage is not mounted the method
                // returns an empty string.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    return ContextCompat.getExternalCacheDirs(context)[0].getAbsolutePath() + File.separator + fileName
                } else {
                    return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + fileName
                }
            }
            return ""
        }

        /**
         * 外部存储是否已挂载
         */
        @JvmStatic
        fun hasSdCardPermission(): Boolean {
            return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        }


        @JvmStatic
        fun savePic(context: Context?, bitmap: Bitmap, url: String) {
            // On Android 11 and up BitmapUtil does the saving; below that the file is written
            // directly and then Utils.sendBroad2System is called with its path.
            if (AndroidVersionUtils.isOverAndroid11) {
                BitmapUtil.saveBitmap(bitmap, url)
            } else {
                saveBitmap2file(bitmap, url)
                Utils.sendBroad2System(context, url)
            }
        }


        @JvmStatic
        fun saveBitmap2file(bmp: Bitmap?, filename: String): Boolean {
            return if (bmp == null) {
                false
            } else {
                val format = Bitmap.CompressFormat.JPEG
                // The result is whatever compress reports, or false for a null bitmap or any
                // exception. use closes the stream in every case.
                val quality = 80
                try {
                    FileOutputStream(filename).use { stream: OutputStream ->
                        val result = bmp.compress(format, quality, stream)
                        stream.flush()
                        result
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
        }

        /**
         * 删除指定路径的文件
         */
        @JvmStatic
        fun deleteAbsoluteFile(path:String?):Boolean {
            if (TextUtils.isEmpty(path)) {
                return true
            }
            // The non-null assertion holds because isEmpty returned early for null. A missing file
            // counts as success, and a directory is never removed and yields false.
            val file = File(path!!)
            return !file.exists() || (file.isFile && file.delete())

        }

        /**
         * 根据路径删除指定的目录或文件，无论存在与否
         */
        @JvmStatic
        fun deleteFile(path: String): Boolean {
            Log.e("","delete file: ${path}")
            // 判断目录或文件是否存在
            if (TextUtils.isEmpty(path)) {
                return true
            }
            val file = File(path)
            if (!file.exists()) return true  // 不存在返回 true
            // 判断是否是文件
            if (file.isFile) return file.delete()  // 文件删除

            val isDirectory: Boolean = file.isDirectory
            if (!isDirectory) { //不是目录
                return false
            }

            // 获取目录下子文件
            val files = file.listFiles()
            // Child delete results are ignored, and if any child stays, the final delete of the
            // non-empty directory returns false. For dir/a.txt and dir/sub/b.txt the order is
            // a.txt, then b.txt and sub by recursion, then dir.
            files?.let {
                // 遍历该目录下的文件对象
                for (f in files) {
                    // 删除子文件
                    if (f.isFile)
                        f.delete()
                    else if (f.isDirectory) f.absolutePath?.let { deleteFile(it) }
                }
            }
            // 删除当前目录
            return file.delete()
        }
    }

}
