package sellano.business.common.data.display;

/** The reading screen's display. */
public final class DisplayViewImpl implements DisplayView {
}
