// Stand-in for the app's CRM backend, which can't be had: the pictures it serves, drawn as plain PNGs.
package com.zallelio.zqyk.backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * PNG pictures: a coloured tile for the seed's image paths (avatars, icons, covers) and a code-like
 * square for share codes. The real share code comes from WeChat, which the backend cannot reach, so
 * the square is drawn from a hash of the share path: the same path gives the same picture.
 */
final class Png {
    private Png() {
    }

    /** A 96x96 tile in a colour taken from the name, with a darker frame. */
    static byte[] tile(String name) {
        int h = name.hashCode();
        int rgb = 0x404040 | (h & 0xBFBFBF);
        int dark = (rgb >> 1) & 0x7F7F7F;
        int n = 96;
        int[] px = new int[n * n];
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                boolean frame = x < 4 || y < 4 || x >= n - 4 || y >= n - 4;
                px[y * n + x] = frame ? dark : rgb;
            }
        }
        return encode(n, n, px);
    }

    /** A 29x29-module square (three corner marks, the rest from SHA-256 of the payload), 8 px a module. */
    static byte[] code(String payload) {
        int m = 29;
        int quiet = 2;
        int scale = 8;
        boolean[][] dots = new boolean[m][m];
        byte[] bits = bits(payload, m * m);
        for (int y = 0; y < m; y++) {
            for (int x = 0; x < m; x++) {
                dots[y][x] = ((bits[(y * m + x) / 8] >> ((y * m + x) % 8)) & 1) == 1;
            }
        }
        finder(dots, 0, 0);
        finder(dots, m - 7, 0);
        finder(dots, 0, m - 7);
        int n = (m + 2 * quiet) * scale;
        int[] px = new int[n * n];
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                int my = y / scale - quiet;
                int mx = x / scale - quiet;
                boolean on = my >= 0 && mx >= 0 && my < m && mx < m && dots[my][mx];
                px[y * n + x] = on ? 0x000000 : 0xFFFFFF;
            }
        }
        return encode(n, n, px);
    }

    private static void finder(boolean[][] d, int ox, int oy) {
        for (int y = -1; y <= 7; y++) {
            for (int x = -1; x <= 7; x++) {
                int yy = oy + y;
                int xx = ox + x;
                if (yy < 0 || xx < 0 || yy >= d.length || xx >= d.length) {
                    continue;
                }
                boolean ring = (x == 0 || x == 6 || y == 0 || y == 6) && x >= 0 && y >= 0 && x <= 6 && y <= 6;
                boolean core = x >= 2 && x <= 4 && y >= 2 && y <= 4;
                d[yy][xx] = ring || core;
            }
        }
    }

    private static byte[] bits(String payload, int count) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] block = payload.getBytes(StandardCharsets.UTF_8);
            while (out.size() * 8 < count) {
                block = md.digest(block);
                out.write(block, 0, block.length);
            }
            return out.toByteArray();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An 8-bit RGB PNG of the 0xRRGGBB pixels, rows top to bottom. */
    static byte[] encode(int w, int h, int[] rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        int p = rgb[y * w + x];
                        z.write(p >> 16 & 0xFF);
                        z.write(p >> 8 & 0xFF);
                        z.write(p & 0xFF);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream hd = new DataOutputStream(ihdr);
            hd.writeInt(w);
            hd.writeInt(h);
            hd.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
