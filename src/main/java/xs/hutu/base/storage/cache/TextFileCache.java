package xs.hutu.base.storage.cache;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Text files read and written whole, in UTF-8. */
public final class TextFileCache {
    /** Gives null when there is no such file. */
    public final String read(String path) throws IOException {
        File file = new File(path);
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    /** Makes the parent folders that are missing. */
    public final void write(String path, String text) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot make " + parent);
        }
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Deletes a file, or a folder with all it holds. */
    public final void delete(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child.getPath());
            }
        }
        file.delete();
    }
}
