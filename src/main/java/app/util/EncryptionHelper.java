/*
 * Scrambles a file in place by XORing at most its first 28 bytes with a key, through a read-write
 * memory map. XOR undoes itself, so running the same key over a file a second time restores the
 * original bytes. scrambleFileWithKey and scrambleFileDefault wrap scramblePathHeader and supply
 * "abcdefg" when no usable key is given. scrambleFileHeader does the same work on a File, and
 * callers share one lazily created instance.
 */
package app.util;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import timber.log.Timber;

public final class EncryptionHelper {
    public static EncryptionHelper instance;

    public static EncryptionHelper getInstance() {
        // Creation is locked on the class, so racing first calls build only one instance.
        synchronized (EncryptionHelper.class) {
            if (instance == null) {
                instance = new EncryptionHelper();
            }
        }
        return instance;
    }

    public final boolean scrambleFileWithKey(String path, String key) {
        try {
            if (AppUtils.isBlank(key)) {
                key = "abcdefg";
            }
            scramblePathHeader(path, key);
            return true;
        } catch (Exception e) {
            // Any failure, such as an I/O error, is logged and reported as false.
            Timber.d(e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    public final boolean scrambleFileDefault(String path) {
        try {
            return scramblePathHeader(path, "abcdefg");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // XORs the first 28 bytes with the key; bytes past the key's end are XORed with their index
    public final boolean scrambleFileHeader(File file, String key) {
        try {
            if (file.exists()) {
                RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
                long length = randomAccessFile.length();
                // Files shorter than 28 bytes only have their existing bytes changed, so a 10-byte
                // file gets indices 0 to 9.
                int limit = 28;
                if (length < 28) {
                    limit = (int) length;
                }
                FileChannel channel = randomAccessFile.getChannel();
                MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_WRITE, 0, 28);
                for (int index = 0; index < limit; index++) {
                    // The byte is sign-extended into an int, and the (byte) cast on put keeps only
                    // the low 8 bits, so only the low 8 bits of a key char take effect.
                    int value = map.get(index);
                    if (index <= key.length() - 1) {
                        value ^= key.charAt(index);
                    } else {
                        value ^= index;
                    }
                    map.put(index, (byte) value);
                }
                // force writes the changed bytes back to the file before the channel and file are
                // closed.
                map.force();
                map.clear();
                channel.close();
                randomAccessFile.close();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final boolean scramblePathHeader(String path, String key) {
        try {
            File file = new File(path);
            // Same steps as scrambleFileHeader, keyed by path; a missing file returns false
            // without being created.
            if (file.exists()) {
                RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
                long length = randomAccessFile.length();
                int limit = 28;
                if (length < 28) {
                    limit = (int) length;
                }
                FileChannel channel = randomAccessFile.getChannel();
                MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_WRITE, 0, 28);
                for (int index = 0; index < limit; index++) {
                    int value = map.get(index);
                    // With the 7-char default key, indices 0 to 6 use the key and 7 to 27 use
                    // their own index. For example, 0x41 at index 10 becomes 0x41 ^ 0x0A = 0x4B.
                    if (index <= key.length() - 1) {
                        value ^= key.charAt(index);
                    } else {
                        value ^= index;
                    }
                    map.put(index, (byte) value);
                }
                map.force();
                map.clear();
                channel.close();
                randomAccessFile.close();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
