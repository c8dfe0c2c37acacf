/*
 * Runs the same fetch-and-scan logic as the M3U parser. It reads no PLS keys and only cuts each
 * trimmed line from its first "http" onward. If the connection cannot be built or opened, the
 * result holds only the requested address. A read error partway through keeps the lines already
 * collected.
 */
package info.vwr.station;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

public class ParserFilesPLS {
	public LinkedList<String> getRawUrl(String url) {
        LinkedList<String> listUrl = new LinkedList<String>();
        try{
            URLConnection connection = getConnection(url);
            return getRawUrl(connection);
        }catch (MalformedURLException e) {
        } catch (IOException e) {
        }
        listUrl.add(url);
        return listUrl;
    }
	/**
	 * Never returns an empty list, because every path adds the playlist URL, even when no line
	 * matches.
	 */
	public LinkedList<String> getRawUrl(URLConnection connection) {
        LinkedList<String> lines = new LinkedList<String>();
        BufferedReader reader;   
        try{
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        }catch (MalformedURLException e) {
            lines.add(connection.getURL().toString());
            return lines;
        } catch (IOException e) {
            lines.add(connection.getURL().toString());
            return lines;
        }

        String line = null;
        try {
            // A read failure ends the loop silently. The finally block still closes the reader,
            // and the playlist URL is still appended afterwards.
            while ((line = reader.readLine()) != null) {
                if ((line = parseLine(line)) != null) {
                    if (!line.equals("")) {
                        lines.add(line);                        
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
        lines.add(connection.getURL().toString());
        return lines;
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
