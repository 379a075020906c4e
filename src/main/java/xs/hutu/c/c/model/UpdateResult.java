package xs.hutu.c.c.model;

import java.util.List;

/** The blocks now shown, in order, and the index of the block to show first. */
public final class UpdateResult {
    private final int offset;
    private final List<Block> blocks;

    public UpdateResult(int offset, List<Block> blocks) {
        this.offset = offset;
        this.blocks = blocks;
    }

    public final int getOffset() {
        return offset;
    }

    public final List<Block> getBlocks() {
        return blocks;
    }
}
