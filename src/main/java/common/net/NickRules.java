package common.net;

/** Whether nicks follow the strict rules (a group nick of at least 4 UTF-8 bytes instead of 1). */
public final class NickRules {
    public static boolean strict = false;

    private NickRules() {
    }
}
