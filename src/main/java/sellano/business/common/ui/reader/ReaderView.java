package sellano.business.common.ui.reader;

/** The reader's view, as the presenter sees it. */
public interface ReaderView {
}
