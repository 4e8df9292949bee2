/*
 * Holds four process-wide static lists; only selectedItems can be reassigned, while the other
 * three can only be changed in place.
 */
package app.media;

import java.util.ArrayList;

public abstract class MediaLists {
    public static ArrayList selectedItems = new ArrayList<>();
    public static final ArrayList pendingItems = new ArrayList<>();
    public static final ArrayList recentItems = new ArrayList<>();
    public static final ArrayList cachedItems = new ArrayList<>();
}
