/*
 * Checks ChineseFileWriter by writing through it and reading the result back with
 * ChineseFileReader, which returns one line per readline call and null at the end. One test writes
 * over a file that already holds a line; the other appends to a file in two separate writer
 * sessions.
 */
package qjt.chinesefile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChineseFileWriterTests
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesLinesAndReplacesAnExistingFile() throws Exception
    {
        File f = tmp.newFile("w.txt");
        // Filling the file first means a leftover "old line" would show if the second writer
        // appended instead of replacing.
        ChineseFileWriter old = new ChineseFileWriter(f);
        old.println("old line that must go");
        old.close();

        ChineseFileWriter cfw = new ChineseFileWriter(f.getPath());
        cfw.println("first");
        // The print calls add no line break, so both pieces join into the single line "中文 第二行".
        cfw.print("中文");
        cfw.print(" 第二行");
        cfw.close();

        ChineseFileReader cfr = new ChineseFileReader(f);
        assertEquals("first", cfr.readline());
        assertEquals("中文 第二行", cfr.readline());
        // The file ends without a newline, so null follows at once and no empty line is read.
        assertNull(cfr.readline());
        cfr.close();
    }

    @Test
    public void appendsToAnExistingFile() throws Exception
    {
        File f = tmp.newFile("a.txt");
        // With true, the writer adds after existing content; the second writer puts "二" after "一"
        // and its line break.
        ChineseFileWriter cfw = new ChineseFileWriter(f.getPath(), true);
        cfw.println("一");
        cfw.close();
        cfw = new ChineseFileWriter(f.getPath(), true);
        cfw.print("二");
        cfw.close();

        ChineseFileReader cfr = new ChineseFileReader(f);
        assertEquals("一", cfr.readline());
        assertEquals("二", cfr.readline());
        assertNull(cfr.readline());
        cfr.close();
    }
}
