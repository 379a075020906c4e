package sellano.business.common.domain.source.remove;

/** Removes a source from a book. */
public interface SourceRemover {
}
