/*
 * Part of the stand-in for the app's servers (see Backend).
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** The images the stand-in serves, drawn as PNG: a plain block per image URL and captcha digits. */
final class Pictures {
    /** Digits 0-9 in a 3x5 grid, row by row, 1 = ink. */
    private static final String[] DIGITS = {
        "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
        "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};
    private static final int SCALE = 6;

    private Pictures() {
    }

    /** A 120x80 block whose colour follows the URL, so different images look different. */
    static byte[] placeholder(String url) {
        int rgb = (url.hashCode() & 0x7f7f7f) | 0x404040;
        int[][] pixels = new int[80][120];
        for (int[] row : pixels) {
            java.util.Arrays.fill(row, rgb);
        }
        return png(pixels);
    }

    /** The code in dark digits on a light ground. */
    static byte[] digits(String code) {
        int width = (code.length() * 4 + 1) * SCALE;
        int[][] pixels = new int[7 * SCALE][width];
        for (int[] row : pixels) {
            java.util.Arrays.fill(row, 0xf0f0e0);
        }
        for (int i = 0; i < code.length(); i++) {
            String glyph = DIGITS[code.charAt(i) - '0'];
            for (int cell = 0; cell < 15; cell++) {
                if (glyph.charAt(cell) == '1') {
                    int left = (1 + i * 4 + cell % 3) * SCALE;
                    int top = (1 + cell / 3) * SCALE;
                    for (int y = top; y < top + SCALE; y++) {
                        java.util.Arrays.fill(pixels[y], left, left + SCALE, 0x203060);
                    }
                }
            }
        }
        return png(pixels);
    }

    private static byte[] png(int[][] pixels) {
        try {
            int height = pixels.length;
            int width = pixels[0].length;
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream zip = new DeflaterOutputStream(raw)) {
                for (int[] row : pixels) {
                    zip.write(0);
                    for (int rgb : row) {
                        zip.write(rgb >> 16);
                        zip.write(rgb >> 8);
                        zip.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(out);
            data.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream headerData = new DataOutputStream(header);
            headerData.writeInt(width);
            headerData.writeInt(height);
            headerData.write(new byte[] {8, 2, 0, 0, 0});
            chunk(data, "IHDR", header.toByteArray());
            chunk(data, "IDAT", raw.toByteArray());
            chunk(data, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] content) throws IOException {
        out.writeInt(content.length);
        byte[] name = type.getBytes("US-ASCII");
        out.write(name);
        out.write(content);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(content);
        out.writeInt((int) crc.getValue());
    }
}
