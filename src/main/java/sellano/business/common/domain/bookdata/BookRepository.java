package sellano.business.common.domain.bookdata;

/** The books the reading screen reads from. */
public interface BookRepository {
}
