package xs.hutu.c.buffer;

import com.google.common.base.Optional;

/** Gives items one at a time until it is exhausted. */
public interface ValueSource<VALUE> {
    /** Absent while a previous call is still working or once exhausted. */
    Optional<VALUE> next();

    boolean isIdle();

    boolean isExhausted();
}
