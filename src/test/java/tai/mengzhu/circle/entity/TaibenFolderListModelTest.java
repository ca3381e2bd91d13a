/*
 * Tests TaibenFolderListModel, which summarises a folder from its TaibenFolderItemModel links:
 * load sets a link count and the titles of the first two linked TaibenModel rows. The helpers save
 * a folder, a titled taiben and a link between them. The file also checks that RecordModel saves
 * and prints with its defaults, and that QueEntity's data has 20 questions, none of them
 * true/false.
 */
package tai.mengzhu.circle.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaibenFolderListModelTest {
    private static TaibenFolderModel folder() {
        TaibenFolderModel folder = new TaibenFolderModel();
        folder.save();
        return folder;
    }

    private static long taiben(String title) {
        TaibenModel taiben = new TaibenModel();
        taiben.setTitle(title);
        taiben.save();
        // The id is set by save, so the link points at a stored row.
        return taiben.getId();
    }

    private static void link(TaibenFolderModel folder, long taibenId) {
        TaibenFolderItemModel item = new TaibenFolderItemModel();
        item.setFolderId(folder.getId());
        item.setTaibenId(taibenId);
        item.save();
    }

    @Test
    public void loadCountsLinksAndTakesTwoTitlesOnce() {
        TaibenFolderModel folder = folder();
        link(folder, taiben("A"));
        // 99 is an id no row saved here has; it counts as a link but gives no title, so B is the
        // second title.
        link(folder, 99);
        link(folder, taiben("B"));
        TaibenFolderListModel model = new TaibenFolderListModel(folder);
        model.load();
        assertEquals(3, model.getTaibenCount());
        assertEquals("A", model.getTaibenTitle1());
        assertEquals("B", model.getTaibenTitle2());

        // Once the folder has been counted, load does not query again: a fourth link leaves the
        // count at 3.
        link(folder, taiben("C"));
        model.load();
        assertEquals(3, model.getTaibenCount());
    }

    @Test
    public void emptyFolderIsQueriedAgain() {
        TaibenFolderModel folder = folder();
        TaibenFolderListModel model = new TaibenFolderListModel(folder);
        model.load();
        assertEquals(0, model.getTaibenCount());
        // An empty folder gives count 0 and empty titles.
        assertEquals("", model.getTaibenTitle1());
        assertEquals("", model.getTaibenTitle2());

        // An empty result is queried again, so the new link shows on the next load.
        link(folder, taiben("A"));
        model.load();
        assertEquals(1, model.getTaibenCount());
        assertEquals("A", model.getTaibenTitle1());
    }

    @Test
    public void recordModelSavesAndPrints() {
        RecordModel record = new RecordModel();
        record.setName("米饭");
        record.setCalories(116);
        assertTrue(record.save());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // printModel writes to System.out, which is captured here and restored in finally even if
        // it throws.
        System.setOut(new PrintStream(printed));
        try {
            record.printModel();
        } finally {
            System.setOut(out);
        }
        // Unset fields print as flag food and type breakfast.
        assertTrue(printed.toString().startsWith("RecordModel(id=" + record.getId() + ", flag='food', type='breakfast', name='米饭', calories='116'"));
        assertTrue(record.getId() > 0);
    }

    @Test
    public void quizDataHasTwentyFourOptionQuestions() {
        assertEquals(20, QueEntity.getData().size());
        for (QueEntity question : QueEntity.getData()) {
            assertFalse(question.isJudge());
        }
    }
}
