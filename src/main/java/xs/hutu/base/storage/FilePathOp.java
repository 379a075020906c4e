package xs.hutu.base.storage;

import java.io.File;

/** Joins path parts with the file separator. */
public final class FilePathOp {
    public final String join(String... parts) {
        File file = new File(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            file = new File(file, parts[i]);
        }
        return file.getPath();
    }

    public final String resolvePath(String parent, String child) {
        return join(parent, child);
    }
}
