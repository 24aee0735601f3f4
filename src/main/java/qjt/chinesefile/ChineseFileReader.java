/*
 * Reads a whole file into memory when constructed, decoding it with FileReader's default charset,
 * then returns one line per readline call by moving a start index past each '\n'. A trailing '\r'
 * is dropped from each line, and reset rewinds the index without reading the file again.
 */
package qjt.chinesefile;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ChineseFileReader implements MyFileReader
{

    private boolean isEnd;
    private StringBuilder text;
    private char[] cbuf;
    private FileReader fr;
    private int fromindex = 0;

    public ChineseFileReader(String file) throws IOException
    {
        File f = new File(file);
        init(f);
    }

    public ChineseFileReader(File file) throws IOException
    {
        init(file);
    }

    private void init(File f) throws IOException
    {
        isEnd = false;
        text = new StringBuilder();
        cbuf = new char[10000];
        fr = new FileReader(f);
        int len = 0;
        // Loops until read returns -1; a short chunk copies only its first len chars so that stale
        // buffer content is not appended.
        while ((len = fr.read(cbuf, 0, cbuf.length)) > 0)
        {
            if (len == cbuf.length)
            {
                text.append(String.valueOf(cbuf));
            }
            else
            {
                char[] t = new char[len];
                System.arraycopy(cbuf, 0, t, 0, len);
                text.append(String.valueOf(t));
            }
        }
    }

    public String readline() throws IOException
    {
        if (isEnd) return null;
        String substr;
        int endindex = text.indexOf("\n", fromindex);
        // No '\n' is left, so the rest is the last line: a, newline, b, newline yields "a", "b",
        // then an empty string, then null.
        if (endindex < 0)
        {
            substr = text.substring(fromindex);
            isEnd = true;
        }
        else
        {
            if (endindex == fromindex)
            {
                fromindex = endindex + 1;
                substr = "";
            }
            else
            {
                substr = text.substring(fromindex, endindex);
                fromindex = endindex + 1;
            }
        }
        if (substr.endsWith("\r"))
        {
            substr = substr.substring(0, substr.length() - 1);
        }
        return substr;
    }

    public void reset()
    {
        fromindex = 0;
        isEnd = false;
    }

    public void close() throws IOException
    {
        if(fr != null)
        {
            fr.close();
        }
    }
}
