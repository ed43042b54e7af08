/*
 * Checks a bundle directory against its bundle_meta_data.json manifest, which maps file names
 * inside the directory to expected MD5 hex strings. Each listed file is streamed through MD5 and
 * its digest is turned into 32 lowercase hex digits. The first mismatch throws a
 * BundleValidationException. Files that the manifest does not list are never examined, and an
 * empty manifest passes.
 */
package com.dalnolix.geonosis.networking.downloads;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import appcontext.ContextHolder;

public final class BundleValidator {
    /**
     * Used here only to read the manifest file into a JSONObject.
     */
    public final ContextHolder jsonReader;

    public static final class BundleValidationException extends Exception {
        public BundleValidationException(String str) {
            super(str);
            Intrinsics.checkNotNullParameter(str, "message");
        }
    }

    public BundleValidator(ContextHolder fileHelper) {
        this.jsonReader = fileHelper;
    }

    public final void validateBundle(File file) throws BundleValidationException, IOException, NoSuchAlgorithmException,
            JSONException {
        // The file argument is the bundle directory; the manifest and every listed file are
        // resolved relative to it.
        File metadataFile = new File(file, "bundle_meta_data.json");
        JSONObject metadataJson = this.jsonReader.readJson(metadataFile);
        Iterator<String> keys = metadataJson.keys();
        Intrinsics.checkNotNullExpressionValue(keys, "metadataJson.keys()");
        while (keys.hasNext()) {
            String fileName = keys.next();
            // get returns the raw JSON value. A non-string value, such as a number, never equals
            // the computed string, so that entry fails.
            Object expectedChecksum = metadataJson.get(fileName);
            File bundleFile = new File(file, fileName);
            // A new digest for each file keeps one file's bytes from leaking into the next file's
            // checksum.
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // If a listed file is missing, FileNotFoundException is thrown here, outside the try,
            // and propagates as an IOException.
            FileInputStream fileInputStream = new FileInputStream(bundleFile);
            String computedChecksum = null;
            byte[] buffer = new byte[8192];
            try {
                // Starting at 1 makes the loop run at least once. A read result of -1 at end of
                // stream ends it.
                int read = 1;
                while (read > 0) {
                    read = fileInputStream.read(buffer);
                    if (read > 0) {
                        messageDigest.update(buffer, 0, read);
                    }
                }
                byte[] digest = messageDigest.digest();
                // Signum 1 treats the digest as unsigned, but toString drops leading zeros. For
                // example, a digest whose first byte is 0x0a yields only 31 hex digits.
                BigInteger bigInteger = new BigInteger(1, digest);
                String hex = bigInteger.toString(16);
                Intrinsics.checkNotNullExpressionValue(hex, "bigInt.toString(16)");
                // Left-pad the hex digest to 32 characters with zeros.
                String format = String.format("%32s", Arrays.copyOf(new Object[]{hex}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                // The %32s format pads with spaces, which this line turns into zeros. toString(16)
                // produces lowercase digits, so the manifest must use lowercase to match.
                computedChecksum = format.replace(' ', '0');
            } catch (IOException e) {
                // A read failure after the file is opened reaches the caller as an unchecked
                // RuntimeException, not as the declared IOException.
                throw new RuntimeException("Unable to process file for MD5", e);
            } finally {
                // Runs whether or not the read succeeds. An IOException thrown by close itself
                // propagates in place of any earlier exception.
                fileInputStream.close();
            }
            if (!Intrinsics.areEqual(expectedChecksum, computedChecksum)) {
                throw new BundleValidationException("Error validating " + metadataFile + ", Manifest checksum (" + expectedChecksum + ") did not match computed checksum (" + computedChecksum + ')');
            }
        }
    }
}
