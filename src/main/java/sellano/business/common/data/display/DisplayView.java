package sellano.business.common.data.display;

/** The reading screen's display, as the presenter sees it. */
public interface DisplayView {
}
