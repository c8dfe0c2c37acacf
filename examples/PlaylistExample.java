import info.vwr.station.ParserFilesM3U;
import info.vwr.station.ParserFilesPLS;
import java.util.List;

/**
 * Prints the stream addresses of a playlist, one a line, the playlist's own address last.
 * Run after the build: java -cp target/classes examples/PlaylistExample.java m3u|pls ADDRESS
 */
public class PlaylistExample {
    public static void main(String[] args) {
        // Any first argument other than "pls" selects the M3U parser; both arguments are required.
        List<String> urls = args[0].equals("pls")
                ? new ParserFilesPLS().getRawUrl(args[1])
                : new ParserFilesM3U().getRawUrl(args[1]);
        for (String url : urls) {
            System.out.println(url);
        }
    }
}
