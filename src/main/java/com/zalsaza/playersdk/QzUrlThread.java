/*
 * Fetches a response that starts with "QZOutputJson=", strips that prefix and parses the rest as
 * JSON. From the first video entry it builds an MP4 URL out of the first server's base URL, the
 * file name, an optional clip number and a key. The result is written to the player's mPlayingUrl.
 * On any error the field is left as it was and the exception is printed.
 */
package com.zalsaza.playersdk;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

class QzUrlThread extends Thread {
    final BasePlayer player;
    final String url;

    QzUrlThread(BasePlayer basePlayer, String requestUrl) {
        super();
        player = basePlayer;
        url = requestUrl;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection con;
            URL fileURL = new URL(url);
            con = (HttpURLConnection) fileURL.openConnection();
            // setFollowRedirects is static, so it changes the default for every HttpURLConnection
            // created afterwards, not just con.
            HttpURLConnection.setFollowRedirects(true);
            con.setRequestMethod("GET");
            con.setRequestProperty(
                    "User-Agent",
                    "Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 5.1; Trident/4.0; .NET CLR 2.0.50727)");
            InputStream inputStdStream = fileURL.openStream();
            ByteArrayOutputStream bt = new ByteArrayOutputStream();
            int k;
            while ((k = inputStdStream.read()) != -1) {
                bt.write(k);
            }
            byte bytes[] = bt.toByteArray();
            // The body is decoded as UTF-8 and trimmed, so the prefix starts at index 0.
            String retStr = new String(bytes, "UTF-8");
            retStr = retStr.trim();
            String strPrefix = new String("QZOutputJson=");
            int nIndex = strPrefix.length();
            // strPrefix is used only for its length, 13, and is not checked against the text; a
            // response without it loses its first 13 characters.
            String realStr = retStr.substring(nIndex);

            JSONObject jsonObj = new JSONObject(realStr);
            // A missing "vl" or "vi" leaves mPlayingUrl untouched, while any other missing key
            // throws into the catch below.
            if (!jsonObj.isNull("vl")) {
                if (!jsonObj.getJSONObject("vl").isNull("vi")) {
                    String baseUrl = jsonObj.getJSONObject("vl")
                            .getJSONArray("vi").getJSONObject(0)
                            .getJSONObject("ul").getJSONArray("ui")
                            .getJSONObject(0).getString("url");
                    String realVideo = jsonObj.getJSONObject("vl")
                            .getJSONArray("vi").getJSONObject(0).getString("fn");
                    String sub = jsonObj.getJSONObject("vl")
                            .getJSONArray("vi").getJSONObject(0)
                            .getString("fclip");
                    String vkey = jsonObj.getJSONObject("vl")
                            .getJSONArray("vi").getJSONObject(0)
                            .getString("fvkey");
                    // fclip must parse as an integer. Example: fn "abc.mp4", fclip "2" and fvkey
                    // "K" give base + "abc.2.mp4?vkey=K", while fclip "0" gives base +
                    // "abc.mp4?vkey=K".
                    int nSub = Integer.parseInt(sub);
                    if (nSub > 0) {
                        // If fn has no ".mp4", indexOf returns -1 and substring throws, so the URL
                        // is not set.
                        int dotIndex = realVideo.indexOf(".mp4");
                        String first = realVideo.substring(0, dotIndex);
                        realVideo = first + "." + sub + ".mp4" + "?vkey="
                                + vkey;
                        player.mPlayingUrl = baseUrl + realVideo;
                    } else {
                        realVideo = baseUrl + realVideo + "?vkey=" + vkey;
                        player.mPlayingUrl = realVideo;
                    }
                }
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
