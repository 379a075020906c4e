package xs.hutu.base.sources.net;

/** The user agent the app's requests go out with. */
public final class UserAgents {
    private static final String USER_AGENT =
            "Mozilla/5.0 (Linux; Android 9; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0 Mobile Safari/537.36";

    private UserAgents() {
    }

    public static String getUserAgent() {
        return USER_AGENT;
    }
}
