/*
 * Checks MD5 hashing of strings, byte arrays and files, and how file sizes are formatted at each
 * unit threshold; the two tests share no state.
 */
package com.sk.maiqian.module.english.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class EnglishUtilsTest {

    @Test
    public void md5OfTextBytesAndFile() throws Exception {
        // md5sum of "hello" is 5d41402abc4b2a76b9719d911017c592
        assertEquals("5d41402abc4b2a76b9719d911017c592", MD5.getStringMD5("hello"));
        assertEquals("5d41402abc4b2a76b9719d911017c592", MD5.getMD5("hello".getBytes(StandardCharsets.UTF_8)));
        // A whitespace-only string gives null rather than a hash of its spaces.
        assertNull(MD5.getStringMD5("  "));
        File file = File.createTempFile("md5", ".txt");
        // The file hash of ten thousand 'a' bytes must equal the hash of the same bytes held in
        // memory.
        byte[] big = new byte[10000];
        java.util.Arrays.fill(big, (byte) 'a');
        Files.write(file.toPath(), big);
        assertEquals(MD5.getMD5(big), MD5.getStreamMD5(file.getPath()));
        file.delete();
        // Once the file is deleted, hashing its path gives null instead of throwing.
        assertNull(MD5.getStreamMD5(file.getPath()));
    }

    @Test
    public void fileSizesAtTheUnitBoundaries() {
        assertEquals("0B", PickerUtil.getFileSizeString(0));
        assertEquals("1023B", PickerUtil.getFileSizeString(1023));
        // 1536 bytes is 1.5 K yet shows as 2K, so kilobytes are rounded to whole numbers.
        // Megabytes keep one decimal, as 1572864 shows as 1.5M.
        assertEquals("1K", PickerUtil.getFileSizeString(1024));
        assertEquals("2K", PickerUtil.getFileSizeString(1536));
        assertEquals("1.0M", PickerUtil.getFileSizeString(1024 * 1024));
        assertEquals("1.5M", PickerUtil.getFileSizeString(1572864));
        assertEquals("1.0GB", PickerUtil.getFileSizeString(1024L * 1024 * 1024));
    }
}
