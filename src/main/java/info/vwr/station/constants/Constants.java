/*
 * Gathers fixed strings shared by the app: its identity and key, remote API paths, storage folder
 * names, menu link prefixes and social site addresses. Being interface fields, they are implicitly
 * public static final.
 */
package info.vwr.station.constants;

public interface Constants {

    String APP_ID = "YOUR_APP_ID";
    String API_KEY = "YOUR_API_KEY";
    /**
     * Starts with "&" so it can follow a query that already has a parameter such as id.
     */
    String KEY_STRING = "&X-API-KEY=";
    String APP_NAME = "VWR - Virtual Web Radio";
    String GENERAL_API_URL = "http://app.radiopanel.example/panel/";
    /**
     * APP_ID is folded in at compile time, so these relative paths already end with the id query
     * value.
     */
    String URL_API_GET_LISTRADIO =  "index.php/endpoint/radio/getall/?id="+APP_ID;
    String URL_API_GET_NEWS = "index.php/endpoint/news/get?id="+APP_ID;
    String URL_API_GET_PODCAST = "index.php/endpoint/podcast/get?id="+APP_ID;
    String MUSIC_FOLDER = "music/";
    String UPLOADS_FOLDER = "uploads/";
    String SDCARD_FOLDER = "/Streamhost/";
    String SDCARD_FOLDER_W ="Streamhost" ;

    String MENU_SITE_URL = "https://www.google.com/";
    String MENU_EMAIL_ADDRESS = "mailto:";
    String MENU_PHONE_NUMBER = "tel:+";

    String GOOGLE_APP_URL = "https://play.google.com/store/apps/details?id=info.vwr.station";
    String MENU_POLICY_URL = "http://203.0.113.10/privacypolicy.php";
    String MENU_APPLICATIONS_URL =  "https://play.google.com/store/apps/developer?id=Sample%20Dev";

    String FACEBOOK_URL =  "https://www.facebook.com/";
    String GOOGLEPLUS_URL =  "https://plus.google.com/";
    String INSTAGRAM_URL =  "https://www.instagram.com/";
    String YOUTUBE_URL =  "https://www.youtube.com/";
    String PINTEREST_URL =  "https://pinterest.com/";
    String TWITTER_URL =  "https://twitter.com/";

}
