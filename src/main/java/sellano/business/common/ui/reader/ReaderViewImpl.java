package sellano.business.common.ui.reader;

/** The reader's view. */
public final class ReaderViewImpl implements ReaderView {
}
