/*
 * Common line-reader contract that CFileReader uses for both size-based implementations.
 */
package qjt.chinesefile;

import java.io.IOException;

public interface MyFileReader
{

    public String readline() throws IOException;

    public void close() throws IOException;

}
