package xs.hutu.c.buffer;

import com.google.common.base.Optional;

/** Gives items one at a time until it is exhausted. */
public interface PetroSource<PETRO> {
    /** Absent while a previous call is still working or once exhausted. */
    Optional<PETRO> next();

    boolean isIdle();

    boolean isExhausted();
}
