package qjt.chinesefile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileNotFoundException;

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

    @Test
    public void cFileReaderReadsASmallFile() throws Exception
    {
        CFileReader cfr = new CFileReader(write("一行\r\n二行").getPath());
        assertEquals("一行", cfr.readline());
        assertEquals("二行", cfr.readline());
        assertNull(cfr.readline());
        cfr.close();
    }

    @Test(expected = FileNotFoundException.class)
    public void cFileReaderRefusesAMissingFile() throws Exception
    {
        new CFileReader(new File(tmp.getRoot(), "missing.txt"));
    }
}
