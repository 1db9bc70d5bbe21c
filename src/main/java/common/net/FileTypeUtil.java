/*
 * Classifies a path by the text after its last dot, lowercased, so "IMG.JPG" counts as an image,
 * and a path with no dot is judged by its whole text.
 */
package common.net;

import java.util.Locale;

/** A file's type, told by its extension. */
public final class FileTypeUtil {
    private FileTypeUtil() {
    }

    public static boolean isImage(String path) {
        String extension = extension(path);
        return extension.equals("jpg") || extension.equals("jpeg") || extension.equals("png")
                || extension.equals("webp") || extension.equals("bmp");
    }

    public static boolean isGif(String path) {
        return extension(path).equals("gif");
    }

    private static String extension(String path) {
        // A null path gives an empty extension, which matches no type.
        return path == null ? "" : path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }
}
