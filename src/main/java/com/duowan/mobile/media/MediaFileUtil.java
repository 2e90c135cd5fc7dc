/*
 * Reads, builds and patches a fixed 20-byte little-endian header at the start of media files, and
 * supplies the byte and int conversions it relies on. Writers call writeHead on an open stream, or
 * makeFileHeader to get the bytes; both leave the four length bytes zero, and writeLength later
 * patches them in place at offset 16. Readers such as getDuration, getDispDuration and verifyFile
 * reopen the file by path and seek to a fixed offset on each call, so no file handle is shared
 * between calls. Read failures are printed and yield 0.
 */
package com.duowan.mobile.media;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class MediaFileUtil {
    /**
     * Byte offsets and widths of the header fields: uid 0-3, sequence id 4-7, verify mark 8-9,
     * version 10, encrypt type 11, codec 12, extend 13, frame size 14-15, length 16-19.
     */
    public static final int FRAMESIZE_OFFSET = 14;
    public static final int LENGTH_OFFSET = 16;
    public static final int EXTEND_OFFSET = 13;
    public static final int CODEC_OFFSET = 12;
    public static final int VERSION_OFFSET = 10;
    public static final int ENCRYPT_OFFSET = 11;
    public static final int SEQID_OFFSET = 4;
    public static final int UID_OFFSET = 0;
    public static final int VERIFY_OFFSET = 8;
    public static final int FRAMESIZE_BYTE = 2;
    public static final int LENGTH_BYTE = 4;
    public static final int EXTEND_BYTE = 1;
    public static final int CODEC_BYTE = 1;
    public static final int VERSION_BYTE = 1;
    public static final int ENCRYPT_BYTE = 1;
    public static final int SEQID_BYTE = 4;
    public static final int UID_BYTE = 4;
    public static final int VERIFY_BYTE = 2;
    public static final int DEFAULT_SEQ_ID = 0;

    public static final int VERSION_VAL = 1;
    public static final int ENCRYPT_TYPE_VAL = 0;
    public static final int VERIFY_VAL = 0xAAAA;
    /**
     * Sum of all field widths, 4+4+2+1+1+1+1+2+4 = 20 bytes; verifyFile rejects files shorter than
     * this.
     */
    public static final int HEAD_LENGTH = UID_BYTE + SEQID_BYTE + VERIFY_BYTE + VERSION_BYTE +
            ENCRYPT_BYTE + CODEC_BYTE + EXTEND_BYTE + FRAMESIZE_BYTE + LENGTH_BYTE;
    public static final int EXTEND_VAL = 0x0000;

    /**
     * Opens the file read-only, seeks to offset 0 and decodes four little-endian bytes; a missing
     * or unreadable file yields 0, and a short read leaves the untouched bytes as zero.
     */
    public static final int getUid(String path) {
        File file = new File(path);
        int uid = 0;
        byte[] uidByte = new byte[UID_BYTE];
        RandomAccessFile randomFile = null;
        try {
            randomFile = new RandomAccessFile(file, "r");
            randomFile.seek(UID_OFFSET);
            randomFile.read(uidByte);
            uid = byte4ToInt(uidByte);
            randomFile.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uid;
    }

    /**
     * Returns the two-byte mark at offset 8, which equals VERIFY_VAL (0xAAAA) in headers made
     * here; 0 on any I/O failure.
     */
    public static final int getVerify(String path) {
        File file = new File(path);
        int verify = 0;
        byte[] verifyByte = new byte[VERIFY_BYTE];
        RandomAccessFile randomFile = null;
        try {
            randomFile = new RandomAccessFile(file, "r");
            randomFile.seek(VERIFY_OFFSET);
            randomFile.read(verifyByte);
            verify = byte2ToInt(verifyByte);
            randomFile.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return verify;
    }

    public static final int getCodec(String path) {
        File file = new File(path);
        int codec = 0;
        RandomAccessFile randomFile = null;
        try {
            randomFile = new RandomAccessFile(file, "r");
            randomFile.seek(CODEC_OFFSET);
            // readByte throws EOFException when the file ends before offset 12; it is caught as an
            // IOException, so the result stays 0. byteToInt gives a value from 0 to 255.
            codec = byteToInt(randomFile.readByte());
            randomFile.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return codec;
    }

    public static final int getframeSize(String path) {
        File file = new File(path);
        byte[] framesizeByte = new byte[FRAMESIZE_BYTE];
        RandomAccessFile randomFile = null;
        try {
            randomFile = new RandomAccessFile(file, "r");
            randomFile.seek(FRAMESIZE_OFFSET);
            randomFile.read(framesizeByte);
            randomFile.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Decoded after the try block, so on failure the still-zero array gives 0.
        return byte2ToInt(framesizeByte);
    }

    public static final int getLength(String path) {
        File file = new File(path);
        int length = 0;
        byte[] lengthByte = new byte[LENGTH_BYTE];
        RandomAccessFile randomFile = null;
        try {
            randomFile = new RandomAccessFile(file, "r");
            // Reads the length field that writeLength fills in; it stays 0 until then.
            randomFile.seek(LENGTH_OFFSET);
            randomFile.read(lengthByte);
            length = byte4ToInt(lengthByte);
            randomFile.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return length;
    }

    public static final int getVersion(String path) {
        File file = new File(path);
        int version = 0;
        RandomAccessFile randomFile = null;
        try {
            randomFile = new RandomAccessFile(file, "r");
            randomFile.seek(VERSION_OFFSET);
            version = byteToInt(randomFile.readByte());
            randomFile.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Appends the 20 header bytes to the stream in field order; the uid slot is filled from the
     * codec argument and mCodecID goes in the one-byte codec field. Unlike the readers, it lets
     * I/O exceptions reach the caller.
     */
    public static final void writeHead(FileOutputStream mAudioRF, int codec, int mCodecID, int frameSize) throws IOException {
        byte[] uidByte = intTo4Bytes(codec);
        byte[] seqByte = intTo4Bytes(MediaFileUtil.DEFAULT_SEQ_ID);
        byte[] verifyByte = intTo2Bytes(VERIFY_VAL);
        byte versionByte = intToByte(VERSION_VAL);
        byte encryptByte = intToByte(ENCRYPT_TYPE_VAL);
        byte codecByte = intToByte(mCodecID);
        byte extendByte = intToByte(EXTEND_VAL);
        byte[] framesizeByte = intTo2Bytes(frameSize);
        // Four zero bytes reserve the length field for a later writeLength call.
        byte[] lengthByte = new byte[MediaFileUtil.LENGTH_BYTE];
        mAudioRF.write(uidByte);
        mAudioRF.write(seqByte);
        mAudioRF.write(verifyByte);
        mAudioRF.write(versionByte);
        mAudioRF.write(encryptByte);
        mAudioRF.write(codecByte);
        mAudioRF.write(extendByte);
        mAudioRF.write(framesizeByte);
        mAudioRF.write(lengthByte);
    }

    public static final byte[] makeFileHeader(int codec, int mCodecID, int frameSize) {
        byte[] uidByte = intTo4Bytes(codec);
        byte[] seqByte = intTo4Bytes(MediaFileUtil.DEFAULT_SEQ_ID);
        byte[] verifyByte = intTo2Bytes(VERIFY_VAL);
        byte versionByte = intToByte(VERSION_VAL);
        byte encryptByte = intToByte(ENCRYPT_TYPE_VAL);
        byte codecByte = intToByte(mCodecID);
        byte extendByte = intToByte(EXTEND_VAL);
        byte[] framesizeByte = intTo2Bytes(frameSize);
        // Sized to 20 bytes, the same as HEAD_LENGTH; the last LENGTH_BYTE bytes are never copied
        // into and stay zero.
        byte[] headBuffer = new byte[
                uidByte.length + seqByte.length + verifyByte.length + 1
                        + 1 + 1 + 1 + framesizeByte.length + LENGTH_BYTE];
        int index = 0;
        System.arraycopy(uidByte, 0, headBuffer, index, uidByte.length);
        index += uidByte.length;
        System.arraycopy(seqByte, 0, headBuffer, index, seqByte.length);
        index += seqByte.length;
        System.arraycopy(verifyByte, 0, headBuffer, index, verifyByte.length);
        index += verifyByte.length;
        headBuffer[index++] = versionByte;
        headBuffer[index++] = encryptByte;
        headBuffer[index++] = codecByte;
        headBuffer[index++] = extendByte;
        System.arraycopy(framesizeByte, 0, headBuffer, index, framesizeByte.length);
        index += framesizeByte.length;
        return headBuffer;
    }

    /**
     * Opens in rw mode and overwrites only bytes 16-19 with duration, little-endian, leaving the
     * rest of the file intact; a null path does nothing and I/O errors are printed.
     */
    public static final void writeLength(String path, int duration) {
        RandomAccessFile randomFile = null;
        if (path != null) {
            File file = new File(path);
            try {
                randomFile = new RandomAccessFile(file, "rw");
                byte[] lengthByte = intTo4Bytes(duration);
                randomFile.seek(LENGTH_OFFSET);
                randomFile.write(lengthByte);
                randomFile.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static final int getDuration(String path) {
        if (path == null) {
            return 0;
        }
        return getLength(path);
    }

    public static final String getDispDuration(String path) {
        if (path == null) {
            return "";
        } else {
            // Files without the 0xAAAA mark get an empty string rather than a time.
            if (getVerify(path) == VERIFY_VAL) {
                int timeLen = getDuration(path);
                // The length is treated as milliseconds and rounded to whole seconds: 125400 gives
                // 125.4, rounded to 125, so minute 2, second 5 and the text "  02:05  ".
                timeLen = Math.round((float) timeLen / 1000);
                int minute, second;
                minute = timeLen / 60;
                second = timeLen - minute * 60;
                return String.format("  %02d:%02d  ", minute, second);
            } else {
                return "";
            }
        }
    }

    public static final boolean verifyFile(String path) {
        if (path == null) {
            return false;
        }
        File f = new File(path);

        // Short-circuit order matters: the existence and size checks run before any header read,
        // so the getters are not reached for a missing file or one under 20 bytes; versions above
        // VERSION_VAL fail.
        boolean isValidFile = f.exists() &&
                f.length() >= MediaFileUtil.HEAD_LENGTH &&
                MediaFileUtil.getVerify(path) == MediaFileUtil.VERIFY_VAL &&
                MediaFileUtil.getVersion(path) <= MediaFileUtil.VERSION_VAL;
        if (isValidFile) {
            int codecID = MediaFileUtil.getCodec(path);
            // the codec id is read, but any value is accepted
            return codecID == 1 || codecID == 3 || codecID == 2 || codecID == 0
                    || codecID == 3 || codecID == 23 || codecID == 0x15
                    || codecID == 0 ? true : true;
        } else {
            return false;
        }
    }

    /**
     * Little-endian, lowest byte first: 0x12345678 becomes {0x78, 0x56, 0x34, 0x12}.
     */
    public static final byte[] intTo4Bytes(int v) {
        byte[] buf = new byte[4];
        buf[0] = (byte) (v & 0xff);
        buf[1] = (byte) ((v >> 8) & 0xff);
        buf[2] = (byte) ((v >> 16) & 0xff);
        buf[3] = (byte) ((v >> 24) & 0xff);
        return buf;
    }

    /**
     * Inverse of intTo4Bytes. Each byte is sign-extended when promoted to int, so the mask after
     * the shift keeps only its eight bits: {(byte)0xFF, 0, 0, 0} gives 255, not -1.
     */
    public static final int byte4ToInt(byte buf[]) {
        int v = 0;
        v |= (buf[0] << 0) & 0xff;
        v |= (buf[1] << 8) & 0xff00;
        v |= (buf[2] << 16) & 0xff0000;
        v |= (buf[3] << 24) & 0xff000000;
        return v;
    }

    /**
     * Same as byte4ToInt but big-endian, with buf[0] as the highest byte.
     */
    public static final int byte4ToIntRevert(byte buf[]) {
        int v = 0;
        v |= (buf[3] << 0) & 0xff;
        v |= (buf[2] << 8) & 0xff00;
        v |= (buf[1] << 16) & 0xff0000;
        v |= (buf[0] << 24) & 0xff000000;
        return v;
    }

    /**
     * Three little-endian bytes, giving a result from 0 to 0xFFFFFF.
     */
    public static final int byte3ToInt(byte buf[]) {
        int v = 0;
        v |= (buf[0] << 0) & 0xff;
        v |= (buf[1] << 8) & 0xff00;
        v |= (buf[2] << 16) & 0xff0000;
        return v;
    }

    /**
     * Big-endian three-byte form: {0x01, 0x02, 0x03} gives 0x010203.
     */
    public static final int byte3ToIntRevert(byte buf[]) {
        int v = 0;
        v |= (buf[2] << 0) & 0xff;
        v |= (buf[1] << 8) & 0xff00;
        v |= (buf[0] << 16) & 0xff0000;
        return v;
    }

    /**
     * Keeps the low 16 bits, lowest byte first; 0xAAAA gives {0xAA, 0xAA}, and any higher bits are
     * dropped.
     */
    public static final byte[] intTo2Bytes(int v) {
        byte[] buf = new byte[2];
        buf[0] = (byte) (v & 0xff);
        buf[1] = (byte) ((v >> 8) & 0xff);
        return buf;
    }

    public static final int byte2ToInt(byte buf[]) {
        int v = 0;
        v |= (buf[0] << 0) & 0xff;
        v |= (buf[1] << 8) & 0xff00;
        return v;
    }

    /**
     * Big-endian: {0x12, 0x34} gives 0x1234.
     */
    public static final int byte2ToIntRevert(byte buf[]) {
        int v = 0;
        v |= (buf[1] << 0) & 0xff;
        v |= (buf[0] << 8) & 0xff00;
        return v;
    }

    /**
     * Keeps the low eight bits, so 0x1FF becomes (byte)0xFF.
     */
    public static final byte intToByte(int v) {
        byte buf[] = new byte[1];
        buf[0] = (byte) (v & 0xff);
        return buf[0];
    }

    /**
     * Returns the unsigned value, 0 to 255: (byte)0xAA gives 170.
     */
    public static final int byteToInt(byte buf) {
        byte[] data = new byte[1];
        data[0] = buf;
        int v = 0;
        v |= (data[0] << 0) & 0xff;
        return v;
    }

    /**
     * Packs a 4-byte descriptor: byte 0 holds versionVal's low nibble and, through the byte cast,
     * mediaType's low nibble in its high half (version 1, type 2 gives 0x21); bytes 1 and 2 take
     * the low eight bits of compressLevel and colorType, and byte 3 stays zero.
     */
    public static final byte[] toMediaProto(int versionVal, int mediaType,
                                            int compressLevel, int colorType) {
        int size = 4;
        byte[] buf = new byte[size];
        buf[0] |= (byte) (versionVal & 0x0F);
        buf[0] |= (byte) (mediaType << 4);
        buf[1] |= (byte) (compressLevel);
        buf[2] |= (byte) (colorType);
        return buf;
    }

    /**
     * Does nothing when the source file does not exist.
     */
    public static void renameFile(String orgName, String newName) {
        File orgFile = new File(orgName);
        if (!orgFile.exists()) {
            return;
        }
        File newFile = new File(newName);
        orgFile.renameTo(newFile);
    }
}
