package com.jallanex.brigadefounding.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File write(String path, int bytes) throws IOException {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[bytes]);
        return file;
    }

    @Test
    public void aNestedFolderCountsEachFileOnce() throws IOException {
        write("a/one", 100);
        write("a/b/two", 20);
        write("a/b/c/three", 3);
        assertEquals(123, new FileUtils().getFileSize(new File(folder.getRoot(), "a").getPath()), 0);
    }

    @Test
    public void aMoveKeepsItsSourceUntilTheCopyIsWhole() throws IOException {
        File source = write("source/one", 10);
        // A plain file stands where the target folder should be, so nothing can be copied there.
        File blocked = write("blocked", 1);
        new FileUtils().moveFile(source.getPath(), blocked.getPath());
        assertTrue(source.exists());
        new FileUtils().moveDir(source.getParent(), blocked.getPath() + "/sub");
        assertTrue(source.exists());

        File target = new File(folder.getRoot(), "target");
        new FileUtils().moveDir(source.getParent(), target.getPath());
        assertFalse(source.exists());
        assertEquals(10, new File(target, "one").length());
    }

    @Test
    public void aDayCountRunsOnOverNewYear() {
        long start = DataUtils.date2TimeStamp("2025-12-30", "yyyy-MM-dd");
        long end = DataUtils.date2TimeStamp("2026-01-02", "yyyy-MM-dd");
        assertEquals("4", DataUtils.calculabetweenDay(start, end));
    }
}
