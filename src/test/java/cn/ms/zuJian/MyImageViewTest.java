/*
 * Serves one 4x4 PNG at /a.png from a loopback HttpServer and returns 404 for any other path,
 * counting requests per path in hits. Two views given the same URL both show the bitmap after one
 * request, so the second comes from the cache. A URL that failed once is recorded in
 * ImageUtil.moRenMap under its Md5Util.jiaMi key plus .my and is not requested again. The test
 * ends by checking that the image folder holds one entry and that ImageUtil.deleteImage empties
 * it.
 */
package cn.ms.zuJian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import cn.ms.util.ImageUtil;
import cn.ms.util.Md5Util;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Images downloaded, cached and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyImageViewTest {
    /**
     * Concurrent because the server handler runs on server threads while the test thread reads the
     * counts.
     */
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Bitmap bitmap(MyImageView view) {
        // Null until the download finishes and the view's drawable is set.
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void downloadsOnceThenUsesTheCacheAndSkipsAFailedUrl() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            hits.merge(exchange.getRequestURI().getPath(), 1, Integer::sum);
            boolean found = exchange.getRequestURI().getPath().equals("/a.png");
            // Length -1 tells HttpServer that no body follows, so the 404 carries no content.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            exchange.getResponseBody().write(found ? png.toByteArray() : new byte[0]);
            exchange.close();
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort();
        Application app = RuntimeEnvironment.getApplication();

        MyImageView first = new MyImageView(app);
        first.setImageURL(base + "/a.png");
        waitFor(() -> bitmap(first) != null);
        assertNotNull(bitmap(first));
        MyImageView second = new MyImageView(app);
        second.setImageURL(base + "/a.png");
        waitFor(() -> bitmap(second) != null);
        assertNotNull(bitmap(second));
        // One hit for two views shows that the second read the cached copy.
        assertEquals(1, (int) hits.get("/a.png"));

        String bad = base + "/none.png";
        new MyImageView(app).setImageURL(bad);
        waitFor(() -> ImageUtil.moRenMap.containsKey(Md5Util.jiaMi(bad) + ".my"));
        new MyImageView(app).setImageURL(bad);
        // A fixed wait, since a skipped URL gives no event to poll for; the count below must still
        // be 1.
        Thread.sleep(200);
        assertEquals(1, (int) hits.get("/none.png"));
        server.stop(0);

        File folder = new File(ImageUtil.getImagePath(app));
        // One entry remains after one good and one failed download.
        assertEquals(1, folder.list().length);
        ImageUtil.deleteImage(app);
        assertEquals(0, folder.list().length);
    }
}
