/*
 * LitePal row with a read-only id and a title that starts out empty.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class TaibenModel extends LitePalSupport {
    private long id;
    private String title = "";

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        // Rejects null with an exception, so title is never null.
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
