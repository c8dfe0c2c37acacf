/*
 * Checks both playlist parsers end to end: a JDK HTTP server, started once per class, serves an
 * M3U and a PLS body, and each test compares the parser's list with the expected stream addresses
 * followed by the playlist's own address. The server and its base address are static state shared
 * by every test, so startServer must run before them and stopServer after. A stub connection with
 * an in-memory body checks that each parser closes the stream it reads. Unreadable or unreachable
 * addresses must come back as a one-element list holding just the address.
 */
package info.vwr.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Both parsers against playlists served by the JDK's HTTP server on 127.0.0.1.
 */
public class PlaylistParsersTest {
    private static HttpServer server;
    private static String base;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which is read back into base once the server
        // has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The body mixes a header, an info line, a blank line and a padded address, so the
        // expected list shows that only trimmed address lines are kept.
        serve("/radio.m3u", "#EXTM3U\n#EXTINF:-1,Radio One\nhttp://127.0.0.1/one\n\n"
                + "  http://127.0.0.1/two  \n");
        serve("/radio.pls", "[playlist]\nNumberOfEntries=2\nFile1=http://127.0.0.1/one\nTitle1=Radio One\n"
                + "Length1=-1\nFile2=http://127.0.0.1/two\nTitle2=Radio Two\nLength2=-1\nVersion=2\n");
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void serve(String path, String body) {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        server.createContext(path, exchange -> {
            // Declaring the exact byte length makes the server send a fixed-length body rather
            // than a chunked one.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /** A playlist connection whose stream records that it was closed. */
    private static class PlaylistConnection extends URLConnection {
        boolean closed;

        PlaylistConnection() throws IOException {
            // The address is only a placeholder: connect does nothing and getInputStream is
            // overridden, so it is never fetched.
            super(new URL("http://127.0.0.1/list"));
        }

        @Override
        public void connect() {
        }

        @Override
        public InputStream getInputStream() {
            return new ByteArrayInputStream("http://127.0.0.1/one\n".getBytes(StandardCharsets.UTF_8)) {
                @Override
                public void close() {
                    // Sets the flag the tests assert on, showing that the parser closed the
                    // stream.
                    closed = true;
                }
            };
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Test
    public void m3uGivesStreamsThenItsOwnAddress() throws IOException {
        String url = base + "/radio.m3u";
        assertEquals(Arrays.asList("http://127.0.0.1/one", "http://127.0.0.1/two", url),
                new ParserFilesM3U().getRawUrl(url));
        PlaylistConnection connection = new PlaylistConnection();
        new ParserFilesM3U().getRawUrl(connection);
        assertTrue(connection.closed);
    }

    @Test
    public void plsGivesStreamsThenItsOwnAddress() throws IOException {
        String url = base + "/radio.pls";
        assertEquals(Arrays.asList("http://127.0.0.1/one", "http://127.0.0.1/two", url),
                new ParserFilesPLS().getRawUrl(url));
        PlaylistConnection connection = new PlaylistConnection();
        new ParserFilesPLS().getRawUrl(connection);
        assertTrue(connection.closed);
    }

    @Test
    public void m3uFallsBackToTheAddress() {
        assertEquals(List.of("not an address"), new ParserFilesM3U().getRawUrl("not an address"));
        // No context is registered for this path, so the server answers with an error status and
        // the parser must fall back to the address.
        assertEquals(List.of(base + "/missing.m3u"), new ParserFilesM3U().getRawUrl(base + "/missing.m3u"));
    }

    @Test
    public void plsFallsBackToTheAddress() {
        assertEquals(List.of("not an address"), new ParserFilesPLS().getRawUrl("not an address"));
        assertEquals(List.of(base + "/missing.pls"), new ParserFilesPLS().getRawUrl(base + "/missing.pls"));
    }
}
