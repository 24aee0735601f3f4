/*
 * Runs ChineseFileWriterTest.main and Test.main in the working directory and checks what they
 * produce: three UTF-8 lines in test.txt, and the text printed to standard output.
 */
package qjt.chinesefile;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * Runs the two programs in the working directory, as a user does.
 */
public class ProgramsTests
{
    @org.junit.Test
    public void chineseFileWriterTestWritesItsThreeLines() throws Exception
    {
        // Deleting first keeps a stale test.txt from passing the check.
        Files.deleteIfExists(Paths.get("test.txt"));
        ChineseFileWriterTest.main(new String[0]);
        assertEquals(Arrays.asList("this a test file", "this second line", "我输入一段中文试试"),
                Files.readAllLines(Paths.get("test.txt"), StandardCharsets.UTF_8));
    }

    @org.junit.Test
    public void testPrintsTheNumberedLinesThenThemAgain() throws Exception
    {
        // Test.main reads this fixed path, so the input file is written there first, with two
        // lines separated by CRLF.
        ChineseFileWriter cfw = new ChineseFileWriter("e:\\logInProduct.dat");
        cfw.print("登录\r\nlogin");
        cfw.close();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Standard output is captured as UTF-8 so the Chinese text compares exactly; the finally
        // block restores it even if main throws.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try
        {
            Test.main(new String[0]);
        }
        finally
        {
            System.setOut(stdout);
        }
        // The expected output is each line numbered from 0, then an end marker, then the lines
        // again without numbers; the trailing "" means the output ends with a line separator.
        assertEquals(String.join(System.lineSeparator(), "0:登录", "1:login", "****** end ******", "登录",
                "login", ""), out.toString("UTF-8"));
    }
}
