package xs.hutu.base.util.digest;

/** Turns text into a fixed-length name that is safe in a file name. */
public interface Digestor {
    String digest(String text);
}
