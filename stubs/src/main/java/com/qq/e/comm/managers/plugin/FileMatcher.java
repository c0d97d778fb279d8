/* Stand-in for the GDT (Tencent ads) SDK (tells whether two files hold the same bytes): not the vendor's code. */
package com.qq.e.comm.managers.plugin;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileMatcher {
    private FileMatcher() {
    }

    /** True when both are existing files of the same length and content. */
    public static boolean match(File a, File b) {
        if (a == null || b == null || !a.isFile() || !b.isFile() || a.length() != b.length()) {
            return false;
        }
        try (InputStream inA = new BufferedInputStream(new FileInputStream(a));
             InputStream inB = new BufferedInputStream(new FileInputStream(b))) {
            int byteA;
            do {
                byteA = inA.read();
                if (byteA != inB.read()) {
                    return false;
                }
            } while (byteA != -1);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
