package sellano.business.common.data.local.session;

/** A role that the object graph hands out in place of SessionSource. */
public interface SessionState {
}
