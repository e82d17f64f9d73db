/*
 * Extracts every entry of a zip file under destPath, creating folders as needed and overwriting
 * files that already exist. Entries whose resolved path falls outside the destination are skipped.
 * Any IOException is printed and ends extraction. Nothing is reported to the caller, and files
 * written up to that point remain.
 */
package com.calnelio.play.common.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 解压 zip 到目录
 */
public class ZipUtil {

    public static void upZipFileDir(File zipFile, String destPath) {
        File destDir = new File(destPath);
        if (!destDir.exists()) {
            // If creation fails, the first write raises an IOException, which ends extraction.
            destDir.mkdirs();
        }
        try (ZipFile zf = new ZipFile(zipFile)) {
            // Canonical paths resolve .. and symbolic links, so the checks below compare real
            // locations.
            String destCanonical = destDir.getCanonicalPath();
            // The trailing separator keeps a sibling such as /data/out2 from matching the prefix
            // of /data/out.
            String destPrefix = destCanonical.endsWith(File.separator) ? destCanonical : destCanonical + File.separator;
            Enumeration<? extends ZipEntry> entries = zf.entries();
            // One buffer is reused for all entries.
            byte[] buffer = new byte[8192];
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(destDir, entry.getName());
                String targetCanonical = target.getCanonicalPath();
                // An entry named ../x resolves above destDir, fails both tests and is skipped
                // without notice.
                if (!targetCanonical.equals(destCanonical) && !targetCanonical.startsWith(destPrefix)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                // A file entry may come before or without its folder entry, so its parents are
                // created here.
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (InputStream in = zf.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
