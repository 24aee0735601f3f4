/*
 * Writes strings to a file as raw bytes, encoded by getBytes with the platform default charset;
 * the constructor used decides whether an existing file is appended to or overwritten.
 */
package qjt.chinesefile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

public class ChineseFileWriter
{
    private FileWriter f;
    private FileOutputStream fos = null;

    public ChineseFileWriter(String file, boolean append) throws IOException
    {
        File f = new File(file);
        init(f,append);
    }
    public ChineseFileWriter(String file) throws IOException
    {
        File f = new File(file);
        init(f);
    }

    public ChineseFileWriter(File file) throws IOException
    {
        init(file);
    }
    private void init(File f,boolean append) throws IOException
    {
        // With append true, writing starts after the existing content; the other init truncates
        // the file.
        fos = new FileOutputStream(f,append);

    }
    private void init(File f) throws IOException
    {
        fos = new FileOutputStream(f);
    }

    public void println(String line) throws IOException
    {
        // Only '\n' is added, with no '\r', on every platform.
        line = line + '\n';
        fos.write(line.getBytes());
    }
    public void print(String line) throws IOException
    {
        fos.write(line.getBytes());
    }

    public void close() throws IOException
    {
        if(fos != null)
        {
            fos.close();
        }
    }
}
