/*
 * LitePal join row between a folder id and a taiben id. Only taibenId can be read back here, and
 * nothing stops the same pair from being saved twice.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * Links a taiben to a folder; TaibenFolderListModel.load() finds a folder's links by folderId.
 */
public final class TaibenFolderItemModel extends LitePalSupport {
    private long id;
    private long folderId;
    private long taibenId;

    public final long getTaibenId() {
        return this.taibenId;
    }

    public final void setFolderId(long folderId) {
        this.folderId = folderId;
    }

    public final void setTaibenId(long taibenId) {
        this.taibenId = taibenId;
    }
}
