/*
 * Stores one folder as a LitePal row with an id and a title; TaibenFolderListModel uses the id to
 * find the folder's items.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class TaibenFolderModel extends LitePalSupport {
    private long id;
    /**
     * Starts empty, and the setter rejects null.
     */
    private String title = "";

    public final long getId() {
        long id = this.id;
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getTitle() {
        String title = this.title;
        return title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
