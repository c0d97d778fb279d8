/* Stand-in for the GDT (Tencent ads) SDK (checks a plugin file against its expected SHA-256 digest): not the vendor's code. */
package com.qq.e.comm.managers.plugin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PluginVerifier {
    private PluginVerifier() {
    }

    public static final class SignatureChecker {
        public static final SignatureChecker instance = new SignatureChecker();

        private SignatureChecker() {
        }

        /** True when the file exists and its SHA-256 (hex, any case, surrounding blanks ignored) equals the signature. */
        public boolean matches(String signature, File file) {
            if (signature == null || file == null || !file.isFile()) {
                return false;
            }
            try {
                return sha256Hex(file).equalsIgnoreCase(signature.trim());
            } catch (IOException | NoSuchAlgorithmException e) {
                return false;
            }
        }

        private static String sha256Hex(File file) throws IOException, NoSuchAlgorithmException {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, read);
                }
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        }
    }
}
