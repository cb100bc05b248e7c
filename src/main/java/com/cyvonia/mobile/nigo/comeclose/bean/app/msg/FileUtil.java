/*
 * Reads a whole text file into a String, decoding with the platform default charset and dropping
 * every carriage return, so CRLF line ends come back as plain LF. Any exception is printed and
 * swallowed. A missing file therefore yields "", and a failure mid-read yields whatever was read
 * before it.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.msg;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtil {
    public static String getFile(final String filePath) {
        final StringBuilder sb = new StringBuilder();
            InputStreamReader inputStreamReader = null;
            try {
                // Reads 30 chars at a time. Only a full, CR-free buffer takes the bulk-append
                // path.
                char[] buffer=new char[30];
                inputStreamReader = new InputStreamReader(new FileInputStream(filePath));
                int readLen = 0;
                while ((readLen = inputStreamReader.read(buffer)) != -1) {
                    // a full buffer without any '\r' can be appended at once
                    if(readLen==buffer.length&&new String(buffer).indexOf('\r')<0){
                        sb.append(buffer);
                        continue;
                    }
                    // A short read copies just readLen chars, because the tail of the buffer still
                    // holds chars from the previous read.
                    for(int i=0;i<readLen;i++){
                        if(buffer[i]=='\r')continue;
                        sb.append(buffer[i]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (inputStreamReader != null) {
                    // A failure on close is ignored, so the text already built is still returned.
                    try {
                        inputStreamReader.close();
                    } catch (IOException e) {
                    }
                }
            }
        return sb.toString();
    }
}
