package sellano.business.common.data.local.session;

/** What is handed out as SessionData. */
public interface SessionDataSource extends SessionData {
}
