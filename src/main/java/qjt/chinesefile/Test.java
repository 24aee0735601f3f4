/*
 * Manual checks of the readers and the writer; main runs test2 and prints any exception. test1
 * times ChineseFileReader against RandomAccessFile.readLine over a directory of files, test2 reads
 * a file twice through reset, and test3 appends one Chinese line.
 */
package qjt.chinesefile;

import java.io.File;
import java.io.RandomAccessFile;

public class Test
{
    public static void main(String[] args)
    {
        try
        {
            test2();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private static void test1() throws Exception
    {
        String dir = "E:\\data\\sewm\\sewm2010_txt\\www\\Tianwang.raw.2009-WWW";
        File fdir = new File(dir);
        String[] files = fdir.list();

        System.out.println("There are total of " + files.length + " files.");

        long t1 = System.currentTimeMillis();
        for (int i = 0; i < files.length; i++)
        {
            String newFile = dir + "\\" + files[i];
            ChineseFileReader cfr = new ChineseFileReader(newFile);
            System.out.println(files[i]);
            String line;
            while ((line = cfr.readline()) != null)
            {
                System.out.println(line);
            }
        }
        System.out.println("CFR time is:" + (System.currentTimeMillis() - t1));
        long t2 = System.currentTimeMillis();
        for (int i = 0; i < files.length; i++)
        {
            String newFile = dir + "\\" + files[i];
            RandomAccessFile raf = new RandomAccessFile(newFile, "r");
            String line;
            // This pass only reads lines without printing them, so its time includes no console
            // output, unlike the first pass.
            while ((line = raf.readLine()) != null)
            {
            }
        }
        System.out.println("RAF time is:" + (System.currentTimeMillis() - t2));
    }

    private static void test2() throws Exception
    {
        String file = "e:\\logInProduct.dat";
        ChineseFileReader cfr = new ChineseFileReader(file);
        String line;
        int i = 0;
        while ((line = cfr.readline()) != null)
        {
            // i++ prints the zero-based line number before incrementing it.
            System.out.println(i++ + ":" + line);
        }
        System.out.println("****** end ******");
        // reset rewinds the in-memory index, so the second loop prints the same lines again,
        // without numbers and without reopening the file.
        cfr.reset();
        while ((line = cfr.readline()) != null)
        {
            System.out.println(line);
        }
        cfr.close();
    }

    private static void test3() throws Exception
    {
        String file = "test.txt";
        String line = "搜狐希望新闻大记录卡噶！";
        // true appends to test.txt rather than overwriting it.
        ChineseFileWriter cfw = new ChineseFileWriter(file, true);
        cfw.println(line);
        cfw.close();
    }
}
