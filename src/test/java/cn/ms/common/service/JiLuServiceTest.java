/*
 * Tests JiLuService's history and favourite handling against GlobalData lists and real files.
 * setUp gives each test empty lists and no current entry. cached makes empty files under the fly
 * folder so deletions can be checked, and ids turns a list into id+core keys for compact
 * assertions. Some tests call app.onCreate to check that a change was saved and is restored at
 * start.
 */
package cn.ms.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.ms.common.vo.SearchVo;
import cn.ms.util.FileUtil;
import cn.ms.util.GlobalData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** History and favourites. */
@RunWith(RobolectricTestRunner.class)
public class JiLuServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        GlobalData.liShiList = new ArrayList<>();
        GlobalData.shouCangList = new ArrayList<>();
        GlobalData.shouCangMap = new HashSet<>();
        GlobalData.searchVo = null;
    }

    /**
     * core is set because entries are matched on id together with core.
     */
    private static SearchVo vo(String id, String core) {
        SearchVo vo = new SearchVo();
        vo.setId(id);
        vo.setCore(core);
        return vo;
    }

    private static List<String> ids(List<SearchVo> list) {
        List<String> ids = new ArrayList<>();
        list.forEach(vo -> ids.add(vo.getId() + vo.getCore()));
        return ids;
    }

    /**
     * Creates parent folders first so that a nested path such as 49/1.mp3 can be made.
     */
    private static File cached(String path) throws Exception {
        File file = new File(FileUtil.getCunChuPath() + "/fly/" + path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    @Test
    public void liShiListSetPutsTheEntryFirstAndKeepsFifty() throws Exception {
        // Starts with 52 entries: a, an empty id, x, then 1 through 49.
        GlobalData.liShiList.add(vo("a", ""));
        GlobalData.liShiList.add(vo("", ""));
        GlobalData.liShiList.add(vo("x", ""));
        for (int i = 1; i <= 49; i++) {
            GlobalData.liShiList.add(vo(String.valueOf(i), ""));
        }
        File cut = cached("49/1.mp3");
        FileUtil.saveFile("huanting49", "1");

        // Moving x to the front drops the empty-id entry, which leaves x, a, 1 to 49, that is 51
        // entries. Trimming to 50 cuts 49, so 48 is last. The cut entry's fly/49 folder and its
        // huanting49 file are removed as well.
        JiLuService.liShiListSet(app, vo("x", ""));
        assertEquals(50, GlobalData.liShiList.size());
        assertEquals(List.of("x", "a", "1"), ids(GlobalData.liShiList).subList(0, 3));
        assertEquals("48", GlobalData.liShiList.get(49).getId());
        assertFalse(cut.exists());
        assertEquals("", FileUtil.readFile("huanting49"));

        // Reloading at start restores all 50 entries, which shows the trimmed list was saved.
        GlobalData.liShiList = new ArrayList<>();
        app.onCreate();
        assertEquals(50, GlobalData.liShiList.size());
    }

    @Test
    public void liShiJiShuUpdateSwapsTheEntryInAndUpdatesTheFavourite() {
        // The updated entry matches the second history row and the only favourite by id and core.
        GlobalData.liShiList.add(vo("b", "1"));
        GlobalData.liShiList.add(vo("a", "1"));
        GlobalData.shouCangList.add(vo("a", "1"));
        GlobalData.shouCangMap.add("a1");
        SearchVo update = vo("a", "1");
        update.setShortIntro("简介");

        // The update replaces the matching row in place. Its shortIntro moves into a file named
        // shortIntro, then core, then id, and is cleared on the object. The current entry is saved
        // to searchVoStr, and the favourite is swapped without adding a row.
        JiLuService.liShiJiShuUpdate(update);
        assertSame(update, GlobalData.liShiList.get(1));
        assertEquals("", update.getShortIntro());
        assertEquals("简介", FileUtil.readFile("shortIntro1a"));
        assertTrue(FileUtil.readFile("searchVoStr").contains("\"id\":\"a\""));
        assertSame(update, GlobalData.shouCangList.get(0));
        assertEquals(1, GlobalData.shouCangList.size());
    }

    @Test
    public void deleteLiShiRemovesTheIdTheCurrentEntryAndTheBookFolder() throws Exception {
        // A book entry, so deletion also reaches the kanShu folder.
        SearchVo book = vo("a", "1");
        book.setAnNiuBiaoZhi(GlobalData.kanShu);
        GlobalData.liShiList.add(book);
        GlobalData.liShiList.add(vo("b", "1"));
        // Same id with a different core; it goes too, because deletion here matches on id alone.
        GlobalData.liShiList.add(vo("a", "2"));
        GlobalData.searchVo = book;
        FileUtil.saveFile("searchVoStr", "{}");
        File folder = cached("kanShu/a/1.txt").getParentFile();
        File episodes = cached("a/1.mp3").getParentFile();

        // Leaves only b1. Since the deleted entry was current, searchVo is cleared and its file
        // emptied. Both fly/kanShu/a and fly/a are removed.
        JiLuService.deleteLiShi(app, book, true);
        assertEquals(List.of("b1"), ids(GlobalData.liShiList));
        assertNull(GlobalData.searchVo);
        assertEquals("", FileUtil.readFile("searchVoStr"));
        assertFalse(folder.exists());
        assertFalse(episodes.exists());
    }

    @Test
    public void favouritesWorkByIdAndCoreAndAreRestoredAtStart() {
        GlobalData.shouCangList.add(vo("a", "1"));
        GlobalData.shouCangList.add(vo("a", "2"));
        // Adding an existing id+core moves it to the front without a duplicate: a2, a1.
        JiLuService.shouCangListSet(vo("a", "2"));
        assertEquals(List.of("a2", "a1"), ids(GlobalData.shouCangList));
        JiLuService.deleteShouCang(app, vo("a", "1"));
        assertEquals(List.of("a2"), ids(GlobalData.shouCangList));

        // Clears memory, so only the saved file can bring the favourite back at start.
        setUp();
        app.onCreate();
        assertEquals(List.of("a2"), ids(GlobalData.shouCangList));
        assertTrue(GlobalData.shouCangMap.contains("a2"));
    }
}
