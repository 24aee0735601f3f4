/*
 * Writes two English lines and one Chinese line to test.txt in the working directory, overwriting
 * it, and prints any I/O error.
 */
package qjt.chinesefile;

import java.io.IOException;

public class ChineseFileWriterTest
{
    public static void main(String[] args)
    {
        try
        {
            ChineseFileWriter cfw = new ChineseFileWriter("test.txt");
            cfw.println("this a test file");
            cfw.println("this second line");
            cfw.println("我输入一段中文试试");
            cfw.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        }

    }

}
