// Stand-in for AdColony 4.8.0 (unserved ad SDK): the file helpers. Only the members ads/web calls.
package com.adcolony.sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

public class FileUtils {
    public static void release(FileUtils files) {
    }

    public static StringBuilder readString(String path, boolean utf8) throws IOException {
        StringBuilder builder = new StringBuilder();
        try (Reader reader = new InputStreamReader(new FileInputStream(path), utf8 ? "UTF-8" : "ISO-8859-1")) {
            char[] buffer = new char[1024];
            int n;
            while ((n = reader.read(buffer)) >= 0) {
                builder.append(buffer, 0, n);
            }
        }
        return builder;
    }

    public static void writeFile(String path, String data, boolean utf8) throws IOException {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(path), utf8 ? "UTF-8" : "ISO-8859-1")) {
            writer.write(data);
        }
    }

    public static boolean delete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }
}
