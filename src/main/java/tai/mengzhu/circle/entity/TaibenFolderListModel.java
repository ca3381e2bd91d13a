/*
 * Wraps one TaibenFolderModel with a lazily filled item count and up to two preview titles. load
 * queries the TaibenFolderItemModel rows whose folderId equals the folder's id and stores their
 * count. It then looks up TaibenModel rows by each item's taibenId until two titles are found.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.litepal.LitePal;

public final class TaibenFolderListModel {
    /**
     * Required and fixed at construction; its id drives the item query in load.
     */
    private final TaibenFolderModel folderModel;
    /**
     * Zero until load finds items; it also serves as the already-loaded marker.
     */
    private int taibenCount;
    private String taibenTitle1;
    private String taibenTitle2;

    public TaibenFolderListModel(TaibenFolderModel folderModel) {
        Intrinsics.checkNotNullParameter(folderModel, "folderModel");
        this.folderModel = folderModel;
        // Empty titles mean not yet found; load fills them in order.
        this.taibenTitle1 = "";
        this.taibenTitle2 = "";
    }

    public final TaibenFolderModel getFolderModel() {
        TaibenFolderModel taibenFolderModel = this.folderModel;
        return taibenFolderModel;
    }

    public final int getTaibenCount() {
        int taibenCount = this.taibenCount;
        return taibenCount;
    }

    public final void setTaibenCount(int taibenCount) {
        this.taibenCount = taibenCount;
    }

    public final String getTaibenTitle1() {
        String title = this.taibenTitle1;
        return title;
    }

    public final void setTaibenTitle1(String taibenTitle1) {
        Intrinsics.checkNotNullParameter(taibenTitle1, "<set-?>");
        this.taibenTitle1 = taibenTitle1;
    }

    public final String getTaibenTitle2() {
        String title = this.taibenTitle2;
        return title;
    }

    public final void setTaibenTitle2(String taibenTitle2) {
        Intrinsics.checkNotNullParameter(taibenTitle2, "<set-?>");
        this.taibenTitle2 = taibenTitle2;
    }

    // Counts the folder's items and picks up the titles of the first two found taiben.
    public final void load() {
        // Skips the work once items were counted; a folder with no items keeps taibenCount at 0,
        // so every later call queries again.
        if (this.taibenCount > 0) {
            return;
        }
        // LitePal runs this query synchronously on the calling thread.
        List<TaibenFolderItemModel> itemIdList = LitePal.where("folderId=?", String.valueOf(this.folderModel.getId())).find(TaibenFolderItemModel.class);
        this.taibenCount = itemIdList.size();
        Intrinsics.checkNotNullExpressionValue(itemIdList, "itemIdList");
        for (TaibenFolderItemModel item : itemIdList) {
            // Once both titles are set, the remaining items are passed over without another query.
            if (this.taibenTitle1.length() > 0 && this.taibenTitle2.length() > 0) {
                continue;
            }
            TaibenModel model = LitePal.where("id=?", String.valueOf(item.getTaibenId())).findFirst(TaibenModel.class);
            // Items whose TaibenModel is missing are skipped, so the titles come from the first
            // two items that resolve. For items a, b (missing), c and d, title1 gets a's title,
            // title2 gets c's, and d is never looked up.
            if (model != null) {
                boolean firstEmpty = this.taibenTitle1.length() == 0;
                String title = model.getTitle();
                // An empty title leaves taibenTitle1 empty, so the next title found also goes to
                // the first slot.
                if (firstEmpty) {
                    this.taibenTitle1 = title;
                } else {
                    this.taibenTitle2 = title;
                }
            }
        }
    }
}
