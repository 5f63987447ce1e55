// Stand-in for RxHttp's CookieStore (not served here): an OkHttp cookie jar kept in memory and
// saved as one file in the given directory.
package rxhttp.wrapper.cookie;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    private final File file;
    private final List<Cookie> cookies = new ArrayList<>();

    public CookieStore(File dir) {
        file = new File(dir, "cookies.txt");
        if (!file.exists()) {
            return;
        }
        try {
            // One cookie a line: "domain<TAB>Set-Cookie value".
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String[] parts = line.split("\t", 2);
                Cookie cookie = parts.length == 2 ? Cookie.parse(HttpUrl.get("http://" + parts[0] + "/"), parts[1]) : null;
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            Log.w("CookieStore", "cannot read " + file, e);
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        for (Cookie cookie : received) {
            cookies.removeIf(old -> old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                    && old.path().equals(cookie.path()));
            cookies.add(cookie);
        }
        removeExpired();
        StringBuilder text = new StringBuilder();
        for (Cookie cookie : cookies) {
            text.append(cookie.domain()).append('\t').append(cookie).append('\n');
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("CookieStore", "cannot write " + file, e);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        removeExpired();
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    private void removeExpired() {
        long now = System.currentTimeMillis();
        cookies.removeIf(cookie -> cookie.expiresAt() < now);
    }
}
