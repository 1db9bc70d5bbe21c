package p.a.y.e.a.s.e.net;

import java.io.File;

import common.net.FileTypeUtil;

public final class PathChecker {
    private PathChecker() {
    }

    /** Whether the path names an existing image file. */
    public static boolean isValid(String path) {
        return path != null && new File(path).isFile() && (FileTypeUtil.isImage(path) || FileTypeUtil.isGif(path));
    }
}
