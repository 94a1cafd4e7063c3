/*
 * Stores downloaded images in an external fly/image directory and caches decoded bitmaps in
 * memory. saveFile names each file Md5Util.jiaMi of its key plus .my. getFile checks the LruCache
 * first, then decodes a file named exactly by its key.
 */
package cn.ms.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.util.LruCache;

import java.io.File;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImageUtil {

    private static String imagePath;

    public static Map<String, Object> urlQuChong = new ConcurrentHashMap<>();
    public static Map<String, Integer> moRenMap = new ConcurrentHashMap<>();

    public static String getImagePath(Context context) {

        // The path is computed once, but the directory is checked and recreated on every call if
        // it was removed.
        if (StringUtil.isEmpty(imagePath)) {
            imagePath = FileUtil.getCunChuPath() + "/fly/image/";
        }

        File file = new File(imagePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    //删除文件
    public static void deleteImage(Context context) {
        FileUtil.deleteWaiBu(getImagePath(context), null);
    }

    public static void saveFile(Context context, InputStream ins, String zhao) throws Exception {

        File file = getFilePath(context, Md5Util.jiaMi(zhao) + ".my");

        FileUtil.saveFileWaiInput(file.getAbsolutePath(), ins);
    }

    public static Bitmap getFile(Context context, String zhao) {

        Bitmap bitmap = getBitmap(zhao);
        if (bitmap != null) {
            return bitmap;
        }

        // zhao is used unchanged as the file name here, unlike saveFile's jiaMi name, so callers
        // must pass the stored file name.
        File file = getFilePath(context, zhao);
        if (file.exists()) {
            //获取bitmap
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if(bitmap == null){
                Log.i("图片转bitmap失败", file.getAbsolutePath());
            }

            // A failed decode gives null; put skips nulls, so null is returned and the next call
            // reads the file again.
            put(zhao, bitmap);
            return bitmap;
        }
        return null;
    }

    private static File getFilePath(Context context, String zhao) {
        return new File(getImagePath(context), zhao);
    }

    // 最大可用内存，以KB为单位。
    private static int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
    // 缓存大小取最大内存的八分之一。
    private static int cacheSize = maxMemory / 8;
    /**
     * Static fields initialize top to bottom, so maxMemory and cacheSize must stay above this
     * line; a 262144 KB heap limit gives a 32768 KB cache.
     */
    public static LruCache<String, Bitmap> lruCache = new LruCache<String, Bitmap>(cacheSize) {

        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            // Counted in KB to match cacheSize: 4000-byte rows times 1000 rows count as 3906.
            return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
        }
    };

    public static void put(String key, Bitmap value) {
        if (lruCache.get(key) == null && value != null) {
            lruCache.put(key, value);
        }
    }

    private static Bitmap getBitmap(String key) {
        return lruCache.get(key);
    }


}
