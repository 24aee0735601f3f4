package qjt.chinesefile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChineseFileReaderTests
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File write(String text) throws Exception
    {
        File f = tmp.newFile();
        ChineseFileWriter cfw = new ChineseFileWriter(f);
        cfw.print(text);
        cfw.close();
        return f;
    }

    @Test
    public void readsLinesThenRereadsThemAfterReset() throws Exception
    {
        ChineseFileReader cfr = new ChineseFileReader(write("甲\r\n\nb\n"));
        for (int pass = 0; pass < 2; pass++)
        {
            assertEquals("甲", cfr.readline());
            assertEquals("", cfr.readline());
            assertEquals("b", cfr.readline());
            assertEquals("", cfr.readline());
            assertNull(cfr.readline());
            cfr.reset();
        }
        cfr.close();
    }

    /**
     * Lines of 300 chars, numbered, that cross LCFileReader's 1000-char chunks; 3 bytes a Chinese
     * char in UTF-8 puts 11,300 of them over 10,000,000 bytes.
     */
    private static List<String> numbered(int n)
    {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < n; i++)
        {
            lines.add(String.format("%05d", i) + "中".repeat(293));
        }
        return lines;
    }

    private static void assertReads(List<String> expected, File f) throws Exception
    {
        CFileReader cfr = new CFileReader(f);
        for (String line : expected)
        {
            assertEquals(line, cfr.readline());
        }
        assertNull(cfr.readline());
        cfr.close();
    }

    @Test
    public void cFileReaderReadsASmallFile() throws Exception
    {
        assertReads(List.of("一行", "二行"), write("一行\r\n二行"));
    }

    @Test
    public void cFileReaderReadsFilesOverTenMillionBytesToTheEnd() throws Exception
    {
        // 3,390,000 chars, an exact multiple of 1000, ending in '\n': a final "".
        List<String> lines = numbered(11300);
        String text = String.join("\r\n", lines) + "\r\n";
        lines.add("");
        assertReads(lines, write(text));

        // A last line without '\n' from 500 chars before the last 1000-char boundary to 500 past it.
        lines = numbered(11305);
        lines.add("尾".repeat(1000));
        assertReads(lines, write(String.join("\r\n", lines)));

        // "𠮷" is two chars: after 999 others it does not fit the first chunk, whose read comes up
        // short well before the end.
        lines = numbered(11300);
        lines.set(0, "x".repeat(999) + "𠮷");
        assertReads(lines, write(String.join("\n", lines)));
    }

    @Test(expected = FileNotFoundException.class)
    public void cFileReaderRefusesAMissingFile() throws Exception
    {
        new CFileReader(new File(tmp.getRoot(), "missing.txt"));
    }
}
