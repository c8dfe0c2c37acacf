/*
 * Turns a playlist address into a list of stream addresses. It fetches the text and keeps, from
 * each line, the part that starts at the first "http". The String overload opens a URLConnection
 * and passes it to the connection overload, which reads line by line through parseLine. Errors
 * never propagate; failures fall back to a list holding only the original address.
 */
package info.vwr.station;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

public class ParserFilesM3U {
	public LinkedList<String> getRawUrl(String url) {
        LinkedList<String> listMUrl = new LinkedList<String>();
        try{
            URLConnection connection = getConnection(url);
            return getRawUrl(connection);
        }catch (MalformedURLException e) {
        } catch (IOException e) {
        }
        // Reached only when the URL is malformed or the connection cannot be opened, so the caller
        // still gets a one-item list.
        listMUrl.add(url);
        return listMUrl;
    }
	public LinkedList<String> getRawUrl(URLConnection connection) {
        LinkedList<String> murls = new LinkedList<String>();
        BufferedReader reader;   
        try{
            // If the stream cannot be opened, the result is only the connection's own URL, which
            // mirrors the String overload's fallback.
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        }catch (MalformedURLException e) {
            murls.add(connection.getURL().toString());
            return murls;
        } catch (IOException e) {
            murls.add(connection.getURL().toString());
            return murls;
        }

        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                // parseLine returns "" for any line without "http", such as "#EXTM3U", so those
                // lines are dropped here.
                if ((line = parseLine(line)) != null) {
                    if (!line.equals("")) {
                        murls.add(line);                        
                    }
                } 
            }
        } catch (IOException e) {
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
            }
        }
        // the playlist's own address is always appended last
        murls.add(connection.getURL().toString());
        return murls;
	}
	
	
    private String parseLine(String content) {
        String line = null; 
        if (content == null) return null;
        line = content.trim();
        line = (line.indexOf("http") >= 0) ? line.substring(line.indexOf("http")) : "";
        return line;
    }
	
	private URLConnection getConnection(String url) throws MalformedURLException, IOException {
		URL mUrl = new URL(url);
		return mUrl.openConnection();
	}

}
