package sellano.business.common.data.local.session;

/** What is handed out as SessionState. */
public interface SessionSource extends SessionState {
}
