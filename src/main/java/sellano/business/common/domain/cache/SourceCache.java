package sellano.business.common.domain.cache;

/** Where the reading screen keeps what it loaded of a source. */
public interface SourceCache {
}
