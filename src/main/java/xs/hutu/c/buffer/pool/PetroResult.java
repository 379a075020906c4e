package xs.hutu.c.buffer.pool;

/** One item and whether more can follow it. */
public final class PetroResult<PETRO> {
    private final PETRO petro;
    private final boolean hasMore;

    public PetroResult(PETRO petro, boolean hasMore) {
        this.petro = petro;
        this.hasMore = hasMore;
    }

    public final PETRO getPetro() {
        return petro;
    }

    public final boolean getHasMore() {
        return hasMore;
    }
}
