/*
 * Stores each key's values as separate files inside a subfolder for the app version, named from
 * the key's MD5 hash plus the value index. Readers get a Snapshot of the files. Writers go through
 * an Editor that writes temporary files and renames them over the entry on commit. Size trimming
 * happens only when flush() is called, and it treats file modification times as the recency order,
 * which get() refreshes.
 */
package com.dalderel.m.pige.common.volley;

import com.dalderel.m.pige.common.utils.MD5Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Small file-backed disk cache with the calls LruImageCache makes. Each entry is valueCount files
 * named by the MD5 of its key (URLs are used as keys), and flush() removes the least recently used
 * files while the directory is over maxSize.
 */
public class DiskLruCache {

    private final File directory;
    private final int valueCount;
    private final long maxSize;

    private DiskLruCache(File directory, int valueCount, long maxSize) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    /**
     * Entries written by another app version are dropped.
     */
    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        // If this version's folder is missing, everything else in the cache directory is deleted
        // first, so other versions' folders go; an existing folder is reused as it is.
        File versionDir = new File(directory, "v" + appVersion);
        if (!versionDir.isDirectory()) {
            File[] old = directory.listFiles();
            if (old != null) {
                for (File dir : old) {
                    deleteDir(dir);
                }
            }
            if (!versionDir.mkdirs()) {
                throw new IOException("cannot create " + versionDir);
            }
        }
        return new DiskLruCache(versionDir, valueCount, maxSize);
    }

    public Snapshot get(String key) {
        // An entry counts as present only when each of its valueCount files exists, so an entry
        // that flush() trimmed partly returns null.
        File[] files = entryFiles(key, "");
        for (File file : files) {
            if (!file.exists()) {
                return null;
            }
        }
        // Touching each file makes the entry the newest, so flush() deletes it last.
        long now = System.currentTimeMillis();
        for (File file : files) {
            file.setLastModified(now);
        }
        return new Snapshot(files);
    }

    public Editor edit(String key) {
        return new Editor(entryFiles(key, ""), entryFiles(key, ".tmp"));
    }

    public void flush() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        // Oldest first: with maxSize 100 KB and files of 40, 30 and 50 KB in that age order, the
        // total of 120 drops to 80 after the first delete, and the loop stops.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length && size > maxSize; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }

    private File[] entryFiles(String key, String suffix) {
        String name = MD5Util.string2MD5(key);
        File[] files = new File[valueCount];
        for (int i = 0; i < valueCount; i++) {
            // For example, value 0 of a key lives in <md5>.0, and its pending write goes to
            // <md5>.0.tmp.
            files[i] = new File(directory, name + "." + i + suffix);
        }
        return files;
    }

    private static void deleteDir(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }

    public static class Snapshot {
        private final File[] files;

        private Snapshot(File[] files) {
            this.files = files;
        }

        public InputStream getInputStream(int index) throws IOException {
            return new FileInputStream(files[index]);
        }
    }

    /**
     * Values are written to temporary files and only replace the entry on commit.
     */
    public static class Editor {
        private final File[] cleanFiles;
        private final File[] dirtyFiles;

        private Editor(File[] cleanFiles, File[] dirtyFiles) {
            this.cleanFiles = cleanFiles;
            this.dirtyFiles = dirtyFiles;
        }

        public OutputStream newOutputStream(int index) throws IOException {
            return new FileOutputStream(dirtyFiles[index]);
        }

        /**
         * Renames each temporary file over its entry file in index order; on the first failed
         * rename the temporary files are deleted and the IOException is thrown.
         */
        public void commit() throws IOException {
            for (int i = 0; i < dirtyFiles.length; i++) {
                if (!dirtyFiles[i].renameTo(cleanFiles[i])) {
                    abort();
                    throw new IOException("cannot commit " + cleanFiles[i]);
                }
            }
        }

        public void abort() {
            for (File file : dirtyFiles) {
                file.delete();
            }
        }
    }
}
