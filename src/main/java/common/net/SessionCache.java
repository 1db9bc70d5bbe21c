/*
 * Keeps one immutable pair of flags per session id in a static concurrent map, so any thread may
 * read it; put replaces a session's whole entry.
 */
package common.net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The flags of each chat session, by session id, in memory. */
public final class SessionCache {
    private static final Map<String, SessionCache> SESSIONS = new ConcurrentHashMap<>();
    private final int noDisturbFlag;
    private final int topFlag;

    private SessionCache(int noDisturbFlag, int topFlag) {
        this.noDisturbFlag = noDisturbFlag;
        this.topFlag = topFlag;
    }

    public static SessionCache get(String sessionId) {
        // Returns null for a session that has never been put.
        return SESSIONS.get(sessionId);
    }

    public static void put(String sessionId, int noDisturbFlag, int topFlag) {
        SESSIONS.put(sessionId, new SessionCache(noDisturbFlag, topFlag));
    }

    public int getNoDisturbFlag() {
        return noDisturbFlag;
    }

    public int getTopFlag() {
        return topFlag;
    }
}
