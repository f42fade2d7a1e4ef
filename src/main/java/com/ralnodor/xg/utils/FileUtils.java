/*
 * File helpers for existence checks, creating a file along with its parent directories, recursive
 * deletion, reading an asset file as text, and turning a JSON array into objects with Gson.
 * Failures are reported through return values (false, empty text or a shorter list) after the
 * stack trace is printed, not by throwing.
 */
package com.ralnodor.xg.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    public static boolean isFileExists(String filePath) {
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    /**
     * 文件存在返回 true，不存在则创建目录及文件
     */
    public static boolean createOrExistsFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        if (file.exists()) {
            // An existing directory at the path gives false.
            return file.isFile();
        }
        File parent = file.getParentFile();
        // Parent directories are created first, and a failed mkdirs stops the method here.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            // createNewFile also gives false if the file appeared in the meantime.
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 删除文件或目录（含子文件）
     */
    public static boolean delete(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        return delete(new File(filePath));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            // A missing path counts as already deleted.
            return true;
        }
        // listFiles is null for a plain file, so only directories recurse. The children's results
        // are ignored, but any child left behind makes the final delete of its directory fail.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * 读取 assets 下的 json 文件，失败返回 ""
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined with no separator, so line breaks are dropped; JSON does not
                // need them. A missing asset or a read error returns whatever was read so far,
                // possibly nothing.
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * json 数组转对象列表，空或非法 json 返回空列表
     */
    public static <T> List<T> getObjectList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            Gson gson = new Gson();
            // A top-level value that is not an array makes getAsJsonArray throw
            // IllegalStateException, which gives an empty list. An element that fails to convert
            // stops the loop, so the elements before it are kept.
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                list.add(gson.fromJson(element, cls));
            }
        } catch (JsonParseException | IllegalStateException e) {
            e.printStackTrace();
        }
        return list;
    }
}
