package qjt.chinesefile;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

//LC: Large Chinese file Reader
class LCFileReader implements MyFileReader
{

    private boolean isEnd;
    private StringBuilder text;
    private char[] cbuf;
    private FileReader fr;
    private int fromindex = 0;
    private boolean newread = true;
    private String reststr;
    private boolean willend = false;

    public LCFileReader(String file) throws IOException
    {
        File f = new File(file);
        init(f);
    }

    public LCFileReader(File file) throws IOException
    {
        init(file);
    }

    private void init(File f) throws IOException
    {
        isEnd = false;
        text = new StringBuilder();
        cbuf = new char[1000];
        fr = new FileReader(f);
    }

    /**
     * A fresh 1000-char chunk is read only when newread is set. Lines are then taken from the
     * buffer until a line runs past its end.
     */
    public String readline() throws IOException
    {
        if (newread)
        {
            do
            {
                // read() returns -1 at the end of the file: an empty last chunk.
                int len = Math.max(fr.read(cbuf, 0, cbuf.length), 0);

                // Only that empty chunk ends the input, so running out of '\n' after it ends the
                // file rather than asking for more. A read can come up short before the end, when a
                // char of two chars (a surrogate pair) does not fit in the buffer.
                if (len < cbuf.length)
                {
                    willend = len == 0;
                    char[] tchar = new char[len];
                    System.arraycopy(cbuf, 0, tchar, 0, len);
                    text.append(String.valueOf(tchar));
                }
                else
                {
                    text.append(String.valueOf(cbuf));
                }
            } while (!willend && text.indexOf("\n") < 0);

            // The buffer was rebuilt or extended, so scanning restarts at its beginning.
            fromindex = 0;
        }
        String tstr = readlinefromsb();
        // readlinefromsb() set newread, so tstr is an unfinished tail. For a chunk ending
        // "...\nabc", the buffer becomes "abc", and the recursive call appends the next chunk and
        // returns the whole line.
        if (newread)
        {
            // keep the unfinished tail and continue with a fresh chunk
            text = new StringBuilder();
            text.append(tstr);
            tstr = readline();
        }

        // tstr is null once the last line has been returned.
        if (tstr != null && tstr.endsWith("\r"))
        {
            tstr = tstr.substring(0, tstr.length() - 1);
        }
        return tstr;

    }

    private String readlinefromsb() throws IOException
    {

        if (isEnd)
        {
            return null;
        }
        int endindex = text.indexOf("\n", fromindex);
        String substr;
        if (endindex < 0)
        {
            substr = text.substring(fromindex);
            if (!willend)
            {
                newread = true;
            }
            else
            {
                // the rest of the last chunk is the last line: no further read
                isEnd = true;
                newread = false;
            }
        }
        else if (endindex == fromindex)
        {
            fromindex = endindex + 1;
            substr = "";
            newread = false;
        }
        else
        {
            substr = text.substring(fromindex, endindex);
            fromindex = endindex + 1;
            newread = false;
        }
        return substr;
    }


    public void close() throws IOException
    {
        if(fr != null)
        {
            fr.close();
        }
    }
}
