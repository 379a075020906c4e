/*
 * Measures file sizes, summing directories recursively, and turns a byte count into a short
 * decimal label.
 */
package xs.hutu.base.file;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileUtilsKt {
    /**
     * 返回文件的大小；目录则递归累加其中所有文件的大小。
     */
    public static final long totalSize(File file) {
        long size;
        Intrinsics.checkParameterIsNotNull(file, "$receiver");
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // listFiles() is null for a folder that cannot be listed; it then adds nothing.
            if (listFiles == null) {
                listFiles = new File[0];
            }
            Intrinsics.checkExpressionValueIsNotNull(listFiles, "listFiles()");
            long total = 0;
            for (File child : listFiles) {
                Intrinsics.checkExpressionValueIsNotNull(child, "it");
                // Recursion reaches every nested level. Only non-directory entries add their
                // length(); directories themselves add nothing of their own.
                total += totalSize(child);
            }
            size = total;
        } else {
            size = file.length();
        }
        return size;
    }

    public static final String formatSize(long size) {
        // Uses powers of 1000 with truncating division: 999 gives "999b", 1500 gives "1K" and
        // 2500000 gives "2M".
        return size == 0 ? "0" : size < 1000 ? size + "b" : size < 1000000 ? (size / 1000) + "K" : (size / 1000000) + "M";
    }
}
