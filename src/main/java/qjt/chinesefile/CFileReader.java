/*
 * Chooses a line reader by file size and forwards readline and close to it: a file longer than
 * 10,000,000 bytes goes to LCFileReader, any other to ChineseFileReader.
 */
package qjt.chinesefile;

import java.io.File;

public class CFileReader
{
    private MyFileReader mf;

    public CFileReader(String file) throws Exception
    {
        File f = new File(file);
        init(f);
    }

    public CFileReader(File f) throws Exception
    {
        init(f);
    }
    private void init(File f) throws Exception
    {
        long len = f.length();
        if (len > 10000*1000)
        {
            mf = new LCFileReader(f);
        }
        else
        {
            mf = new ChineseFileReader(f);
        }
    }

    public String readline() throws Exception
    {
        return mf.readline();
    }
    public void close() throws Exception
    {
        mf.close();
    }

}
