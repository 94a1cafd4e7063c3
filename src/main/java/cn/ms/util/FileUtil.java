/*
 * Reads and writes UTF-8 text in app-private storage, and copies or deletes files under the app's
 * external files directory. Every method goes through GlobalData.contextTemp, so it must be set
 * before any call. kaoBei is the 8 KB stream copy shared by readFile and saveFileWaiInput. shanChu
 * is the recursive delete behind deleteWaiBu.
 */
package cn.ms.util;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 内部存储（应用私有文件）和外部存储（应用的外部文件目录）的读写
 */
public class FileUtil {

    public static void saveFile(String name, String text) {
        // MODE_PRIVATE overwrites an existing file. A write failure is only logged, and the caller
        // is not told.
        try (OutputStream out = GlobalData.contextTemp.openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("FileUtil", "保存失败：" + name, e);
        }
    }

    public static String readFile(String name) {
        // A missing file throws FileNotFoundException, an IOException, so a name that was never
        // saved reads as "".
        try (FileInputStream in = GlobalData.contextTemp.openFileInput(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            kaoBei(in, out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static void deleteNeiBu(String name) {
        GlobalData.contextTemp.deleteFile(name);
    }

    public static String getCunChuPath() {
        return GlobalData.contextTemp.getExternalFilesDir(null).getAbsolutePath();
    }

    /**
     * The caller owns ins and must close it; only the output stream is closed here. An existing
     * file at path is overwritten.
     */
    public static void saveFileWaiInput(String path, InputStream ins) throws IOException {
        try (OutputStream out = new FileOutputStream(path)) {
            kaoBei(ins, out);
        }
    }

    private static void kaoBei(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        // read returns -1 only at end of stream, and each pass writes just the len bytes actually
        // read.
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }

    /**
     * 删除 path 下的 name；name 为 null 时清空 path
     */
    public static void deleteWaiBu(String path, String name) {
        // With null, the directory itself is kept and only its contents go. With a name, the named
        // file or folder is removed as well.
        if (name == null) {
            shanChu(new File(path), false);
        } else {
            shanChu(new File(path, name), true);
        }
    }

    public static void deleteWaiBu(String name) {
        // Resolves the name under the fly folder, so name 49 removes fly/49 and everything in it.
        deleteWaiBu(getCunChuPath() + "/fly/", name);
    }

    private static void shanChu(File file, boolean ziJi) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children are always deleted themselves. A folder is therefore emptied before its
                // own delete, which would fail on a non-empty directory.
                shanChu(f, true);
            }
        }
        if (ziJi) {
            file.delete();
        }
    }
}
