/*
 * Holds one static array of three column name strings shared by all callers.
 */
package app.media;

public abstract class MediaColumns {
    public static final String[] columns = {
            "_data",
            "_display_name",
            "title"
    };
}
