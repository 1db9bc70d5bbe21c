package common.net;

/** The image engine handed to the photo picker's album. */
public final class PhotoImageEngine {
    private static final PhotoImageEngine INSTANCE = new PhotoImageEngine();

    private PhotoImageEngine() {
    }

    public static PhotoImageEngine getInstance() {
        return INSTANCE;
    }
}
