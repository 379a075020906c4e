package sellano.business.common.domain.content.reader.engine;

/** Lays out and pages the text being read. */
public interface ReaderEngine {
}
